/*
 * Holds two public int bounds, from and to, with no checks between them.
 */
package app.media;

public class Range {
    public int from, to;
}
