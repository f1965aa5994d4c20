/*
 * Drives the guide screens under Robolectric after Device.configured has loaded the stub config:
 * from MainActivity to MainActivity2, then to ActivityTips, then to a tip's ActivityDescription.
 * click taps a view and opens whatever activity the tap started, and tips() chains two such taps.
 * The tests check the texts and images that come from the config and the "numbtip" extra each row
 * sends. They also check that a tip number outside 1 to 10 fills nothing, and that clearing a
 * tip's image by reflection hides its row, while tips 6 and 8 also hide the middle native
 * containers.
 */
package com.eltario.eltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltario.eltario.GuideActivities.ActivityDescription;
import com.eltario.eltario.GuideActivities.ActivityTips;
import com.eltario.eltario.GuideActivities.MainActivity;
import com.eltario.eltario.GuideActivities.MainActivity2;
import com.eltario.eltario.tools.MyApplication;
import com.eltario.eltario.wallpaper.WallActivities.WallHome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * ROWS[n - 1] is the tappable image of tip n, for n from 1 to 10.
     */
    private static final int[] ROWS = {R.id.imageVie1w1, R.id.imageVie2w2, R.id.imageVie3w3, R.id.imageVie4w4,
            R.id.imageVie5w5, R.id.imageVie6w6, R.id.imageVie7w7, R.id.imageVie8w8, R.id.imageVie9w9, R.id.imageView10w10};

    @Before
    public void setUp() throws Exception {
        // The tip texts and image URLs that these tests read come from the config loaded here.
        Device.configured();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Device.next returns null when the tap started no activity, so a following instanceof check
     * fails.
     */
    private static Activity click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return Device.next(screen);
    }

    private static Activity tips() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both MainActivity and MainActivity2 use btn_start, so the same id taps twice to reach
        // ActivityTips.
        return click(click(main, R.id.btn_start), R.id.btn_start);
    }

    @Test
    public void mainOpensSecondScreenAndWallpapers() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(click(main, R.id.btn_start) instanceof MainActivity2);
        main.findViewById(R.id.btn_wall).performClick();
        assertEquals(WallHome.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondScreenOpensTips() throws Exception {
        Activity second = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertTrue(click(second, R.id.btn_start) instanceof ActivityTips);
    }

    @Test
    public void tipsListShowsConfigAndOpensTappedTip() throws Exception {
        Activity tips = tips();
        // "Tip 1" and "Tip 10" are the titles served in the stub config.
        assertEquals("Tip 1", ((TextView) tips.findViewById(R.id.text1w1)).getText().toString());
        assertEquals("Tip 10", ((TextView) tips.findViewById(R.id.text10w10)).getText().toString());
        ImageView image = tips.findViewById(R.id.imageView11);
        // The image loads asynchronously, so the test polls the looper for up to 10 s until a
        // drawable is set.
        assertTrue(Device.runUntil(() -> image.getDrawable() != null, 10));

        Activity tip = click(tips, R.id.imageVie3w3);
        assertTrue(tip instanceof ActivityDescription);
        // Tapping the third row must send numbtip 3.
        assertEquals(3, tip.getIntent().getIntExtra("numbtip", 0));
    }

    @Test
    public void tipPageShowsTitleTextAndImage() throws Exception {
        Activity tip = click(tips(), R.id.imageView10w10);
        assertEquals("Tip 10", ((TextView) tip.findViewById(R.id.txttitle)).getText().toString());
        assertEquals("The text of tip 10.", ((TextView) tip.findViewById(R.id.txtdesc)).getText().toString());
        ImageView image = tip.findViewById(R.id.imageView16);
        // The tip's image also loads asynchronously and is polled the same way.
        assertTrue(Device.runUntil(() -> image.getDrawable() != null, 10));
    }

    @Test
    public void eachRowOpensItsTipAndOtherNumbersLeaveTheLayout() throws Exception {
        Activity tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        for (int n = 1; n <= 10; n++) {
            // Each tap goes through ROWS, so row n must start ActivityDescription with numbtip
            // equal to n.
            tips.findViewById(ROWS[n - 1]).performClick();
            Intent intent = shadowOf(tips).getNextStartedActivity();
            assertEquals(ActivityDescription.class.getName(), intent.getComponent().getClassName());
            assertEquals(n, intent.getIntExtra("numbtip", 0));
        }
        // 0 and 11 fall outside 1 to 10, so the description screen must leave its title empty and
        // set no image.
        for (int n : new int[]{0, 11}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDescription.class).putExtra("numbtip", n);
            Activity tip = Robolectric.buildActivity(ActivityDescription.class, intent).setup().get();
            assertEquals("", ((TextView) tip.findViewById(R.id.txttitle)).getText().toString());
            assertEquals(null, ((ImageView) tip.findViewById(R.id.imageView16)).getDrawable());
        }
    }

    @Test
    public void emptyImageHidesItsRowAndTips6And8AlsoTheMiddleNatives() throws Exception {
        // These are the third and fourth containers of the AdMob and Facebook native slots.
        int[] middle = {R.id.frame_native2, R.id.facebookNativeLayout2, R.id.frame_native3, R.id.facebookNativeLayout3};
        // Tip 2 hides only its own row, while tips 6 and 8 also hide every container in middle.
        for (int n : new int[]{2, 6, 8}) {
            Field image = MyApplication.class.getField("image" + n);
            Object url = image.get(null);
            // An empty URL stands for a tip without an image.
            image.set(null, "");
            Activity tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
            for (int row = 1; row <= 10; row++) {
                View tip = tips.findViewById(tips.getResources().getIdentifier("tip" + row, "id", tips.getPackageName()));
                assertEquals("tip" + row + " with tip" + n + " empty", row == n ? View.GONE : View.VISIBLE, tip.getVisibility());
            }
            for (int id : middle) {
                assertEquals(n == 2 ? View.VISIBLE : View.GONE, tips.findViewById(id).getVisibility());
            }
            // The URL is put back so the next iteration and later tests see the config value
            // again.
            image.set(null, url);
        }
    }
}
