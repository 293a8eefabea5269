/*
 * Produces the PHP source for an entity class: a Groovy code block filled from the entity template
 * is nested in a PHP code block built from the class name, and any caller-supplied modifiers then
 * run on that outer block in the order given.
 */
package de.belsato.nxtgen.cartridge.rest.entity;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.php.PhpCodeBlock;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;

import java.util.function.Consumer;

public class PhpEntityGenerator implements CodeGenerator {
    private Consumer<CodeBlock>[] codeBlockModifiers;

    public PhpEntityGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // Any non-class element fails this cast; RESTCartridgeBase only maps MClass elements to
        // this generator.
        MClass me = (MClass) element;
        PhpCodeBlock phpCB = new PhpCodeBlock("src", "", me.getName());
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("entity", me, "/entity/PhpEntityTemplate.groovy");
        phpCB.addCodeBlock(gcb);
        if (codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                codeBlockModifier.accept(phpCB);
            }
        }
        return phpCB;
    }
}
