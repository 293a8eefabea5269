/*
 * Builds the PHP code block for a form type component from a model class. The outer PhpCodeBlock
 * takes its directory, package and name from the class, and a nested Groovy block renders the form
 * type template. Optional modifiers from the constructor are applied to the outer block, one after
 * another, and that block is returned.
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

public class FormTypeComponentGenerator implements CodeGenerator {

    private Consumer<CodeBlock>[] codeBlockModifiers;

    public FormTypeComponentGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // The element must be an MClass, or this cast throws ClassCastException.
        MClass me = (MClass) element;

        String outDir = PhpHelper.readOutDirFromModelElement(element, "src");

        // The file is named after the model class, and the PHP package is derived from it through
        // PhpHelper.
        PhpCodeBlock phpCB = new PhpCodeBlock(outDir, PhpHelper.toPhpPackageName(me), me.getName());
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("de.belsato.nxtgen.symfony", me, "/de.belsato.nxtgen.symfony/FormTypeComponentTemplate.groovy");
        phpCB.addCodeBlock(gcb);

        // Modifiers are applied in array order to the outer block, not to the nested Groovy block.
        if (codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                codeBlockModifier.accept(phpCB);
            }
        }
        return phpCB;
    }
}
