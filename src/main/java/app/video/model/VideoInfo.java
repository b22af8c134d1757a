package app.video.model;

/**
 * Mutable data for one video. name is used for filtering, path for thumbnails.
 */
public class VideoInfo {

    public String path;
    public String name;
    public String quality;
    public String folder;
    public String title;
    public String resolution;
    public boolean checked;
}
