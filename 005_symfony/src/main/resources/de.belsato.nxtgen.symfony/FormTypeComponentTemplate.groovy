// The form type EType of entity E: a field per attribute but the generated id.
def entity = element.model.findModelElement(element.name.replaceFirst(/Type$/, ''), 'Entity')
"""use Symfony\\Component\\Form\\FormBuilderInterface;

class ${element.name} extends ${element.name}Base
{
    public function buildForm(FormBuilderInterface \$builder, array \$options): void
    {
        \$builder${entity.attributes.findAll { it.name != 'id' }.collect { "\n            ->add('${it.name}')" }.join()};
    }
}
"""
