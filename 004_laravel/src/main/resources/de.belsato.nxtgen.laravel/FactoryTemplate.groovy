def model = element.model.findModelElement(element.getTaggedValue('model'), 'LaravelModel')
def fakes = [integer: 'randomNumber()', boolean: 'boolean()', date: 'date()', dateTime: 'dateTime()',
             text: 'text()', float: 'randomFloat(2)', decimal: 'randomFloat(2)']
"""use ${model.packageName.replace('.', '\\')}\\${model.name};
use Illuminate\\Database\\Eloquent\\Factories\\Factory;

class ${element.name} extends Factory
{
    protected \$model = ${model.name}::class;

    public function definition(): array
    {
        return [
${element.attributes.collect { "            '${it.name}' => fake()->${fakes[it.type] ?: 'word()'},\n" }.join()}        ];
    }
}
"""
