/*
 * Builds the code block that writes a TypeScript interface for an MClass model element. Unlike the
 * Java generators, the output folder is fixed and ignores the package. After the block is made,
 * each constructor modifier is applied to it in order.
 */
package de.belsato.nxtgen.cartridge.rest.angular;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.filestrategies.GeneralFileStrategy;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;

import java.util.function.Consumer;

/**
 * Produces the TypeScript interface, under "src/app/model", named after the class with ".ts".
 */
public class TSTypeGenerator implements CodeGenerator {
    /**
     * Empty when no modifiers are passed. It is null only for an explicit null array.
     */
    private Consumer<CodeBlock>[] codeBlockModifiers;

    /**
     * Modifiers may be omitted. They run in the given order, after the file strategy has been set.
     */
    public TSTypeGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // Only MClass elements are accepted. templateName is not used.
        MClass me = (MClass) element;
        // The template is a classpath resource under "/angular".
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("angular", me, "/angular/TSTypeTemplate.groovy");
        // The folder is fixed, so two classes with the same name in different packages map to the
        // same file name. For example, Customer becomes "src/app/model/Customer.ts".
        gcb.setToFileStrategy(new GeneralFileStrategy("src/app/model", "", ".ts"));
        if (codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                // Modifiers run last and may replace the strategy.
                codeBlockModifier.accept(gcb);
            }
        }
        return gcb;
    }
}
