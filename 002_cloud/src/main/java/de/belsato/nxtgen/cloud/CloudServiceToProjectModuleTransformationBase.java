/*
 * Gates a transformation so that only non-null elements carrying the CloudModule stereotype reach
 * the subclass's doTransformationIntern. Every other element returns without any change.
 */
package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;

public abstract class CloudServiceToProjectModuleTransformationBase implements Transformation {

    public void doTransformation(ModelElement element) {
        if( element == null ){
            return;
        }
        if( !StereotypeHelper.hasStereotype(element, CloudStereotypes.CLOUDMODULE.getName())){
            return;
        }
        doTransformationIntern(element);

    }

    public abstract void doTransformationIntern(ModelElement element);
}
