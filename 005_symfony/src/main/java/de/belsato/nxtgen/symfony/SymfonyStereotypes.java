/*
 * Maps the Symfony stereotypes to the exact strings used in the model. toString returns that
 * string, so concatenation gives "TwigComponent" rather than the constant name TWIGCOMPONENT.
 */
package de.belsato.nxtgen.symfony;

public enum SymfonyStereotypes {
    SYMFONYAPP("SymfonyApp"),
    PHPPACKAGE("PhpPackage"),
    TWIGCOMPONENT("TwigComponent"),
    PHPCNTRLSERVICE("PhpCntrlService"),
    FORMTYPECOMPONENT("FormTypeComponent"),
    FORMTYPECOMPONENTBASE("FormTypeComponentBase"),
    PHPCOMPONENT("PhpComponent"),
    PHPCNTRLSERVICETRAIT("PhpCntrlServiceTrait");

    private String name;

    private SymfonyStereotypes(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }

    public String getName() {
        return this.name;
    }
}
