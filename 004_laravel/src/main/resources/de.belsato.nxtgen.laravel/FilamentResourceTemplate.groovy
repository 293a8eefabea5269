// The resource XResource manages the LaravelModel X; its ManagedRelation attributes are its relations.
import de.belsato.nxtgen.oom.StereotypeHelper

def name = element.name
def model = element.model.findModelElement(name.replaceFirst(/Resource$/, ''), 'LaravelModel')
def relations = element.attributes.findAll { StereotypeHelper.hasStereotype(it, 'ManagedRelation') }
def namespace = element.packageName.replace('.', '\\')
"""use ${namespace}\\${name}\\Pages;
use ${namespace}\\${name}\\RelationManagers;
use ${model.packageName.replace('.', '\\')}\\${model.name};
use Filament\\Forms;
use Filament\\Forms\\Form;
use Filament\\Resources\\Resource;
use Filament\\Tables;
use Filament\\Tables\\Table;

class ${name} extends Resource
{
    protected static ?string \$model = ${model.name}::class;

    public static function form(Form \$form): Form
    {
        return \$form->schema([
${model.attributes.collect { "            Forms\\Components\\TextInput::make('${it.name}'),\n" }.join()}        ]);
    }

    public static function table(Table \$table): Table
    {
        return \$table->columns([
${model.attributes.collect { "            Tables\\Columns\\TextColumn::make('${it.name}'),\n" }.join()}        ]);
    }

    public static function getRelations(): array
    {
        return [
${relations.collect { "            RelationManagers\\${it.name.capitalize()}RelationManager::class,\n" }.join()}        ];
    }

    public static function getPages(): array
    {
        return [
            'index' => Pages\\List${model.name}s::route('/'),
            'create' => Pages\\Create${model.name}::route('/create'),
            'edit' => Pages\\Edit${model.name}::route('/{record}/edit'),
        ];
    }
}
"""
