// Stand-in for the image library's disk cache strategy, called by its shrunk name.
package d.c.a.p.n;

public class k {
}
