// Stand-in for the generator host: a transformation the host runs on every model element.
package de.belsato.nxtgen;

import de.belsato.nxtgen.model.ModelElement;

public interface Transformation {
    void doTransformation(ModelElement element);
}
