/*
 * Adds a state-machine class to the model for every class that has at least one operation
 * stereotyped "Controlled". The new class is created through ResourceToController.addClass, so
 * running the transformation again on the same model adds nothing.
 */
package de.belsato.nxtgen.cartridge.rest.transformations;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;
import de.belsato.nxtgen.oom.model.MAttribute;
import de.belsato.nxtgen.oom.model.MClass;
import de.belsato.nxtgen.oom.model.MOperation;

import java.util.List;

/**
 * A class with operations stereotyped Controlled gets its state machine, the Impl class
 * ClassFSM in the same package, with the attribute "state : String" and an operation per
 * controlled operation.
 */
public class ControlledOperationToFSM implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        // Plain model elements that are not classes are skipped.
        if (!(element instanceof MClass owner)) {
            return;
        }
        // The controlled operations keep the order in which the owner lists them.
        List<MOperation> controlled = owner.getOperations().stream()
                .filter(operation -> StereotypeHelper.hasStereotype(operation, "Controlled")).toList();
        // A class with no controlled operation gets no state-machine class at all.
        if (controlled.isEmpty()) {
            return;
        }
        // Class Customer gets CustomerFSM, with stereotype "Impl" and Customer's package.
        MClass fsm = ResourceToController.addClass(owner.getModel(), owner.getPackageName(), owner.getName() + "FSM", "Impl");
        // Null means a CustomerFSM with stereotype "Impl" already exists, so its attributes and
        // operations are left as they are.
        if (fsm != null) {
            fsm.getAttributes().add(new MAttribute("state", "String"));
            // Each new operation is built from the name alone. For "approve", the test expects
            // "public void approve()".
            controlled.forEach(operation -> fsm.getOperations().add(new MOperation(operation.getName())));
        }
    }
}
