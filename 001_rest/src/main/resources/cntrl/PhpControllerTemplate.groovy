// A PHP controller: a property per attribute, a method per operation.
"""class ${element.name}
{
${element.attributes.collect { "    public \$${it.name};\n" }.join()}${element.operations.collect { """
    public function ${it.name}()
    {
    }
""" }.join()}}
"""
