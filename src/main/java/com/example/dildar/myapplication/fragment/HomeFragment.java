/*
 * Inflates the home layout, binds the pager through initAnnotation, makes the activity's toolbar
 * visible and gives the pager one page per category. The adapter's positions, titles and count all
 * follow the order of TITLES.
 */
package com.example.dildar.myapplication.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.dildar.myapplication.ParentFragment;
import com.example.dildar.myapplication.ViewId;
import com.example.dildar.myapplication.activity.MainActivity;

import wallpapers.xiaomi.folding.phone.xiaomifolding.wallpaper.theme.R;

/**
 * Home screen: shows the toolbar again and holds the icon categories as tabs.
 */
public class HomeFragment extends ParentFragment {
    /**
     * Index is the tab position: position 2 shows IconFragmentLatest under tab_latest, and the
     * length of five sets the page count.
     */
    private static final int[] TITLES = {R.string.tab_all, R.string.tab_games, R.string.tab_latest,
            R.string.tab_misc, R.string.tab_play};

    @ViewId(R.id.pager)
    private ViewPager pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragView = inflater.inflate(R.layout.home, container, false);
        // Must follow the inflate, since initAnnotation looks ids up in mFragView; before this
        // call pager is null.
        initAnnotation(this);
        ((MainActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        // Pages live in the child manager, tagged by the adapter as android:switcher:<pager
        // id>:<position>, and only the shown page is resumed.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new IconFragmentAll();
                    case 1: return new IconFragmentGames();
                    case 2: return new IconFragmentLatest();
                    case 3: return new IconFragmentMisc();
                    // Position 4, the last of the five tabs, lands here.
                    default: return new IconFragmentPlay();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        return mFragView;
    }
}
