/*
 * Gradle task that runs the generator main class in a separate Java process, passing the
 * configured model string as its only argument.
 */
package de.belsato.nxtgen.gradle;

import java.util.List;

import javax.inject.Inject;

import org.gradle.api.DefaultTask;
import org.gradle.api.Project;
import org.gradle.api.provider.Property;
import org.gradle.api.tasks.Input;
import org.gradle.api.tasks.TaskAction;

abstract class CGV19GenerateTask extends DefaultTask {

    @Inject
    public CGV19GenerateTask() {
    }

    @Input
    public abstract Property<String> getModel();

    @TaskAction
    public void generate() {
        Project project = getProject();

        // get() throws if no model was set, so the task fails before launching anything.
        var model = getModel().get();
        project.javaexec(execSpec -> {
            execSpec.getMainClass().set("de.belsato.nxtgen.NextGen");
            // getByName throws if the project defines no "cartridge" configuration.
            execSpec.setClasspath(project.getConfigurations().getByName("cartridge"));
            execSpec.setArgs(List.of(model));
        });
    }
}
