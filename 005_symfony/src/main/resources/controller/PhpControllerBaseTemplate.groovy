// The base CBase of controller C: it holds C's service.
"""use Symfony\\Bundle\\FrameworkBundle\\Controller\\AbstractController;

abstract class ${element.name} extends AbstractController
{
    public function __construct(protected ${element.name.replaceFirst(/Base$/, '')}Service \$service)
    {
    }
}
"""
