/*
 * Builds the output for a class marked as a Laravel factory. It wraps a Groovy template block,
 * bound to the class and FactoryTemplate.groovy, in a PHP block whose location comes from the
 * class's output directory, PHP package and name. Any modifiers given to the constructor then get
 * that PHP block before it is returned.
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

public class FactoryGenerator implements CodeGenerator {
  /**
   * Filled from varargs, so it is an empty array when no modifiers are passed and null only when
   * null is passed explicitly.
   */
  private Consumer<CodeBlock>[] codeBlockModifiers;

  public FactoryGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
    this.codeBlockModifiers = codeBlockModifiers;
  }

  @Override
  public CodeBlock resolve(ModelElement element, String templateName) {
    // Any element that is not an MClass fails here with ClassCastException.
    MClass me = (MClass) element;
    String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
    PhpCodeBlock phpCB = new PhpCodeBlock(outDir, PhpHelper.toPhpPackageName(me), me.getName());
    GroovyCodeBlockImpl gcb =
      new GroovyCodeBlockImpl(
        "de.belsato.nxtgen.laravel", me, "/de.belsato.nxtgen.laravel/FactoryTemplate.groovy");
    // The template block is attached before the modifiers run, so each modifier sees the complete
    // block, in constructor argument order.
    phpCB.addCodeBlock(gcb);
    if (codeBlockModifiers != null) {
      for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
        codeBlockModifier.accept(phpCB);
      }
    }
    return phpCB;
  }
}
