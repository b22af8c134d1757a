/*
 * Lists audio files from the device's external MediaStore in a vertical RecyclerView. The
 * constructor fixes the content URI, projection, sort column and column names. onCreateView then
 * queries the store and builds two lists in step: the FolderInfo rows and their bare paths. It
 * hands both lists, with the callback, to AudioAdapter. Each call of onCreateView repeats the
 * query, so the list shows the store as it is when the view is built.
 */
package app.media;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybebex.triplet.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.video.callback.AdapterCallback;
import app.video.model.FolderInfo;
import app.media.ui.AudioAdapter;

public class AudioFragment extends Fragment{
    public RecyclerView recyclerView;

    public RecyclerView.LayoutManager layoutManager;

    public ArrayList<FolderInfo>audioList;
    public ArrayList<String>paths;

    public AdapterCallback callback;
    public AudioAdapter audioAdapter;
    public Uri contentUri;

    public String[]projection;
    public String selection;
    public String audioPathFilter;
    public String sortOrder;

    public String dataColumn;
    public String nameColumn;
    public String idColumn;

    /** The framework restores the page through this constructor; MainActivity then hands it its callback. */
    public AudioFragment(){
        this(null);
    }

    /**
     * callback may be null, as the no-argument constructor passes it; it goes to AudioAdapter
     * unchanged.
     */
    public AudioFragment(AdapterCallback adapterCallback){
        this.callback = adapterCallback;
        audioList = new ArrayList<>();
        paths = new ArrayList<>();

        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        projection = new String[]{
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATE_MODIFIED
        };
        selection = MediaStore.Audio.Media.DATA + " like?";
        audioPathFilter =  "%" +  Environment.getExternalStorageDirectory().toString() +
                "/WhatsApp/Media/WhatsApp Audio%";

        sortOrder = MediaStore.Audio.Media.DATE_ADDED;

        dataColumn = MediaStore.Audio.Media.DATA;
        nameColumn = MediaStore.Audio.Media.DISPLAY_NAME;
        idColumn = MediaStore.Audio.Media._ID;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_audio,container,false);
        recyclerView = root.findViewById(R.id.recyclerViewAudio);
        audioList.clear(); // a rebuilt view lists each file once
        paths.clear();

        // The selection and its arguments are passed as null, so every row of the audio table
        // comes back, sorted by date_added descending, newest first.
        Cursor audioCursor = j()
                .getContentResolver().query(contentUri, projection,
                        null, null, sortOrder+" DESC");

        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
        // cursor, before any row is read.
        int audioDataColumnIndex = audioCursor.getColumnIndexOrThrow(dataColumn);
        int audioNameColumnIndex = audioCursor.getColumnIndexOrThrow(nameColumn);
        int audioIdColumnIndex = audioCursor.getColumnIndexOrThrow(idColumn);


        while(audioCursor.moveToNext()){
            String audioPath = audioCursor.getString(audioDataColumnIndex);
            Log.e("Path--- ", audioPath);
            Log.e("Name--- ", audioCursor.getString(audioNameColumnIndex));
            Log.e("Column_id--- ", audioCursor.getString(audioIdColumnIndex));


            // paths and audioList grow together, so index i in one always names the same file as
            // index i in the other.
            paths.add(audioPath);
            FolderInfo info = new FolderInfo();
            info.path = audioPath;
            info.name = audioCursor.getString(audioNameColumnIndex);

            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy | hh:mm:ss aa");
                File file = new File(audioPath);
                // The time comes from the file on disk, not from the DATE_MODIFIED column in the
                // projection. File.lastModified returns 0 for a missing file, which formats as the
                // epoch instant.
                info.time = formatter.format(new Date(file.lastModified()));

            audioList.add(info);
        }
        // The cursor can be released here because every needed value has already been copied into
        // the two lists.
        audioCursor.close();


        layoutManager = new LinearLayoutManager(j(),
                LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        audioAdapter = new AudioAdapter(j(),this,
                audioList,callback,paths);
        recyclerView.setAdapter(audioAdapter);

        return root;
    }
}
