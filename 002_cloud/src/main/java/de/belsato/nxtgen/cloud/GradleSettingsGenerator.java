/*
 * Produces the Gradle settings output for a model element by running a fixed Groovy template,
 * writing relative to "." with the given file-strategy settings.
 */
package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.filestrategies.GeneralFileStrategy;
import de.belsato.nxtgen.model.ModelElement;

import java.util.function.Consumer;

public class GradleSettingsGenerator implements CodeGenerator {

    /**
     * Callbacks applied in array order to every code block this generator creates.
     */
    private Consumer<CodeBlock>[] codeBlockModifiers;

    public GradleSettingsGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("", element, "/de.belsato.nxtgen.cloud/GradleSettingsTemplate.groovy");
        gcb.setToFileStrategy(new GeneralFileStrategy(".", "", ""));
        // A no-argument constructor call yields an empty array, so null occurs only when null is
        // passed explicitly. The modifiers run after the file strategy is set, so they can replace
        // it.
        if( codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                codeBlockModifier.accept(gcb);
            }
        }
        return gcb;
    }
}
