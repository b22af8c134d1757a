package app.video.callback;

import app.media.ui.AudioAdapter;
import app.media.ui.ImageAdapter;
import app.media.ui.VideoAdapter;
import app.video.model.FolderInfo;
import app.video.model.VideoInfo;

import java.util.ArrayList;

/**
 * The host implements this to react to rows from the audio, image and video adapters.
 */
public interface AdapterCallback {

    void onFolderItemsChanged(
            AudioAdapter.AudioViewHolder holder,
            int position,
            ArrayList<FolderInfo> folders,
            ArrayList<String> folderPaths);

    /**
     * DoubleClickListener passes filteredNames as videoTitles; its entries are video paths.
     */
    void onVideoItemClick(
            VideoAdapter.VideoViewHolder holder,
            int position,
            ArrayList<VideoInfo> videos,
            ArrayList<String> videoTitles);

    void onFolderItemClick(
            ImageAdapter.ImageViewHolder holder,
            int position,
            ArrayList<VideoInfo> videos,
            ItemSelectionListener listener);

    void onFolderClick(int position, ImageAdapter adapter);

    void onVideoClick(int position, VideoAdapter adapter);
}
