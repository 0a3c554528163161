/*
 * Starts MainActivity with the launcher's main intent, saves a PNG of the window before and after
 * four seconds of looper time, then prints which screen, tab and icon count ended up shown. The
 * qualifiers fix the screen at 360 by 640 dp at xhdpi, and native graphics mode makes drawing
 * produce real pixels.
 */
package com.example.dildar.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.dildar.myapplication.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import wallpapers.xiaomi.folding.phone.xiaomifolding.wallpaper.theme.R;

/**
 * The README's start command (mvn test -Dtest=Start): starts the app as the launcher does and
 * writes the splash and home screens to target/splash.png and target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Taken before the looper idles, so Splash0 is on screen.
        screenshot(activity, "target/splash.png");
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        screenshot(activity, "target/home.png");
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Looked up with the pager's tag for the current page, which is tab 0 on a fresh start.
        Fragment page = shown.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem());
        GridView grid = (GridView) page.getView().findViewById(R.id.icon_grid);
        System.out.println("Showing " + shown.getClass().getSimpleName() + ", tab "
                + pager.getAdapter().getPageTitle(pager.getCurrentItem()) + " with " + grid.getCount() + " icons");
    }

    private static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view after layout; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so under Maven it lands in the module's
        // target folder.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
