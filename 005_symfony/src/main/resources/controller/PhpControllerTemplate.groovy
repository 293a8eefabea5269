// The REST controller C of the entity its tag "entity" names, on its base CBase when the model
// holds one, else on AbstractController with the service injected here.
def base = element.model.findModelElement(element.name + 'Base', 'RESTControllerBase')
"""${base ? '' : 'use Symfony\\Bundle\\FrameworkBundle\\Controller\\AbstractController;\n'}use Symfony\\Component\\HttpFoundation\\JsonResponse;
use Symfony\\Component\\Routing\\Attribute\\Route;

#[Route('/${element.getTaggedValue('entity').toLowerCase()}')]
class ${element.name} extends ${base ? base.name : 'AbstractController'}
{
${base ? '' : """    public function __construct(protected ${element.name}Service \$service)
    {
    }

"""}    #[Route('', methods: ['GET'])]
    public function list(): JsonResponse
    {
        return \$this->json(\$this->service->findAll());
    }

    #[Route('/{id}', methods: ['GET'])]
    public function show(int \$id): JsonResponse
    {
        \$entity = \$this->service->find(\$id);
        if (\$entity === null) {
            throw \$this->createNotFoundException();
        }

        return \$this->json(\$entity);
    }
}
"""
