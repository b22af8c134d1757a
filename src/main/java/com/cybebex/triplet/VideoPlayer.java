/*
 * Plays local video files from a path list given in the starting intent, full screen, with touch
 * gestures over the player. onCreate measures the display to set the region a drag must start in,
 * builds the player and attaches playerListener, which keeps the controls on a hide timer.
 * playVideo only hands a source to whatever player is current. releasePlayer saves the ready flag,
 * window and position, then replaces the player with a new one that carries the same listener.
 * SwipeListener fixes seekStart in onDown, seeks from it in onScroll and shows or hides the
 * controls on taps.
 */
package com.cybebex.triplet;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.Range;

import c.b.k.k;
import c.h.k.c_2;
import c.s.z;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import d.d.a.a.d1.d0;
import d.d.a.a.d1.w;
import d.d.a.a.h1.r;
import d.d.a.a.h1.u;
import d.d.a.a.i1.b0;
import d.d.a.a.k0;
import d.d.a.a.n0;
import d.d.a.a.o;
import d.d.a.a.t0;
import d.d.a.a.u0;
import d.d.a.a.z0.e_2;

import java.io.File;
import java.util.ArrayList;

public class VideoPlayer extends k implements View.OnClickListener {

    public PlayerView playerView;
    public t0 player;
    public TextView nameText, incrementText;
    public ImageView fullScreenButton, rotationButton, backButton;
    public ImageButton nextSongButton, prevSongButton;
    public ConstraintLayout controlView;
    public LottieAnimationView backgroundVideo;
    public SeekBar volumeBar, brightnessBar;
    /**
     * Display size at creation, in pixels: from holds the width and to the height.
     * onConfigurationChanged rebuilds the edges from these values, not from the current size.
     */
    public Range screenSize;
    /**
     * hideHandler runs hideControlsTask and may be null after a tap hides the controls, so both of
     * its users recreate it. scrollHandler only runs hideIncrementTask.
     */
    public Handler hideHandler, scrollHandler;
    public String videoName;
    public c_2 gestureDetector;
    /**
     * A drag seeks only if it starts strictly between leftEdge and rightEdge and above bottomEdge,
     * in raw screen pixels. position indexes playlist.
     */
    public int bottomEdge, leftEdge, rightEdge, position;
    public Runnable hideControlsTask, hideIncrementTask;
    public boolean playWhenReady = true;
    public int windowIndex = 0;
    public long playbackPosition = 0;
    /**
     * 0 while portrait was last requested or nothing has been requested yet, 1 after landscape.
     * The rotation button flips it.
     */
    public int rotationState = 0;
    public ArrayList<String> playlist;
    /** The player's position when the current drag began; a drag seeks from it. */
    public long seekStart;
    /** Restarts the hide timer on player events; each new player gets it. */
    public n0.a playerListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_video);

        screenSize = new Range();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        screenSize.from = width;
        screenSize.to = height;

        // On a 1080 x 1920 display this gives leftEdge 270, rightEdge 810 and bottomEdge 1600. So
        // drags are taken in the middle half of the width, above the lowest sixth.
        leftEdge = width / 4;
        rightEdge = (width / 4) * 3;
        bottomEdge = (height * 5) / 6;

        // Created here so that playerListener can be attached below, because playVideo never
        // creates a player.
        player = z.b(this);
        playerView = findViewById(R.id.video_view);
        gestureDetector = new c_2(this, new SwipeListener());
        nameText = findViewById(R.id.video_name);
        fullScreenButton = findViewById(R.id.full_screen);
        rotationButton = findViewById(R.id.rotation);
        controlView = findViewById(R.id.controlView);
        backButton = findViewById(R.id.backspace);
        incrementText = findViewById(R.id.video_increment);
        volumeBar = findViewById(R.id.volume_bar);
        brightnessBar = findViewById(R.id.brightness_bar);

        // Every overlay starts hidden. A single tap brings back the controls, and incrementText
        // appears only during a drag.
        nameText.setVisibility(View.GONE);
        controlView.setVisibility(View.GONE);
        fullScreenButton.setVisibility(View.GONE);
        rotationButton.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        incrementText.setVisibility(View.GONE);
        brightnessBar.setVisibility(View.GONE);
        volumeBar.setVisibility(View.GONE);

        backgroundVideo = findViewById(R.id.background_video);
        backgroundVideo.setVisibility(View.GONE);

        fullScreenButton.setOnClickListener(this);
        rotationButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        nextSongButton = findViewById(R.id.exo_next_song);
        prevSongButton = findViewById(R.id.exo_prev_song);

        // VIDEO_NAME, POSITION and ARRAY come from the extras. getInt yields 0 if POSITION is
        // missing.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        videoName = bundle.getString("VIDEO_NAME");
        position = bundle.getInt("POSITION");
        playlist = bundle.getStringArrayList("ARRAY");

        nameText.setText(videoName);

        hideHandler = new Handler();
        scrollHandler = new Handler();

        // Hides the same five views that onSingleTapConfirmed shows. incrementText has its own
        // task on scrollHandler.
        hideControlsTask = new Runnable() {
            public void run() {
                nameText.setVisibility(View.GONE);
                fullScreenButton.setVisibility(View.GONE);
                rotationButton.setVisibility(View.GONE);
                controlView.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
            }
        };

        hideIncrementTask = new Runnable() {
            @Override
            public void run() {
                incrementText.setVisibility(View.GONE);
            }
        };

        // Because playVideo uses the player field as it is, this button must create the
        // replacement player itself and reattach playerListener. With 4 paths at position 3, a
        // press makes 4, which is reset to 3, and only the toast appears.
        nextSongButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position++;
                if (position < playlist.size()) {
                    if (player != null) {
                        player.A(); // if there is a player instance this method should be called..
                        player = null;
                        player = z.b(VideoPlayer.this);
                        player.c_4.h.addIfAbsent(new o.a(playerListener));
                    }
                    playbackPosition = 0; // a chosen video starts at its beginning
                    playVideo(playlist.get(position));

                    // The label is the text after the last slash, so /movies/clip.mp4 gives
                    // clip.mp4.
                    nameText.setText(playlist.get(position).substring(playlist.get(position).lastIndexOf("/") + 1));
                } else {
                    position = playlist.size() - 1;
                    Toast.makeText(VideoPlayer.this, "Playing Last Video", Toast.LENGTH_LONG).show();
                }
            }
        });

        // From position 0 a press gives -1, which fails the check, so position is reset to 0 and
        // only the toast appears.
        prevSongButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position--;
                if (position < playlist.size() && position >= 0) {
                    if (player != null) {
                        player.A(); // if there is a player instance this method should be called..
                        player = null;
                        player = z.b(VideoPlayer.this);
                        player.c_4.h.addIfAbsent(new o.a(playerListener));
                    }
                    playbackPosition = 0; // a chosen video starts at its beginning
                    playVideo(playlist.get(position));

                    nameText.setText(playlist.get(position).substring(playlist.get(position).lastIndexOf("/") + 1));
                } else {
                    position = 0;
                    Toast.makeText(VideoPlayer.this, "Playing First Video", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Every touch on the player view goes to the detector built with SwipeListener, and its
        // result is returned as this listener's result.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.a.a(event);
            }
        });

        // Its b callback cancels any pending hide and posts hideControlsTask again 15000 ms later,
        // so player events keep pushing the hide back. If a tap left hideHandler null, it is
        // recreated first. The other callbacks do nothing.
        playerListener = new n0.a() {
            @Override
            public void b() {
                if (hideHandler == null) {
                    hideHandler = new Handler();
                } else {
                    hideHandler.removeCallbacks(hideControlsTask);
                }
                hideHandler.postDelayed(hideControlsTask, 15000);
            }

            @Override
            public void a(d.d.a.a.w w) {

            }

            @Override
            public void a(d0 d0, d.d.a.a.f1.k k) {

            }

            @Override
            public void a(k0 k0) {

            }

            @Override
            public void c(int i) {

            }

            @Override
            public void b(int i) {

            }

            @Override
            public void b(boolean b) {

            }

            @Override
            public void a(boolean b, int i) {

            }

            @Override
            public void a(boolean b) {

            }

            @Override
            public void a(u0 u0, Object o, int i) {


            }

            @Override
            public void c(boolean b) {

            }
        };
        // add the listener to the player's listener list
        player.C();
        // addIfAbsent skips an entry the list already holds. Every player made later gets
        // playerListener added the same way.
        player.c_4.h.addIfAbsent(new o.a(playerListener));

        // When the background animation ends, c is called on it.
        backgroundVideo.h.d_4.c.add(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                backgroundVideo.c();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Once the animated fraction reaches exactly 1, c is called as well and the view is
        // hidden.
        backgroundVideo.h.d_4.b.add(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (valueAnimator.getAnimatedFraction() == 1f) {
                    backgroundVideo.c();
                    backgroundVideo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Works on the current player and never creates one, so player must be set before each call;
     * onCreate, releasePlayer and the two buttons each assign one beforehand. The saved ready
     * flag, then window and position, then the source are passed in that order.
     */
    public final void playVideo(String uriString) {
        playerView.setPlayer(player);
        Uri uri = Uri.fromFile(new File(uriString));
        r mediaDataSourceFactory = new r(this, "exoplayer-codelab");
        e_2 videoExtractorsFactory = new e_2();
        u allocatorFactory = new u();
        final w videoSource = new w(uri, mediaDataSourceFactory, videoExtractorsFactory, allocatorFactory, null,
                1024 * 1024, null);
        player.a(playWhenReady);
        player.a(windowIndex, playbackPosition);
        player.a(videoSource, false, false);
    }

    /**
     * Saves position, window and ready flag for the next playVideo. Then it calls A and stores a
     * new player with playerListener added, so the field is refilled instead of left null. With no
     * player it does nothing.
     */
    public final void releasePlayer() {
        if (player != null) {
            playbackPosition = player.t();
            windowIndex = player.r();
            playWhenReady = player.i();
            player.A();
            player = null;
            player = z.b(this);
            player.c_4.h.addIfAbsent(new o.a(playerListener));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When b0.a_4 is above M, playback starts here and the release happens in onStop.
        // Otherwise onResume and onPause do both.
        if (b0.a_4 > Build.VERSION_CODES.M) {
            playVideo(playlist.get(position));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the status and navigation bars in sticky immersive mode with a stable layout. The
        // same flags are set again whenever the window regains focus.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if ((b0.a_4 <= Build.VERSION_CODES.M || player == null)) {
            playVideo(playlist.get(position));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This screen has no background mode, so on this path the player is released on every
        // pause.
        if (b0.a_4 <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (b0.a_4 > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the instance that releasePlayer swapped in goes with the screen
        if (player != null) {
            player.A();
        }
    }

    /**
     * The full screen button switches between FIT and FILL. Any mode other than FIT goes to FIT.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.full_screen:
                if (playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT) {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                } else {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }
                break;

            case R.id.rotation:
                // rotationState records the last request, not the real orientation, so the first
                // press always asks for landscape.
                if (rotationState == 0) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    rotationState = 1;
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    rotationState = 0;
                }
                break;

            case R.id.backspace:
                // same as pressing back
                f_3.a();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // from is used as the portrait width and to as the portrait height. For 1080 x 1920,
        // landscape gives leftEdge 480, rightEdge 1440 and bottomEdge 540, and portrait gives back
        // 270, 810 and 1600. Other orientation values leave the edges as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                leftEdge = screenSize.from / 4;
                rightEdge = (screenSize.from / 4) * 3;
                bottomEdge = (screenSize.to * 5) / 6;
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                leftEdge = screenSize.to / 4;
                rightEdge = (screenSize.to / 4) * 3;
                bottomEdge = screenSize.from / 2;
                break;
        }
    }

    /**
     * Only onDown, onScroll and onSingleTapConfirmed add behaviour. The other overrides just call
     * through to the base class.
     */
    public class SwipeListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onContextClick(MotionEvent e) {
            return super.onContextClick(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Runs on every touch down, so seekStart is fixed once per gesture before any onScroll
            // uses it.
            seekStart = player.e();
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distance is measured from the gesture's first touch, not from the previous
            // scroll event, and the seek goes that far from where the drag began. Zero or
            // negative values take the else branch.
            float distance = e2.getRawX() - e1.getRawX();
            if (distance > 0) {
                // Example on a 1080 x 1920 portrait display, with a drag starting at x 500, y
                // 1000. At x 700 the distance is 200, so the seek goes to seekStart + 200 and the
                // label reads + 200. At x 900, past rightEdge 810, the distance of 400 is doubled
                // to 800 and the label shows 800 with no plus sign.
                if (e1.getRawX() > leftEdge && e1.getRawX() < rightEdge && e1.getRawY() < bottomEdge) {
                    if (e2.getRawX() > rightEdge) {
                        player.a(seekStart + ((int) distance) * 2);
                        incrementText.setText("" + ((int) distance) * 2);
                    } else {
                        player.a(seekStart + (int) distance);
                        incrementText.setText("+ " + (int) distance);
                    }
                    incrementText.setVisibility(View.VISIBLE);
                }
            } else {
                // Backward example from the same start: at x 200, past leftEdge 270, the distance
                // of -300 is doubled to -600.
                if (e1.getRawX() > leftEdge && e1.getRawX() < rightEdge && e1.getRawY() < bottomEdge) {
                    // distance is at most 0 here, so the sum moves backwards. The label's
                    // minus sign comes from the number itself.
                    if (e2.getRawX() < leftEdge) {
                        player.a(seekStart + ((int) distance) * 2);
                        incrementText.setText("" + ((int) distance) * 2);
                    } else {
                        player.a(seekStart + (int) distance);
                        incrementText.setText("" + (int) distance);
                    }
                    incrementText.setVisibility(View.VISIBLE);
                }
            }

            // Posted on every scroll event, whether or not a seek happened, so incrementText hides
            // 3000 ms after a posting.
            scrollHandler.postDelayed(hideIncrementTask, 3000);

            // The base class gets distance in place of distanceX and returns false, which this
            // method passes on.
            return super.onScroll(e1, e2, distance, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The tap toggles on controlView's visibility. Showing the five views posts a hide
            // after 5000 ms. Hiding them cancels that hide and nulls hideHandler, which this check
            // and playerListener then recreate.
            if (hideHandler == null) {
                hideHandler = new Handler();
            }

            if (controlView.getVisibility() == View.GONE) {
                nameText.setVisibility(View.VISIBLE);
                fullScreenButton.setVisibility(View.VISIBLE);
                rotationButton.setVisibility(View.VISIBLE);
                controlView.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
                hideHandler.postDelayed(hideControlsTask, 5000);
            } else {
                nameText.setVisibility(View.GONE);
                fullScreenButton.setVisibility(View.GONE);
                rotationButton.setVisibility(View.GONE);
                controlView.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                hideHandler.removeCallbacks(hideControlsTask);
                hideHandler = null;
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }
    }
}
