// Stand-in for the image library's downsample strategy, called by its shrunk name.
package d.c.a.p.p.c;

public class l {
}
