/*
 * Configures a list section keyed "php-implements", prefixed with "implements " and joined by ",
 * ".
 */
package de.belsato.nxtgen.symfony.php;

import de.belsato.nxtgen.target.NonEmptyPrefixedListSection;

public class PhpImplementsSection extends NonEmptyPrefixedListSection {

  public PhpImplementsSection() {
    super("php-implements", "implements ", ", ");
  }

}
