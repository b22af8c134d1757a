/*
 * Lets a media adapter hand item clicks back to its host. Each item-click method gets the holder,
 * the position and the adapter's current list. In VideoAdapter, onVideoItemClick receives videos
 * and filteredPaths, which hold one path per video in the same order.
 */
package app.video.callback;

import app.media.ui.AudioAdapter;
import app.media.ui.ImageAdapter;
import app.media.ui.VideoAdapter;
import app.video.model.FolderInfo;
import app.video.model.VideoInfo;

import java.util.ArrayList;

public interface AdapterCallback {

    void onAudioItemClick(
            AudioAdapter.AudioViewHolder holder,
            int position,
            ArrayList<FolderInfo> songs,
            ArrayList<String> songPaths);

    void onVideoItemClick(
            VideoAdapter.VideoViewHolder holder,
            int position,
            ArrayList<VideoInfo> videos,
            ArrayList<String> videoPaths);

    void onImageItemClick(
            ImageAdapter.ImageViewHolder holder,
            int position,
            ArrayList<VideoInfo> images,
            ItemSelectionListener listener);

    void onImageClick(int position, ImageAdapter adapter);

    void onVideoClick(int position, VideoAdapter adapter);
}
