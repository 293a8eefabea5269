// Model for the REST cartridge: an application, a resource with a controlled operation, a
// repository and a PHP controller.
import de.belsato.nxtgen.model.Model
import de.belsato.nxtgen.oom.model.MAttribute
import de.belsato.nxtgen.oom.model.MClass
import de.belsato.nxtgen.oom.model.MOperation

def model = new Model()
def restClass = { String pkg, String name, String stereotype ->
    def c = new MClass(pkg, name)
    c.stereotypes << stereotype
    model.addModelElement(c)
    c
}

restClass('de.shop', 'ShopApplication', 'SpringBootApp')
def customer = restClass('de.shop.customer', 'Customer', 'ApiRessource')
customer.attributes << new MAttribute('name', 'String') << new MAttribute('email', 'String')
        << new MAttribute('age', 'Integer')
def approve = new MOperation('approve')
approve.stereotypes << 'Controlled'
customer.operations << approve
restClass('de.shop.customer', 'CustomerRepository', 'Repository')
def orders = restClass('', 'OrderController', 'PhpControllerGenerator')
orders.attributes << new MAttribute('orders', 'array')
orders.operations << new MOperation('list') << new MOperation('show')
model
