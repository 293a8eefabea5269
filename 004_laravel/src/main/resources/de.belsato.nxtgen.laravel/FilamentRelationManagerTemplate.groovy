"""use Filament\\Forms\\Form;
use Filament\\Resources\\RelationManagers\\RelationManager;
use Filament\\Tables;
use Filament\\Tables\\Table;

class ${element.name} extends RelationManager
{
    protected static string \$relationship = '${element.getTaggedValue('relationship')}';

    public function form(Form \$form): Form
    {
        return \$form->schema([]);
    }

    public function table(Table \$table): Table
    {
        return \$table
            ->columns([
                Tables\\Columns\\TextColumn::make('id'),
            ])
            ->headerActions([
                Tables\\Actions\\CreateAction::make(),
            ])
            ->actions([
                Tables\\Actions\\EditAction::make(),
                Tables\\Actions\\DeleteAction::make(),
            ]);
    }
}
"""
