// Model for the Laravel cartridge: two Eloquent models and a Filament resource with a managed relation.
import de.belsato.nxtgen.model.Model
import de.belsato.nxtgen.oom.model.MAttribute
import de.belsato.nxtgen.oom.model.MClass

def model = new Model()
def laravelClass = { String pkg, String name, String stereotype, List<MAttribute> attributes ->
    def c = new MClass(pkg, name)
    c.stereotypes << stereotype
    c.attributes.addAll(attributes)
    model.addModelElement(c)
}

laravelClass('App.Models', 'Customer', 'LaravelModel',
        [new MAttribute('name', 'string'), new MAttribute('email', 'string'), new MAttribute('active', 'boolean')])
laravelClass('App.Models', 'Order', 'LaravelModel',
        [new MAttribute('number', 'string'), new MAttribute('total', 'integer')])
def orders = new MAttribute('orders', 'HasMany')
orders.stereotypes << 'ManagedRelation'
laravelClass('App.Filament.Resources', 'CustomerResource', 'FilamentResource', [orders])
model
