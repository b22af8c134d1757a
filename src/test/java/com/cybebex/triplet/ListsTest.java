/*
 * Robolectric tests that fill the emulated external storage through the Media helpers, launch the
 * main screen and check the three list pages: the image grid, the video grid and the audio list.
 * Each test writes its files before launching. Media.file stamps every file 10 s after the
 * previous one, so the newest-first order the pages must show is fixed in advance. Pages are read
 * from the pager adapter at positions 0, 1 and 2. One test registers a provider subclass that
 * records every cursor it returns, so the test can check that each list closes its cursors.
 */
package com.cybebex.triplet;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.media.AudioFragment;
import app.media.ImageFragment;
import app.media.VideoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics lets the JPEG written by Media.image be decoded into real pixels, which the
 * colour check on the newest cell depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {

    @Test
    public void imageGridShowsDecodedPicturesNewestFirst() throws Exception {
        // Each file is 10 s newer than the one before: a.jpg, then the undecodable three-byte
        // file, then b.jpg. Newest first, the grid order is b.jpg, broken.jpg, a.jpg.
        Media.image("DCIM/a.jpg", Color.RED);
        Media.file("DCIM/broken.jpg", new byte[] { 1, 2, 3 });
        Media.image("DCIM/b.jpg", Color.BLUE);
        ImageFragment fragment = (ImageFragment) Media.page(Media.main(), 0);

        // The same field on the video page's layout manager is expected to hold 2.
        assertEquals(3, ((GridLayoutManager) fragment.layoutManager).I);
        List<View> cells = Media.find(fragment.recyclerView, R.id.iv_image);
        assertEquals(3, cells.size());
        Bitmap newest = ((BitmapDrawable) ((ImageView) cells.get(0)).getDrawable()).getBitmap();
        assertEquals(Bitmap.Config.ARGB_8888, newest.getConfig());
        // Pixel (4, 4) lies inside the 8x8 picture. JPEG is lossy, so the colour is checked
        // against thresholds instead of an exact value.
        int pixel = newest.getPixel(4, 4);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
        // The broken file still gets a cell at index 1, but that cell has no drawable.
        assertNull(((ImageView) cells.get(1)).getDrawable());
        // The data list follows the grid's newest-first order, so index 2 holds the oldest
        // picture.
        assertTrue(fragment.images.get(2).path.endsWith("a.jpg"));
    }

    @Test
    public void videoGridShowsNamesWithSizeLabels() throws Exception {
        // The sizes map to the labels below: 2000 bytes is about 1.95 KiB and shows as "2 KB", and
        // 5_242_880 is 5 x 1024 x 1024 and shows as "5 MB".
        Media.file("Movies/small.mp4", new byte[2000]);
        Media.file("Movies/middle.mp4", new byte[5_242_880]);
        File big = Media.file("Movies/big.mp4", new byte[0]);
        // setLength grows the file to 1_610_612_736 bytes (1.5 x 1024^3, shown as "1.5 GB")
        // without writing a buffer that size from memory.
        try (RandomAccessFile sparse = new RandomAccessFile(big, "rw")) {
            sparse.setLength(1_610_612_736L);
        }
        // Growing the file changes its modification time. Resetting it to the shared clock
        // restores the stamp Media.file gave it, 10 s after middle.mp4, so big.mp4 stays the
        // newest.
        big.setLastModified(Media.clock);
        VideoFragment fragment = (VideoFragment) Media.page(Media.main(), 1);

        assertEquals(2, fragment.layoutManager.I);
        assertEquals(Arrays.asList("big.mp4", "middle.mp4", "small.mp4"), Media.texts(fragment.recyclerView, R.id.video_name));
        assertEquals("1.5 GB", fragment.videoList.get(0).size);
        assertEquals("5 MB", fragment.videoList.get(1).size);
        assertEquals("2 KB", fragment.videoList.get(2).size);
        // The folder is the name of the parent directory.
        assertEquals("Movies", fragment.videoList.get(0).folder);
        // The expected date uses the default locale and time zone, with a 12-hour clock and an
        // am/pm marker but no seconds.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy | hh:mm aa").format(new Date(big.lastModified())),
                fragment.videoList.get(0).date);
    }

    /** The media store, keeping each cursor that it hands out. */
    public static class KeptCursors extends host.media.MediaStoreProvider {
        /**
         * Holds every cursor in the order the queries were made. The test counts them after both
         * view builds of every page.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The provider subclass returns the same cursor it records, so a close by the caller
            // shows up in isClosed.
            Cursor cursor = super.query(uri, projection, selection, args, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void eachListClosesItsCursorAndARebuiltViewListsEachFileOnce() throws Exception {
        Media.oneOfEach();
        MainActivity activity = Media.launch(KeptCursors.class).get();
        ImageFragment images = (ImageFragment) Media.page(activity, 0);
        VideoFragment videos = (VideoFragment) Media.page(activity, 1);
        AudioFragment audio = (AudioFragment) Media.page(activity, 2);
        for (Fragment page : Arrays.asList(images, videos, audio)) {
            // Calling onCreateView directly builds each page's view a second time after setup,
            // with a null container and no saved state.
            page.onCreateView(LayoutInflater.from(activity), null, null);
        }

        // With one file of each kind, every size must stay 1, so the second build has to replace
        // the lists instead of appending to them. Video and audio also keep path lists that must
        // stay the same length as their item lists.
        assertEquals(1, images.images.size());
        assertEquals(1, videos.videoList.size());
        assertEquals(1, videos.pathList.size());
        assertEquals(1, audio.audioList.size());
        assertEquals(1, audio.paths.size());
        // Six cursors fits one query per page for each of the two builds: 3 pages x 2 builds.
        // Every one of them must be closed, not just the latest.
        assertEquals(6, KeptCursors.cursors.size());
        for (Cursor cursor : KeptCursors.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void audioListShowsNamesAndFileTimes() throws Exception {
        File first = Media.file("Music/first.mp3", new byte[10]);
        File second = Media.file("Music/second.mp3", new byte[10]);
        AudioFragment fragment = (AudioFragment) Media.page(Media.main(), 2);

        // second.mp3 is 10 s newer, so it is listed first.
        assertEquals(Arrays.asList("second.mp3", "first.mp3"), Media.texts(fragment.recyclerView, R.id.audio_name));
        // Unlike the video date, the audio time includes seconds.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy | hh:mm:ss aa");
        assertEquals(Arrays.asList(format.format(new Date(second.lastModified())), format.format(new Date(first.lastModified()))),
                Media.texts(fragment.recyclerView, R.id.audio_time));
    }
}
