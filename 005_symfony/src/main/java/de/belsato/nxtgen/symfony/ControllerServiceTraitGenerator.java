/*
 * Turns a model class into a PHP trait file: a PhpCodeBlock named after the class's package and
 * name holds a nested Groovy template block. Any modifiers passed to the constructor then adjust
 * that outer block before it is returned.
 */
package de.belsato.nxtgen.symfony;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;
import de.belsato.nxtgen.php.PhpCodeBlock;
import de.belsato.nxtgen.php.PhpHelper;

import java.util.function.Consumer;

public class ControllerServiceTraitGenerator implements CodeGenerator {

    private Consumer<CodeBlock>[] codeBlockModifiers;

    public ControllerServiceTraitGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // The cast throws ClassCastException for any element that is not an MClass, so only
        // classes may be mapped to this generator.
        MClass me = (MClass) element;
        String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
        PhpCodeBlock phpCB = new PhpCodeBlock(outDir, PhpHelper.toPhpPackageName(me), me.getName());
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("de.belsato.nxtgen.symfony", me, "/de.belsato.nxtgen.symfony/ControllerServiceTraitTemplate.groovy");
        phpCB.addCodeBlock(gcb);

        // The array is null only if a caller passes null explicitly; an empty varargs call gives
        // an empty array and the loop simply does nothing.
        if (codeBlockModifiers != null) {
            // Modifiers run in the order they were passed, after the template block is attached,
            // so each one sees the fully assembled outer block.
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                codeBlockModifier.accept(phpCB);
            }
        }

        return phpCB;
    }
}
