/*
 * Lists every video row the MediaStore holds on external storage, newest added first, in a grid
 * that starts at two columns. The constructor only sets up empty lists and the column names.
 * onCreateView runs the query and turns each row into a VideoInfo with its name, parent folder,
 * file date, size text and resolution. It then hands the filled lists, the listener and the layout
 * manager to a VideoAdapter. Search text, item removal and column switching all act on that
 * adapter and layout manager, so they need onCreateView to have run first.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybebex.triplet.R;

import app.media.ui.VideoAdapter;
import app.video.callback.AdapterCallback;
import app.video.callback.ItemSelectionListener;
import app.video.callback.NameCallback;
import app.video.model.VideoInfo;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VideoFragment extends Fragment implements ItemSelectionListener,NameCallback {

    /**
     * Given unchanged to the VideoAdapter built in onCreateView, so it stays null there if nothing
     * has set it by then.
     */
    public AdapterCallback listener;

    public RecyclerView recyclerView;
    /**
     * Filled side by side in onCreateView, so index i of videoList and index i of pathList refer
     * to the same video.
     */
    public ArrayList<VideoInfo> videoList;
    public ArrayList<String> pathList;

    public VideoAdapter videoAdapter;
    public GridLayoutManager layoutManager;

    public Uri contentUri;
    public String projection[];
    public String selectionClause ;
    public String whatsAppPath;
    public String sortOrder;
    public String pathColumn;
    public String nameColumn;
    public String idColumn;
    public String thumbColumn;
    public String resolutionColumn;


    /** The framework restores the page through this constructor; MainActivity then hands it its listener. */
    public VideoFragment() {
        this(null);
    }

    public VideoFragment(AdapterCallback mListener) {
        listener = mListener;
        videoList = new ArrayList<>();
        pathList = new ArrayList<>();


        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Every *Column field below must name a column in this projection, or
        // getColumnIndexOrThrow in onCreateView throws IllegalArgumentException.
        projection = new String[]{MediaStore.Video.Media.DATA,MediaStore.Video.Media.DISPLAY_NAME,MediaStore.Video.Media._ID,MediaStore.Video.Media.DATA,MediaStore.Video.Media.DATE_ADDED,MediaStore.Video.Media.RESOLUTION};
        selectionClause = MediaStore.Video.Media.DATA+" like?";
        whatsAppPath = "%"+ Environment.getExternalStorageDirectory().toString()+"/WhatsApp/Media/WhatsApp Video/%";
        sortOrder = MediaStore.Video.Media.DATE_ADDED;
        pathColumn = MediaStore.Video.Media.DATA;
        nameColumn = MediaStore.Video.Media.DISPLAY_NAME;
        idColumn = MediaStore.Video.Media._ID;
        thumbColumn = MediaStore.Video.Media.DATA;
        resolutionColumn = MediaStore.Video.Media.RESOLUTION;

    }

    @Override
    public void onSearchTextChanged(String mText) {
        // videoAdapter is created only in onCreateView, so search text can only be handled once
        // the view exists.
        videoAdapter.getFilter().filter(mText);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_video, container, false);
        recyclerView =  view.findViewById(R.id.recyclerViewVideo);
        videoList.clear(); // a rebuilt view lists each video once
        pathList.clear();


        // With no selection, every video row is returned, and appending DESC to DATE_ADDED puts
        // the newest additions first.
        Cursor cursor = j().getContentResolver().query(contentUri,projection,null,null,sortOrder+" DESC");
        int pathColumnIndex = cursor.getColumnIndexOrThrow(pathColumn);
        int nameColumnIndex = cursor.getColumnIndexOrThrow(nameColumn);
        int idColumnIndex = cursor.getColumnIndexOrThrow(idColumn);
        int thumbColumnIndex = cursor.getColumnIndexOrThrow(thumbColumn);
        int resolutionColumnIndex = cursor.getColumnIndexOrThrow(resolutionColumn);






        while (cursor.moveToNext()){

            String path = cursor.getString(pathColumnIndex);
            // The folder is the name of the immediate parent directory, e.g.
            // /storage/emulated/0/DCIM/Camera/clip.mp4 gives Camera.
            String folderName = new File(path).getParentFile().getName();
            pathList.add(path);
            Log.e("Path",path);
            Log.e("Name",cursor.getString(nameColumnIndex));
            Log.e("Column_id",cursor.getString(idColumnIndex));
            Log.e("Thumb",cursor.getString(thumbColumnIndex));


            VideoInfo model = new VideoInfo();
            model.setChecked(false);
            model.setPath(path);
            model.setName(cursor.getString(nameColumnIndex));
            // The shown date is the file's last-modified time rather than DATE_ADDED.
            // File.lastModified and File.length return 0 for a file that cannot be found, which
            // gives the epoch and "0 KB".
            long dateLong = new File(path).lastModified();
            model.setDate(new SimpleDateFormat("dd-MM-yyyy | hh:mm aa").format(new Date(dateLong)));
            model.setFolder(folderName);
            File file = new File(path);
            long length = file.length();
            // File size in KB, MB and GB
            BigDecimal bytes = new BigDecimal(length);
            BigDecimal kilobytes = bytes.divide(new BigDecimal(1024),0, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros();
            BigDecimal megabytes = bytes.divide(new BigDecimal(1024*1024),0,BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros();
            // Only GB keeps one decimal, e.g. 1,610,612,736 bytes gives 1.5. stripTrailingZeros
            // turns 2.0 into 2, and toPlainString prints 2000 rather than the 2E+3 that stripping
            // yields.
            BigDecimal gigabytes = bytes.divide(new BigDecimal(1024*1024*1024),1,BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros();
            // The unit follows the rounded KB count: below 1024 gives KB, below 1024*1024 gives
            // MB, and anything else gives GB. E.g. 1,572,864 bytes is 1536 KB, so the MB branch
            // prints 1.5 rounded half-even to no decimals, "2 MB". 1,048,064 bytes is 1023.5 KB,
            // which rounds to 1024 and so shows "1 MB".
            if (kilobytes.compareTo(new BigDecimal(1024))<0){
                model.setSize(kilobytes.toPlainString()+ " KB");
            }else if(kilobytes.compareTo(new BigDecimal(1024))==0 || (kilobytes.compareTo(new BigDecimal(1024))>0 && (kilobytes.compareTo(new BigDecimal(1024*1024)))<0)){
                model.setSize(megabytes.toPlainString()+" MB");
            }else if (kilobytes.compareTo(new BigDecimal(1024*1024))==0 || (kilobytes.compareTo(new BigDecimal(1024*1024)))>0){
                model.setSize(gigabytes.toPlainString()+" GB");
            }
            model.setResolution(cursor.getString(resolutionColumnIndex));
            videoList.add(model);
        }
        cursor.close();

        layoutManager = new GridLayoutManager(j(),2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        videoAdapter = new VideoAdapter(j(),this,videoList,listener, pathList,layoutManager);

        recyclerView.setAdapter(videoAdapter);


        return view;
    }


    @Override
    public void onItemRemoved(int position) {
        // ArrayList.remove shifts every later item down one place, so each position after the
        // removed one now names the next video.
        videoList.remove(position);
        videoAdapter.b.b(position,1);
        videoAdapter.b.a(position,videoList.size());
    }



    @Override
    public void onSwitchView(int position) {
        videoAdapter.animate = false;
        // Toggle between one and two columns
        if (layoutManager.I == 1) {
           layoutManager.l(2);
        }else{
            layoutManager.l(1);
        }
        videoAdapter.b.a(0,videoAdapter.getItemCount());
    }

    public float getItemWidth(int spanCount) {
        final DisplayMetrics metrics = p().getDisplayMetrics();
        // Takes the screen width in dp, subtracts 36, splits it across the columns, halves it,
        // then adds a tenth. E.g. 1080 px at density 3 is 360 dp, so two columns give (324/2)/2 =
        // 81 and a result of 89.1, still in dp.
        float itemWidth = ((((metrics.widthPixels / metrics.density) - 36.0F) / spanCount))/2;
        return itemWidth + itemWidth / 10;
    }


    public int dpToPx(float valueInDp) {
        final float scale = p().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 10 dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(valueInDp * scale);
    }

}
