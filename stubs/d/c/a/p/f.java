// Stand-in for the image library's cache key type, called by its shrunk name.
package d.c.a.p;

public interface f {
}
