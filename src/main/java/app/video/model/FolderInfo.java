package app.video.model;

/**
 * Mutable data for one folder row; no field is checked.
 */
public class FolderInfo {

    public String cover;
    public String name;
    public String path;

    public String getName() { return name; }
    public String getCover() { return cover; }
}
