/*
 * Lists the stereotype names the Laravel cartridge recognises. Each constant carries the exact
 * string used in models, and toString returns that string rather than the constant name.
 */
package de.belsato.nxtgen.laravel;

public enum LaravelStereotypes {
  LARAVELAPPLICATION("LaravelApplication"),
  LARAVELCONTROLLER("LaravelController"),
  MANAGEDRELATION("ManagedRelation"),
  LARAVELFACTORY("LaravelFactory"),
  LARAVELMIGRATION("LaravelMigration"),
  LARAVELMODEL("LaravelModel"),
  LARAVELSEEDER("LaravelSeeder"),
  FILAMENTRESOURCE("FilamentResource"),
  FILAMENTPAGE("FilamentPage"),
  FILAMENTRELATIONMANAGER("FilamentRelationManager");

  private String name;

  private LaravelStereotypes(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // Returns, for example, "LaravelModel" for LARAVELMODEL, so string concatenation yields the
    // model-facing name.
    return name;
  }

  public String getName() {
    return this.name;
  }
}
