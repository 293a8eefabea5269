/*
 * Tests the Laravel cartridge both end to end and in parts. One test runs the host on the example
 * script and checks the generated PHP files. Another applies the model transformation and renders
 * each migration to check table names. Two more check how mapGenerators turns model elements into
 * generator mappings.
 */
package de.belsato.nxtgen.laravel;

import de.belsato.nxtgen.CodeGeneratorMapping;
import de.belsato.nxtgen.NextGen;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LaravelBaseTest {

  @Test
  void generatesTheExampleModel(@TempDir Path out) throws Exception {
    NextGen.main(new String[] {"../examples/laravel.groovy", out.toString()});
    // Generated files land under src of the output folder, with a package's dots turned into
    // folders. For example, CreateCustomerTable in Database.Migrations is read from
    // src/Database/Migrations.
    Path src = out.resolve("src");

    assertTrue(Files.readString(src.resolve("App/Models/Customer.php")).contains("'email',"));
    String migration = Files.readString(src.resolve("Database/Migrations/CreateCustomerTable.php"));
    // The generated text is passed as the assertion message, so a failure shows the whole file.
    assertTrue(migration.contains("return new class extends Migration") && migration.contains("Schema::create('customers'")
        && migration.contains("$table->boolean('active');"), migration);
    String factory = Files.readString(src.resolve("Database/Factories/OrderFactory.php"));
    assertTrue(factory.contains("use App\\Models\\Order;") && factory.contains("'total' => fake()->randomNumber(),"), factory);
    assertTrue(Files.readString(src.resolve("Database/Seeders/OrderSeeder.php")).contains("Order::factory()"));
    String resource = Files.readString(src.resolve("App/Filament/Resources/CustomerResource.php"));
    // The resource must list the relation manager that CreateRelationManager derives from the
    // attribute orders. The page checks below expect the names that CreateResourceInfrastructure
    // derives from CustomerResource.
    assertTrue(resource.contains("TextInput::make('name')") && resource.contains("RelationManagers\\OrdersRelationManager::class"), resource);
    Path resourceDir = src.resolve("App/Filament/Resources/CustomerResource");
    assertTrue(Files.readString(resourceDir.resolve("Pages/ListCustomers.php")).contains("class ListCustomers extends ListRecords"));
    assertTrue(Files.readString(resourceDir.resolve("Pages/CreateCustomer.php")).contains("CustomerResource::class"));
    assertTrue(Files.readString(resourceDir.resolve("Pages/EditCustomer.php")).contains("extends EditRecord"));
    assertTrue(Files.readString(resourceDir.resolve("RelationManagers/OrdersRelationManager.php"))
        .contains("$relationship = 'orders';"));
  }

  @Test
  void migrationsCreateTheTablesEloquentNames() {
    Model model = new Model();
    // Category, Address and Day each end differently, so together they check three plural forms of
    // the table name.
    Map<String, String> tables = Map.of("Category", "categories", "Address", "addresses", "Day", "days");
    // Map.of has no fixed iteration order, but each name is transformed and checked on its own, so
    // the order does not matter even though all models share one Model.
    tables.forEach((name, table) -> {
      MClass laravelModel = new MClass("App.Models", name);
      laravelModel.getStereotypes().add("LaravelModel");
      model.addModelElement(laravelModel);
      new CreateModelInfrastructureTransformation().doTransformation(laravelModel);
      // The migration is looked up by the name and stereotype the transformation gave it, then
      // rendered with the template name LaravelMigration.
      ModelElement migration = model.findModelElement("Create" + name + "Table", "LaravelMigration");
      String text = new MigrationGenerator().resolve(migration, "LaravelMigration").getText();
      assertTrue(text.contains("Schema::create('" + table + "'"), text);
    });
  }

  @Test
  void createMappingReplacesTheDefaultGenerator() {
    Model model = new Model();
    MClass customer = new MClass("App.Models", "Customer");
    customer.getStereotypes().add("LaravelModel");
    model.addModelElement(customer);
    CodeGeneratorMapping own = CodeGeneratorMapping.create(customer, (element, template) -> null);

    // The override shows that mapGenerators builds each mapping through createMapping. The mapping
    // comes back as the only entry, and it was created without a stereotype, so mapGenerators must
    // have set LaravelModel on it.
    List<CodeGeneratorMapping> mappings = new LaravelBase() {
      @Override
      protected CodeGeneratorMapping createMapping(ModelElement me, String stereotypeName) {
        return own;
      }
    }.mapGenerators(model);

    assertEquals(List.of(own), mappings);
    assertEquals("LaravelModel", own.getStereotype());
  }

  @Test
  void nonClassElementsGetNoMapping() {
    Model model = new Model();
    // A plain ModelElement, not an MClass, gets no mapping even though it carries a Laravel
    // stereotype.
    ModelElement seeder = new ModelElement("CustomerSeeder");
    seeder.getStereotypes().add("LaravelSeeder");
    model.addModelElement(seeder);

    assertTrue(new LaravelBase().mapGenerators(model).isEmpty());
  }
}
