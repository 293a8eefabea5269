/*
 * Generates the PHP file for a component. The model class is wrapped in a PhpCodeBlock whose
 * directory, package and name come from that class, and a Groovy block renders the component
 * template inside it. Modifiers handed to the constructor customise the outer block afterwards.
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

/**
 * Creates the PHP file of a component.
 */
public class PhpComponentGenerator implements CodeGenerator {

    private Consumer<CodeBlock>[] codeBlockModifiers;

    public PhpComponentGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // Passing anything other than an MClass throws ClassCastException here.
        MClass me = (MClass) element;
        String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
        PhpCodeBlock phpCB = new PhpCodeBlock(outDir, PhpHelper.toPhpPackageName(me), me.getName());
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("de.belsato.nxtgen.symfony", me, "/de.belsato.nxtgen.symfony/PhpComponentTemplate.groovy");
        phpCB.addCodeBlock(gcb);

        // A null array is skipped; otherwise each modifier gets the same block, in the order
        // passed.
        if (codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                codeBlockModifier.accept(phpCB);
            }
        }

        return phpCB;
    }
}
