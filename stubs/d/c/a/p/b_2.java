// Stand-in for the image library's decode format, called by its shrunk name.
package d.c.a.p;

public enum b_2 {
    PREFER_ARGB_8888
}
