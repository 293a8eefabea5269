// The table of model CustomerOrder is customer_orders, of Category categories, as Eloquent names it;
// the column types are Blueprint's methods. Laravel loads a namespaced migration only as an anonymous class.
def table = element.getTaggedValue('model').replaceAll(/([a-z0-9])([A-Z])/, '$1_$2').toLowerCase()
        .replaceFirst(/([^aeiouy]|qu)y$/, '$1ie').replaceFirst(/(x|ch|ss|sh)$/, '$1e') + 's'
"""use Illuminate\\Database\\Migrations\\Migration;
use Illuminate\\Database\\Schema\\Blueprint;
use Illuminate\\Support\\Facades\\Schema;

return new class extends Migration
{
    public function up(): void
    {
        Schema::create('${table}', function (Blueprint \$table) {
            \$table->id();
${element.attributes.collect { "            \$table->${it.type}('${it.name}');\n" }.join()}            \$table->timestamps();
        });
    }

    public function down(): void
    {
        Schema::dropIfExists('${table}');
    }
};
"""
