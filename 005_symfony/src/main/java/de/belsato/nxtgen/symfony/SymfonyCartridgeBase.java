/*
 * Registers the Symfony transformations and decides which generator handles each stereotyped model
 * class. mapGenerators checks every model element against ten stereotypes and builds one mapping
 * for each stereotype it carries, giving subclasses a chance to supply the mapping through
 * createMapping first. The mappings the annotated superclass finds are then added on top, except
 * those the result already contains. Subclasses change generator choice by overriding
 * createMapping rather than by editing the stereotype checks.
 */
package de.belsato.nxtgen.symfony;

import de.belsato.nxtgen.CodeGeneratorMapping;
import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.cartridges.AnnotatedCartridgeImpl;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;
import de.belsato.nxtgen.symfony.controller.PhpControllerBaseGenerator;
import de.belsato.nxtgen.symfony.controller.PhpControllerGenerator;
import de.belsato.nxtgen.symfony.controller.PhpServiceGenerator;
import de.belsato.nxtgen.symfony.entities.PhpEntityGenerator;
import de.belsato.nxtgen.symfony.entities.PhpRepositoryGenerator;

import java.util.ArrayList;
import java.util.List;

public class SymfonyCartridgeBase extends AnnotatedCartridgeImpl {


    @Override
    public String getName() {
        // This fixed name identifies the cartridge, and subclasses inherit it unless they override
        // getName.
        return "SymfonyCartridgeBase";
    }


    /**
     * Add all transformations
     *
     * @return a list of all transformations
     */
    @Override
    public List<Transformation> getTransformations() {
        // The list from the superclass is extended in place and returned, so it must be
        // modifiable; an immutable list would throw UnsupportedOperationException on add. The five
        // Symfony transformations always follow the inherited ones.
        List<Transformation> result = super.getTransformations();
        result.add(new CreateServiceTrait());
        result.add(new PhpEnsureEntityDefinitions());
        result.add(new EnsureRepositoryForControlledEntity());
        result.add(new CntrlServiceForRESTController());
        result.add(new ComponentsForEntity());
        return result;
    }

    @Override
    public List<CodeGeneratorMapping> mapGenerators(Model m) {
        // Stereotype-based mappings are collected first, so they come before the annotation-based
        // ones appended at the end.
        List<CodeGeneratorMapping> result = new ArrayList<>();

        for (ModelElement me : m.getModelElements()) {
            // Elements without any stereotype cannot match a check below, so they are skipped
            // early.
            if (me.getStereotypes().isEmpty()) continue;
            // The checks are independent ifs, not else-ifs. An element tagged both Entity and
            // Repository therefore yields two mappings, Entity first and Repository second, in the
            // order of these blocks.
            if (StereotypeHelper.hasStereotype(me, "Entity")) {
                CodeGeneratorMapping mapping = null;
                // A stereotyped element that is not an MClass gets no mapping, and nothing is
                // reported.
                if (me instanceof MClass) {
                    mapping = createMapping(me, "Entity");
                    // A null from the hook means no override, so the built-in generator for this
                    // stereotype is used.
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PhpEntityGenerator());
                    }
                    // The stereotype is set on the mapping whether it came from createMapping or
                    // from the default, so overrides need not set it themselves.
                    mapping.setStereotype("Entity");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "TwigComponent")) {
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "TwigComponent");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new TwigComponentGenerator());
                    }
                    mapping.setStereotype("TwigComponent");
                    result.add(mapping);
                }
            }
            // The same pattern of optional override, default generator and recorded stereotype
            // repeats for each remaining stereotype.
            if (StereotypeHelper.hasStereotype(me, "Repository")) {
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "Repository");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PhpRepositoryGenerator());
                    }
                    mapping.setStereotype("Repository");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "FormTypeComponentBase")) {
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "FormTypeComponentBase");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new FormTypeComponentBaseGenerator());
                    }
                    mapping.setStereotype("FormTypeComponentBase");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "PhpCntrlService")) {
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "PhpCntrlService");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PhpServiceGenerator());
                    }
                    mapping.setStereotype("PhpCntrlService");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "PhpCntrlServiceTrait")) {
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "PhpCntrlServiceTrait");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new ControllerServiceTraitGenerator());
                    }
                    mapping.setStereotype("PhpCntrlServiceTrait");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "PhpComponent")) {
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "PhpComponent");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PhpComponentGenerator());
                    }
                    mapping.setStereotype("PhpComponent");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "FormTypeComponent")) {
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "FormTypeComponent");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new FormTypeComponentGenerator());
                    }
                    mapping.setStereotype("FormTypeComponent");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "RESTController")) {
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "RESTController");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PhpControllerGenerator());
                    }
                    mapping.setStereotype("RESTController");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "RESTControllerBase")) {
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "RESTControllerBase");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PhpControllerBaseGenerator());
                    }
                    mapping.setStereotype("RESTControllerBase");
                    result.add(mapping);
                }
            }
        }

        // The superclass supplies further mappings, presumably from annotations, and these are
        // merged after the stereotype-based ones.
        List<CodeGeneratorMapping> annotatedGeneratorMappings = super.mapGenerators(m);
        for (CodeGeneratorMapping mapping : annotatedGeneratorMappings) {
            // Duplicates are filtered through List.contains, which uses
            // CodeGeneratorMapping.equals; a mapping counts as already present only if that method
            // says so.
            if (!result.contains(mapping))
                result.add(mapping);
        }

        return result;
    }

    /**
     * Extension point for subclasses: return a mapping to replace the default generator for the
     * given stereotype, or null to keep it. This base version always returns null.
     */
    protected CodeGeneratorMapping createMapping(ModelElement me, String stereotypeName) {
        return null;
    }
}
