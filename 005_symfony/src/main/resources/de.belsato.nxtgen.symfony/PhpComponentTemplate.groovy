// The Twig component EComponent shows entity E, in E's package.
def entity = element.name.replaceFirst(/Component$/, '')
"""use Symfony\\UX\\TwigComponent\\Attribute\\AsTwigComponent;

#[AsTwigComponent]
class ${element.name}
{
    public ${entity} \$${entity.uncapitalize()};
}
"""
