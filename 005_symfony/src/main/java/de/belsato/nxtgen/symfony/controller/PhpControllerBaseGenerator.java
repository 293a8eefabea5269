/*
 * Builds the PHP base controller for one model class. resolve wraps a Groovy template block in a
 * PHP code block named after the class, then passes that block to each configured modifier before
 * returning it.
 */
package de.belsato.nxtgen.symfony.controller;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;
import de.belsato.nxtgen.php.PhpCodeBlock;
import de.belsato.nxtgen.php.PhpHelper;

import java.util.function.Consumer;

public class PhpControllerBaseGenerator implements CodeGenerator {

  private Consumer<CodeBlock>[] codeBlockModifiers;

  /**
   * A call with no arguments gives an empty array, so the null check in resolve only matters when
   * null is passed explicitly.
   */
  public PhpControllerBaseGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
    this.codeBlockModifiers = codeBlockModifiers;
  }

  @Override
  public CodeBlock resolve(ModelElement element, String templateName) {
    // Throws ClassCastException for any element that is not an MClass.
    MClass me = (MClass) element;
    String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
    PhpCodeBlock phpCB = new PhpCodeBlock(outDir,
      PhpHelper.toPhpPackageName(me), me.getName());
    GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("controller", me,
      "/controller/PhpControllerBaseTemplate.groovy");
    phpCB.addCodeBlock(gcb);
    if (codeBlockModifiers != null) {
      for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
        // Modifiers run in array order after the template block is added, so each one can see and
        // change it.
        codeBlockModifier.accept(phpCB);
      }
    }
    return phpCB;
  }
}
