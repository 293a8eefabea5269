/*
 * Creates a Twig component file straight from a Groovy template, with no PHP wrapper block. It
 * never casts the element, so any ModelElement is accepted. The Groovy block gets its own file
 * strategy, and any constructor modifiers are applied to that block directly.
 */
package de.belsato.nxtgen.symfony;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.filestrategies.GeneralFileStrategy;
import de.belsato.nxtgen.model.ModelElement;

import java.util.function.Consumer;

public class TwigComponentGenerator implements CodeGenerator {

    private Consumer<CodeBlock>[] codeBlockModifiers;

    public TwigComponentGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // The package argument is empty, unlike in the PHP generators.
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("", element, "/de.belsato.nxtgen.symfony/TwigComponentTemplate.groovy");
        // The block writes its own file through this strategy, because no outer PhpCodeBlock
        // decides where it goes.
        gcb.setToFileStrategy(new GeneralFileStrategy(".", "", ""));

        // Modifiers here receive the Groovy block itself, in the order passed; a null array is
        // skipped.
        if (codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                codeBlockModifier.accept(gcb);
            }
        }

        return gcb;
    }
}
