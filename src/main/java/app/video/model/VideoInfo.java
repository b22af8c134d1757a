/*
 * Mutable row for one video, with no checks on any field. VideoAdapter reads name for the title
 * and the search, and path for binding, selection and the filtered path list. It reads date, size,
 * resolution and folder only in the list layout.
 */
package app.video.model;

public class VideoInfo {

    public String path;
    public String name;
    public String resolution;
    public String folder;
    public String date;
    public String size;
    public boolean checked;

    public String getName() { return name; }
    public String getPath() { return path; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public void setPath(String path) { this.path = path; }
    public void setName(String name) { this.name = name; }
    public void setDate(String date) { this.date = date; }
    public void setFolder(String folder) { this.folder = folder; }
    public void setSize(String size) { this.size = size; }
    public void setResolution(String resolution) { this.resolution = resolution; }
}
