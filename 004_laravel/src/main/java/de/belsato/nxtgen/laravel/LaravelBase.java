/*
 * Registers the Laravel and Filament cartridge. It adds three transformations to those of the base
 * cartridge. It maps each stereotyped class to a generator for every Laravel or Filament
 * stereotype it carries. Mappings found through the base cartridge's annotation scanning are added
 * afterwards. Subclasses can swap in their own generator per stereotype through createMapping
 * without changing the matching logic.
 */
package de.belsato.nxtgen.laravel;

import de.belsato.nxtgen.CodeGeneratorMapping;
import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.cartridges.AnnotatedCartridgeImpl;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

import java.util.ArrayList;
import java.util.List;

public class LaravelBase extends AnnotatedCartridgeImpl {

  public String getName() {
    return "LaravelBase";
  }

  @Override
  public List<Transformation> getTransformations() {
    // The list returned by the superclass is extended in place, and the three transformations are
    // appended after whatever it already holds.
    List<Transformation> result = super.getTransformations();
    result.add(new CreateModelInfrastructureTransformation());
    result.add(new CreateResourceInfrastructure());
    result.add(new CreateRelationManager());
    return result;
  }

  @Override
  public List<CodeGeneratorMapping> mapGenerators(Model m) {
    List<CodeGeneratorMapping> result = new ArrayList<>();
    for (ModelElement me : m.getModelElements()) {
      // Elements with no stereotypes are skipped before any of the seven checks below.
      if (me.getStereotypes().isEmpty()) {
        continue;
      }

      // LaravelSeeder
      if (StereotypeHelper.hasStereotype(me, "LaravelSeeder")) {
        CodeGeneratorMapping mapping = null;
        if (me instanceof MClass) {
          mapping = createMapping(me, "LaravelSeeder");
          // A null from the createMapping hook means the built-in generator is used. The
          // stereotype is set in both cases.
          if (mapping == null) {
            mapping = CodeGeneratorMapping.create(me, new SeederGenerator());
          }
          mapping.setStereotype("LaravelSeeder");
          result.add(mapping);
        }
      }
      // LaravelModel
      if (StereotypeHelper.hasStereotype(me, "LaravelModel")) {
        CodeGeneratorMapping mapping = null;
        if (me instanceof MClass) {
          mapping = createMapping(me, "LaravelModel");
          if (mapping == null) {
            mapping = CodeGeneratorMapping.create(me, new ModelGenerator());
          }
          mapping.setStereotype("LaravelModel");
          result.add(mapping);
        }
      }
      // FilamentPage
      if (StereotypeHelper.hasStereotype(me, "FilamentPage")) {
        CodeGeneratorMapping mapping = null;
        if (me instanceof MClass) {
          mapping = createMapping(me, "FilamentPage");
          if (mapping == null) {
            mapping = CodeGeneratorMapping.create(me, new FilamentPageGenerator());
          }
          mapping.setStereotype("FilamentPage");
          result.add(mapping);
        }
      }
      // FilamentResource
      if (StereotypeHelper.hasStereotype(me, "FilamentResource")) {
        CodeGeneratorMapping mapping = null;
        if (me instanceof MClass) {
          mapping = createMapping(me, "FilamentResource");
          if (mapping == null) {
            mapping = CodeGeneratorMapping.create(me, new FilamentResourceGenerator());
          }
          mapping.setStereotype("FilamentResource");
          result.add(mapping);
        }
      }
      // FilamentRelationManager
      if (StereotypeHelper.hasStereotype(me, "FilamentRelationManager")) {
        CodeGeneratorMapping mapping = null;
        if (me instanceof MClass) {
          mapping = createMapping(me, "FilamentRelationManager");
          if (mapping == null) {
            mapping = CodeGeneratorMapping.create(me, new FilamentRelationManagerGenerator());
          }
          mapping.setStereotype("FilamentRelationManager");
          result.add(mapping);
        }
      }
      // LaravelFactory
      if (StereotypeHelper.hasStereotype(me, "LaravelFactory")) {
        CodeGeneratorMapping mapping = null;
        if (me instanceof MClass) {
          mapping = createMapping(me, "LaravelFactory");
          if (mapping == null) {
            mapping = CodeGeneratorMapping.create(me, new FactoryGenerator());
          }
          mapping.setStereotype("LaravelFactory");
          result.add(mapping);
        }
      }
      // LaravelMigration
      if (StereotypeHelper.hasStereotype(me, "LaravelMigration")) {
        CodeGeneratorMapping mapping = null;
        if (me instanceof MClass) {
          mapping = createMapping(me, "LaravelMigration");
          if (mapping == null) {
            mapping = CodeGeneratorMapping.create(me, new MigrationGenerator());
          }
          mapping.setStereotype("LaravelMigration");
          result.add(mapping);
        }
      }
    }
    // Mappings from the annotation-based superclass are added only when the list does not already
    // contain an equal one, so entries built above keep their position ahead of them.
    List<CodeGeneratorMapping> annotatedGeneratorMappings = super.mapGenerators(m);
    for (CodeGeneratorMapping mapping : annotatedGeneratorMappings) {
      if (!result.contains(mapping)) {
        result.add(mapping);
      }
    }
    return result;
  }

  /**
   * Extension point called once per matching stereotype. It returns null here, so the default
   * generators apply. A subclass returning a mapping replaces the default for that stereotype.
   */
  protected CodeGeneratorMapping createMapping(ModelElement me, String stereotypeName) {
    return null;
  }
}
