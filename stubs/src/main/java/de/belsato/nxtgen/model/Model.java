// Stand-in for the generator host: the model, a list of elements.
package de.belsato.nxtgen.model;

import de.belsato.nxtgen.oom.StereotypeHelper;

import java.util.ArrayList;
import java.util.List;

public class Model {
    private final List<ModelElement> modelElements = new ArrayList<>();

    public List<ModelElement> getModelElements() {
        return modelElements;
    }

    public void addModelElement(ModelElement element) {
        element.setModel(this);
        modelElements.add(element);
    }

    /** The first element with this name that carries this stereotype, or null. */
    public ModelElement findModelElement(String name, String stereotype) {
        for (ModelElement element : modelElements) {
            if (element.getName().equals(name) && StereotypeHelper.hasStereotype(element, stereotype)) {
                return element;
            }
        }
        return null;
    }
}
