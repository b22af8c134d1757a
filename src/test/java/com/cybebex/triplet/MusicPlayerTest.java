/*
 * Robolectric tests for MusicPlayer, which is started with an intent carrying the entry's path, a
 * display name, its position and the whole playlist. The tests read the activity's player object
 * of type t0 to check the loaded uri, whether it was released and where it is playing. They cover
 * stepping through the playlist, the background button that leaves with music still playing, and
 * the button that cycles the animation assets.
 */
package com.cybebex.triplet;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.RotateAnimation;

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
import java.util.List;
import java.util.concurrent.TimeUnit;

import d.d.a.a.t0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    /**
     * The position extra indexes into this two-entry list of absolute paths.
     */
    static final ArrayList<String> PLAYLIST = new ArrayList<>(Arrays.asList("/m/a.mp3", "/m/b.mp3"));

    ActivityController<MusicPlayer> controller;
    MusicPlayer player;

    void start(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayer.class);
        intent.putExtra("MUSIC_URI", PLAYLIST.get(position));
        // The name extra is always "a.mp3", even for position 1. The names checked after stepping
        // come from the playlist entries.
        intent.putExtra("MUSIC_NAME", "a.mp3");
        intent.putExtra("POSITION", position);
        intent.putStringArrayListExtra("ARRAY", PLAYLIST);
        controller = Robolectric.buildActivity(MusicPlayer.class, intent).setup();
        player = controller.get();
    }

    @Test
    public void playsTheEntryShowsItsNameAndTurnsTheSpeaker() {
        start(0);
        // The path from the extra is expected to be loaded as a file uri.
        assertEquals(Uri.fromFile(new File("/m/a.mp3")), player.player.source.uri);
        assertTrue(player.player.i());
        assertEquals("a.mp3", player.nameText.getText().toString());
        assertTrue(player.speakerView.getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void nextAndPreviousStepThroughThePlaylist() {
        start(0);
        // The player runs for 1.5 s and then goes through stop and start. Next must still release
        // the player that is running and start b.mp3 near 0 ms (within 100 ms), not at the resumed
        // 1.5 s.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        controller.pause().stop().start();
        t0 first = player.player;
        player.nextSongButton.performClick();
        assertTrue(first.released);
        assertEquals(Uri.fromFile(new File("/m/b.mp3")), player.player.source.uri);
        assertEquals(0, player.player.e(), 100);
        assertEquals("b.mp3", player.nameText.getText().toString());
        // At the last entry, next only shows a toast. At the first entry, previous does the same.
        player.nextSongButton.performClick();
        assertEquals("Playing Last Song", ShadowToast.getTextOfLatestToast());

        player.prevSongButton.performClick();
        assertEquals("a.mp3", player.nameText.getText().toString());
        player.prevSongButton.performClick();
        assertEquals("Playing First Song", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backgroundButtonLeavesAndKeepsPlaying() {
        start(0);
        // After the background button, stopping the activity shows the toast and leaves the player
        // unreleased.
        player.backgroundButton.performClick();
        assertTrue(player.isFinishing());
        controller.pause().stop();
        assertEquals("Playing music in background", ShadowToast.getTextOfLatestToast());
        assertFalse(player.player.released);

        // An ordinary stop without the background button releases the player and clears the field.
        start(1);
        t0 playing = player.player;
        controller.pause().stop();
        assertTrue(playing.released);
        assertNull(player.player);
    }

    @Test
    public void nextAnimationCyclesThroughTheAssets() {
        start(0);
        player.findViewById(R.id.play_animation).performClick();
        assertEquals(View.VISIBLE, player.animationView.getVisibility());
        assertEquals(View.VISIBLE, player.nextAnimationView.getVisibility());

        List<Float> fractions = new ArrayList<>();
        // A listener added to the animation view's internal list records each animated fraction,
        // which shows that frames really advance.
        player.animationView.h.d_4.b.add(animator -> fractions.add(animator.getAnimatedFraction()));
        List<String> shown = new ArrayList<>();
        // Four clicks over three assets wrap back to the first one.
        for (int i = 0; i < 4; i++) {
            player.nextAnimationView.performClick();
            shown.add(player.animationView.getAnimationName());
        }
        assertEquals(Arrays.asList("cycle.json", "dog.json", "dino.json", "cycle.json"), shown);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(player.animationView.getFrame() > 0);
        assertFalse(fractions.isEmpty());
    }
}
