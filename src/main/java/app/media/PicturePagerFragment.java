/*
 * Full-screen pager over a list of pictures, with a strip of indicators and share and delete
 * actions for the picture on screen. currentIndex ties the pieces together. The page listener
 * moves it and the checked flag as the user swipes, and the share and delete handlers act on it.
 * Deletion also tells the listener to drop the same position from its own list before this copy is
 * shortened. The inner PicturePagerAdapter builds one page view per picture and reads pictures
 * directly, so a change to the list shows once the pages are refreshed.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import c.h.k.q;

import com.cybebex.triplet.MainActivity;
import com.cybebex.triplet.R;

import d.c.a.c_2;
import d.c.a.t.e_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.video.callback.AdapterCallback;
import app.video.callback.ItemSelectionListener;
import app.video.callback.PagerCallback;
import app.video.model.VideoInfo;
import app.media.ui.FocusAdapter;

public class PicturePagerFragment extends Fragment implements PagerCallback {
    public ViewPager pager;
    public RecyclerView indicatorRecycler;
    public PicturePagerAdapter pagerAdapter;
    public ImageView imageView, deleteIcon, shareIcon;
    public ArrayList<VideoInfo>pictures = new ArrayList<>();
    /**
     * currentIndex is -1 until the start item is marked in onViewCreated, and after the last picture is deleted.
     */
    public int startIndex, currentIndex = -1;
    public ConstraintLayout constraintLayout;
    public Context context;
    public ItemSelectionListener listener;

    public PicturePagerFragment(ArrayList<VideoInfo> pictures, int startIndex, Context context,
                                AdapterCallback adapterCallback,
                                ItemSelectionListener listener){
        // The list itself is copied, but its VideoInfo objects are shared with the caller, so
        // checked flags set here also change the caller's entries.
        this.pictures = new ArrayList<>(pictures);
        this.startIndex = startIndex;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.picture_pager,container,false);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        constraintLayout = view.findViewById(R.id.constraint);
        TextView delete = view.findViewById(R.id.delete);
        TextView share = view.findViewById(R.id.share);
        deleteIcon = view.findViewById(R.id.delete_icon);
        shareIcon = view.findViewById(R.id.share_icon);
        pager = view.findViewById(R.id.imagePager);
        pagerAdapter = new PicturePagerAdapter();
        pager.setAdapter(pagerAdapter);

        // Keeps up to three pages on each side of the current one alive.
        pager.setOffscreenPageLimit(3);

        // The adapter must be set before setCurrentItem, because the pager needs a page count to
        // place the start page.
        pager.setCurrentItem(startIndex);
        indicatorRecycler = view.findViewById(R.id.indicatorRecycler);
        indicatorRecycler.hasFixedSize();
        // A horizontal grid with a span of 1 lays the indicators out as a single scrolling row.
        indicatorRecycler.setLayoutManager(new GridLayoutManager(j(),
                1,
                RecyclerView.HORIZONTAL,
                false));
        FocusAdapter adapter = new FocusAdapter(pictures, j(), this);
        indicatorRecycler.setAdapter(adapter);
        // startIndex must lie within pictures, or get throws IndexOutOfBoundsException here.
        pictures.get(startIndex).checked = true;
        currentIndex = startIndex;
        adapter.notifyDataSetChanged();
        indicatorRecycler.scrollToPosition(startIndex);

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex == -1) return; // every picture is deleted
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM,
                        MainActivity.contentUri(j().getContentResolver(), pictures.get(currentIndex).path));
                startActivity(Intent.createChooser(intent, "Share"));
            }
        });
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex == -1) return; // every picture is deleted

                File fileToDelete = new File(pictures.get(currentIndex).path);
                // If the file is gone, nothing changes: no store row is removed and the listener
                // is not called.
                if (fileToDelete.exists()) {
                    ContentResolver resolver = j().getContentResolver();
                    String canonicalPath;
                    try {
                        canonicalPath = fileToDelete.getCanonicalPath();
                    } catch (IOException e) {
                        canonicalPath = fileToDelete.getAbsolutePath();
                    }
                    Uri uri = MediaStore.Files.getContentUri("external");
                    // The store row is matched by its stored DATA path. The canonical form is
                    // tried first. The absolute form is tried only when nothing was deleted and it
                    // differs, for example when a symbolic link makes the two paths unequal.
                    int result = resolver.delete(uri,
                            MediaStore.Files.FileColumns.DATA + "=?", new String[] { canonicalPath });
                    if (result == 0) {
                        final String absolutePath = fileToDelete.getAbsolutePath();
                        if (!absolutePath.equals(canonicalPath)) {
                            resolver.delete(uri,
                                    MediaStore.Files.FileColumns.DATA + "=?", new String[] { absolutePath });
                        }
                    }

                    // The listener is told before the local remove, while currentIndex still names
                    // the deleted picture in both lists.
                    listener.onItemRemoved(currentIndex);
                    pictures.remove(currentIndex);
                    // the next picture, or the new last one, becomes current
                    currentIndex = Math.min(currentIndex, pictures.size() - 1);
                    // With three pictures, deleting index 2 gives min(2, 1) = 1. Deleting index 0
                    // gives min(0, 2) = 0, which is now the old second picture. Deleting the only
                    // picture gives -1.
                    if (currentIndex != -1) pictures.get(currentIndex).checked = true;
                    // refresh the pager pages
                    pagerAdapter.b();
                    indicatorRecycler.getAdapter().notifyDataSetChanged();
                }
            }
        });

        pager.a(new ViewPager.j() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void b(int position) {
                // After the last picture is deleted, currentIndex is -1 and there is no earlier
                // flag to clear. The new position is then marked and the strip scrolled to it.
                if(currentIndex != -1){
                    pictures.get(currentIndex).checked = false;
                }
                currentIndex = position;
                pictures.get(position).checked = true;
                indicatorRecycler.getAdapter().notifyDataSetChanged();
                indicatorRecycler.scrollToPosition(position);
            }

            @Override
            public void a(int state) {

            }
        });


        indicatorRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the RecyclerView still handles
                // it as usual.
                return false;
            }
        });

    }


    public class PicturePagerAdapter extends c.v.a.a {

        @Override
        public int a() {
            // The count reads the list each time, so removals in the delete handler change it.
            return pictures.size();
        }

        @Override
        public boolean a(@NonNull View view, @NonNull Object o) {
            // a(container, position) returns the page view itself as its key, so a page matches
            // its key only by identity.
            return view == o;
        }


        // every page is recreated when the data changes
        @Override
        public int a(@NonNull Object object){
            return -2;
        }

        @NonNull
        @Override
        public Object a(@NonNull final ViewGroup container, int position) {
            LayoutInflater in = (LayoutInflater)container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated with a null parent because the container adds it below.
            View view = in.inflate(R.layout.picture_display, null);
            // imageView is overwritten for each page built, so it holds the most recently created
            // page's view, which need not be the page on screen.
            imageView = view.findViewById(R.id.image);
            // For position 4 the name is "4_images"; it is passed with the view to q.a.
            String transitionName = position + "_images";
            q.a(imageView, transitionName);

            VideoInfo item = pictures.get(position);
            c_2.b(context)
                    .a(item.path)
                    .a_5(new e_2().c())
                    .a(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the strip's visibility decides. If the strip is GONE, both the strip
                    // and the bar become VISIBLE; otherwise both become GONE, so the two stay in
                    // step.
                    int i = indicatorRecycler.getVisibility()== View.GONE ? View.VISIBLE : View.GONE;
                    indicatorRecycler.setVisibility(i);
                    constraintLayout.setVisibility(i);
                }
            });

            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public void a(@NonNull ViewGroup container, int position, @NonNull Object obj) {
            // Removes exactly the view that a(container, position) returned for this page.
            View view = (View) obj;
            ((ViewPager) container).removeView(view);
        }
    }
}
