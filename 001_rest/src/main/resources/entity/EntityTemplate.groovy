// A JPA entity: "id" is the generated key, every other attribute a column.
"""package ${element.packageName};

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class ${element.name} {
${element.attributes.collect { """
${it.name == 'id' ? '    @Id\n    @GeneratedValue\n' : ''}    private ${it.type} ${it.name};
""" }.join()}${element.attributes.collect { """
    public ${it.type} get${it.name.capitalize()}() {
        return ${it.name};
    }

    public void set${it.name.capitalize()}(${it.type} ${it.name}) {
        this.${it.name} = ${it.name};
    }
""" }.join()}}
"""
