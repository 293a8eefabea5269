/*
 * Produces the code block for a class marked as a Filament page. A PHP block is placed using the
 * output directory read from the element, the PHP package and the class name. It holds one Groovy
 * block bound to FilamentPageTemplate.groovy, and each constructor-supplied modifier may then
 * adjust it.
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

public class FilamentPageGenerator implements CodeGenerator {
  /**
   * Empty when constructed without arguments; the null check in resolve covers an explicit null.
   */
  private Consumer<CodeBlock>[] codeBlockModifiers;

  public FilamentPageGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
    this.codeBlockModifiers = codeBlockModifiers;
  }

  @Override
  public CodeBlock resolve(ModelElement element, String templateName) {
    // The cast throws ClassCastException for elements that are not MClass.
    MClass me = (MClass) element;
    String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
    PhpCodeBlock phpCB = new PhpCodeBlock(outDir, PhpHelper.toPhpPackageName(me), me.getName());
    GroovyCodeBlockImpl gcb =
      new GroovyCodeBlockImpl(
        "de.belsato.nxtgen.laravel",
        me,
        "/de.belsato.nxtgen.laravel/FilamentPageTemplate.groovy");
    // The modifiers run after this, so they act on the PHP block with its template already
    // attached.
    phpCB.addCodeBlock(gcb);
    if (codeBlockModifiers != null) {
      for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
        codeBlockModifier.accept(phpCB);
      }
    }
    return phpCB;
  }
}
