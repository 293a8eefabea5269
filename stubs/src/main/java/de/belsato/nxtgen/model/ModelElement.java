// Stand-in for the generator host: a named model element with stereotypes and tagged values.
package de.belsato.nxtgen.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelElement {
    private final String name;
    private final List<String> stereotypes = new ArrayList<>();
    private final Map<String, String> taggedValues = new LinkedHashMap<>();
    private Model model;

    public ModelElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<String> getStereotypes() {
        return stereotypes;
    }

    public Map<String, String> getTaggedValues() {
        return taggedValues;
    }

    public String getTaggedValue(String tag) {
        return taggedValues.get(tag);
    }

    public void setTaggedValue(String tag, String value) {
        taggedValues.put(tag, value);
    }

    public Model getModel() {
        return model;
    }

    void setModel(Model model) {
        this.model = model;
    }
}
