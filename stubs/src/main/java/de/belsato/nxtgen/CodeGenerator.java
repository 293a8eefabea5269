// Stand-in for the generator host: turns a model element into a code block.
package de.belsato.nxtgen;

import de.belsato.nxtgen.model.ModelElement;

public interface CodeGenerator {
    CodeBlock resolve(ModelElement element, String templateName);
}
