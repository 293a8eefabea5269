// Stand-in for the generator host: evaluates a model script, runs the cartridges found on the
// classpath over it and writes the files their generators produce.
package de.belsato.nxtgen;

import de.belsato.nxtgen.cartridges.AnnotatedCartridgeImpl;
import de.belsato.nxtgen.model.Model;
import groovy.lang.GroovyShell;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.ServiceLoader;

public class NextGen {
    public static void main(String[] args) throws IOException {
        Model model = (Model) new GroovyShell(NextGen.class.getClassLoader()).evaluate(new File(args[0]));
        Path outDir = Path.of(args.length > 1 ? args[1] : ".");
        for (AnnotatedCartridgeImpl cartridge : ServiceLoader.load(AnnotatedCartridgeImpl.class)) {
            List<Transformation> transformations = cartridge.getTransformations();
            // Indexed, so that elements the transformations add are transformed too.
            for (int i = 0; i < model.getModelElements().size(); i++) {
                for (Transformation transformation : transformations) {
                    transformation.doTransformation(model.getModelElements().get(i));
                }
            }
            for (CodeGeneratorMapping mapping : cartridge.mapGenerators(model)) {
                CodeBlock block = mapping.getGenerator().resolve(mapping.getElement(), mapping.getStereotype());
                if (block.getPath() != null) {
                    Path file = outDir.resolve(block.getPath());
                    Files.createDirectories(file.toAbsolutePath().getParent());
                    Files.writeString(file, block.getText());
                    System.out.println(file);
                }
            }
        }
    }
}
