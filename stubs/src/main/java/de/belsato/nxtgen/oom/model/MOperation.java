// Stand-in for the generator host: an operation of a class.
package de.belsato.nxtgen.oom.model;

import de.belsato.nxtgen.model.ModelElement;

public class MOperation extends ModelElement {
    public MOperation(String name) {
        super(name);
    }
}
