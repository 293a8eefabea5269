/*
 * Creates the PHP entity code block for one model class. The outer PhpCodeBlock carries the output
 * directory, the PHP package and the class name. The inner Groovy block renders the entity
 * template, and the configured modifiers run on the result in order.
 */
package de.belsato.nxtgen.symfony.entities;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;
import de.belsato.nxtgen.php.PhpCodeBlock;
import de.belsato.nxtgen.php.PhpHelper;

import java.util.function.Consumer;

public class PhpEntityGenerator implements CodeGenerator {

  private Consumer<CodeBlock>[] codeBlockModifiers;

  /**
   * Calling with no modifiers stores an empty array, and the loop then does nothing.
   */
  public PhpEntityGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
    this.codeBlockModifiers = codeBlockModifiers;
  }

  @Override
  public CodeBlock resolve(ModelElement element, String templateName) {
    // An element of any other type throws ClassCastException.
    MClass me = (MClass) element;
    String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
    PhpCodeBlock phpCB = new PhpCodeBlock(outDir,
      PhpHelper.toPhpPackageName(me), me.getName());
    GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("entities", me,
      "/entities/PhpEntityTemplate.groovy");
    phpCB.addCodeBlock(gcb);
    if (codeBlockModifiers != null) {
      for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
        // Modifiers receive the outer PHP block, not the inner Groovy block.
        codeBlockModifier.accept(phpCB);
      }
    }
    return phpCB;
  }
}
