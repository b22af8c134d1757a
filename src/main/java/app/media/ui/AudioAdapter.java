/*
 * Binds FolderInfo entries to adapter_audio rows, each showing a name and a time. Each bind sets
 * both texts and runs the down_to_up animation when the position is past lastPosition. It also
 * attaches fresh name and time click listeners that hold this adapter, the holder and the
 * position. On a tap, those listeners read listener, audioItems and pathList back from this
 * adapter.
 */
package app.media.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybebex.triplet.R;

import app.media.AudioFragment;
import app.video.callback.AdapterCallback;
import app.video.model.FolderInfo;

import java.util.ArrayList;

/**
 * Shows songs as name and time text. Taps are passed to listener together with the adapter's
 * lists.
 */
public class AudioAdapter extends RecyclerView.Adapter {

    public ArrayList<FolderInfo> audioItems;
    public ArrayList<String> pathList;
    public Context context;
    public AdapterCallback listener;

    /**
     * Starts at -1 so that position 0, the first row bound, animates.
     */
    public int lastPosition = -1;

    /**
     * Keeps the passed lists by reference, so later changes the caller makes to them show up on
     * the next bind.
     */
    public AudioAdapter(@NonNull Context context, AudioFragment fragment, @NonNull ArrayList<FolderInfo> audioItems, AdapterCallback listener, ArrayList<String> pathList) {

        this.audioItems = audioItems;
        this.pathList = pathList;
        this.context = context;
        this.listener = listener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_audio, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder itemHolder = (AudioViewHolder) holder;

        itemHolder.nameView.setText(audioItems.get(position).getName());
        itemHolder.timeView.setText(audioItems.get(position).getTime());

        Animation down_to_up_in = AnimationUtils.loadAnimation(context,R.anim.down_to_up);

        // Animate only items appearing below the last bound one
        if (lastPosition < position){
            itemHolder.a_4.startAnimation(down_to_up_in);
        }

        // Set on every bind, including upward scrolls. E.g. after binding 10, a bind of 4 does not
        // animate and lowers this to 4, so binding 5 next animates again.
        lastPosition = position;

        itemHolder.nameView.setOnClickListener(new AudioNameClickListener(this,itemHolder,position));
        itemHolder.timeView.setOnClickListener(new AudioTimeClickListener(this,itemHolder,position));
    }

    @Override
    public int getItemCount() {
        return audioItems.size();
    }


    @Override
    public void a(@NonNull RecyclerView.ViewHolder holder) {
        AudioViewHolder itemHolder = (AudioViewHolder) holder;
        itemHolder.a_4.clearAnimation();
    }



    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, timeView;

        public AudioViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.audio_name);
            timeView = itemView.findViewById(R.id.audio_time);

        }
    }
}
