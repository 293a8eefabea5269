// A Doctrine entity: a mapped property per attribute, "id" generated, getters and setters.
def repository = element.model.findModelElement(element.name + 'Repository', 'Repository')
"""use Doctrine\\ORM\\Mapping as ORM;

#[ORM\\Entity${repository ? "(repositoryClass: ${repository.name}::class)" : ''}]
class ${element.name}
{
${element.attributes.collect { """${it.name == 'id' ? '    #[ORM\\Id]\n    #[ORM\\GeneratedValue]\n' : ''}    #[ORM\\Column]
    private ?${it.type} \$${it.name} = null;

""" }.join()}${element.attributes.collect { """    public function get${it.name.capitalize()}(): ?${it.type}
    {
        return \$this->${it.name};
    }
${it.name == 'id' ? '' : """
    public function set${it.name.capitalize()}(?${it.type} \$${it.name}): static
    {
        \$this->${it.name} = \$${it.name};

        return \$this;
    }
"""}""" }.join('\n')}}
"""
