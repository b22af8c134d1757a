package com.cybebex.triplet;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.VideoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTabsVideoPageAndMenu() {
        MainActivity activity = Media.main();

        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals("Image", activity.tabLayout.b_4.get(0).text.toString());
        assertEquals("Video", activity.tabLayout.b_4.get(1).text.toString());
        assertEquals("Audio", activity.tabLayout.b_4.get(2).text.toString());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, activity.tabLayout.getSelectedTabPosition());
        assertTrue(activity.mediaFragment instanceof VideoFragment);

        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_search).getActionView());
        assertNotNull(menu.findItem(R.id.action_switch_view));
        assertNotNull(menu.findItem(R.id.action_folder));
    }
}
