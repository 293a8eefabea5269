/*
 * Turns each cloud service, ingress service and share into model elements for the Kubernetes files
 * that describe them. Each kind of source gets fixed file-name patterns under "k8s/". addComponent
 * adds an element once and gives it the source's name and tags. The static addElement is the
 * only-once helper the other cloud transformations use as well.
 */
package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;

/**
 * Derives the Kubernetes files of services, ingresses and shares. Each derived element is named
 * after its file and carries "service" = the source's name and copies of the source's tags.
 */
public class MElementToComponentTransformation extends MElementToComponentTransformationBase {

    @Override
    public void doTransformationIntern(ModelElement element) {
        String name = element.getName();
        // The checks are independent. An element with several of these stereotypes gets the files
        // for each of them.
        if (StereotypeHelper.hasStereotype(element, CloudStereotypes.CLOUDSERVICE.getName())) {
            // Service "customer" gives "k8s/customer-deployment.yaml" and
            // "k8s/customer-service.yaml".
            addComponent(element, "k8s/" + name + "-deployment.yaml", CloudStereotypes.CLOUDDEPLOYABLE);
            addComponent(element, "k8s/" + name + "-service.yaml", CloudStereotypes.CLOUDCLUSTERIPSERVICE);
        }
        if (StereotypeHelper.hasStereotype(element, CloudStereotypes.INGRESSSERVICE.getName())) {
            addComponent(element, "k8s/" + name + "-ingress.yaml", CloudStereotypes.CLOUDINGRESSSERVICE);
        }
        if (StereotypeHelper.hasStereotype(element, CloudStereotypes.CLOUDSHARE.getName())) {
            // Share "uploads" gives "k8s/uploads-pvc.yaml". The test expects its "size" tag there
            // as "storage: 5Gi".
            addComponent(element, "k8s/" + name + "-pvc.yaml", CloudStereotypes.PERMANENTVOLUME);
        }
    }

    private void addComponent(ModelElement source, String name, CloudStereotypes stereotype) {
        ModelElement component = addElement(source.getModel(), name, stereotype.getName());
        // Null means the component already exists, so its tags are left unchanged.
        if (component != null) {
            // The source's own tags come last, so an ingress keeps the service it routes to.
            component.setTaggedValue("service", source.getName());
            // putAll replaces any key that already exists. Ingress "web" with tag service=frontend
            // ends with "service" = "frontend" instead of "web".
            component.getTaggedValues().putAll(source.getTaggedValues());
        }
    }

    /**
     * Adds a plain element with this name and stereotype, unless the model holds one already.
     *
     * @return the new element, or null when there was one
     */
    static ModelElement addElement(Model model, String name, String stereotype) {
        // An element counts as present only when both name and stereotype match.
        if (model.findModelElement(name, stereotype) != null) {
            return null;
        }
        // Always a plain ModelElement, never an MClass.
        ModelElement element = new ModelElement(name);
        element.getStereotypes().add(stereotype);
        model.addModelElement(element);
        return element;
    }
}
