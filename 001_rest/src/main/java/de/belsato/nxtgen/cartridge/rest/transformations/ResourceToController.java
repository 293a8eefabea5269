/*
 * Adds a controller class to the model for each class stereotyped "ApiRessource". It also holds
 * addClass, the shared helper the other resource transformations use to add derived classes only
 * once.
 */
package de.belsato.nxtgen.cartridge.rest.transformations;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * An ApiRessource X gets its RESTController XController, in the same package.
 */
public class ResourceToController implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        // The stereotype is matched with exactly this spelling.
        if (element instanceof MClass resource && StereotypeHelper.hasStereotype(element, "ApiRessource")) {
            // The result is ignored: if the controller already exists, nothing changes.
            addClass(resource.getModel(), resource.getPackageName(), resource.getName() + "Controller", "RESTController");
        }
    }

    /**
     * Adds a class with this package, name and stereotype, unless the model holds an element of
     * that name and stereotype.
     *
     * @return the new class, or null when there was one
     */
    static MClass addClass(Model model, String packageName, String name, String stereotype) {
        // The lookup uses name and stereotype together. That lets the TSType class "Customer" sit
        // next to the ApiRessource class "Customer".
        if (model.findModelElement(name, stereotype) != null) {
            return null;
        }
        MClass mClass = new MClass(packageName, name);
        mClass.getStereotypes().add(stereotype);
        // The new class becomes part of the model only through this call.
        model.addModelElement(mClass);
        return mClass;
    }
}
