/*
 * Gives each entity that lacks one an integer id attribute.
 */
package de.belsato.nxtgen.symfony;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MAttribute;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * An Entity without an attribute "id" gets "id : int" as its first attribute.
 */
public class PhpEnsureEntityDefinitions implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        // Only the name is compared, so an existing id of any type is kept. Once the new id is
        // present, a second run adds nothing. Index 0 puts it before all other attributes.
        if (element instanceof MClass entity && StereotypeHelper.hasStereotype(element, "Entity")
                && entity.getAttributes().stream().noneMatch(attribute -> attribute.getName().equals("id"))) {
            entity.getAttributes().add(0, new MAttribute("id", "int"));
        }
    }
}
