/*
 * Adds, beside each entity in the model, its Twig component class, the component's template and
 * the two form type classes.
 */
package de.belsato.nxtgen.symfony;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MClass;

/**
 * An Entity E gets, in its package, the Twig component class EComponent with its template
 * (named by its file path), the form type EType and the form type base ETypeBase.
 */
public class ComponentsForEntity implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        if (!(element instanceof MClass entity) || !StereotypeHelper.hasStereotype(element, "Entity")) {
            return;
        }
        String name = entity.getName();
        String packageName = entity.getPackageName();
        // For Product in App.Entity, these are ProductComponent, ProductType and ProductTypeBase.
        // Each one is skipped on its own if it already exists, so a partly present set gets
        // completed.
        CreateServiceTrait.addClass(entity.getModel(), packageName, name + "Component",
                SymfonyStereotypes.PHPCOMPONENT.getName());
        CreateServiceTrait.addClass(entity.getModel(), packageName, name + "Type",
                SymfonyStereotypes.FORMTYPECOMPONENT.getName());
        CreateServiceTrait.addClass(entity.getModel(), packageName, name + "TypeBase",
                SymfonyStereotypes.FORMTYPECOMPONENTBASE.getName());
        // The template element keeps the entity's package, but its name already holds a relative
        // path, slashes and file suffix included.
        CreateServiceTrait.addClass(entity.getModel(), packageName, "templates/components/" + name + "Component.html.twig",
                SymfonyStereotypes.TWIGCOMPONENT.getName());
    }
}
