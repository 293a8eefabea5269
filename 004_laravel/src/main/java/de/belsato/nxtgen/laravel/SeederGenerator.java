/*
 * Produces the code block for a class marked as a Laravel seeder. A PHP block located by output
 * directory, PHP package and class name wraps a Groovy block rendering SeederTemplate.groovy for
 * the class. It is then handed to each constructor-supplied modifier before being returned.
 */
package de.belsato.nxtgen.laravel;

import de.belsato.nxtgen.CodeBlock;
import de.belsato.nxtgen.CodeGenerator;
import de.belsato.nxtgen.GroovyCodeBlockImpl;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;
import de.belsato.nxtgen.php.PhpCodeBlock;
import de.belsato.nxtgen.php.PhpHelper;

import java.util.function.Consumer;

public class SeederGenerator implements CodeGenerator {
  /**
   * An empty array when constructed without modifiers, null only if passed explicitly.
   */
  private Consumer<CodeBlock>[] codeBlockModifiers;

  public SeederGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
    this.codeBlockModifiers = codeBlockModifiers;
  }

  @Override
  public CodeBlock resolve(ModelElement element, String templateName) {
    // Elements other than MClass fail here with ClassCastException.
    MClass me = (MClass) element;
    String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
    PhpCodeBlock phpCB = new PhpCodeBlock(outDir, PhpHelper.toPhpPackageName(me), me.getName());
    GroovyCodeBlockImpl gcb =
      new GroovyCodeBlockImpl(
        "de.belsato.nxtgen.laravel", me, "/de.belsato.nxtgen.laravel/SeederTemplate.groovy");
    // Added before the modifiers so each works on the block with the template in place.
    phpCB.addCodeBlock(gcb);
    if (codeBlockModifiers != null) {
      for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
        codeBlockModifier.accept(phpCB);
      }
    }
    return phpCB;
  }
}
