/*
 * Adds a controller service class for each REST controller. CreateServiceTrait adds that service's
 * trait when it is given the new class.
 */
package de.belsato.nxtgen.symfony;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * A RESTController C gets its controller service CService, in the same package.
 */
public class CntrlServiceForRESTController implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        if (element instanceof MClass controller && StereotypeHelper.hasStereotype(element, "RESTController")) {
            // Example: CustomerController in App.Controller gives CustomerControllerService in
            // App.Controller. Nothing is added if an element of that name with this stereotype
            // already exists.
            CreateServiceTrait.addClass(controller.getModel(), controller.getPackageName(), controller.getName() + "Service",
                    SymfonyStereotypes.PHPCNTRLSERVICE.getName());
        }
    }
}
