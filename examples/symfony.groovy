// Model for the Symfony cartridge: two entities and a REST controller, on its base, for one of them.
import de.belsato.nxtgen.model.Model
import de.belsato.nxtgen.oom.model.MAttribute
import de.belsato.nxtgen.oom.model.MClass

def model = new Model()
def symfonyClass = { String pkg, String name, String stereotype, Map attributes, Map tags = [:] ->
    def c = new MClass(pkg, name)
    c.stereotypes << stereotype
    attributes.each { n, type -> c.attributes << new MAttribute(n, type) }
    tags.each { k, v -> c.setTaggedValue(k, v) }
    model.addModelElement(c)
}

symfonyClass('App.Entity', 'Customer', 'Entity', [name: 'string', email: 'string'])
symfonyClass('App.Entity', 'Product', 'Entity', [title: 'string', price: 'int'])
symfonyClass('App.Controller', 'CustomerController', 'RESTController', [:], [entity: 'Customer'])
symfonyClass('App.Controller', 'CustomerControllerBase', 'RESTControllerBase', [:])
model
