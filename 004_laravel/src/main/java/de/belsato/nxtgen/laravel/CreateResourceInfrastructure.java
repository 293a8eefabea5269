/*
 * Adds the three Filament page classes of a Filament resource, named after the record the resource
 * stands for.
 */
package de.belsato.nxtgen.laravel;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * A FilamentResource XResource gets its pages ListXs, CreateX and EditX in the package
 * "package.XResource.Pages", each with the tag "resource" = XResource.
 */
public class CreateResourceInfrastructure implements Transformation {

  @Override
  public void doTransformation(ModelElement element) {
    if (!(element instanceof MClass resource)
        || !StereotypeHelper.hasStereotype(element, LaravelStereotypes.FILAMENTRESOURCE.getName())) {
      return;
    }
    // Only a trailing Resource is cut, and a name without that suffix is used whole.
    // CustomerResource gives Customer, hence ListCustomers, CreateCustomer and EditCustomer. The
    // list page's plural is always the record followed by s.
    String record = resource.getName().replaceFirst("Resource$", "");
    String pagesPackage = resource.getPackageName() + "." + resource.getName() + ".Pages";
    for (String page : new String[] {"List" + record + "s", "Create" + record, "Edit" + record}) {
      MClass added = CreateModelInfrastructureTransformation.addClass(resource.getModel(), pagesPackage, page,
          LaravelStereotypes.FILAMENTPAGE);
      if (added != null) {
        added.setTaggedValue("resource", resource.getName());
      }
    }
  }
}
