// Stand-in for the generator host: a piece of generated text.
package de.belsato.nxtgen;

public interface CodeBlock {
    /** The rendered text. */
    String getText();

    /** The relative path of the file this block goes to, or null for a part of another block. */
    String getPath();
}
