package com.cybebex.triplet;

import android.Manifest;
import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.media.PagerTab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: media files under the emulated external storage, the media-store stand-in over them, the main screen. */
final class Media {

    static long clock = 1_600_000_000_000L;

    /** A file of the given bytes; each new file is 10 s newer than the last. */
    static File file(String path, byte[] bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        file.setLastModified(clock += 10_000);
        return file;
    }

    /** An opaque JPEG picture of one colour. */
    static File image(String path, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = file(path, new byte[0]);
        long modified = file.lastModified();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /** A picture, a video and a song. */
    static void oneOfEach() throws IOException {
        image("DCIM/a.jpg", Color.RED);
        file("Movies/clip.mp4", new byte[10]);
        file("Music/song.mp3", new byte[10]);
    }

    /** All views with the id under the root, in layout order. */
    static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The texts of the TextViews with the id under the root. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : find(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    static Fragment page(MainActivity activity, int position) {
        return ((PagerTab) activity.viewPager.getAdapter()).pages.get(position);
    }

    static void store() {
        store(host.media.MediaStoreProvider.class);
    }

    static void store(Class<? extends ContentProvider> provider) {
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(provider).create(info);
    }

    /** The file path of a shared media-store uri. */
    static String path(Uri uri) {
        assertEquals("content", uri.getScheme());
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[] { "_data" }, "_id=?", new String[] { uri.getLastPathSegment() }, null)) {
            row.moveToFirst();
            return row.getString(0);
        }
    }

    static ActivityController<MainActivity> launch() {
        return launch(host.media.MediaStoreProvider.class);
    }

    /** The main screen, launched with storage granted, over the media store. */
    static ActivityController<MainActivity> launch(Class<? extends ContentProvider> provider) {
        store(provider);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static MainActivity main() {
        return launch().get();
    }
}
