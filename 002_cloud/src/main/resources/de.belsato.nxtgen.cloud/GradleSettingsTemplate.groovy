import de.belsato.nxtgen.oom.StereotypeHelper

def modules = element.model.modelElements.findAll { StereotypeHelper.hasStereotype(it, 'CloudModule') }
"""${modules.collect { "include '${it.name.replaceFirst('/[^/]*$', '')}'\n" }.join()}"""
