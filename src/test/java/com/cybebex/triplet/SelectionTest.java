/*
 * Tests for multi-selection across the image and video pages. A long press starts a selection,
 * plain taps then toggle items, and the bar with id constraint stays visible while anything is
 * selected. Share builds a multiple-send intent through a chooser, and delete removes the selected
 * files and their cells. launch() writes three pictures and one video, each newer than the last.
 * cells() searches the whole pager, so cells from both pages are found.
 */
package com.cybebex.triplet;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.media.ImageFragment;
import app.media.VideoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    File[] images = new File[3];
    File video;
    MainActivity activity;

    void launch() throws Exception {
        for (int i = 0; i < images.length; i++) {
            // Newest first, grid cells 0, 1 and 2 hold images[2], images[1] and images[0].
            images[i] = Media.image("DCIM/" + i + ".jpg", Color.GREEN);
        }
        video = Media.file("Movies/clip.mp4", new byte[100]);
        activity = Media.main();
    }

    List<View> cells(int id) {
        return Media.find(activity.findViewById(R.id.viewpager), id);
    }

    /** Taps Share and returns the intent handed to the chooser. */
    Intent share() {
        activity.findViewById(R.id.share).performClick();
        // The intent handed to the chooser is read from its EXTRA_INTENT.
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The files of the intent's streams. */
    static List<String> paths(Intent share) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            paths.add(Media.path(uri));
        }
        return paths;
    }

    int bar() {
        return activity.findViewById(R.id.constraint).getVisibility();
    }

    @Test
    public void longPressSelectsAndTapsToggleWhileSelected() throws Exception {
        launch();
        // A long press on the first picture marks it and shows the bar.
        cells(R.id.iv_image).get(0).performLongClick();
        assertEquals(View.VISIBLE, cells(R.id.selection).get(0).getVisibility());
        assertEquals(View.VISIBLE, bar());

        // While a selection is active, a plain tap toggles the cell instead of opening the pager,
        // so the back stack stays empty.
        cells(R.id.iv_image).get(1).performClick();
        assertEquals(View.VISIBLE, cells(R.id.selection).get(1).getVisibility());
        assertTrue(activity.g() instanceof c.l.a.k && ((c.l.a.k) activity.g()).backStack.isEmpty());

        // A long press on the video joins the same selection. Deselecting both pictures keeps the
        // bar visible because the video is still selected. Deselecting the video, the last item,
        // hides the bar.
        cells(R.id.iv_video).get(0).performLongClick();
        cells(R.id.iv_image).get(0).performClick();
        cells(R.id.iv_image).get(1).performClick();
        assertEquals(View.GONE, cells(R.id.selection).get(1).getVisibility());
        assertEquals(View.VISIBLE, bar());

        cells(R.id.iv_video).get(0).performClick();
        assertEquals(View.GONE, bar());
    }

    @Test
    public void shareSendsTheSelectedPaths() throws Exception {
        launch();
        cells(R.id.iv_image).get(0).performLongClick();
        cells(R.id.iv_image).get(2).performClick();
        cells(R.id.iv_video).get(0).performLongClick();

        Intent share = share();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        List<String> streams = paths(share);
        // The comparison uses sets because the order is not asserted. The size check then rules
        // out duplicates: images[2], images[0] and the video give exactly 3 streams.
        assertEquals(new HashSet<>(Arrays.asList(images[2].getPath(), images[0].getPath(), video.getPath())),
                new HashSet<>(streams));
        assertEquals(3, streams.size());
    }

    @Test
    public void eachShareAndDeleteTakesTheCurrentSelectionOnly() throws Exception {
        launch();
        cells(R.id.iv_image).get(0).performLongClick();
        cells(R.id.iv_image).get(1).performClick();
        // Cells 0 and 1 hold images[2] and images[1]. The share list is expected in the order
        // images[1], images[2].
        assertEquals(Arrays.asList(images[1].getPath(), images[2].getPath()), paths(share()));

        // Deselecting cell 1 leaves only images[2], so the delete that follows removes only that
        // file.
        cells(R.id.iv_image).get(1).performClick();
        activity.findViewById(R.id.delete).performClick();
        assertFalse(images[2].exists());
        assertTrue(images[1].exists());
        assertEquals(2, cells(R.id.iv_image).size());

        // After the delete, cell 1 holds images[0]. A new long press there must share only that
        // file, with nothing left over from the earlier selection.
        cells(R.id.iv_image).get(1).performLongClick();
        assertEquals(Arrays.asList(images[0].getPath()), paths(share()));
    }

    @Test
    public void deleteRemovesTheSelectedFilesAndCells() throws Exception {
        launch();
        cells(R.id.iv_image).get(0).performLongClick();
        cells(R.id.iv_image).get(1).performClick();
        // This test deletes through delete_icon, while the previous one used delete.
        activity.findViewById(R.id.delete_icon).performClick();

        assertFalse(images[2].exists());
        assertFalse(images[1].exists());
        assertTrue(images[0].exists());
        assertEquals(1, cells(R.id.iv_image).size());
        assertEquals(images[0].getAbsolutePath(), ((ImageFragment) Media.page(activity, 0)).images.get(0).path);
        // After the delete, the adapter's selection is empty and the bar is hidden. The unselected
        // video keeps its file and its list entry.
        assertEquals(0, activity.imageAdapter.selectedItems.size());
        assertEquals(View.GONE, bar());
        assertTrue(video.exists());
        assertEquals(1, ((VideoFragment) Media.page(activity, 1)).videoList.size());
    }
}
