// Model for the cloud cartridge: two services, an ingress, a share and a module with a database.
import de.belsato.nxtgen.model.Model
import de.belsato.nxtgen.model.ModelElement
import de.belsato.nxtgen.oom.model.MClass

def model = new Model()
def element = { ModelElement e, String stereotype, Map tags ->
    e.stereotypes << stereotype
    tags.each { k, v -> e.setTaggedValue(k, v) }
    model.addModelElement(e)
}

element(new ModelElement('customer'), 'CloudService', [image: 'shop/customer:1.0', port: '8080'])
element(new ModelElement('frontend'), 'CloudService', [image: 'nginx:1.27', port: '80'])
element(new ModelElement('web'), 'IngressService', [service: 'frontend', path: '/shop', port: '80'])
element(new ModelElement('uploads'), 'CloudShare', [size: '5Gi'])
element(new MClass('de.shop.customer', 'customer/build.gradle'), 'CloudModule', [database: 'postgres:16', databasePort: '5432'])
model
