// Stand-in for the image library's transformation type, called by its shrunk name.
package d.c.a.p;

public interface l {
}
