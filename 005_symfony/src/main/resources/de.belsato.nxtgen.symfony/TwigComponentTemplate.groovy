// templates/components/EComponent.html.twig: the template of component EComponent, a row per attribute of E.
def entity = element.model.findModelElement(element.name.replaceFirst(/^.*\//, '').replaceFirst(/Component\.html\.twig$/, ''), 'Entity')
def variable = entity.name.uncapitalize()
"""<div{{ attributes }}>
    <dl>
${entity.attributes.collect { """        <dt>${it.name}</dt>
        <dd>{{ ${variable}.${it.name} }}</dd>
""" }.join()}    </dl>
</div>
"""
