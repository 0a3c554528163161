/*
 * Runs MainActivity under Robolectric, advancing the main looper's clock to pass the splash, then
 * checks the toolbar, each home tab's grid, the URI a tapped cell sets as the activity's result
 * and the bytes IconsProvider serves for it. Each test starts from a fresh activity built by the
 * field initializer.
 */
package com.example.dildar.myapplication;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.dildar.myapplication.activity.MainActivity;
import com.example.dildar.myapplication.fragment.HomeFragment;
import com.example.dildar.myapplication.fragment.Splash0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;

import wallpapers.xiaomi.folding.phone.xiaomifolding.wallpaper.theme.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One row per tab, in pager order: row 0 holds all eight icons and each other row two; the
     * second of each row is what a tap on cell 1 returns.
     */
    private static final int[][] ICONS = {
            {R.drawable.chess, R.drawable.cards, R.drawable.camera, R.drawable.clock,
                    R.drawable.notes, R.drawable.weather, R.drawable.music, R.drawable.video},
            {R.drawable.chess, R.drawable.cards}, {R.drawable.camera, R.drawable.clock},
            {R.drawable.notes, R.drawable.weather}, {R.drawable.music, R.drawable.video}};

    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Lets the splash pass, opens the given tab of the home screen and returns its grid. */
    private GridView grid(int tab) {
        // Four seconds is past the splash delay, which splashHidesToolbarThenGivesWayToHome pins
        // between three and four.
        ShadowLooper.idleMainLooper(4, SECONDS);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        // The tag is the one FragmentPagerAdapter gives each page.
        Fragment page = shown().getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
        return page.getView().findViewById(R.id.icon_grid);
    }

    /** Taps the second cell of the tab's grid in a fresh start and returns the activity's result. */
    private Uri pick(int tab) {
        // A fresh activity is needed because a pick finishes the one it taps in.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = grid(tab);
        // Position 1 is the second cell, so tab 3 should give R.drawable.weather.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultIntent().getData();
    }

    @Test
    public void splashHidesToolbarThenGivesWayToHome() {
        assertTrue(shown() instanceof Splash0);
        assertEquals(View.GONE, activity.toolbar.getVisibility());
        // Three seconds in, the splash is still shown; one more second brings the home screen and
        // its toolbar.
        ShadowLooper.idleMainLooper(3, SECONDS);
        assertTrue(shown() instanceof Splash0);
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
    }

    @Test
    public void splashStaysWhenDataArrivedFirst() {
        activity.isDataArrived = true;
        ShadowLooper.idleMainLooper(4, SECONDS);
        assertTrue(shown() instanceof Splash0);
    }

    @Test
    public void eachCategoryGridHoldsItsArraysIconsInOrder() {
        for (int tab = 0; tab < ICONS.length; tab++) {
            GridView grid = grid(tab);
            int[] held = new int[grid.getCount()];
            for (int i = 0; i < held.length; i++)
                held[i] = (Integer) grid.getItemAtPosition(i);
            assertArrayEquals(ICONS[tab], held);
        }
    }

    @Test
    public void tappedCellHandsBackItsIconUri() {
        // For tab 0 the expected URI ends in the decimal id of R.drawable.cards, the form
        // IconsProvider parses back.
        for (int tab = 0; tab < ICONS.length; tab++)
            assertEquals(Uri.parse("content://com.example.dildar.myapplication.util.IconsProvider/" + ICONS[tab][1]), pick(tab));
    }

    @Test
    public void providerServesThePickedIcon() throws Exception {
        // pick(0) taps cards, so the provider's stream must match that raw resource byte for byte.
        try (InputStream served = activity.getContentResolver().openInputStream(pick(0));
             InputStream icon = activity.getResources().openRawResource(R.drawable.cards)) {
            assertArrayEquals(icon.readAllBytes(), served.readAllBytes());
        }
    }
}
