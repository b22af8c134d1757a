/*
 * Binds VideoInfo items to small picture indicators, each loaded from its item's path, with a dark
 * overlay on every item that is not checked. Each bind attaches a new FocusClickListener carrying
 * this adapter, the item and its position. That listener changes the checked flags and the
 * PicturePagerFragment's state. items is held by reference, so flag changes appear when rows
 * rebind.
 */
package app.media.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.s.z;

import com.cybebex.triplet.R;

import app.video.callback.PagerCallback;
import app.video.model.VideoInfo;

import java.util.ArrayList;

public class FocusAdapter extends RecyclerView.Adapter {

    public ArrayList<VideoInfo> items;
    public Context context;
    /**
     * Must be a PicturePagerFragment, since FocusClickListener casts it to one.
     */
    public final PagerCallback listener;

    public FocusAdapter(ArrayList<VideoInfo> items, Context context, PagerCallback listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_focus_picture, parent, false);
        return new FocusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FocusViewHolder itemHolder = (FocusViewHolder) holder;
        VideoInfo info = items.get(position);

        // Dim every picture except the checked one
        itemHolder.activeView.setBackgroundColor(info.isChecked() ? Color.TRANSPARENT : Color.parseColor("#8c000000"));
        z.c(context).a_5(info.getPath())
                .a_6(new d.c.a.t.e_2()
                .b())
                .a(itemHolder.imageView);

        // Rebuilt on every bind so the listener holds the item and position now shown.
        itemHolder.imageView.setOnClickListener(new FocusClickListener(this,info,position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Static, so holders keep no reference to an adapter.
     */
    public static class FocusViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public View activeView;


        public FocusViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageIndicator);
            activeView = itemView.findViewById(R.id.activeImage);

        }
    }
}
