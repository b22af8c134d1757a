// Stand-in for the phone's media store, a host service: its rows are the media files under a root folder.
package host.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    // The uri's collection segment; its index is the media_type of its rows (0, the Files "file", holds all).
    static final List<String> COLLECTIONS = Arrays.asList("file", "images", "audio", "video");
    // Extensions by media_type, as MediaStore numbers them: 1 image, 2 audio, 3 video.
    static final List<List<String>> EXTENSIONS = Arrays.asList(
            Arrays.asList(),
            Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp"),
            Arrays.asList("mp3", "wav", "ogg", "m4a", "aac", "flac"),
            Arrays.asList("mp4", "3gp", "mkv", "webm", "avi"));

    public File root;

    @Override
    public boolean onCreate() {
        root = Environment.getExternalStorageDirectory();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        SQLiteDatabase db = load();
        // Closing the cursor closes its table too.
        return new CursorWrapper(select(db, uri, projection, selection, args, sortOrder)) {
            @Override
            public void close() {
                super.close();
                db.close();
            }
        };
    }

    // A fresh in-memory table of the media files now under root.
    SQLiteDatabase load() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " date_added INTEGER, date_modified INTEGER, media_type INTEGER, resolution TEXT)");
        add(db, root);
        return db;
    }

    // The rows of the uri's collection that match the selection.
    Cursor select(SQLiteDatabase db, Uri uri, String[] projection, String selection, String[] args,
            String sortOrder) {
        int type = COLLECTIONS.indexOf(uri.getPathSegments().get(1));
        if (type > 0) {
            selection = DatabaseUtils.concatenateWhere("media_type = ?", selection);
            args = DatabaseUtils.appendSelectionArgs(new String[] { String.valueOf(type) },
                    args == null ? new String[0] : args);
        }
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    // Walks the folder and inserts a row for each media file in it and below.
    void add(SQLiteDatabase db, File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                add(db, file);
                continue;
            }
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            for (int type = 1; type < EXTENSIONS.size(); type++) {
                if (EXTENSIONS.get(type).contains(extension)) {
                    long seconds = file.lastModified() / 1000;
                    db.execSQL("INSERT INTO files (_data, _display_name, date_added, date_modified, media_type)"
                            + " VALUES (?, ?, ?, ?, ?)",
                            new Object[] { file.getAbsolutePath(), name, seconds, seconds, type });
                }
            }
        }
    }

    // Removes the matching rows' files from disk, as the phone's store does.
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        SQLiteDatabase db = load();
        Cursor cursor = select(db, uri, new String[] { "_data" }, selection, args, null);
        int count = 0;
        while (cursor.moveToNext()) {
            if (new File(cursor.getString(0)).delete()) {
                count++;
            }
        }
        cursor.close();
        db.close();
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
