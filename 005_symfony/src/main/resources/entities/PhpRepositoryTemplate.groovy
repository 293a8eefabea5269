// The repository ERepository of entity E, in E's package.
def entity = element.name.replaceFirst(/Repository$/, '')
"""use Doctrine\\Bundle\\DoctrineBundle\\Repository\\ServiceEntityRepository;
use Doctrine\\Persistence\\ManagerRegistry;

class ${element.name} extends ServiceEntityRepository
{
    public function __construct(ManagerRegistry \$registry)
    {
        parent::__construct(\$registry, ${entity}::class);
    }
}
"""
