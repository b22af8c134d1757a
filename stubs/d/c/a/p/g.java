// Stand-in for the image library's named request option, called by its shrunk name.
package d.c.a.p;

public class g {
}
