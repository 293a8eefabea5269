/*
 * Adds one "settings.gradle" element with stereotype "GradleSettings" for the whole model.
 */
package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.model.ModelElement;

/**
 * A CloudModule needs the settings.gradle that includes every module of the model.
 */
public class CloudServiceToProjectModuleTransformation extends CloudServiceToProjectModuleTransformationBase {

    @Override
    public void doTransformationIntern(ModelElement element) {
        // addElement makes this a no-op for every module after the first.
        MElementToComponentTransformation.addElement(element.getModel(), "settings.gradle", "GradleSettings");
    }
}
