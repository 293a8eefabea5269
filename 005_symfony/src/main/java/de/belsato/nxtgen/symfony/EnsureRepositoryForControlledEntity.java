/*
 * Gives a repository class only to entities that a REST controller names, not to every entity.
 */
package de.belsato.nxtgen.symfony;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * The Entity E that a RESTController names in its tag "entity" gets its Repository ERepository,
 * in E's package.
 */
public class EnsureRepositoryForControlledEntity implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        String entityName = element.getTaggedValue("entity");
        if (!StereotypeHelper.hasStereotype(element, "RESTController") || entityName == null) {
            return;
        }
        // If no element of that name carries Entity, or the one found is not a class, nothing is
        // added. Example: the tag Customer gives CustomerRepository, with the literal stereotype
        // Repository.
        if (element.getModel().findModelElement(entityName, "Entity") instanceof MClass entity) {
            CreateServiceTrait.addClass(entity.getModel(), entity.getPackageName(), entityName + "Repository", "Repository");
        }
    }
}
