package app.video.model;

/**
 * Mutable data for one song row; no field is checked.
 */
public class FolderInfo {

    public String time;
    public String name;
    public String path;

    public String getName() { return name; }
    public String getTime() { return time; }
}
