// Stand-in for the generator host: a list section that renders as prefix + items joined by the
// separator, or as nothing while it holds no item. Its name only labels it in the host.
package de.belsato.nxtgen.target;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyPrefixedListSection {
    private final String prefix;
    private final String separator;
    private final List<String> items = new ArrayList<>();

    public NonEmptyPrefixedListSection(String name, String prefix, String separator) {
        this.prefix = prefix;
        this.separator = separator;
    }

    public void add(String item) {
        items.add(item);
    }

    @Override
    public String toString() {
        return items.isEmpty() ? "" : prefix + String.join(separator, items);
    }
}
