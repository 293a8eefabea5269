// Stand-in for the generator host: the file an element is written to, dir/prefix + name + suffix.
package de.belsato.nxtgen.filestrategies;

import de.belsato.nxtgen.model.ModelElement;

import java.nio.file.Path;

public class GeneralFileStrategy {
    private final String dir;
    private final String prefix;
    private final String suffix;

    public GeneralFileStrategy(String dir, String prefix, String suffix) {
        this.dir = dir;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String getPath(ModelElement element) {
        return Path.of(dir, prefix + element.getName() + suffix).normalize().toString();
    }
}
