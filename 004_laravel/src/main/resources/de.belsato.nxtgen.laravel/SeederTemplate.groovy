def model = element.model.findModelElement(element.getTaggedValue('model'), 'LaravelModel')
"""use ${model.packageName.replace('.', '\\')}\\${model.name};
use Illuminate\\Database\\Seeder;

class ${element.name} extends Seeder
{
    public function run(): void
    {
        ${model.name}::factory()->count(10)->create();
    }
}
"""
