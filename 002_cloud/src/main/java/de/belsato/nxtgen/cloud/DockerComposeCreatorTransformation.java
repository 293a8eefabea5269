/*
 * Adds a single compose-file element whenever the model has a CloudDeployable.
 */
package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;

/**
 * A CloudDeployable needs the docker-compose.yml that lists every deployable of the model.
 */
public class DockerComposeCreatorTransformation implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        if (StereotypeHelper.hasStereotype(element, CloudStereotypes.CLOUDDEPLOYABLE.getName())) {
            // The name and stereotype are fixed, so every later deployable finds the existing
            // element and adds nothing.
            MElementToComponentTransformation.addElement(element.getModel(), "docker-compose.yml",
                    CloudStereotypes.DOCKERCOMPOSEFILE.getName());
        }
    }
}
