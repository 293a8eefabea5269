/*
 * Builds the code block for a JPA entity class from an MClass model element. The element goes to
 * the entity Groovy template, the output path comes from its package and name, and every
 * constructor modifier then gets the block in order before it is returned.
 */
package de.belsato.nxtgen.cartridge.rest.entity;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.filestrategies.GeneralFileStrategy;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;

import java.util.function.Consumer;

/**
 * Produces the JPA entity, under "src/main/java" in the folder of its package, named after the class with ".java".
 */
public class EntityGenerator implements CodeGenerator {
    /**
     * Empty when the constructor gets no modifiers. It is null only for an explicit null array.
     */
    private Consumer<CodeBlock>[] codeBlockModifiers;

    /**
     * Modifiers may be omitted. They run in the given order, after the file strategy has been set.
     */
    public EntityGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // Only MClass elements are accepted. templateName is not used.
        MClass me = (MClass) element;
        // The template is read from the classpath under "/entity".
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("entity", me, "/entity/EntityTemplate.groovy");
        // For example, CustomerEntity in "de.shop.customer" is written to
        // "src/main/java/de/shop/customer/CustomerEntity.java".
        gcb.setToFileStrategy(new GeneralFileStrategy("src/main/java/" + me.getPackageName().replace('.', '/'), "", ".java"));
        if (codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                // The modifiers come last, so whatever they set wins over the strategy above.
                codeBlockModifier.accept(gcb);
            }
        }
        return gcb;
    }
}
