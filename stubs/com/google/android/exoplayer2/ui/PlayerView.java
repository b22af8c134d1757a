// Stand-in for the media library's player view; a black placeholder, nothing is rendered.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.d.a.a.t0;

public class PlayerView extends FrameLayout {

    public t0 player;
    public int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayer(t0 player) {
        // Only keeps the player, whereas the library view also connects its video surface and
        // controls to it.
        this.player = player;
    }

    public t0 getPlayer() {
        return player;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}
