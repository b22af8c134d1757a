/*
 * Plays local audio files from a path list passed in the starting intent, showing the current file
 * name and an image that turns slowly. onCreate reads the list, the start index and the name, then
 * wires the next, previous and background buttons. playFile builds a player for one path and hands
 * it the saved ready flag, window and position. releasePlayer copies those three values back out
 * before dropping the player, and the lifecycle methods pair the two either on start and stop or
 * on resume and pause, depending on b0.a_4. The inBackground flag keeps the pause or stop step
 * from dropping the player.
 */
package com.cybebex.triplet;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.k.k;
import c.s.z;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import d.d.a.a.d1.w;
import d.d.a.a.h1.r;
import d.d.a.a.h1.u;
import d.d.a.a.i1.b0;
import d.d.a.a.t0;
import d.d.a.a.z0.e_2;

import java.io.File;
import java.util.ArrayList;

public class MusicPlayer extends k {

    public PlayerView playerView;
    public t0 player;
    public String musicName;
    public TextView nameText;
    public ImageView speakerView;
    public MaterialButton backgroundButton;
    public ImageButton nextSongButton, prevSongButton;
    /**
     * Paths of the files to play. The buttons keep position inside 0 to size - 1 by pulling it
     * back after a step past either end.
     */
    public ArrayList<String> playlist;
    public int position;
    public ImageView nextAnimationView;
    public LottieAnimationView animationView;
    /**
     * releasePlayer saves these three fields and playFile hands them to the next player. The
     * buttons reset only playbackPosition, so windowIndex carries over from song to song.
     */
    public boolean playWhenReady = true;
    public int windowIndex = 0;
    public long playbackPosition = 0;
    /**
     * Picks the next clip in onNextClicked. It moves through 0, -1 and 1, and -1 is handled by the
     * default branch.
     */
    public int animationState = 0;
    /**
     * Only the background button sets this. onPause and onStop read it to decide whether the
     * player is kept.
     */
    public boolean inBackground = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor and setNavigationBarColor exist only from Lollipop on, so older
        // devices keep their default bar colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(c.h.e.a.a(this, android.R.color.black));
            getWindow().setNavigationBarColor(c.h.e.a.a(this, android.R.color.black));
        }

        setContentView(R.layout.activity_music_player);

        playerView = findViewById(R.id.video_view);
        nameText = findViewById(R.id.music_name);
        speakerView = findViewById(R.id.speaker);
        backgroundButton = findViewById(R.id.background_button);
        nextSongButton = findViewById(R.id.exo_next_song);
        prevSongButton = findViewById(R.id.exo_previous_song);
        nextAnimationView = findViewById(R.id.next_animation);
        animationView = findViewById(R.id.animated_video);

        // The starter puts MUSIC_NAME, ARRAY and POSITION in the extras. getInt gives 0 when
        // POSITION is absent, so playback then starts at the first entry.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        musicName = bundle.getString("MUSIC_NAME");
        playlist = bundle.getStringArrayList("ARRAY");
        nameText.setText(musicName);

        position = bundle.getInt("POSITION");

        // The index moves first and is checked after. With 3 paths at position 2, a press makes it
        // 3, which fails the check, so it is reset to 2 and only the toast appears while the
        // current song keeps playing.
        nextSongButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position++;
                if (position < playlist.size()) {
                    if (player != null) {
                        player.A(); // if there is a player instance this method should be called..

                        player = null;
                    }
                    playbackPosition = 0; // a chosen song starts at its beginning
                    playFile(playlist.get(position));

                    // Shows the text after the last slash, so /sdcard/Music/a.mp3 gives a.mp3. A
                    // path with no slash gives lastIndexOf -1, so the whole path is shown.
                    nameText.setText(playlist.get(position).substring(playlist.get(position).lastIndexOf("/") + 1));
                } else {
                    position = playlist.size() - 1;
                    Toast.makeText(MusicPlayer.this, "Playing Last Song", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Works like the next button in the other direction. From position 0 a press gives -1,
        // which fails the check, so position is reset to 0 and only the toast appears.
        prevSongButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position--;
                if (position < playlist.size() && position >= 0) {
                    if (player != null) {
                        player.A(); // if there is a player instance this method should be called..

                        player = null;
                    }
                    playbackPosition = 0; // a chosen song starts at its beginning
                    playFile(playlist.get(position));

                    nameText.setText(playlist.get(position).substring(playlist.get(position).lastIndexOf("/") + 1));
                } else {
                    position = 0;
                    Toast.makeText(MusicPlayer.this, "Playing First Song", Toast.LENGTH_LONG).show();
                }
            }
        });

        // One full turn around the image centre (half its own width and height) every 80000 ms.
        // The turn repeats forever at a constant speed because of the linear interpolator.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(80000);
        rotateAnimation.setFillEnabled(false);
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        speakerView.startAnimation(rotateAnimation);

        backgroundButton.setVisibility(View.VISIBLE);
        backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The turn is stopped and inBackground is set before leaving, so the coming
                // onPause or onStop sees the flag and keeps the player.
                speakerView.clearAnimation();
                inBackground = true;
                // leave the screen like a back press; playback keeps running
                f_3.a();
            }
        });

    }

    /**
     * Each call stores a new value from z.b in player, overwriting the field, and binds it to the
     * view. The path is turned into a file URI, so playlist entries must be plain file paths. The
     * ready flag, then window and position, then the source are passed in, so a song resumes at
     * the point releasePlayer saved.
     */
    public final void playFile(String uriString) {
        player = z.b(this);
        playerView.setPlayer(player);
        Uri uri = Uri.fromFile(new File(uriString));
        r mediaDataSourceFactory = new r(this, "exoplayer-codelab");
        e_2 audioExtractorsFactory = new e_2();
        u allocatorFactory = new u();
        final w audioSource = new w(uri, mediaDataSourceFactory, audioExtractorsFactory, allocatorFactory, null, 1024 * 1024, null);
        player.a(playWhenReady);
        player.a(windowIndex, playbackPosition);
        player.a(audioSource, false, false);
    }

    /**
     * Reads position, window and ready flag into the fields before calling A and clearing player,
     * so the next playFile resumes from there. With no player it does nothing, and the values
     * saved earlier stay.
     */
    public final void releasePlayer() {
        if (player != null) {
            playbackPosition = player.t();
            windowIndex = player.r();
            playWhenReady = player.i();
            player.A();
            player = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When b0.a_4 is above M, the player is built in onStart and dropped in onStop. Otherwise
        // this happens in onResume and onPause.
        if (b0.a_4 > Build.VERSION_CODES.M) {
            playFile(playlist.get(position));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // on older devices the player is released in onPause, so it is rebuilt here
        if ((b0.a_4 <= Build.VERSION_CODES.M || player == null)) {
            playFile(playlist.get(position));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After the background button, the player is kept running as in onStop.
        if (b0.a_4 <= Build.VERSION_CODES.M && !inBackground) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // On this path the player is dropped here unless inBackground is set. If it is set, the
        // player is kept and a toast says playback goes on.
        if (b0.a_4 > Build.VERSION_CODES.M) {
            if (!inBackground) {
                releasePlayer();
            }else {
                Toast.makeText(this, "Playing music in background", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Makes both animation views visible. onNextClicked picks the clip they show.
     */
    public void onAnimationButtonClicked(View view) {
        animationView.setVisibility(View.VISIBLE);
        nextAnimationView.setVisibility(View.VISIBLE);
    }

    public void onPreviousClicked(View view) {

    }

    /**
     * Each press loads a clip and moves animationState on. Starting from 0, the clips run
     * cycle.json, dog.json, dino.json and then repeat: 0 goes to -1, -1 falls to default and goes
     * to 1, and 1 goes back to 0.
     */
    public void onNextClicked(View view) {
        switch (animationState) {
            case 0:
                animationView.setAnimation("cycle.json");
                animationView.f();
                animationView.a(true);
                animationState = -1;
                break;

            case 1:
                animationView.setAnimation("dino.json");
                animationView.f();
                animationView.a(true);
                animationState = 0;
                break;
            default:
                animationView.setAnimation("dog.json");
                animationView.f();
                animationView.a(true);
                animationState = 1;

        }
    }
}
