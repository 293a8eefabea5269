/*
 * Sets up generation in a Gradle project: the configuration exists at once, so builds can declare
 * dependencies on it, while the task is registered lazily and is only created when something asks
 * for it.
 */
package de.belsato.nxtgen.gradle;

import org.gradle.api.Plugin;
import org.gradle.api.Project;

/**
 * Creates the "cartridge" configuration, the classpath of the generator host and its cartridges,
 * and registers the "generate" task; the build that applies it sets the task's model.
 */
public class CGV19GeneratePlugin implements Plugin<Project> {

    @Override
    public void apply(Project project) {
        project.getConfigurations().create("cartridge");
        project.getTasks().register("generate", CGV19GenerateTask.class);
    }
}
