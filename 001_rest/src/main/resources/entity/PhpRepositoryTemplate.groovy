// The repository XRepository keeps the entities X, or else XEntity, in memory by their id.
def name = element.name.replaceFirst(/Repository$/, '')
def entity = element.model.findModelElement(name, 'Entity') ?: element.model.findModelElement(name + 'Entity', 'Entity')
"""class ${element.name}
{
    private \$entities = [];

    public function find(\$id): ?${entity.name}
    {
        return \$this->entities[\$id] ?? null;
    }

    public function findAll(): array
    {
        return array_values(\$this->entities);
    }

    public function save(${entity.name} \$entity): void
    {
        \$this->entities[\$entity->id] = \$entity;
    }
}
"""
