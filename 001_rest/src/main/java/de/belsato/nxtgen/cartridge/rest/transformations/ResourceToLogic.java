/*
 * Adds a logic class, stereotyped "Logic", for each class stereotyped "ApiRessource".
 */
package de.belsato.nxtgen.cartridge.rest.transformations;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * An ApiRessource X gets its Logic XLogic, in the same package.
 */
public class ResourceToLogic implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        if (element instanceof MClass resource && StereotypeHelper.hasStereotype(element, "ApiRessource")) {
            // Customer gives CustomerLogic in Customer's package. The result is ignored, so an
            // existing one stays unchanged.
            ResourceToController.addClass(resource.getModel(), resource.getPackageName(), resource.getName() + "Logic", "Logic");
        }
    }
}
