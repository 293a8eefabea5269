// The base ETypeBase of form type EType: binds the form to entity E.
"""use Symfony\\Component\\Form\\AbstractType;
use Symfony\\Component\\OptionsResolver\\OptionsResolver;

abstract class ${element.name} extends AbstractType
{
    public function configureOptions(OptionsResolver \$resolver): void
    {
        \$resolver->setDefaults(['data_class' => ${element.name.replaceFirst(/TypeBase$/, '')}::class]);
    }
}
"""
