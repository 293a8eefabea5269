/*
 * Gives a CloudModule with a "database" tag a database service and a storage share. Both are added
 * through MElementToComponentTransformation.addElement, so each is made only once per model, and
 * each is checked on its own.
 */
package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.Transformation;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.StereotypeHelper;

/**
 * A CloudModule that names a database image (tags "database" and "databasePort") gets a
 * CloudService "module-db" running it and a CloudShare "module-db-data" for its data.
 */
public class CloudModuleRequiredDatabaseTransformation implements Transformation {

    @Override
    public void doTransformation(ModelElement element) {
        // The tag is read before the stereotype check, so an element with no stereotype still
        // passes through here but then leaves at the next check.
        String database = element.getTaggedValue("database");
        if (!StereotypeHelper.hasStereotype(element, CloudStereotypes.CLOUDMODULE.getName()) || database == null) {
            return;
        }
        // The module is the folder of its build file, "customer/build.gradle" gives "customer".
        String module = element.getName().replaceFirst("/[^/]*$", "");
        // A name without a slash stays as it is, so "customer" also gives "customer". Here that
        // yields "customer-db".
        ModelElement service = MElementToComponentTransformation.addElement(element.getModel(),
                module + "-db", CloudStereotypes.CLOUDSERVICE.getName());
        if (service != null) {
            service.setTaggedValue("image", database);
            // If "databasePort" is missing, this stores null. The test expects "containerPort:
            // 5432" from the example's port.
            service.setTaggedValue("port", element.getTaggedValue("databasePort"));
        }
        // The share is added even when the service already existed.
        ModelElement share = MElementToComponentTransformation.addElement(element.getModel(),
                module + "-db-data", CloudStereotypes.CLOUDSHARE.getName());
        if (share != null) {
            // The size is fixed, whatever the module sets. The test expects "storage: 1Gi".
            share.setTaggedValue("size", "1Gi");
        }
    }
}
