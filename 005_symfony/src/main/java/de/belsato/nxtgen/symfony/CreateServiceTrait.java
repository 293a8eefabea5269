/*
 * Adds a trait class to each controller service. It also holds the add-if-absent helper that the
 * other Symfony transformations share.
 */
package de.belsato.nxtgen.symfony;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * A controller service S gets its trait STrait, in the same package.
 */
public class CreateServiceTrait implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        if (element instanceof MClass service
                && StereotypeHelper.hasStereotype(element, SymfonyStereotypes.PHPCNTRLSERVICE.getName())) {
            // Example: CustomerControllerService gives CustomerControllerServiceTrait, in the
            // service's package.
            addClass(service.getModel(), service.getPackageName(), service.getName() + "Trait",
                    SymfonyStereotypes.PHPCNTRLSERVICETRAIT.getName());
        }
    }

    /**
     * Adds a class with this package, name and stereotype, unless the model holds an element of
     * that name and stereotype.
     */
    static void addClass(Model model, String packageName, String name, String stereotype) {
        // The check is on name and stereotype together, so a class of the same name with another
        // stereotype does not stop the addition. Unlike the Laravel helper, this one returns
        // nothing, so callers cannot tag what it adds.
        if (model.findModelElement(name, stereotype) == null) {
            MClass mClass = new MClass(packageName, name);
            mClass.getStereotypes().add(stereotype);
            model.addModelElement(mClass);
        }
    }
}
