// The start: runs the app as a phone would, under Robolectric (the host), and shows its screen.
package com.cybebex.triplet;

import android.app.Activity;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import host.media.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric with native graphics, so drawing the view tree into a Bitmap gives real
 * pixels for the saved screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // Robolectric registers the created provider under the authority "media", so the app's
        // content queries to that authority reach this provider instance.
        MediaStoreProvider store = Robolectric.buildContentProvider(MediaStoreProvider.class).create(info).get();
        String dir = System.getProperty("media.dir");
        // An absent or empty media.dir property, or one still reading as an unexpanded ${...}
        // placeholder, counts as unset; the provider then keeps its own root and gets sample files
        // written into it.
        if (dir != null && !dir.isEmpty() && !dir.startsWith("${")) {
            store.root = new File(dir).getAbsoluteFile();
        } else {
            writeSamples(store.root);
        }
        System.out.println("Media folder: " + store.root);

        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the permission answer below.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user taps Allow on the storage request.
        var request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            // The grant must come before the callback, so that any permission check the activity
            // makes inside onRequestPermissionsResult already sees the permissions as granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length]; // all PERMISSION_GRANTED, 0
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        // Runs the tasks the activity posted to the main looper, such as work started by the
        // permission answer, before the screen is measured.
        ShadowLooper.idleMainLooper();

        View decor = activity.getWindow().getDecorView();
        var screen = activity.getResources().getDisplayMetrics();
        int width = screen.widthPixels, height = screen.heightPixels;
        // Measuring and laying out at the display size gives every view its size and position;
        // print relies on this to work out pager page numbers from page offsets.
        decor.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        // Runs tasks posted during layout, such as pending scrolls or list updates, before
        // printing and drawing.
        ShadowLooper.idleMainLooper();

        System.out.println("Screen (" + width + "x" + height + " px):");
        print(decor);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if the target folder is missing,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    // Two pictures, two videos and a song, each a minute newer than the one before.
    static void writeSamples(File root) throws Exception {
        String[] names = { "DCIM/red.png", "DCIM/blue.png", "Movies/one.mp4", "Movies/two.mp4", "Music/song.mp3" };
        for (int i = 0; i < names.length; i++) {
            File file = new File(root, names[i]);
            // Creates DCIM, Movies or Music under the root as needed.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Only the two images are real 64x64 PNGs; the videos and the song hold just the
                // bytes of their own path text.
                if (i < 2) {
                    Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(i == 0 ? 0xFFE53935 : 0xFF1E88E5);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    out.write(names[i].getBytes());
                }
            }
            // Ages come from the index: i = 0 is dated 10 minutes ago and i = 4 is dated 6 minutes
            // ago, so each file is one minute newer than the one before.
            file.setLastModified(System.currentTimeMillis() - (10 - i) * 60000L);
        }
    }

    // Prints the tabs, the pager's page and each list, found by walking the view tree.
    static void print(View view) {
        if (view instanceof TabLayout tabs) {
            // Assumes one visible text per tab. For texts A, B, C with tab 1 selected, the loop
            // prints "Tabs: A [B] C".
            List<String> texts = texts(tabs);
            String line = "Tabs:";
            for (int i = 0; i < texts.size(); i++) {
                line += i == tabs.getSelectedTabPosition() ? " [" + texts.get(i) + "]" : " " + texts.get(i);
            }
            System.out.println(line);
        } else if (view instanceof ViewPager pager) {
            System.out.println("Pager: page " + pager.getCurrentItem() + " of "
                    + (pager.getAdapter() == null ? 0 : pager.getAdapter().a()) + " pages");
            // Pages lie side by side; the shown one is at the pager's scroll.
            for (View page : children(pager)) {
                // Pages lie side by side at the pager's width. With width 1080, a page whose left
                // edge is at 2160 prints as page 2. Math.max guards against a zero width before
                // layout.
                System.out.println("Page " + page.getLeft() / Math.max(1, pager.getWidth())
                        + (page.getLeft() == pager.getScrollX() ? " (shown):" : ":"));
                print(page);
            }
            // Returning here keeps the pages from being walked a second time by the generic child
            // loop below.
            return;
        } else if (view instanceof RecyclerView list) {
            printList(list);
            // printList has already covered the list's item views, so they are not walked again.
            return;
        }
        for (View child : children(view)) {
            print(child);
        }
    }

    // Rows: children of the first view down the list's chain of only children with other than one.
    static void printList(RecyclerView list) {
        // The code descends through the chain of single-child views until it reaches a view whose
        // children are the cells, for example list, scroller, grid. With exactly one item, the
        // grid also has one child, so descending would go on into the item itself; the count check
        // stops this. The list's lone child then yields one row holding all the texts.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        View cells = list;
        while (count != 1 && children(cells).size() == 1) {
            cells = children(cells).get(0);
        }
        List<String> rows = new ArrayList<>();
        for (View cell : children(cells)) {
            rows.add(String.join(" | ", texts(cell)));
        }
        // When every row has no text, the cells are treated as image cells and only their count is
        // printed. An empty list is not counted as images and prints as 0 rows.
        boolean images = !rows.isEmpty() && rows.stream().allMatch(String::isEmpty);
        // getResourceEntryName throws Resources.NotFoundException if the list has no id.
        System.out.println("  List " + list.getResources().getResourceEntryName(list.getId()) + ": "
                + rows.size() + (images ? " image cells" : " rows"));
        for (int i = 0; !images && i < rows.size(); i++) {
            System.out.println("    " + (i + 1) + ". " + (rows.get(i).isEmpty() ? "(image only)" : rows.get(i)));
        }
    }

    // The texts of the shown TextViews under the view, in tree order.
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only TextViews with non-empty text count. The starting view's own visibility is not
        // checked, but hidden or gone descendants are skipped together with their subtrees.
        if (view instanceof TextView text && text.length() > 0) {
            texts.add(text.getText().toString());
        }
        for (View child : children(view)) {
            if (child.getVisibility() == View.VISIBLE) {
                texts.addAll(texts(child));
            }
        }
        return texts;
    }

    static List<View> children(View view) {
        List<View> children = new ArrayList<>();
        // A view that is not a ViewGroup fails the pattern test on the first check, so it yields
        // an empty list.
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }
}
