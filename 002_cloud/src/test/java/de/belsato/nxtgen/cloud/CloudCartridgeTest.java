/*
 * Tests the cloud cartridge in two ways: an end-to-end run of an example model that checks the
 * Kubernetes, Compose and Gradle files, and direct calls to CloudCartridgeBase.mapGenerators on
 * small hand-built models. The run covers the transformations above, including the database
 * service and share derived from a module's tags. The mapping tests show that a createMapping
 * override replaces the default generator, and that only stereotyped elements of the right kind
 * get a mapping.
 */
package de.belsato.nxtgen.cloud;

import de.belsato.nxtgen.CodeGeneratorMapping;
import de.belsato.nxtgen.NextGen;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CloudCartridgeTest {

    @Test
    void generatesTheExampleModel(@TempDir Path out) throws Exception {
        // The script path is relative to the module folder, and the second argument is the output
        // root.
        NextGen.main(new String[]{"../examples/cloud.groovy", out.toString()});

        String deployment = Files.readString(out.resolve("k8s/customer-deployment.yaml"));
        // The image and container port come from the service's tags, which were copied into its
        // deployment element.
        assertTrue(deployment.contains("image: shop/customer:1.0"), deployment);
        assertTrue(deployment.contains("containerPort: 8080"), deployment);
        assertTrue(Files.readString(out.resolve("k8s/customer-service.yaml")).contains("port: 8080"));
        String ingress = Files.readString(out.resolve("k8s/web-ingress.yaml"));
        // The ingress is named after its file, its path comes from the source's tags, and it
        // routes to service "frontend".
        assertTrue(ingress.contains("name: web-ingress") && ingress.contains("path: /shop") && ingress.contains("name: frontend"), ingress);
        assertTrue(Files.readString(out.resolve("k8s/uploads-pvc.yaml")).contains("storage: 5Gi"));
        String compose = Files.readString(out.resolve("docker-compose.yml"));
        assertTrue(compose.contains("  customer:\n    image: shop/customer:1.0"), compose);
        assertTrue(compose.contains("  frontend:\n    image: nginx:1.27"), compose);
        // customer-db exists only because the customer module names a database image.
        assertTrue(compose.contains("  customer-db:\n    image: postgres:16"), compose);
        // The comparison is exact: one include line for the only module.
        assertEquals("include 'customer'\n", Files.readString(out.resolve("settings.gradle")));
        assertTrue(Files.readString(out.resolve("customer/build.gradle")).contains("id 'java'"));
        // 5432 comes from the module's "databasePort" tag, passed to the derived service.
        assertTrue(Files.readString(out.resolve("k8s/customer-db-deployment.yaml")).contains("containerPort: 5432"));
        // This is the share's fixed size, 1Gi.
        assertTrue(Files.readString(out.resolve("k8s/customer-db-data-pvc.yaml")).contains("storage: 1Gi"));
    }

    @Test
    void createMappingReplacesTheDefaultGeneratorAndKeepsTheStereotype() {
        Model model = new Model();
        // A plain element with the PermanentVolume stereotype, named like the file it stands for.
        ModelElement share = new ModelElement("k8s/data-pvc.yaml");
        share.getStereotypes().add("PermanentVolume");
        model.addModelElement(share);
        CodeGeneratorMapping own = CodeGeneratorMapping.create(share, (element, template) -> null);

        List<CodeGeneratorMapping> mappings = new CloudCartridgeBase() {
            @Override
            protected CodeGeneratorMapping createMapping(ModelElement me, String stereotypeName) {
                return own;
            }
        }.mapGenerators(model);

        // One stereotyped element gives exactly one mapping, the overridden one.
        assertEquals(1, mappings.size());
        assertSame(own, mappings.get(0));
        assertEquals("PermanentVolume", own.getStereotype());
    }

    @Test
    void unstereotypedElementsAndNonClassModulesGetNoMapping() {
        Model model = new Model();
        // No stereotype, so no mapping.
        model.addModelElement(new ModelElement("plain"));
        // A plain ModelElement with the CloudModule stereotype. It is not an MClass, so it gets no
        // mapping.
        ModelElement module = new ModelElement("customer/build.gradle");
        module.getStereotypes().add("CloudModule");
        model.addModelElement(module);
        MClass classModule = new MClass("shop", "order/build.gradle");
        classModule.getStereotypes().add("CloudModule");
        model.addModelElement(classModule);

        List<CodeGeneratorMapping> mappings = new CloudCartridgeBase().mapGenerators(model);

        // Of the three elements, only the MClass CloudModule is mapped.
        assertEquals(1, mappings.size());
        assertSame(classModule, mappings.get(0).getElement());
    }
}
