// A plain class: a field with getter and setter per attribute, a method per operation.
"""package ${element.packageName};

public class ${element.name} {
${element.attributes.collect { """
    private ${it.type} ${it.name};
""" }.join()}${element.attributes.collect { """
    public ${it.type} get${it.name.capitalize()}() {
        return ${it.name};
    }

    public void set${it.name.capitalize()}(${it.type} ${it.name}) {
        this.${it.name} = ${it.name};
    }
""" }.join()}${element.operations.collect { """
    public void ${it.name}() {
    }
""" }.join()}}
"""
