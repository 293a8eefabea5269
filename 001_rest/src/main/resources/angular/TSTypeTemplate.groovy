"""export interface ${element.name} {
${element.attributes.collect { "  ${it.name}: ${it.type};\n" }.join()}}
"""
