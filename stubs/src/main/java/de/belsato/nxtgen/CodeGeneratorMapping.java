// Stand-in for the generator host: which generator renders which element, and for what stereotype.
package de.belsato.nxtgen;

import de.belsato.nxtgen.model.ModelElement;

public class CodeGeneratorMapping {
    private final ModelElement element;
    private final CodeGenerator generator;
    private String stereotype;

    private CodeGeneratorMapping(ModelElement element, CodeGenerator generator) {
        this.element = element;
        this.generator = generator;
    }

    public static CodeGeneratorMapping create(ModelElement element, CodeGenerator generator) {
        return new CodeGeneratorMapping(element, generator);
    }

    public void setStereotype(String stereotype) {
        this.stereotype = stereotype;
    }

    public String getStereotype() {
        return stereotype;
    }

    public ModelElement getElement() {
        return element;
    }

    public CodeGenerator getGenerator() {
        return generator;
    }
}
