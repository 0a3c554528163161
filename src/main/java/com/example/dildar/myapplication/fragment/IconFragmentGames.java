/*
 * Shows a grid of the drawables named in the gamesicons string array and returns the tapped one to
 * the hosting activity as a result URI before closing that activity. The IconAdapter resolves all
 * names to drawable ids once when onCreateView creates it. onCreateView then sets this fragment as
 * the grid's click listener and builds CONTENT_URI. onItemClick reads the tapped item from the
 * adapter, so positions refer to the filtered id list rather than to entries of the string array.
 */
package com.example.dildar.myapplication.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.example.dildar.myapplication.util.IconsProvider;

import java.util.ArrayList;

import wallpapers.xiaomi.folding.phone.xiaomifolding.wallpaper.theme.R;

public class IconFragmentGames  extends Fragment implements AdapterView.OnItemClickListener {
    public Uri CONTENT_URI;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.all_icons_main, container, false);


        // Pixel size used for both sides of each grid cell.
        int ICON_PREVIEW_SIZE = getResources().getDimensionPixelSize(R.dimen.allapps_icon_preview);


        GridView grid = layout.findViewById(R.id.icon_grid);

        grid.setAdapter(new IconAdapter(getActivity(), ICON_PREVIEW_SIZE));
        grid.setOnItemClickListener(this);


        CONTENT_URI = Uri.parse("content://" + IconsProvider.class.getCanonicalName());


        return layout;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The adapter's items are Integer drawable ids, so toString gives the decimal id; id 7
        // becomes the final path segment, CONTENT_URI/7.
        String name = parent.getItemAtPosition(position).toString();
        Intent intent = new Intent(null, Uri.withAppendedPath(CONTENT_URI, name));

        // Set before finish, otherwise the caller would not see this result.
        setResult(RESULT_OK, intent);
        finish();

    }

    private void finish() {
        getActivity().finish();
    }

    private void setResult(int resultCode, Intent intent) {
        getActivity().setResult(resultCode, intent);
    }

    private class IconAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<Integer> mThumbs;
        private int mIconSize;


        /**
         * All ids are resolved here rather than lazily, so the item count is fixed for the
         * adapter's lifetime.
         */
        public IconAdapter(Context c, int iconSize) {
            this.mContext = c;
            this.mIconSize = iconSize;
            loadIcon();
        }

        @Override
        public int getCount() {
            return mThumbs.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public Object getItem(int i) {
            return mThumbs.get(i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageView img;

            // A convertView handed back by the grid is always one of this adapter's ImageViews, so
            // it is reused without new layout params.
            if (view == null) {
                img = new ImageView(mContext);
                img.setLayoutParams(new AbsListView.LayoutParams(mIconSize, mIconSize));
            } else {
                img = (ImageView) view;

            }

            img.setImageResource(mThumbs.get(i));

            return img;
        }

        private void loadIcon() {

            mThumbs = new ArrayList<Integer>();

            // Looks up drawables in the application's own package using this fragment's resources;
            // the fragment must be attached at this point.
            addIcon(getResources(), getActivity().getApplication().getPackageName(), R.array.gamesicons);

        }

        private void addIcon(Resources res, String packageName, int icons) {

            String[] iconList = res.getStringArray(icons);
            for (String iconName : iconList) {
                // Names with no matching drawable resolve to 0 and are skipped, so the grid can
                // hold fewer icons than the array; names x, unknown, y produce two cells, x then
                // y.
                if (res.getIdentifier(iconName, "drawable", packageName) != 0) {
                    int id = res.getIdentifier(iconName, "drawable", packageName);
                    if (id != 0) {
                        mThumbs.add(id);
                    }
                }

            }
        }
    }

}
