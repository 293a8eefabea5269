// ListXs, CreateX and EditX are Filament's list, create and edit pages of the resource.
def base = [List: 'ListRecords', Create: 'CreateRecord', Edit: 'EditRecord'].find { element.name.startsWith(it.key) }.value
def resource = element.getTaggedValue('resource')
"""use ${element.packageName.replaceFirst(/\.[^.]*\.Pages$/, '').replace('.', '\\')}\\${resource};
use Filament\\Resources\\Pages\\${base};

class ${element.name} extends ${base}
{
    protected static string \$resource = ${resource}::class;
}
"""
