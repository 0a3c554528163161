/*
 * Shows the splash layout and hides MainActivity's toolbar each time onCreateView runs. It also
 * schedules a check 4000 ms later that replaces this fragment with HomeFragment, with no
 * back-stack entry, unless MainActivity's isDataArrived flag is set by then. The Handler posts to
 * the looper of the thread calling onCreateView.
 */
package com.example.dildar.myapplication.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dildar.myapplication.ParentFragment;
import com.example.dildar.myapplication.activity.MainActivity;

import wallpapers.xiaomi.folding.phone.xiaomifolding.wallpaper.theme.R;

public class Splash0 extends ParentFragment {
    public boolean viewCreated=true;
    public Handler handler;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewCreated) {

            mFragView = inflater.inflate(R.layout.splash0, container, false);
            initAnnotation(this);
            setHasOptionsMenu(true);
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may be detached during the delay; with no activity nothing is
                    // started.
                    if(getActivity()!=null )
                    {
                        if(!((MainActivity)getActivity()).isDataArrived)
                            ((MainActivity)getActivity()).startFragmentWithoutBackStack(new HomeFragment(), "HomeFragment");
                    }
                }
            }, 4000);

        }
        ((MainActivity)getActivity()).toolbar.setVisibility(View.GONE);
        return mFragView;
    }


}
