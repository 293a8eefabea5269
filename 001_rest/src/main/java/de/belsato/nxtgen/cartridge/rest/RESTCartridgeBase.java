/*
 * Turns a model into the list of transformations and code-generator mappings for a REST backend.
 * getTransformations extends the superclass list with six model transformations, while
 * mapGenerators walks every model element, picks generators from its stereotypes and then merges
 * in the mappings the superclass finds. Each stereotype block first asks the createMapping hook,
 * which returns null here, so the built-in generator is used unless a subclass overrides the hook.
 * Several stereotypes yield two mappings each, one for a Java-side generator and one for a PHP
 * generator.
 */
package de.belsato.nxtgen.cartridge.rest;

import de.belsato.nxtgen.CodeGeneratorMapping;
import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.cartridge.rest.angular.TSTypeGenerator;
import de.belsato.nxtgen.cartridge.rest.cntrl.ApiControllerBaseGenerator;
import de.belsato.nxtgen.cartridge.rest.cntrl.ApiControllerGenerator;
import de.belsato.nxtgen.cartridge.rest.cntrl.ControllerGenerator;
import de.belsato.nxtgen.cartridge.rest.cntrl.LogicGenerator;
import de.belsato.nxtgen.cartridge.rest.cntrl.PhpControllerGenerator;
import de.belsato.nxtgen.cartridge.rest.entity.EntityGenerator;
import de.belsato.nxtgen.cartridge.rest.entity.PhpEntityGenerator;
import de.belsato.nxtgen.cartridge.rest.entity.PhpRepositoryGenerator;
import de.belsato.nxtgen.cartridge.rest.entity.RepositoryGenerator;
import de.belsato.nxtgen.cartridge.rest.transformations.ControlledOperationToFSM;
import de.belsato.nxtgen.cartridge.rest.transformations.EnsureEntityDefinitionsTransformation;
import de.belsato.nxtgen.cartridge.rest.transformations.ResourceToController;
import de.belsato.nxtgen.cartridge.rest.transformations.ResourceToEntity;
import de.belsato.nxtgen.cartridge.rest.transformations.ResourceToLogic;
import de.belsato.nxtgen.cartridge.rest.transformations.ResourceToTSType;
import de.belsato.nxtgen.cartridges.AnnotatedCartridgeImpl;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Base cartridge for generating a REST backend from an UML Model.
 */
public class RESTCartridgeBase extends AnnotatedCartridgeImpl {
    public String getName() {
        return "RESTCartridgeBase";
    }

    /**
     * Adds the six transformations to the end of the list returned by the superclass, in the order
     * written, and returns that same list, so the superclass must hand back a list that supports
     * add.
     */
    @Override
    public List<Transformation> getTransformations() {
        List<Transformation> result = super.getTransformations();
        result.add(new EnsureEntityDefinitionsTransformation());
        result.add(new ControlledOperationToFSM());
        result.add(new ResourceToController());
        result.add(new ResourceToEntity());
        result.add(new ResourceToTSType());
        result.add(new ResourceToLogic());
        return result;
    }

    /**
     * Builds one mapping per matching stereotype and generator for each class element, so a class
     * carrying both Entity and Repository gets four mappings in this order: EntityGenerator,
     * PhpEntityGenerator, RepositoryGenerator, PhpRepositoryGenerator. Elements that are not
     * MClass add nothing in this loop even when they carry a stereotype.
     */
    @Override
    public List<CodeGeneratorMapping> mapGenerators(Model m) {
        List<CodeGeneratorMapping> result = new ArrayList<>();
        for (ModelElement me : m.getModelElements()) {
            // Elements without any stereotype cannot match a block below, so they are skipped
            // early; the whole model is still passed to the superclass mapping after the loop.
            if( me.getStereotypes().isEmpty() ) {
                continue;
            }

            // The blocks are independent ifs, not else-ifs, so one element gets a mapping for
            // every stereotype it carries.
            if (StereotypeHelper.hasStereotype(me, "SpringBootApp")){
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    // A non-null result from the hook replaces the default generator; the
                    // stereotype name is then set on whichever mapping is kept.
                    mapping = createMapping(me, "SpringBootApp");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new SpringBootAppGenerator());
                    }
                    mapping.setStereotype("SpringBootApp");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "Entity")){
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "Entity");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new EntityGenerator());
                    }
                    mapping.setStereotype("Entity");
                    result.add(mapping);
                }
                if (me instanceof MClass) {
                    // The hook is asked again with the same stereotype name, so an override that
                    // returns a mapping for Entity supplies both the Java and the PHP entry, and
                    // neither default generator is used.
                    mapping = createMapping(me, "Entity");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PhpEntityGenerator());
                    }
                    mapping.setStereotype("Entity");
                    result.add(mapping);
                }
            }
            // Unlike Entity and Repository, this stereotype yields only the PHP controller
            // mapping.
            if (StereotypeHelper.hasStereotype(me, "PhpControllerGenerator")){
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "PhpControllerGenerator");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PhpControllerGenerator());
                    }
                    mapping.setStereotype("PhpControllerGenerator");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "Repository")){
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "Repository");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new RepositoryGenerator());
                    }
                    mapping.setStereotype("Repository");
                    result.add(mapping);
                }
                // Second Repository mapping, for the PHP repository generator; the hook is
                // consulted again, as for Entity.
                if (me instanceof MClass) {
                    mapping = createMapping(me, "Repository");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PhpRepositoryGenerator());
                    }
                    mapping.setStereotype("Repository");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "Impl")){
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "Impl");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new PoJoGenerator());
                    }
                    mapping.setStereotype("Impl");
                    result.add(mapping);
                }
            }
            // An ApiRessource class yields two mappings, ApiControllerBaseGenerator first and
            // ApiControllerGenerator second.
            if (StereotypeHelper.hasStereotype(me, "ApiRessource")){
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "ApiRessource");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new ApiControllerBaseGenerator());
                    }
                    mapping.setStereotype("ApiRessource");
                    result.add(mapping);
                }
                if (me instanceof MClass) {
                    mapping = createMapping(me, "ApiRessource");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new ApiControllerGenerator());
                    }
                    mapping.setStereotype("ApiRessource");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "TSType")){
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "TSType");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new TSTypeGenerator());
                    }
                    mapping.setStereotype("TSType");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "Logic")){
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "Logic");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new LogicGenerator());
                    }
                    mapping.setStereotype("Logic");
                    result.add(mapping);
                }
            }
            if (StereotypeHelper.hasStereotype(me, "RESTController")){
                CodeGeneratorMapping mapping = null;
                if (me instanceof MClass) {
                    mapping = createMapping(me, "RESTController");
                    if (mapping == null) {
                        mapping = CodeGeneratorMapping.create(me, new ControllerGenerator());
                    }
                    mapping.setStereotype("RESTController");
                    result.add(mapping);
                }
            }
        }
        // Mappings found by the superclass are appended after the stereotype-based ones, so
        // entries from the loop above come first in the result.
        List<CodeGeneratorMapping> annotatedGeneratorMappings = super.mapGenerators(m);
        for( CodeGeneratorMapping mapping : annotatedGeneratorMappings ) {
            // An entry already in the list, as judged by the mapping's equals, is not added a
            // second time; duplicates produced inside the loop itself are not removed.
            if( ! result.contains(mapping) ) {
                result.add(mapping);
            }
        }
        return result;
    }

    /**
     * Extension hook for subclasses: return a custom mapping for the element and stereotype, or
     * null to fall back to the default generator; this base version always returns null.
     */
    protected CodeGeneratorMapping createMapping(ModelElement me, String stereotypeName) {
        return null;
    }
}
