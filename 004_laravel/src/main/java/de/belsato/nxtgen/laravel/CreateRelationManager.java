/*
 * Adds one Filament relation manager class for each managed-relation attribute of a Filament
 * resource, deriving its name from the attribute and its package from the resource.
 */
package de.belsato.nxtgen.laravel;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MAttribute;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * Each ManagedRelation attribute of a FilamentResource R gets a relation manager
 * "AttributeRelationManager" in the package "package.R.RelationManagers", with the tag
 * "relationship" = the attribute's name.
 */
public class CreateRelationManager implements Transformation {

  @Override
  public void doTransformation(ModelElement element) {
    if (!(element instanceof MClass resource)
        || !StereotypeHelper.hasStereotype(element, LaravelStereotypes.FILAMENTRESOURCE.getName())) {
      return;
    }
    for (MAttribute attribute : resource.getAttributes()) {
      if (StereotypeHelper.hasStereotype(attribute, LaravelStereotypes.MANAGEDRELATION.getName())) {
        String name = attribute.getName();
        // Example: the attribute orders of CustomerResource in App.Filament.Resources gives
        // OrdersRelationManager in App.Filament.Resources.CustomerResource.RelationManagers. Only
        // the first letter is upper-cased, and an empty attribute name makes charAt(0) throw
        // StringIndexOutOfBoundsException.
        MClass added = CreateModelInfrastructureTransformation.addClass(resource.getModel(),
            resource.getPackageName() + "." + resource.getName() + ".RelationManagers",
            Character.toUpperCase(name.charAt(0)) + name.substring(1) + "RelationManager",
            LaravelStereotypes.FILAMENTRELATIONMANAGER);
        // Null means a relation manager of that name and stereotype already exists; that class
        // keeps whatever relationship tag it had.
        if (added != null) {
          added.setTaggedValue("relationship", name);
        }
      }
    }
  }
}
