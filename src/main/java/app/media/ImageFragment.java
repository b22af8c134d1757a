/*
 * Lists images from the external MediaStore in a three-column grid and lets the adapter, the pager
 * and the search field act on that list. onCreateView queries the store and fills images with
 * unchecked VideoInfo entries that hold only a path. ImageAdapter receives the list, the callback
 * and this fragment, which also serves as the listener for removals and search text. onItemRemoved
 * and onSearchTextChanged both use imageAdapter, so onCreateView must run before either is called.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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

import java.util.ArrayList;

import app.video.callback.AdapterCallback;
import app.video.callback.ItemSelectionListener;
import app.video.callback.NameCallback;
import app.video.model.VideoInfo;
import app.media.ui.ImageAdapter;

public class ImageFragment extends Fragment implements ItemSelectionListener, NameCallback {

    public RecyclerView recyclerView;

    public RecyclerView.LayoutManager layoutManager;

    public ArrayList<VideoInfo>images;

    public AdapterCallback callback;
    public ImageAdapter imageAdapter;
    public Uri contentUri;

    public String whatsAppPath;
    public String[]projection;
    public String selection;
    public String sortOrder;
    public String dataColumn;
    public String nameColumn;
    public String idColumn;
    public String thumbColumn;


    /** The framework restores the page through this constructor; MainActivity then hands it its callback. */
    public ImageFragment(){
        this(null);
    }

    /**
     * callback may be null when the no-argument constructor is used; it is passed to ImageAdapter
     * as is.
     */
    public ImageFragment(AdapterCallback adapterCallback){
        this.callback = adapterCallback;
        images = new ArrayList<>();

        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA
        };
        selection = MediaStore.Images.Media.DATA + " like?";
        whatsAppPath = "%" + Environment.getExternalStorageDirectory().toString() +
                "/WhatsApp/Media/WhatsApp Images/%";
        sortOrder = MediaStore.Images.Media.DATE_ADDED;
        dataColumn = MediaStore.Images.Media.DATA;
        nameColumn = MediaStore.Images.Media.DISPLAY_NAME;
        idColumn = MediaStore.Images.Media._ID;
        // thumbColumn names the same DATA column as dataColumn, so the "Thumb" value read below is
        // the file path again.
        thumbColumn = MediaStore.Images.Media.DATA;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_image,
                container,false);
        recyclerView = root.findViewById(R.id.recyclerViewImage);
        images.clear(); // a rebuilt view lists each image once

        // No selection is given, so all image rows come back, newest date_added first.
        Cursor imageCursor = j()
                .getContentResolver()
                .query(contentUri, projection, null,
                        null, sortOrder+" DESC");

        int dataIndex = imageCursor.getColumnIndexOrThrow(dataColumn);
        int dataNameIndex = imageCursor.getColumnIndexOrThrow(nameColumn);
        int dataIdIndex = imageCursor.getColumnIndexOrThrow(idColumn);
        int dataThumbIndex = imageCursor.getColumnIndexOrThrow(thumbColumn);

        while (imageCursor.moveToNext()){
            String path = imageCursor.getString(dataIndex);
            Log.e("Path", path);
            Log.e("Name", imageCursor.getString(dataNameIndex));
            Log.e("Column_id", imageCursor.getString(dataIdIndex));
            Log.e("Thumb", imageCursor.getString(dataThumbIndex));

            VideoInfo info = new VideoInfo();
            info.checked = false;
            // Only path is kept from each row; name, id and the second DATA value are logged and
            // then dropped.
            info.path = path;

            images.add(info);
        }
        imageCursor.close();

        layoutManager = new GridLayoutManager(j(),3);
        recyclerView.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter(j(),
                this,images,callback,this);
        recyclerView.setAdapter(imageAdapter);


        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }


    @Override
    public void onItemRemoved(int pos) {
        // pos must be a valid index, or remove throws IndexOutOfBoundsException. For example, with
        // five images, removing position 1 leaves four, and the range call then rebinds from
        // position 1 so the shifted items show their new positions.
        images.remove(pos);
        imageAdapter.notifyItemRemoved(pos);
        imageAdapter.notifyItemRangeChanged(pos, images.size());
    }

    @Override
    public void onSwitchView(int pos) {
    }

    @Override
    public void onSearchTextChanged(String value) {
        // Passes the text straight to the filter field of imageAdapter; this method does not
        // change images itself.
        imageAdapter.filter.filter(value);
    }
}
