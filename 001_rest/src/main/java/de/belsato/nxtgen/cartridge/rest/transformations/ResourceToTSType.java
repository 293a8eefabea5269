/*
 * Adds a class stereotyped "TSType", with the same name as each ApiRessource class, and gives it
 * the resource's attributes.
 */
package de.belsato.nxtgen.cartridge.rest.transformations;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * An ApiRessource X gets its TypeScript type X, in the same package, with X's attributes.
 */
public class ResourceToTSType implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        if (element instanceof MClass resource && StereotypeHelper.hasStereotype(element, "ApiRessource")) {
            // The name is the resource's own name. addClass accepts it because its lookup also
            // matches the stereotype, and "TSType" differs from "ApiRessource".
            MClass type = ResourceToController.addClass(resource.getModel(), resource.getPackageName(),
                    resource.getName(), "TSType");
            if (type != null) {
                // The attributes are added only to a newly made type, so running again does not
                // add them twice.
                type.getAttributes().addAll(resource.getAttributes());
            }
        }
    }
}
