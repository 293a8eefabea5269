"""class ${element.name}
{
${element.attributes.collect { "    public \$${it.name};\n" }.join()}}
"""
