// Stand-in for the media library's load error policy, called by its shrunk name.
package d.d.a.a.h1;

public class u {
}
