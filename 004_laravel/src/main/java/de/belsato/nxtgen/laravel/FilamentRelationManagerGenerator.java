/*
 * Produces the code block for a class marked as a Filament relation manager. resolve casts the
 * element to MClass and derives the PHP block's output directory, package and file name from it.
 * It adds a Groovy block that renders FilamentRelationManagerTemplate.groovy against the same
 * class. It then passes the block to each modifier supplied at construction, in order, so those
 * modifiers can change it before it is returned.
 */
package de.belsato.nxtgen.laravel;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;
import de.belsato.nxtgen.php.PhpCodeBlock;
import de.belsato.nxtgen.php.PhpHelper;

import java.util.function.Consumer;

public class FilamentRelationManagerGenerator implements CodeGenerator {
    /**
     * Varargs array; an empty array when no modifiers are given, null only if a caller passes
     * null.
     */
    private Consumer<CodeBlock>[] codeBlockModifiers;

    public FilamentRelationManagerGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // ClassCastException for any element that is not an MClass.
        MClass me = (MClass) element;
        String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
        PhpCodeBlock phpCB = new PhpCodeBlock(outDir, PhpHelper.toPhpPackageName(me), me.getName());
        GroovyCodeBlockImpl gcb =
                new GroovyCodeBlockImpl(
                        "de.belsato.nxtgen.laravel",
                        me,
                        "/de.belsato.nxtgen.laravel/FilamentRelationManagerTemplate.groovy");
        // Attached before the modifiers run, so they see the template block already in place.
        phpCB.addCodeBlock(gcb);
        if (codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                // Every modifier receives the same PHP block, so changes build on one another.
                codeBlockModifier.accept(phpCB);
            }
        }
        return phpCB;
    }
}
