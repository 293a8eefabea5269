// Stand-in for the generator host: a class of the model, with package, attributes and operations.
package de.belsato.nxtgen.oom.model;

import de.belsato.nxtgen.model.ModelElement;

import java.util.ArrayList;
import java.util.List;

public class MClass extends ModelElement {
    private final String packageName;
    private final List<MAttribute> attributes = new ArrayList<>();
    private final List<MOperation> operations = new ArrayList<>();

    public MClass(String packageName, String name) {
        super(name);
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<MAttribute> getAttributes() {
        return attributes;
    }

    public List<MOperation> getOperations() {
        return operations;
    }
}
