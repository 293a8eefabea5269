// Stand-in for the generator host: an attribute of a class.
package de.belsato.nxtgen.oom.model;

import de.belsato.nxtgen.model.ModelElement;

public class MAttribute extends ModelElement {
    private final String type;

    public MAttribute(String name, String type) {
        super(name);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
