/*
 * Adds an entity class named after each ApiRessource class, with that resource's attributes.
 */
package de.belsato.nxtgen.cartridge.rest.transformations;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * An ApiRessource X gets its Entity XEntity, in the same package, with X's attributes.
 */
public class ResourceToEntity implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        if (element instanceof MClass resource && StereotypeHelper.hasStereotype(element, "ApiRessource")) {
            // Resource Customer gives CustomerEntity, with stereotype "Entity".
            MClass entity = ResourceToController.addClass(resource.getModel(), resource.getPackageName(),
                    resource.getName() + "Entity", "Entity");
            if (entity != null) {
                // addAll puts the resource's own attribute objects into the entity's list. When
                // the entity already existed (null above), nothing is added again.
                entity.getAttributes().addAll(resource.getAttributes());
            }
        }
    }
}
