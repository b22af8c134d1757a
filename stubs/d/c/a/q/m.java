// Stand-in for the image library's request manager tree node, called by its shrunk name.
package d.c.a.q;

public class m {
}
