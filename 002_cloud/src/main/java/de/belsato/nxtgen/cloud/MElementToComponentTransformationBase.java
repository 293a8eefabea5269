/*
 * Passes every non-null element to the subclass's doTransformationIntern, with no stereotype
 * filter, and silently ignores null.
 */
package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;

public abstract class MElementToComponentTransformationBase implements Transformation {

    public void doTransformation(ModelElement element) {
        if( element == null ){
            return;
        }
        doTransformationIntern(element);

    }

    public abstract void doTransformationIntern(ModelElement element);
}
