// Stand-in for the generator host: a block whose text is a Groovy template script evaluated with
// the variable "element" bound; its file path, if any, comes from its file strategy.
package de.belsato.nxtgen;

import de.belsato.nxtgen.filestrategies.GeneralFileStrategy;
import de.belsato.nxtgen.model.ModelElement;
import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class GroovyCodeBlockImpl implements CodeBlock {
    private final String name;
    private final ModelElement element;
    private final String templateResource;
    private GeneralFileStrategy fileStrategy;

    public GroovyCodeBlockImpl(String name, ModelElement element, String templateResource) {
        this.name = name;
        this.element = element;
        this.templateResource = templateResource;
    }

    public void setToFileStrategy(GeneralFileStrategy fileStrategy) {
        this.fileStrategy = fileStrategy;
    }

    @Override
    public String getText() {
        var template = GroovyCodeBlockImpl.class.getResourceAsStream(templateResource);
        if (template == null) {
            throw new IllegalStateException("template " + templateResource + " of block " + name + " not found");
        }
        Binding binding = new Binding();
        binding.setVariable("element", element);
        try (Reader reader = new InputStreamReader(template, StandardCharsets.UTF_8)) {
            return String.valueOf(new GroovyShell(GroovyCodeBlockImpl.class.getClassLoader(), binding).evaluate(reader));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String getPath() {
        return fileStrategy == null ? null : fileStrategy.getPath(element);
    }
}
