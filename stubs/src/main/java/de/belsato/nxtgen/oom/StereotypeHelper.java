// Stand-in for the generator host: stereotype look-up.
package de.belsato.nxtgen.oom;

import de.belsato.nxtgen.model.ModelElement;

public class StereotypeHelper {
    public static boolean hasStereotype(ModelElement element, String stereotype) {
        return element.getStereotypes().contains(stereotype);
    }
}
