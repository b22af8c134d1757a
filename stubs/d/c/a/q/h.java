// Stand-in for the image library's lifecycle placeholder, called by its shrunk name.
package d.c.a.q;

public class h {
}
