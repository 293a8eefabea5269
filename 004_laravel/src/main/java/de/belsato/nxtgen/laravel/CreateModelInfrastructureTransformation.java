/*
 * Derives the database scaffolding of a Laravel model class. It adds three classes, tags each back
 * to the model by name, and gives the two that describe columns the model's attributes. Its
 * addClass is also the add-if-absent helper that the Filament transformations use to add their
 * classes.
 */
package de.belsato.nxtgen.laravel;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * A LaravelModel X gets its migration CreateXTable, its factory XFactory and its seeder XSeeder,
 * each with the tag "model" = X; migration and factory take over X's attributes.
 */
public class CreateModelInfrastructureTransformation implements Transformation {

  @Override
  public void doTransformation(ModelElement element) {
    if (!(element instanceof MClass model)
        || !StereotypeHelper.hasStereotype(element, LaravelStereotypes.LARAVELMODEL.getName())) {
      return;
    }
    String name = model.getName();
    // For a model named Customer, this adds CreateCustomerTable in Database.Migrations,
    // CustomerFactory in Database.Factories and CustomerSeeder in Database.Seeders.
    MClass migration = addClass(model.getModel(), "Database.Migrations", "Create" + name + "Table",
        LaravelStereotypes.LARAVELMIGRATION);
    MClass factory = addClass(model.getModel(), "Database.Factories", name + "Factory",
        LaravelStereotypes.LARAVELFACTORY);
    MClass seeder = addClass(model.getModel(), "Database.Seeders", name + "Seeder",
        LaravelStereotypes.LARAVELSEEDER);
    // A null entry means a class of that name and stereotype already existed, and the loop skips
    // it. An existing class therefore gets neither the tag nor more attributes, and a repeated run
    // does not append the attributes a second time.
    for (MClass derived : new MClass[] {migration, factory, seeder}) {
      if (derived != null) {
        derived.setTaggedValue("model", name);
        if (derived != seeder) {
          derived.getAttributes().addAll(model.getAttributes());
        }
      }
    }
  }

  /**
   * Adds a class with this package, name and stereotype, unless the model holds an element of
   * that name and stereotype.
   *
   * @return the new class, or null when there was one
   */
  static MClass addClass(Model model, String packageName, String name, LaravelStereotypes stereotype) {
    if (model.findModelElement(name, stereotype.getName()) != null) {
      return null;
    }
    MClass mClass = new MClass(packageName, name);
    mClass.getStereotypes().add(stereotype.getName());
    model.addModelElement(mClass);
    return mClass;
  }
}
