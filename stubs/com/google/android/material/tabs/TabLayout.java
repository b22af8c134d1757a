// Stand-in for the design library's tab strip, called by its shrunk names.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/** A row of equal-width text tabs; the selected one is shown white and bold on a darker band. */
public class TabLayout extends LinearLayout {

    public static final int GRAVITY_FILL = 0;
    public static final int MODE_FIXED = 1;

    /** A tab: a(text) sets its text, d its position. */
    public static class g {
        public int d = -1;
        public CharSequence text;
        private TextView view;

        public g a(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
            }
            return this;
        }
    }

    /** Selection listener: b(tab) selected, a(tab) unselected, c(tab) reselected. */
    public interface d_2 {
        void b(g tab);

        void a(g tab);

        void c(g tab);
    }

    /** Page listener that selects the tab of the selected page. */
    public static class h implements ViewPager.j {
        private final TabLayout tabs;

        public h(TabLayout tabs) {
            this.tabs = tabs;
        }

        @Override
        public void a(int position, float offset, int offsetPixels) {
        }

        @Override
        public void b(int position) {
            if (position < tabs.b_4.size() && position != tabs.getSelectedTabPosition()) {
                tabs.select(tabs.b_4.get(position));
            }
        }

        @Override
        public void a(int state) {
        }
    }

    public ArrayList<g> b_4 = new ArrayList<>();
    public ArrayList<d_2> F = new ArrayList<>();
    private g selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public g c() {
        return new g();
    }

    public void a(final g tab, boolean setSelected) {
        tab.d = b_4.size();
        b_4.add(tab);
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setAllCaps(true);
        tab.view.setText(tab.text);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        show(tab, false);
        if (setSelected) {
            select(tab);
        }
    }

    public int getTabCount() {
        return b_4.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.d;
    }

    /** Tabs always fill the strip at equal widths, so gravity and mode change nothing. */
    public void setTabGravity(int gravity) {
    }

    public void setTabMode(int mode) {
    }

    private void select(g tab) {
        if (tab == selected) {
            for (int i = 0; i < F.size(); i++) {
                F.get(i).c(tab);
            }
            return;
        }
        g old = selected;
        selected = tab;
        if (old != null) {
            show(old, false);
            for (int i = 0; i < F.size(); i++) {
                F.get(i).a(old);
            }
        }
        show(tab, true);
        for (int i = 0; i < F.size(); i++) {
            F.get(i).b(tab);
        }
    }

    private void show(g tab, boolean on) {
        tab.view.setSelected(on);
        tab.view.setTextColor(on ? 0xFFFFFFFF : 0xB3FFFFFF);
        tab.view.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        tab.view.setBackgroundColor(on ? 0x40000000 : 0x00000000);
    }
}
