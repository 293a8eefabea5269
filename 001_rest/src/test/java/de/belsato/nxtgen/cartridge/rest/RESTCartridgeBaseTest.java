/*
 * Tests the REST cartridge in two ways: a full run over an example model that reads back the
 * generated files, and direct calls to RESTCartridgeBase.mapGenerators on small hand-built models.
 * The full run checks the whole chain, from the transformations that add derived classes to the
 * generators and templates that write Java, TypeScript and PHP files. The mapping tests check how
 * many mappings each stereotype gives, in what order and with which generator types. They also
 * check that a subclass overriding createMapping takes over every mapping, and that elements which
 * are not classes are ignored.
 */
package de.belsato.nxtgen.cartridge.rest;

import de.belsato.nxtgen.CodeGeneratorMapping;
import de.belsato.nxtgen.NextGen;
import de.belsato.nxtgen.cartridge.rest.cntrl.ApiControllerBaseGenerator;
import de.belsato.nxtgen.cartridge.rest.cntrl.ApiControllerGenerator;
import de.belsato.nxtgen.cartridge.rest.entity.EntityGenerator;
import de.belsato.nxtgen.cartridge.rest.entity.PhpEntityGenerator;
import de.belsato.nxtgen.cartridge.rest.entity.PhpRepositoryGenerator;
import de.belsato.nxtgen.cartridge.rest.entity.RepositoryGenerator;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RESTCartridgeBaseTest {

    @Test
    void generatesTheExampleModel(@TempDir Path out) throws Exception {
        // The script path is relative, so this test expects to run with the module folder as its
        // working directory. The second argument is the output root.
        NextGen.main(new String[]{"../examples/rest.groovy", out.toString()});
        // The example's customer package folder, where most Java files are checked.
        Path java = out.resolve("src/main/java/de/shop/customer");

        assertTrue(Files.readString(out.resolve("src/main/java/de/shop/ShopApplication.java"))
                .contains("SpringApplication.run(ShopApplication.class, args);"));
        String entity = Files.readString(java.resolve("CustomerEntity.java"));
        // The expected text includes a four-space indent and newlines exactly. The entity is
        // printed as the failure message.
        assertTrue(entity.contains("@Id\n    @GeneratedValue\n    private Long id;") && entity.contains("private String email;"), entity);
        assertTrue(Files.readString(java.resolve("CustomerRepository.java")).contains("JpaRepository<CustomerEntity, Long>"));
        // The base class maps the controlled operation "approve" to a POST endpoint.
        assertTrue(Files.readString(java.resolve("CustomerApiControllerBase.java")).contains("@PostMapping(\"/approve\")"));
        assertTrue(Files.readString(java.resolve("CustomerApiController.java")).contains("extends CustomerApiControllerBase"));
        assertTrue(Files.readString(java.resolve("CustomerController.java")).contains("@RequestMapping(\"/customer\")"));
        assertTrue(Files.readString(java.resolve("CustomerLogic.java")).contains("@Service\npublic class CustomerLogic"));
        String fsm = Files.readString(java.resolve("CustomerFSM.java"));
        assertTrue(fsm.contains("private String state;") && fsm.contains("public void approve()"), fsm);
        // This comparison is exact: the fields keep the order name, email, age, and the model's
        // age type comes out as "number".
        assertEquals("export interface Customer {\n  name: string;\n  email: string;\n  age: number;\n}\n",
                Files.readString(out.resolve("src/app/model/Customer.ts")));
        // The PHP files are written flat under "src", not in a package folder.
        assertTrue(Files.readString(out.resolve("src/CustomerEntity.php")).contains("    public $id;\n    public $name;"));
        assertTrue(Files.readString(out.resolve("src/CustomerRepository.php")).contains("save(CustomerEntity $entity)"));
        assertTrue(Files.readString(out.resolve("src/OrderController.php")).contains("public function show()"));
    }

    /**
     * Builds a model that holds the given elements in the given order. The order matters, because
     * the mapping order follows it.
     */
    private static Model modelWith(ModelElement... elements) {
        Model model = new Model();
        for (ModelElement element : elements) {
            model.addModelElement(element);
        }
        return model;
    }

    private static MClass stereotyped(String name, String stereotype) {
        // Every class from this helper is in package "de.shop" and has exactly one stereotype.
        MClass mClass = new MClass("de.shop", name);
        mClass.getStereotypes().add(stereotype);
        return mClass;
    }

    @Test
    void entityRepositoryAndResourceGetTwoMappingsEach() {
        // One element per stereotype: Entity, Repository and ApiRessource.
        List<CodeGeneratorMapping> mappings = new RESTCartridgeBase().mapGenerators(modelWith(
                stereotyped("Customer", "Entity"), stereotyped("CustomerRepository", "Repository"),
                stereotyped("Order", "ApiRessource")));

        // Each of the three elements gets two mappings, so there are 3 × 2 = 6. They come in
        // element order, with the Java generator before the PHP one where there is both.
        assertEquals(6, mappings.size());
        assertInstanceOf(EntityGenerator.class, mappings.get(0).getGenerator());
        assertInstanceOf(PhpEntityGenerator.class, mappings.get(1).getGenerator());
        assertInstanceOf(RepositoryGenerator.class, mappings.get(2).getGenerator());
        assertInstanceOf(PhpRepositoryGenerator.class, mappings.get(3).getGenerator());
        assertInstanceOf(ApiControllerBaseGenerator.class, mappings.get(4).getGenerator());
        assertInstanceOf(ApiControllerGenerator.class, mappings.get(5).getGenerator());
        // A mapping records the stereotype it was chosen for.
        assertEquals("ApiRessource", mappings.get(5).getStereotype());
    }

    @Test
    void createMappingReplacesBothDefaults() {
        MClass customer = stereotyped("Customer", "Entity");
        // The mapping is built from the element, and its generator returns null.
        CodeGeneratorMapping own = CodeGeneratorMapping.create(customer, (element, template) -> null);

        // The anonymous subclass sends every mapping through createMapping, which here always
        // returns the same object.
        List<CodeGeneratorMapping> mappings = new RESTCartridgeBase() {
            @Override
            protected CodeGeneratorMapping createMapping(ModelElement me, String stereotypeName) {
                return own;
            }
        }.mapGenerators(modelWith(customer));

        // An Entity normally gets two mappings, so the same object appears twice.
        assertEquals(List.of(own, own), mappings);
        // create took "Entity" from the customer element's stereotype.
        assertEquals("Entity", own.getStereotype());
    }

    @Test
    void nonClassElementsGetNoMapping() {
        // A plain ModelElement, not an MClass, even though it has a stereotype.
        ModelElement app = new ModelElement("ShopApplication");
        app.getStereotypes().add("SpringBootApp");

        assertTrue(new RESTCartridgeBase().mapGenerators(modelWith(app)).isEmpty());
    }
}
