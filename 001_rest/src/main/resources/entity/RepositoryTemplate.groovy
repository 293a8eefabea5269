// The repository XRepository stores the entity X, or else XEntity, keyed by its id.
def name = element.name.replaceFirst(/Repository$/, '')
def entity = element.model.findModelElement(name, 'Entity') ?: element.model.findModelElement(name + 'Entity', 'Entity')
def id = entity.attributes.find { it.name == 'id' }
"""package ${element.packageName};

import org.springframework.data.jpa.repository.JpaRepository;
${entity.packageName == element.packageName ? '' : "import ${entity.packageName}.${entity.name};\n"}
public interface ${element.name} extends JpaRepository<${entity.name}, ${id.type}> {
}
"""
