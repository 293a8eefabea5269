// Stand-in for the generator host: the base of a cartridge. The stand-in knows no annotated
// generators, so both lists start empty.
package de.belsato.nxtgen.cartridges;

import de.belsato.nxtgen.CodeGeneratorMapping;
import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.Model;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedCartridgeImpl {
    public abstract String getName();

    public List<Transformation> getTransformations() {
        return new ArrayList<>();
    }

    public List<CodeGeneratorMapping> mapGenerators(Model model) {
        return new ArrayList<>();
    }
}
