def types = [String: 'string', Integer: 'number', Long: 'number', Short: 'number', Double: 'number',
             Float: 'number', BigDecimal: 'number', int: 'number', long: 'number', short: 'number',
             double: 'number', float: 'number', Boolean: 'boolean', boolean: 'boolean']
"""export interface ${element.name} {
${element.attributes.collect { "  ${it.name}: ${types[it.type] ?: it.type};\n" }.join()}}
"""
