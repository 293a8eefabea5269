/*
 * Generates the PHP service class for a model class. resolve places a PhpCodeBlock in the
 * element's output directory and package, adds a block rendered from the service template in the
 * controller template folder, and then applies any caller-supplied modifiers in sequence.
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

public class PhpServiceGenerator implements CodeGenerator {

  private Consumer<CodeBlock>[] codeBlockModifiers;

  /**
   * An empty argument list leaves an empty array, not null.
   */
  public PhpServiceGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
    this.codeBlockModifiers = codeBlockModifiers;
  }

  @Override
  public CodeBlock resolve(ModelElement element, String templateName) {
    // A non-MClass element fails here with ClassCastException.
    MClass me = (MClass) element;
    String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
    PhpCodeBlock phpCB = new PhpCodeBlock(outDir,
      PhpHelper.toPhpPackageName(me), me.getName());
    GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("controller", me,
      "/controller/PhpServiceTemplate.groovy");
    phpCB.addCodeBlock(gcb);
    if (codeBlockModifiers != null) {
      for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
        // Runs after addCodeBlock, so a modifier can act on the whole template content.
        codeBlockModifier.accept(phpCB);
      }
    }
    return phpCB;
  }
}
