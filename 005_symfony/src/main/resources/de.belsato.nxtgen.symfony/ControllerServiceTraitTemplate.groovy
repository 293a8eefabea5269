// The trait of service CService: the data access for the entity that controller C names.
def controller = element.model.findModelElement(element.name.replaceFirst(/ServiceTrait$/, ''), 'RESTController')
def entity = element.model.findModelElement(controller.getTaggedValue('entity'), 'Entity')
def entityClass = "${entity.packageName.replace('.', '\\')}\\${entity.name}"
"""use ${entityClass};
use Doctrine\\ORM\\EntityManagerInterface;

trait ${element.name}
{
    public function __construct(private EntityManagerInterface \$entityManager)
    {
    }

    public function findAll(): array
    {
        return \$this->entityManager->getRepository(${entity.name}::class)->findAll();
    }

    public function find(int \$id): ?${entity.name}
    {
        return \$this->entityManager->find(${entity.name}::class, \$id);
    }

    public function save(${entity.name} \$entity): void
    {
        \$this->entityManager->persist(\$entity);
        \$this->entityManager->flush();
    }

    public function remove(${entity.name} \$entity): void
    {
        \$this->entityManager->remove(\$entity);
        \$this->entityManager->flush();
    }
}
"""
