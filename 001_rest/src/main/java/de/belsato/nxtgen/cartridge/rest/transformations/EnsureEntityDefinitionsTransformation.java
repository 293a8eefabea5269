/*
 * Gives every class stereotyped "Entity" an attribute named "id", unless it already has one.
 */
package de.belsato.nxtgen.cartridge.rest.transformations;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MAttribute;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * An Entity without an attribute "id" gets "id : Long" as its first attribute.
 */
public class EnsureEntityDefinitionsTransformation implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        // The name check is exact and case-sensitive, so an attribute "Id" does not stop "id" from
        // being added. A second run finds "id" and adds nothing.
        if (element instanceof MClass entity && StereotypeHelper.hasStereotype(element, "Entity")
                && entity.getAttributes().stream().noneMatch(attribute -> attribute.getName().equals("id"))) {
            // Index 0 shifts every existing attribute one place back.
            entity.getAttributes().add(0, new MAttribute("id", "Long"));
        }
    }
}
