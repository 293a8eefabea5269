/*
 * Builds the code block for the concrete API controller of a resource from an MClass model
 * element. The Groovy template writes the class body, the file strategy's suffix turns a class X
 * into XApiController.java inside the package folder, and each constructor modifier then gets to
 * change the block before it is returned.
 */
package de.belsato.nxtgen.cartridge.rest.cntrl;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.filestrategies.GeneralFileStrategy;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;

import java.util.function.Consumer;

/**
 * Produces the controller XApiController that implements the API of a resource X, under "src/main/java" in the folder of its package, named after the class with "ApiController.java".
 */
public class ApiControllerGenerator implements CodeGenerator {
    /**
     * Empty when no modifiers are given. It is null only when a caller passes a null array.
     */
    private Consumer<CodeBlock>[] codeBlockModifiers;

    /**
     * Modifiers may be omitted. They run in the given order, after the file strategy has been set.
     */
    public ApiControllerGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
        this.codeBlockModifiers = codeBlockModifiers;
    }

    @Override
    public CodeBlock resolve(ModelElement element, String templateName) {
        // Only MClass elements are accepted. templateName is not used.
        MClass me = (MClass) element;
        // The template is a classpath resource under "/cntrl", the same folder as the base-class
        // template.
        GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("cntrl", me, "/cntrl/ApiControllerTemplate.groovy");
        // Worked example: class Customer in "de.shop.customer" is written to
        // "src/main/java/de/shop/customer/CustomerApiController.java". The test expects that file
        // to extend CustomerApiControllerBase.
        gcb.setToFileStrategy(new GeneralFileStrategy("src/main/java/" + me.getPackageName().replace('.', '/'), "", "ApiController.java"));
        if (codeBlockModifiers != null) {
            for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
                // Modifiers run in array order and may replace the strategy above.
                codeBlockModifier.accept(gcb);
            }
        }
        return gcb;
    }
}
