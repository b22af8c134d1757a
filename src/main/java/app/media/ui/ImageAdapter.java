/*
 * Shows images from VideoInfo paths, setting each image's height for three columns across, with a
 * selection mark and filtering by name. items is the caller's own list and is what the grid shows.
 * allItems is a copy taken at construction that each filter pass searches, after which
 * publishResults refills items in place. selectedItems, keyed by position, decides which rows show
 * the mark and which paths getSelectedPaths returns. It also decides whether ImageClickListener
 * opens an item or repeats the long-press call.
 */
package app.media.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.h.k.q;
import c.s.z;

import com.cybebex.triplet.R;

import app.media.ImageFragment;
import app.video.callback.AdapterCallback;
import app.video.callback.ItemSelectionListener;
import app.video.model.VideoInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public ArrayList<VideoInfo> items,allItems;
    public ImageFragment fragment;
    public Context context;
    public SparseBooleanArray selectedItems,checkedItems;
    public AdapterCallback listener;
    public ItemSelectionListener callback;

    /**
     * Static, so one value is shared by every ImageAdapter instance.
     */
    public static int selectedIndex = -1;



    public ImageAdapter(@NonNull Context context, ImageFragment fragment, @NonNull ArrayList<VideoInfo> videoItems, AdapterCallback listener, ItemSelectionListener callback) {

        this.context = context;
        this.fragment = fragment;
        this.items = videoItems;
        this.listener = listener;
        this.callback = callback;
        selectedItems = new SparseBooleanArray();
        checkedItems = new SparseBooleanArray();
        // Copied here, so emptying the filter text restores the full starting list even after
        // items has been narrowed.
        allItems = new ArrayList<>(videoItems);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder itemHolder = (ImageViewHolder) holder;

        z.c(context).a_5(items.get(position).getPath())
                .a_7(false)
                .a(itemHolder.imageView);
        q.a(itemHolder.imageView,""+position+"_image");

        boolean selected = selectedItems.get(position,false);
        // Both branches are needed because a recycled holder keeps the visibility set by its
        // previous bind.
        if (selected) {
            itemHolder.selectionView.setVisibility(View.VISIBLE);
        }else{
            itemHolder.selectionView.setVisibility(View.GONE);
        }

        itemHolder.imageView.setOnClickListener(new ImageClickListener(this,itemHolder,position));
        itemHolder.imageView.setOnLongClickListener(new ImageLongClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void a(@NonNull RecyclerView.ViewHolder holder) {
        ImageViewHolder itemHolder = (ImageViewHolder) holder;
        itemHolder.a_4.clearAnimation();

    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public Filter filter =  new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<VideoInfo> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0)
            {
                filteredList.addAll(allItems);
            }else{
               String text = constraint.toString();
               String lower = constraint.toString().toLowerCase();
               String upper = constraint.toString().toUpperCase();

                for (VideoInfo item : allItems){
                    // Matching is case-sensitive against the text as typed, lowercased and
                    // uppercased. E.g. "Sun" finds "Sunset.jpg", "sun_1.jpg" and "SUN.png" but not
                    // "sUn.png".
                    if (item.getName().contains(text) || item.getName().contains(lower) || item.getName().contains(upper)){
                        filteredList.add(item);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. items is cleared and refilled in place, so the caller's
            // list object now holds just the matches.
            items.clear();
            items.addAll((Collection<? extends VideoInfo>) results.values);
            b.b();
        }
    };


    /**
     * Not static, so each holder reads fragment from the adapter that creates it.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView,selectionView;

        public ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_image);
            selectionView = itemView.findViewById(R.id.selection);
            selectionView.setVisibility(View.GONE);

            // Three columns across the screen width
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            final DisplayMetrics metrics = fragment.p().getDisplayMetrics();
            // E.g. 1080 px wide at density 3 is 360 dp. Minus 32 dp and divided by 3 gives 109.33
            // dp, and times 3 gives a height of 328 px.
            params.height = Math.round(((metrics.widthPixels / metrics.density) - 32.0F)/3 * fragment.p().getDisplayMetrics().density);

        }
    }

    public boolean selectionMode = false;

    /**
     * Paths follow ascending position order, e.g. selected positions 5 and 2 give the path at 2,
     * then the path at 5.
     */
    public List<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            paths.add(items.get(selectedItems.keyAt(i)).getPath());
        }
        return paths;
    }

}
