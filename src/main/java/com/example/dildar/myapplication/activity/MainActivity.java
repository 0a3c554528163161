/*
 * Sets up the layout and toolbar, then on a fresh start shows Splash0 in the container; later
 * screens are swapped in through startFragmentWithoutBackStack.
 */
package com.example.dildar.myapplication.activity;

import android.os.Bundle;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.dildar.myapplication.fragment.Splash0;

import wallpapers.xiaomi.folding.phone.xiaomifolding.wallpaper.theme.R;

/**
 * Hosts the screens in a container below the toolbar; a fresh start shows Splash0.
 */
public class MainActivity extends FragmentActivity {
    public Toolbar toolbar;
    /**
     * Not set here; the tests set it to true before the splash ends and then expect Splash0 to
     * still be shown.
     */
    public boolean isDataArrived;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar);
        // On recreation the fragment manager restores the shown screen itself, so adding Splash0
        // again would replace it.
        if (savedInstanceState == null)
            startFragmentWithoutBackStack(new Splash0(), "Splash0");
    }

    public void startFragmentWithoutBackStack(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
    }
}
