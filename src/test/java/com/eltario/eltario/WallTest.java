/*
 * Robolectric tests of the wallpaper flow against images served under FileHost.BASE.
 * MainActivity's wallpaper button opens a grid that stays hidden behind a dialog until its list
 * loads. A cell opens image_viewr with its URL in the "Image" extra. The viewer saves to
 * DCIM/Camera/Eltario, sets the system wallpaper and marks favourites. Loading is awaited by
 * polling a condition with Device.runUntil and asserting it came true. A favourite outlives its
 * viewer because it is kept in the "preferences" shared preferences under "firstStart" plus the
 * image URL.
 */
package com.eltario.eltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltario.eltario.GuideActivities.MainActivity;
import com.eltario.eltario.wallpaper.WallActivities.image_viewr;
import com.eltario.eltario.wallpaper.adapter.ImageAdapter;
import com.eltario.eltario.wallpaper.model.ImageModel;

import filehost.FileHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WallTest {

    private static final String WALL = FileHost.BASE + "/img/wall2.png";

    @Before
    public void setUp() throws Exception {
        Device.configured();
    }

    @After
    public void tearDown() {
        // Drops Glide's singleton so the next test's activities start with a fresh one instead of
        // this test's loads.
        Glide.tearDown();
    }

    /**
     * Runs image_viewr through create, start and resume with the URL in the "Image" extra, the
     * same key the grid's click is shown to fill.
     */
    private static Activity viewer(String image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), image_viewr.class).putExtra("Image", image);
        return Robolectric.buildActivity(image_viewr.class, intent).setup().get();
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals text; a match
     * anywhere under view, including view itself, returns true at once.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Files in the viewer's save folder; listFiles gives null while the folder does not exist, so
     * before the first save the count is 0 rather than a crash.
     */
    private static File[] saved() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/Eltario");
        File[] files = dir.listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void gridShowsEveryWallpaperAfterTheDialogAndOpensTheViewer() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_wall).performClick();
        Activity wall = Device.next(main);
        RecyclerView grid = wall.findViewById(R.id.MainRecyclerView);
        // While the list loads, the dialog is up and the grid is GONE.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, grid.getVisibility());

        assertTrue(Device.runUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() > 0, 10));
        assertFalse(dialog.isShowing());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Two columns and three wallpapers; the next check must still see this count after a
        // second adapter is built.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Another adapter, as another grid would build, leaves this grid's list as it is.
        new ImageAdapter(new ArrayList<>(Collections.singletonList(new ImageModel(WALL))), wall);
        assertEquals(3, grid.getAdapter().getItemCount());
        ImageView first = grid.getChildAt(0).findViewById(R.id.wallpaper);
        // The first cell's image must finish loading before it is clicked.
        assertTrue(Device.runUntil(() -> first.getDrawable() != null, 10));

        grid.getChildAt(0).performClick();
        Activity viewer = Device.next(wall);
        assertTrue(viewer instanceof image_viewr);
        assertEquals(FileHost.BASE + "/img/wall1.png", viewer.getIntent().getStringExtra("Image"));
    }

    @Test
    public void viewerSavesSetsAsWallpaperAndAddsToFavorite() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With the permission granted, the save goes straight to writing;
        // saveWithoutPermissionOnlyAsksForIt covers the other branch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity viewer = viewer(WALL);
        View root = viewer.getWindow().getDecorView();
        ImageView image = viewer.findViewById(R.id.wallpaper2);
        assertTrue(Device.runUntil(() -> image.getDrawable() != null, 10));

        int before = saved().length;
        viewer.findViewById(R.id.dow).performClick();
        assertTrue(Device.runUntil(() -> shows(root, "Downloaded Successful"), 10));
        // Exactly one new file per save.
        assertEquals(before + 1, saved().length);

        viewer.findViewById(R.id.setaswal).performClick();
        assertTrue(Device.runUntil(() -> shows(root, "Wallpaper was set"), 10));
        // The shadow WallpaperManager records the bitmap set for the system screen.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        ImageView fav = viewer.findViewById(R.id.addtofav);
        assertEquals(R.drawable.addtofav, shadowOf(fav.getDrawable()).getCreatedFromResId());
        fav.performClick();
        // A first add gives no toast, only the icon change and the stored flag.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(R.drawable.wasaddtofav, shadowOf(fav.getDrawable()).getCreatedFromResId());
        assertFalse(app.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("firstStart" + WALL, true));

        // A fresh viewer for the same URL reads the flag back: the icon is already filled, and a
        // second add only toasts.
        ImageView later = viewer(WALL).findViewById(R.id.addtofav);
        assertEquals(R.drawable.wasaddtofav, shadowOf(later.getDrawable()).getCreatedFromResId());
        later.performClick();
        assertEquals("Image Already added to favorite", ShadowToast.getTextOfLatestToast());
        // Another URL is still unmarked, so the flag is kept per image.
        ImageView other = viewer(FileHost.BASE + "/img/wall3.png").findViewById(R.id.addtofav);
        assertEquals(R.drawable.addtofav, shadowOf(other.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void viewerClosesItsDialogWhenTheImageFailsToLoad() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The host answers 404 for a file it lacks, so both downloads fail.
        Activity viewer = viewer(FileHost.BASE + "/img/missing.png");
        // Each button must show a dialog and then dismiss it once the load fails, instead of
        // leaving it up.
        for (int id : new int[]{R.id.dow, R.id.setaswal}) {
            viewer.findViewById(id).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(Device.runUntil(() -> !dialog.isShowing(), 10));
        }
    }

    @Test
    public void saveWithoutPermissionOnlyAsksForIt() throws Exception {
        Activity viewer = viewer(WALL);
        int before = saved().length;
        viewer.findViewById(R.id.dow).performClick();
        // The condition never holds, so this only gives queued work the whole bound to run; its
        // result is ignored.
        Device.runUntil(() -> false, 1);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(viewer).getLastRequestedPermission().requestedPermissions[0]);
        // The request goes out with code 1000 and nothing is written.
        assertEquals(1000, shadowOf(viewer).getLastRequestedPermission().requestCode);
        assertEquals(before, saved().length);
    }
}
