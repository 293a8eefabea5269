/*
 * Produces the PHP controller code block for a model class. The block's output directory comes
 * from the element, with "src" as the fallback argument, and its package comes from the class. A
 * Groovy controller template fills the block, and optional modifiers may adjust it afterwards.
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

public class PhpControllerGenerator implements CodeGenerator {

  private Consumer<CodeBlock>[] codeBlockModifiers;

  /**
   * The array is stored as given, so later changes by the caller to its elements show up in
   * resolve.
   */
  public PhpControllerGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
    this.codeBlockModifiers = codeBlockModifiers;
  }

  @Override
  public CodeBlock resolve(ModelElement element, String templateName) {
    // Any element that is not an MClass makes this cast throw ClassCastException.
    MClass me = (MClass) element;
    String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
    PhpCodeBlock phpCB = new PhpCodeBlock(outDir,
      PhpHelper.toPhpPackageName(me), me.getName());
    GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("controller", me,
      "/controller/PhpControllerTemplate.groovy");
    phpCB.addCodeBlock(gcb);
    if (codeBlockModifiers != null) {
      for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
        // Order matters: each modifier sees the changes made by earlier ones.
        codeBlockModifier.accept(phpCB);
      }
    }
    return phpCB;
  }
}
