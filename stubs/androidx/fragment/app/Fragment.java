// Stand-in for the support library's Fragment: a piece of screen whose view the fragment manager stand-in creates and places.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    public Activity host;
    public View view;
    public int containerId;
    public AnimationInfo animationInfo;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public View getView() {
        return view;
    }

    /** The host activity. */
    public Activity j() {
        return host;
    }

    public Resources p() {
        return host.getResources();
    }

    public Resources getResources() {
        return p();
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public AnimationInfo e() {
        if (animationInfo == null) {
            animationInfo = new AnimationInfo();
        }
        return animationInfo;
    }

    public static class AnimationInfo {
        /** Enter and exit transitions. */
        public Object g, i;
    }
}
