// Stand-in for the generator host: a PHP file, "<?php", its namespace line and its parts' text.
package de.belsato.nxtgen.php;

import de.belsato.nxtgen.CodeBlock;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class PhpCodeBlock implements CodeBlock {
    private final String outDir;
    private final String namespace;
    private final String name;
    private final List<CodeBlock> codeBlocks = new ArrayList<>();

    public PhpCodeBlock(String outDir, String namespace, String name) {
        this.outDir = outDir;
        this.namespace = namespace;
        this.name = name;
    }

    public void addCodeBlock(CodeBlock codeBlock) {
        codeBlocks.add(codeBlock);
    }

    @Override
    public String getText() {
        StringBuilder text = new StringBuilder("<?php\n\n");
        if (!namespace.isEmpty()) {
            text.append("namespace ").append(namespace).append(";\n\n");
        }
        codeBlocks.forEach(block -> text.append(block.getText()));
        return text.toString();
    }

    @Override
    public String getPath() {
        return Path.of(outDir, namespace.replace('\\', '/'), name + ".php").normalize().toString();
    }
}
