/*
 * Produces the PHP code block for a form type base class. The model class supplies the output
 * directory, the PHP package and the file name, and a Groovy template block is nested inside.
 * Constructor-supplied modifiers then act on the outer PhpCodeBlock, in order, before it is
 * returned.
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

public class FormTypeComponentBaseGenerator implements CodeGenerator {


    private Consumer<CodeBlock>[] codeBlockModifiers;

    public FormTypeComponentBaseGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // Non-MClass elements fail here with ClassCastException; the cartridge only routes MClass
        // instances to this generator.
        MClass me = (MClass) element;
        String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
        PhpCodeBlock phpCB = new PhpCodeBlock(outDir, PhpHelper.toPhpPackageName(me), me.getName());
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("de.belsato.nxtgen.symfony", me, "/de.belsato.nxtgen.symfony/FormTypeComponentBaseTemplate.groovy");
        // The template block is attached before the modifiers run, so a modifier can inspect or
        // extend the nested content.
        phpCB.addCodeBlock(gcb);

        // A null array is tolerated; an empty one skips the loop.
        if (codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                codeBlockModifier.accept(phpCB);
            }
        }

        return phpCB;
    }
}
