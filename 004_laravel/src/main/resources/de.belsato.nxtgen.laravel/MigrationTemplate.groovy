// The table of model CustomerOrder is customer_orders; the column types are Blueprint's methods.
def table = element.getTaggedValue('model').replaceAll(/([a-z0-9])([A-Z])/, '$1_$2').toLowerCase() + 's'
"""use Illuminate\\Database\\Migrations\\Migration;
use Illuminate\\Database\\Schema\\Blueprint;
use Illuminate\\Support\\Facades\\Schema;

class ${element.name} extends Migration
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
}
"""
