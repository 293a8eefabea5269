import de.belsato.nxtgen.oom.StereotypeHelper

def deployables = element.model.modelElements.findAll { StereotypeHelper.hasStereotype(it, 'CloudDeployable') }
"""services:
${deployables.collect { """  ${it.getTaggedValue('service')}:
    image: ${it.getTaggedValue('image')}
    ports:
      - "${it.getTaggedValue('port')}:${it.getTaggedValue('port')}"
""" }.join()}"""
