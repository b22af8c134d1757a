/*
 * Robolectric tests for VideoPlayer, which is started with an intent carrying the entry's path, a
 * display name, its position and the whole playlist. The tests cover the loaded entry, stepping
 * through the playlist, tap-driven controls with timeouts, seeking by horizontal drag, the resize
 * toggle, rotation handled without recreation, and releasing and resuming across stop and start.
 * touch() sends single events at y 100 to the player view. tap() idles after press and release so
 * that the gesture counts as a single tap.
 */
package com.cybebex.triplet;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import d.d.a.a.t0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    static final ArrayList<String> PLAYLIST = new ArrayList<>(Arrays.asList("/m/a.mp4", "/m/b.mp4", "/m/c.mp4"));

    ActivityController<VideoPlayer> controller;
    VideoPlayer player;

    void start(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class);
        intent.putExtra("VIDEO_URI", PLAYLIST.get(position));
        // The name extra is fixed to "b.mp4", which matches only start(1).
        intent.putExtra("VIDEO_NAME", "b.mp4");
        intent.putExtra("POSITION", position);
        intent.putStringArrayListExtra("ARRAY", PLAYLIST);
        controller = Robolectric.buildActivity(VideoPlayer.class, intent).setup();
        player = controller.get();
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    void touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        player.playerView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 100, 0));
    }

    /** A single tap, confirmed once the double-tap time has passed. */
    void tap() {
        touch(MotionEvent.ACTION_DOWN, 160);
        touch(MotionEvent.ACTION_UP, 160);
        // 400 ms is past Android's default double-tap timeout of 300 ms.
        idle(400);
    }

    @Test
    public void playsThePlaylistEntryAndShowsItsName() {
        start(1);
        assertSame(player.player, player.playerView.getPlayer());
        assertEquals(Uri.fromFile(new File("/m/b.mp4")), player.player.source.uri);
        assertTrue(player.player.i());
        assertEquals("b.mp4", player.nameText.getText().toString());
    }

    @Test
    public void nextAndPreviousStepThroughThePlaylist() {
        start(1);
        player.nextSongButton.performClick();
        assertEquals(Uri.fromFile(new File("/m/c.mp4")), player.player.source.uri);
        assertEquals("c.mp4", player.nameText.getText().toString());
        player.nextSongButton.performClick();
        assertEquals("Playing Last Video", ShadowToast.getTextOfLatestToast());

        player.prevSongButton.performClick();
        player.prevSongButton.performClick();
        assertEquals("a.mp4", player.nameText.getText().toString());
        player.prevSongButton.performClick();
        assertEquals("Playing First Video", ShadowToast.getTextOfLatestToast());
        // A refused previous leaves the position field at 0.
        assertEquals(0, player.position);
    }

    @Test
    public void tapShowsTheControlsForFiveSecondsAndATapHidesThem() {
        start(0);
        tap();
        assertEquals(View.VISIBLE, player.controlView.getVisibility());
        assertEquals(View.VISIBLE, player.fullScreenButton.getVisibility());
        // The controls hide by themselves after 5 s. After that, one tap shows them and the next
        // hides them.
        idle(5000);
        assertEquals(View.GONE, player.controlView.getVisibility());

        tap();
        tap();
        assertEquals(View.GONE, player.controlView.getVisibility());
    }

    @Test
    public void dragInTheMiddleSeeksByItsLength() {
        start(0);
        tap();
        player.player.a(false);
        long before = player.player.e();
        // A drag from x 100 to x 200 moves playback 100 ms past the starting point and shows "+
        // 100". After the next move the label reads "300", without the plus sign.
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 200);
        assertEquals(before + 100, player.player.e());
        assertEquals("+ 100", player.incrementText.getText().toString());
        assertEquals(View.VISIBLE, player.incrementText.getVisibility());
        touch(MotionEvent.ACTION_MOVE, 250);
        assertEquals(before + 300, player.player.e());
        assertEquals("300", player.incrementText.getText().toString());
        touch(MotionEvent.ACTION_UP, 250);

        // After 6 s the label is gone while the controls are still shown. Another 10 s hides the
        // controls too.
        idle(6000);
        assertEquals(View.GONE, player.incrementText.getVisibility());
        assertEquals(View.VISIBLE, player.controlView.getVisibility());
        idle(10000);
        assertEquals(View.GONE, player.controlView.getVisibility());

        long at = player.player.e();
        // A drag starting near the left edge of the view must not seek.
        touch(MotionEvent.ACTION_DOWN, 20);
        touch(MotionEvent.ACTION_MOVE, 120);
        assertEquals(at, player.player.e());
    }

    @Test
    public void buttonsResizeAndGoBack() {
        start(0);
        // The full-screen button toggles between fill and fit resize modes.
        player.fullScreenButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.playerView.getResizeMode());
        player.fullScreenButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player.playerView.getResizeMode());

        player.backButton.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void rotateTurnsTheScreenAndPlayingGoesOn() {
        start(1);
        idle(1500);
        player.rotationButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // After the landscape request, the test applies the landscape qualifier and a
        // configuration change. assertSame shows the same activity handles the change itself, so
        // playback continues near 1.5 s (within 100 ms).
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();

        assertSame(player, controller.get());
        assertEquals(Uri.fromFile(new File("/m/b.mp4")), player.player.source.uri);
        assertEquals(1500, player.player.e(), 100);
        // The edges are recomputed from screenSize. rightEdge divides before multiplying, so a
        // value of 470 gives 117 * 3 = 351, not 352.
        assertEquals(player.screenSize.to / 4, player.leftEdge);
        assertEquals(player.screenSize.to / 4 * 3, player.rightEdge);
        assertEquals(player.screenSize.from / 2, player.bottomEdge);
        player.rotationButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
    }

    @Test
    public void stopReleasesAndStartResumesWhereItWas() {
        start(2);
        idle(1500);
        t0 first = player.player;
        // Stopping releases the player and saves a position of at least 1500 ms. Starting again
        // creates a player at that position (within 20 ms), on the same uri, and playing.
        controller.pause().stop();
        assertTrue(first.released);
        assertTrue(player.playbackPosition >= 1500);

        controller.start();
        assertEquals(player.playbackPosition, player.player.e(), 20);
        assertEquals(Uri.fromFile(new File("/m/c.mp4")), player.player.source.uri);
        assertTrue(player.player.i());

        // Previous and next start the new entry at 0 ms, even after a stop and start has saved a
        // position.
        player.prevSongButton.performClick();
        assertEquals(0, player.player.e());
        idle(1500);
        controller.pause().stop().start();
        player.nextSongButton.performClick();
        assertEquals(0, player.player.e());

        // After destroy, the last player is released as well.
        controller.pause().stop().destroy();
        assertTrue(player.player.released);
    }
}
