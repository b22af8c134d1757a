// Stand-in for the image library's request options, called by its shrunk name.
package d.c.a.t;

public class e_2 extends a<e_2> {
}
