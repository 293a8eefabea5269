/*
 * Resolves a model class into the PHP repository code block. An empty PhpCodeBlock is created from
 * the element's output directory, package and name, then filled from the repository Groovy
 * template. Each modifier passed to the constructor is applied to it in turn.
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

public class PhpRepositoryGenerator implements CodeGenerator {

  private Consumer<CodeBlock>[] codeBlockModifiers;

  /**
   * Modifiers are kept as given and applied on every call to resolve.
   */
  public PhpRepositoryGenerator(Consumer<CodeBlock>... codeBlockModifiers) {
    this.codeBlockModifiers = codeBlockModifiers;
  }

  @Override
  public CodeBlock resolve(ModelElement element, String templateName) {
    // Casting fails with ClassCastException unless the element is an MClass.
    MClass me = (MClass) element;
    String outDir = PhpHelper.readOutDirFromModelElement(element, "src");
    PhpCodeBlock phpCB = new PhpCodeBlock(outDir,
      PhpHelper.toPhpPackageName(me), me.getName());
    GroovyCodeBlockImpl gcb = new GroovyCodeBlockImpl("entities", me,
      "/entities/PhpRepositoryTemplate.groovy");
    phpCB.addCodeBlock(gcb);
    if (codeBlockModifiers != null) {
      for (Consumer<CodeBlock> codeBlockModifier : codeBlockModifiers) {
        // Applied in constructor argument order after the template block is attached.
        codeBlockModifier.accept(phpCB);
      }
    }
    return phpCB;
  }
}
