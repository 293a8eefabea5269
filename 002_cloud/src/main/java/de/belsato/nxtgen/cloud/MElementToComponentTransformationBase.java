package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;

public abstract class MElementToComponentTransformationBase implements Transformation {

    public void doTransformation(ModelElement element) {
        // This instanceof test fails only for null, so null elements are skipped.
        if( !(element instanceof ModelElement) ){
            return;
        }
        doTransformationIntern(element);

    }

    public abstract void doTransformationIntern(ModelElement element);
}
