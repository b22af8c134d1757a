/*
 * Shows VideoInfo rows in a RecyclerView, in one of two layouts chosen from the layout manager,
 * and narrows them by a name search. onBindViewHolder fills each row, runs a slide-in animation
 * and attaches listeners that carry the adapter, holder and position. The double-tap listener on
 * the detail text passes the current videos and filteredPaths to callback. The filter keeps videos
 * and filteredPaths parallel, with one path per kept video in the same order, and turns animation
 * off once it publishes results.
 */
package app.media.ui;

import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.VideoFragment;
import app.video.callback.AdapterCallback;
import app.video.click.DoubleClickListener;
import app.video.model.VideoInfo;

import c.s.z;

import com.cybebex.triplet.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a video list. Filtering empties and refills `videos` in place. allVideos and
 * allPaths hold copies taken at construction, which the empty query restores.
 */
public class VideoAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Keys are positions in the current videos list, so after a filter the same key names whatever
     * video now sits at that index.
     */
    public SparseBooleanArray selectedItems;
    public SparseBooleanArray checkedItems;

    public ArrayList<String> filteredPaths;
    public GridLayoutManager layoutManager;
    public ArrayList<VideoInfo> allVideos;
    public ArrayList<String> allPaths;
    public AdapterCallback callback;
    public VideoFragment fragment;
    public Context context;
    public boolean selectionMode = false;
    public boolean animate = true;

    /**
     * Static, so every VideoAdapter shares one value; -1 means no position, and binding the row at
     * this position always resets it to -1.
     */
    public static int focusedPosition = -1;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView detailView;
        public TextView folderView;
        public ImageView selectionIcon;
        public ImageView thumbnail;

        /**
         * As an inner class it reads the adapter's fragment for sizes, so fragment must be set
         * before any holder is built. detailView and folderView are looked up only for type 2 and
         * stay null for type 1.
         */
        public VideoViewHolder(View view, int type) {
            super(view);
            selectionIcon = view.findViewById(R.id.selection);
            selectionIcon.setVisibility(View.GONE);

            thumbnail = view.findViewById(R.id.iv_video);
            nameView = view.findViewById(R.id.video_name);

            if (type == 2) {
                detailView = view.findViewById(R.id.video_detail);
                folderView = view.findViewById(R.id.video_folder);

                thumbnail.getLayoutParams().height =
                        (fragment.dpToPx(fragment.getItemWidth(2)));

                DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
                // The width is half the screen width in dp less 44 dp: 1080 px at density 3.0 is
                // 360 dp, minus 44 gives 316, halved to 158 dp before dpToPx.
                thumbnail.getLayoutParams().width =
                        (fragment.dpToPx((displayMetrics.widthPixels
                                / displayMetrics.density - 44.0F) / 2));
            } else {
                thumbnail.getLayoutParams().height =
                        (fragment.dpToPx(fragment.getItemWidth(2)));
            }
        }
    }

    /**
     * videos is stored by reference, like filteredPaths, so publishResults clears and refills the
     * caller's list too.
     */
    public VideoAdapter(Context context,
                 VideoFragment fragment,
                 ArrayList<VideoInfo> videos,
                 AdapterCallback callback,
                 ArrayList<String> initialPaths,
                 GridLayoutManager layoutManager) {

        this.videos = videos;
        this.context = context;
        this.fragment = fragment;
        this.callback = callback;

        selectedItems = new SparseBooleanArray();
        checkedItems = new SparseBooleanArray();

        this.layoutManager = layoutManager;

        // This aliases the caller's list, which performFiltering clears and refills. allPaths is a
        // copy.
        filteredPaths = initialPaths;
        allVideos = new ArrayList<>(videos);
        allPaths = new ArrayList<>(initialPaths);
    }

    /**
     * Walks every key in selectedItems, whatever its boolean value, and takes the path at that
     * position in the current videos list; a key at or beyond videos.size() makes get throw.
     */
    public List<String> getSelectedPaths() {
        ArrayList<String> selected = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            selected.add(videos.get(selectedItems.keyAt(i)).path);
        }
        return selected;
    }

    public ArrayList<VideoInfo> videos;

    // Type 2 uses the list layout with details, type 1 the plain layout.
    @Override
    public int getItemViewType(int position) {
        // The result depends only on the layout manager and not on position, so all rows share one
        // type at a time.
        if (layoutManager.I == 1) return 2;
        return 1;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        // With a null root, the inflater builds no LayoutParams from the layout's root layout_
        // attributes.
        View view = li.inflate(
                viewType == 1 ?
                        R.layout.adapter_video :
                        R.layout.adapter_video_list,
                null);
        return new VideoViewHolder(view, viewType);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder) {
        ((VideoViewHolder) holder).itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {

        VideoViewHolder holder = (VideoViewHolder) h;
        int viewType = getItemViewType(position);

        z.c(context)
                .a_5(videos.get(position).path)
                .a_7(false)
                .a(holder.thumbnail);

        holder.nameView.setText(videos.get(position).name);

        if (viewType == 2) {
            // For example, "5 MB" and "1920x1080" give "5 MB | 1920x1080P".
            String sizeAndResolution = videos.get(position).size
                    + " | "
                    + videos.get(position).resolution
                    + "P";

            // The detail is HTML: the date, a line break, then size and resolution inside a font
            // color span, which Html.fromHtml turns into styled text.
            String detail = videos.get(position).date
                    + "<br /><font color = \"#424242\"> "
                    + sizeAndResolution
                    + " </font>";

            holder.detailView.setText(Html.fromHtml(detail));
            holder.folderView.setText(videos.get(position).folder);

            // Attached only in the list layout; DoubleClickListener casts its target to
            // MediaItemBinding, so that type must be passed here.
            holder.detailView.setOnClickListener(
                    new DoubleClickListener(
                            new MediaItemBinding(this, holder, position)));
        }

        // animate starts true and publishResults sets it false, so rows slide in until the first
        // filter result, and nothing in this class sets it back. Even positions use left_to_right,
        // odd ones right_to_left.
        if (animate) {
            Animation left = AnimationUtils.loadAnimation(context, R.anim.left_to_right);
            Animation right = AnimationUtils.loadAnimation(context, R.anim.right_to_left);

            if (position % 2 == 0) holder.itemView.startAnimation(left);
            else holder.itemView.startAnimation(right);
        }

        // The focus is cleared whenever the bound row is focusedPosition, selected or not; in
        // selection mode a checked, unselected row clears it too.
        boolean isSelected = selectedItems.get(position, false);
        if (isSelected) {
            holder.selectionIcon.setVisibility(View.VISIBLE);
            if (focusedPosition == position) focusedPosition = -1;
        } else {
            holder.selectionIcon.setVisibility(View.GONE);
            if ((selectionMode && checkedItems.get(position, false))
                    || focusedPosition == position) {
                focusedPosition = -1;
            }
        }

        // Each listener keeps the position from bind time and reports that index until the row is
        // bound again.
        holder.nameView.setOnClickListener(
                new VideoClickListener(this, holder, position));

        holder.thumbnail.setOnClickListener(
                new VideoToggleClickListener(this, holder, position));

        holder.thumbnail.setOnLongClickListener(
                new VideoLongClickListener(this, position));
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Created once per adapter; getFilter hands out this same instance every time.
     */
    public Filter filter = new Filter() {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {

            ArrayList<VideoInfo> filtered = new ArrayList<>();
            ArrayList<String> filteredPathsList = new ArrayList<>();

            // A null or empty query restores the full video and path lists.
            if (charSequence == null || charSequence.length() == 0) {
                filtered.addAll(allVideos);
                filteredPathsList.addAll(allPaths);
            } else {
                // A name matches if it contains the query as typed, in lower case, in upper case,
                // or with its first character upper-cased. replace swaps every occurrence of that
                // character, so "ana" gives "AnA". A null name makes contains throw.
                String raw = charSequence.toString();
                String lower = charSequence.toString().toLowerCase();
                String upper = charSequence.toString().toUpperCase();
                String cap  = raw.replace(
                        raw.charAt(0), upper.charAt(0));

                for (VideoInfo v : allVideos) {
                    if (v.name.contains(raw)
                            || v.name.contains(lower)
                            || v.name.contains(upper)
                            || v.name.contains(cap)) {
                        filtered.add(v);
                        filteredPathsList.add(v.path);
                    }
                }
            }

            FilterResults r = new FilterResults();
            r.values = filtered;
            // performFiltering runs off the main thread, so filteredPaths changes before videos is
            // replaced in publishResults.
            filteredPaths.clear();
            filteredPaths.addAll(filteredPathsList);
            return r;
        }

        @Override
        public void publishResults(
                CharSequence sequence,
                FilterResults filterResults) {

            // Runs on the main thread; the unchecked cast holds because performFiltering always
            // stores an ArrayList<VideoInfo> in values.
            videos.clear();
            videos.addAll(
                    (Collection<VideoInfo>) filterResults.values);
            animate = false;
            b.b();
        }
    };
}
