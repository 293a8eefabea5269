/*
 * Builds the cloud cartridge's list of model transformations and maps stereotyped model elements
 * to the generators that produce Kubernetes, Docker Compose, Gradle settings and cloud module
 * files. mapGenerators checks each element against seven stereotype names. For each match it asks
 * createMapping for a mapping and uses a default generator when that returns null. It then appends
 * any mappings from the annotation-based parent that are not already present. Subclasses change
 * which generator serves a stereotype by overriding createMapping, and do not need to touch the
 * matching loop.
 */
package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.CodeGeneratorMapping;
import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.cartridges.AnnotatedCartridgeImpl;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the base for the CloudCartridge
 */
public class CloudCartridgeBase extends AnnotatedCartridgeImpl {

    public String getName() {
        return "CloudCartridgeBase";
    }

    /**
     * Takes the parent's transformation list and adds this cartridge's four transformations after
     * the inherited ones, in the order written here.
     */
    @Override
    public List<Transformation> getTransformations() {
        List<Transformation> result = super.getTransformations();
        result.add(new MElementToComponentTransformation());
        result.add(new CloudModuleRequiredDatabaseTransformation());
        result.add(new CloudServiceToProjectModuleTransformation());
        result.add(new DockerComposeCreatorTransformation());
        return result;
    }

    /**
     * The result holds the stereotype-driven mappings first, in element order and, within one
     * element, in the order of the checks below, followed by the parent's extra mappings.
     */
    @Override
    public List<CodeGeneratorMapping> mapGenerators(Model m) {
        List<CodeGeneratorMapping> result = new ArrayList<>();
        for (ModelElement me : m.getModelElements()) {
            // Elements without stereotypes cannot match any check below, so they are skipped here.
            // They can still receive a mapping from super.mapGenerators further down.
            if( me.getStereotypes().isEmpty() ) {
                continue;
            }
            // The checks are separate ifs, not else-ifs, so one element can get several mappings.
            // For example, an element marked PermanentVolume and CloudDeployable yields a
            // K8SPvcGenerator mapping and then a K8SDeploymentGenerator mapping.
            if (StereotypeHelper.hasStereotype(me, CloudStereotypes.PERMANENTVOLUME.getName())) {
                CodeGeneratorMapping mapping = createMapping(me, CloudStereotypes.PERMANENTVOLUME.getName());
                if (mapping == null) {
                    mapping = CodeGeneratorMapping.create(me, new K8SPvcGenerator());
                }
                // The stereotype is set even on a mapping returned by createMapping, so an
                // override's own stereotype value is replaced by the matched name.
                mapping.setStereotype(CloudStereotypes.PERMANENTVOLUME.getName());
                result.add(mapping);
            }
            if (StereotypeHelper.hasStereotype(me, CloudStereotypes.CLOUDCLUSTERIPSERVICE.getName())) {
                CodeGeneratorMapping mapping = createMapping(me, CloudStereotypes.CLOUDCLUSTERIPSERVICE.getName());
                if (mapping == null) {
                    mapping = CodeGeneratorMapping.create(me, new K8SServiceGenerator());
                }
                mapping.setStereotype(CloudStereotypes.CLOUDCLUSTERIPSERVICE.getName());
                result.add(mapping);
            }
            // This stereotype name is a string literal because CloudStereotypes has no constant
            // for it.
            if (StereotypeHelper.hasStereotype(me, "GradleSettings")) {
                CodeGeneratorMapping mapping = createMapping(me, "GradleSettings");
                if (mapping == null) {
                    mapping = CodeGeneratorMapping.create(me, new GradleSettingsGenerator());
                }
                mapping.setStereotype("GradleSettings");
                result.add(mapping);
            }
            if (StereotypeHelper.hasStereotype(me, CloudStereotypes.CLOUDINGRESSSERVICE.getName())) {
                CodeGeneratorMapping mapping = createMapping(me, CloudStereotypes.CLOUDINGRESSSERVICE.getName());
                if (mapping == null) {
                    mapping = CodeGeneratorMapping.create(me, new K8SIngressGenerator());
                }
                mapping.setStereotype(CloudStereotypes.CLOUDINGRESSSERVICE.getName());
                result.add(mapping);
            }
            if (StereotypeHelper.hasStereotype(me, CloudStereotypes.CLOUDMODULE.getName())) {
                CodeGeneratorMapping mapping = null;
                // A CloudModule mapping is created only for MClass elements. Other element kinds
                // carrying this stereotype get no mapping from this block.
                if( me instanceof MClass ){
                    mapping = createMapping(me, CloudStereotypes.CLOUDMODULE.getName());
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new CloudModuleGenerator());
                    }
                    mapping.setStereotype(CloudStereotypes.CLOUDMODULE.getName());
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, CloudStereotypes.DOCKERCOMPOSEFILE.getName())) {
                CodeGeneratorMapping mapping = createMapping(me, CloudStereotypes.DOCKERCOMPOSEFILE.getName());
                if (mapping == null) {
                    mapping = CodeGeneratorMapping.create(me, new DockerComposeGenerator());
                }
                mapping.setStereotype(CloudStereotypes.DOCKERCOMPOSEFILE.getName());
                result.add(mapping);
            }
            if (StereotypeHelper.hasStereotype(me, CloudStereotypes.CLOUDDEPLOYABLE.getName())) {
                CodeGeneratorMapping mapping = createMapping(me, CloudStereotypes.CLOUDDEPLOYABLE.getName());
                if (mapping == null) {
                    mapping = CodeGeneratorMapping.create(me, new K8SDeploymentGenerator());
                }
                mapping.setStereotype(CloudStereotypes.CLOUDDEPLOYABLE.getName());
                result.add(mapping);
            }
        }
        // Parent mappings are added only when result.contains reports no equal mapping, so
        // duplicates are judged by CodeGeneratorMapping's equality. A parent mapping equal to one
        // built above is dropped.
        List<CodeGeneratorMapping> annotatedGeneratorMappings = super.mapGenerators(m);
        for (CodeGeneratorMapping mapping : annotatedGeneratorMappings) {
            if (!result.contains(mapping)) {
                result.add(mapping);
            }
        }
        return result;
    }

    /**
     * Returns null, which makes each branch of mapGenerators fall back to its default generator. A
     * subclass can return its own mapping for a given element and stereotype name.
     */
    protected CodeGeneratorMapping createMapping(ModelElement me, String stereotypeName) {
        return null;
    }
}
