"""use Illuminate\\Database\\Eloquent\\Factories\\HasFactory;
use Illuminate\\Database\\Eloquent\\Model;

class ${element.name} extends Model
{
    use HasFactory;

    protected \$fillable = [
${element.attributes.collect { "        '${it.name}',\n" }.join()}    ];
}
"""
