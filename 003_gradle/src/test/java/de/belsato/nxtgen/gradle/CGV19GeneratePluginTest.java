/*
 * Tests the plugin in a Gradle project built in memory over a temporary folder. The helper applies
 * the plugin by its id, puts the host, the cloud cartridge and Groovy on the cartridge
 * configuration, and returns the registered task. Each test then runs that task by calling its
 * actions in order. One test generates from the cloud example script into the project folder; the
 * other sets no model and checks the failure message.
 */
package de.belsato.nxtgen.gradle;

import de.belsato.nxtgen.NextGen;
import de.belsato.nxtgen.cloud.CloudCartridgeBase;
import groovy.lang.GroovyShell;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CGV19GeneratePluginTest {

    private static Task generateTask(Path projectDir) {
        Project project = ProjectBuilder.builder().withProjectDir(projectDir.toFile()).build();
        project.getPluginManager().apply("de.belsato.nxtgen.generate");
        // Each class's code source location is the jar or class folder it was loaded from, so the
        // configuration gets the same classes the test itself runs with.
        for (Class<?> type : new Class<?>[]{NextGen.class, CloudCartridgeBase.class, GroovyShell.class}) {
            project.getDependencies().add("cartridge",
                    project.files(type.getProtectionDomain().getCodeSource().getLocation().getPath()));
        }
        return project.getTasks().getByName("generate");
    }

    private static void run(Task task) {
        // Calling the actions directly bypasses Gradle's task graph and its input validation
        // before execution, so a missing model only surfaces when an action reads it.
        task.getActions().forEach(action -> action.execute(task));
    }

    @Test
    void generatesTheCloudExampleIntoTheProjectFolder(@TempDir Path projectDir) throws Exception {
        Task task = generateTask(projectDir);
        ((CGV19GenerateTask) task).getModel().set(new File("../examples/cloud.groovy").getAbsolutePath());

        run(task);

        assertTrue(Files.readString(projectDir.resolve("k8s/customer-deployment.yaml")).contains("image: shop/customer:1.0"));
        assertTrue(Files.exists(projectDir.resolve("docker-compose.yml")));
    }

    @Test
    void failsWithoutAModel(@TempDir Path projectDir) {
        Task task = generateTask(projectDir);

        RuntimeException failure = assertThrows(RuntimeException.class, () -> run(task));
        assertTrue(failure.getMessage().contains("property 'model'"), failure.getMessage());
    }
}
