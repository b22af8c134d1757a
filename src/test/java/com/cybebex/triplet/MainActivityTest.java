/*
 * Robolectric tests for the main screen: its tabs and pager, the toolbar menu, the storage
 * permission flow, the drawer toggle, back handling, recreation, and pages built the way the
 * framework restores them. Most tests start from Media.main, which registers the media provider
 * and grants storage before setup. The permission test registers the store without granting
 * anything, so the activity has to ask for permission. MainActivity.currentPosition is static, so
 * the recreation test sets it explicitly around each step.
 */
package com.cybebex.triplet;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.media.AudioFragment;
import app.media.ImageFragment;
import app.media.VideoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTabsVideoPageAndMenu() {
        MainActivity activity = Media.main();

        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals("Image", activity.tabLayout.b_4.get(0).text.toString());
        assertEquals("Video", activity.tabLayout.b_4.get(1).text.toString());
        assertEquals("Audio", activity.tabLayout.b_4.get(2).text.toString());
        // At start the pager shows position 1, the Video page, and the matching tab is selected.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, activity.tabLayout.getSelectedTabPosition());
        assertTrue(activity.mediaFragment instanceof VideoFragment);

        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The search item carries an action view, while the other two items only need to exist.
        assertNotNull(menu.findItem(R.id.action_search).getActionView());
        assertNotNull(menu.findItem(R.id.action_switch_view));
        assertNotNull(menu.findItem(R.id.action_folder));
    }

    @Test
    public void asksForStorageAndFollowsTheAnswer() {
        // The store is registered but no permission is granted, so setup ends with a permission
        // request instead of a filled pager.
        Media.store();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 1 is sent back unchanged in the answers below.
        assertEquals(1, request.requestCode);
        assertNull(activity.viewPager.getAdapter());
        // The switch-view item is pressed while the adapter is still null. The test only needs
        // this not to throw.
        activity.onOptionsItemSelected(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_switch_view));

        // After both results come back as granted, the pager has an adapter whose a() returns 3
        // and the activity stays open.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
        assertEquals(3, activity.viewPager.getAdapter().a());
        assertFalse(activity.isFinishing());

        MainActivity denied = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty results array, as Android delivers for an interrupted request, must make a
        // fresh activity finish.
        denied.onRequestPermissionsResult(1, request.requestedPermissions, new int[0]);
        assertTrue(denied.isFinishing());
    }

    @Test
    public void tabsAndPagesStayInStep() {
        MainActivity activity = Media.main();

        // Tabs and pages are kept in step both ways: clicking the third tab view moves the pager,
        // and setting the pager moves the selected tab.
        activity.tabLayout.getChildAt(2).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());

        activity.viewPager.setCurrentItem(0);
        assertEquals(0, activity.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void navigationIconOpensAndClosesTheDrawer() {
        MainActivity activity = Media.main();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View navigation = null;
        // The navigation button is found as an ImageButton child of the toolbar. If there were
        // several, the last match would be used.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = toolbar.getChildAt(i);
            }
        }
        // The drawer check on the start side is false before any click, true after the first click
        // and false again after the second.
        assertFalse(drawer.d(drawer.a(Gravity.START)));

        navigation.performClick();
        assertTrue(drawer.d(drawer.a(Gravity.START)));
        // While the drawer is open, the button's description is the close string. After closing,
        // it is the open string again.
        assertEquals(activity.getString(R.string.navigation_drawer_close), toolbar.getNavigationContentDescription());

        navigation.performClick();
        assertFalse(drawer.d(drawer.a(Gravity.START)));
        assertEquals(activity.getString(R.string.navigation_drawer_open), toolbar.getNavigationContentDescription());
    }

    @Test
    public void folderItemSaysSoon() {
        MainActivity activity = Media.main();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        activity.onOptionsItemSelected(menu.findItem(R.id.action_folder));
        assertEquals("Will be available soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWithEmptyBackStackLeaves() {
        MainActivity activity = Media.main();
        // With nothing on the fragment back stack, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationRebuildsTheScreenAndKeepsThePosition() throws Exception {
        Media.oneOfEach();
        ActivityController<MainActivity> controller = Media.launch();
        // The position is saved as 2, then the static is reset to 0 before a new activity is
        // created from the bundle. Reading 2 again shows the value comes from the saved state, not
        // from the leftover static.
        MainActivity.currentPosition = 2;
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        MainActivity.currentPosition = 0;
        Robolectric.buildActivity(MainActivity.class).create(state);
        assertEquals(2, MainActivity.currentPosition);

        // After recreate, the tabs, the one cell each page gets from oneOfEach, the menu and the
        // navigation icon must all be rebuilt.
        MainActivity activity = controller.recreate().get();
        assertEquals(2, MainActivity.currentPosition);
        assertEquals("Audio", activity.tabLayout.b_4.get(2).text.toString());
        assertEquals(3, activity.tabLayout.getTabCount());
        View pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, Media.find(pager, R.id.iv_image).size());
        assertEquals(1, Media.find(pager, R.id.video_name).size());
        assertEquals(1, Media.find(pager, R.id.audio_name).size());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_switch_view));
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        // Back still finishes the activity, so recreation leaves no stale back-stack entry.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesThatTheFrameworkRestoresOpenTheirMedia() throws Exception {
        Media.oneOfEach();
        MainActivity activity = Media.main();
        FrameLayout container = new FrameLayout(activity);
        // Each page is built through its no-argument constructor, as the framework does when
        // restoring, and handed with a detached container to activity.g().a. Taps on these pages
        // must still open the media.
        for (Class<? extends Fragment> page : Arrays.asList(ImageFragment.class, VideoFragment.class, AudioFragment.class)) {
            activity.g().a(container, page.getConstructor().newInstance());
        }

        // getNextStartedActivity takes the started intent off the queue, so each assertion sees
        // only the activity started by the tap just before it.
        Media.find(container, R.id.audio_name).get(0).performClick();
        assertEquals(MusicPlayer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Media.find(container, R.id.iv_video).get(0).performClick();
        assertEquals(VideoPlayer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A tap on a picture starts no activity. Instead it pushes exactly one back-stack entry.
        Media.find(container, R.id.iv_image).get(0).performClick();
        assertEquals(1, ((c.l.a.k) activity.g()).backStack.size());
    }
}
