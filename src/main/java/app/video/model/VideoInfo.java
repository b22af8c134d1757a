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

    public String getName() { return name; }
    public String getPath() { return path; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public void setPath(String path) { this.path = path; }
    public void setName(String name) { this.name = name; }
    public void setTitle(String title) { this.title = title; }
    public void setFolder(String folder) { this.folder = folder; }
    public void setResolution(String resolution) { this.resolution = resolution; }
    public void setQuality(String quality) { this.quality = quality; }
}
