// Stand-in for the image library's request priority, called by its shrunk name.
package d.c.a;

public class h {
}
