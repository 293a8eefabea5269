/*
 * Tests the Symfony cartridge. One test runs the host on the example script and checks the
 * generated entity, repository, controller, component and form files. Two tests check how
 * mapGenerators builds generator mappings. One checks how the implements clause is rendered.
 */
package de.belsato.nxtgen.symfony;

import de.belsato.nxtgen.CodeGeneratorMapping;
import de.belsato.nxtgen.NextGen;
import de.belsato.nxtgen.model.Model;
import de.belsato.nxtgen.model.ModelElement;
import de.belsato.nxtgen.oom.model.MClass;
import de.belsato.nxtgen.symfony.php.PhpImplementsSection;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SymfonyCartridgeBaseTest {

    @Test
    void generatesTheExampleModel(@TempDir Path out) throws Exception {
        // Entities and controllers are expected below src of the output folder, placed by package.
        // The Twig template is expected at the output root under templates/components, following
        // the element's path-like name.
        NextGen.main(new String[]{"../examples/symfony.groovy", out.toString()});
        Path entities = out.resolve("src/App/Entity");
        Path controllers = out.resolve("src/App/Controller");

        String customer = Files.readString(entities.resolve("Customer.php"));
        assertTrue(customer.contains("#[ORM\\Entity(repositoryClass: CustomerRepository::class)]"), customer);
        // The id block comes from the attribute that PhpEnsureEntityDefinitions inserts, rendered
        // as a nullable int with Doctrine ORM attributes. Its newlines and four-space indents must
        // match exactly.
        assertTrue(customer.contains("#[ORM\\Id]\n    #[ORM\\GeneratedValue]\n    #[ORM\\Column]\n    private ?int $id = null;"), customer);
        assertTrue(Files.readString(entities.resolve("Product.php")).contains("private ?int $price = null;"));
        // The repository lies beside Customer in src/App/Entity because
        // EnsureRepositoryForControlledEntity puts it in the entity's package.
        assertTrue(Files.readString(entities.resolve("CustomerRepository.php")).contains("parent::__construct($registry, Customer::class);"));
        String controller = Files.readString(controllers.resolve("CustomerController.php"));
        // The service and trait files below check the names that CntrlServiceForRESTController and
        // CreateServiceTrait derive: CustomerController plus Service, then plus Trait.
        assertTrue(controller.contains("#[Route('/customer')]") && controller.contains("extends CustomerControllerBase"), controller);
        assertTrue(Files.readString(controllers.resolve("CustomerControllerBase.php")).contains("CustomerControllerService $service"));
        assertTrue(Files.readString(controllers.resolve("CustomerControllerService.php")).contains("use CustomerControllerServiceTrait;"));
        assertTrue(Files.readString(controllers.resolve("CustomerControllerServiceTrait.php")).contains("use App\\Entity\\Customer;"));
        assertTrue(Files.readString(entities.resolve("ProductComponent.php")).contains("public Product $product;"));
        assertTrue(Files.readString(out.resolve("templates/components/ProductComponent.html.twig")).contains("{{ product.title }}"));
        assertTrue(Files.readString(entities.resolve("ProductType.php")).contains("->add('title')\n            ->add('price');"));
        assertTrue(Files.readString(entities.resolve("ProductTypeBase.php")).contains("'data_class' => Product::class"));
        // Product must get no repository. This holds only as long as no REST controller in the
        // example names Product in its entity tag.
        assertTrue(Files.notExists(entities.resolve("ProductRepository.php")));
    }

    @Test
    void createMappingReplacesTheDefaultGenerator() {
        Model model = new Model();
        MClass customer = new MClass("App.Entity", "Customer");
        customer.getStereotypes().add("Entity");
        model.addModelElement(customer);
        CodeGeneratorMapping own = CodeGeneratorMapping.create(customer, (element, template) -> null);

        // The override shows mapGenerators building each mapping through createMapping and then
        // setting the element's stereotype, here Entity, on it.
        List<CodeGeneratorMapping> mappings = new SymfonyCartridgeBase() {
            @Override
            protected CodeGeneratorMapping createMapping(ModelElement me, String stereotypeName) {
                return own;
            }
        }.mapGenerators(model);

        assertEquals(List.of(own), mappings);
        assertEquals("Entity", own.getStereotype());
    }

    @Test
    void nonClassElementsGetNoMapping() {
        Model model = new Model();
        // A plain ModelElement with a Twig component stereotype and a path-like name gets no
        // mapping, because only class elements are mapped here.
        ModelElement twig = new ModelElement("templates/components/CustomerComponent.html.twig");
        twig.getStereotypes().add("TwigComponent");
        model.addModelElement(twig);

        assertTrue(new SymfonyCartridgeBase().mapGenerators(model).isEmpty());
    }

    @Test
    void implementsSectionListsItsNamesOrNothing() {
        PhpImplementsSection section = new PhpImplementsSection();
        // With no names, the section renders as an empty string rather than a bare keyword. Names
        // appear in the order they were added, separated by a comma and a space.
        assertEquals("", section.toString());
        section.add("A");
        section.add("B");
        assertEquals("implements A, B", section.toString());
    }
}
