/*
 * Tests for the full-screen picture pager opened by tapping a grid cell: the opening position, the
 * indicator strip, swiping, hiding and showing the controls, share and delete. open() writes three
 * green pictures, launches the main screen and taps the chosen cell. It then takes the
 * PicturePagerFragment from the first back-stack entry and idles the main looper so that posted
 * work and layout finish before the checks.
 */
package com.cybebex.triplet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import app.media.ImageFragment;
import app.media.PicturePagerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicturePagerTest {

    File[] images = new File[3];
    MainActivity activity;
    PicturePagerFragment pager;

    void open(int position) throws Exception {
        for (int i = 0; i < images.length; i++) {
            // Each picture is 10 s newer than the one before, so grid cell 0 holds 2.jpg. The
            // tests therefore compare against pager.pictures, not the file array.
            images[i] = Media.image("DCIM/" + i + ".jpg", Color.GREEN);
        }
        activity = Media.main();
        Media.find(activity.findViewById(R.id.viewpager), R.id.iv_image).get(position).performClick();
        pager = (PicturePagerFragment) ((c.l.a.k) activity.g()).backStack.get(0).fragment;
        ShadowLooper.idleMainLooper();
    }

    /** Which indicators are undimmed. */
    String strip() {
        StringBuilder undimmed = new StringBuilder();
        for (View view : Media.find(pager.indicatorRecycler, R.id.activeImage)) {
            // A transparent background marks the current indicator. For example, "-o-" means the
            // middle picture is shown.
            undimmed.append(((ColorDrawable) view.getBackground()).getColor() == Color.TRANSPARENT ? "o" : "-");
        }
        return undimmed.toString();
    }

    void swipe(View view, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        // A press, two moves and a release, 10 ms apart at a fixed y of 100. Moving from x 250 to
        // x 50 drags left, which turns to the next page.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, toX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void opensAtThePictureAndBackReturnsToTheGrid() throws Exception {
        open(1);
        // The pager opens on the tapped position 1 of 3.
        assertEquals(1, pager.pager.getCurrentItem());
        assertEquals(3, pager.pager.getAdapter().a());
        assertEquals("-o-", strip());
        // The app bar is hidden while the pager is shown. Back brings it back and removes the
        // pager without finishing the activity.
        assertEquals(View.GONE, activity.appBarLayout.getVisibility());

        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.appBarLayout.getVisibility());
        assertTrue(Media.find(activity.getWindow().getDecorView(), R.id.imagePager).isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void swipesAndIndicatorsTurnPagesAndTheStripFollows() throws Exception {
        open(0);
        swipe(pager.pager, 250, 50);
        assertEquals(1, pager.pager.getCurrentItem());
        assertEquals("-o-", strip());

        // Tapping the third indicator jumps straight to page 2, and the strip follows.
        Media.find(pager.indicatorRecycler, R.id.imageIndicator).get(2).performClick();
        assertEquals(2, pager.pager.getCurrentItem());
        assertEquals("--o", strip());

        // A tap on the picture hides the indicator strip and the control bar. A second tap shows
        // them again.
        Media.find(pager.pager, R.id.image).get(0).performClick();
        assertEquals(View.GONE, pager.indicatorRecycler.getVisibility());
        assertEquals(View.GONE, pager.constraintLayout.getVisibility());
        Media.find(pager.pager, R.id.image).get(0).performClick();
        assertEquals(View.VISIBLE, pager.constraintLayout.getVisibility());
    }

    @Test
    public void shareSendsTheCurrentPicture() throws Exception {
        open(2);
        pager.shareIcon.performClick();
        // Sharing goes through a chooser whose inner intent holds the stream. Media.path turns
        // that content uri back into a file path, which must match the current picture at index 2.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(pager.pictures.get(2).path, Media.path(share.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteRemovesExactlyTheCurrentPicture() throws Exception {
        open(1);
        // Moving to index 2 first makes the delete act on the page reached through the indicator,
        // not on the page the pager opened at.
        Media.find(pager.indicatorRecycler, R.id.imageIndicator).get(2).performClick();
        String current = pager.pictures.get(2).path;
        pager.deleteIcon.performClick();

        // Removing the last of three leaves two pictures, two indicators and two grid items. The
        // current page becomes the new last one, so the strip reads "-o".
        assertFalse(new File(current).exists());
        assertEquals(2, pager.pictures.size());
        assertEquals(2, pager.pager.getAdapter().a());
        assertEquals(2, Media.find(pager.indicatorRecycler, R.id.imageIndicator).size());
        List<?> grid = ((ImageFragment) Media.page(activity, 0)).images;
        assertEquals(2, grid.size());
        assertEquals("-o", strip());

        // Two more deletes empty the pager. A further delete and a share on the empty pager must
        // then start nothing.
        pager.deleteIcon.performClick();
        pager.deleteIcon.performClick();
        assertEquals(0, pager.pager.getAdapter().a());
        pager.deleteIcon.performClick();
        pager.shareIcon.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After everything is deleted, back shows an empty grid and no pager.
        activity.onBackPressed();
        assertTrue(Media.find(activity.findViewById(R.id.viewpager), R.id.iv_image).isEmpty());
        assertNull(activity.findViewById(R.id.imagePager));
    }
}
