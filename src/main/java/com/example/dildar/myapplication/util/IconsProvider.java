package com.example.dildar.myapplication.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves the icons that the fragments hand back: the last segment of a URI under this provider's
 * authority is the drawable id in decimal.
 */
public class IconsProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        // The last segment must be a decimal resource id, e.g. a segment "42" opens resource 42; a
        // non-numeric segment throws NumberFormatException. mode is ignored.
        return getContext().getResources().openRawResourceFd(Integer.parseInt(uri.getLastPathSegment()));
    }

    @Override
    public String getType(Uri uri) {
        // Every id is reported as PNG, whatever the resource holds.
        return "image/png";
    }

    /**
     * Query, insert, delete and update do nothing; the provider only serves files.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
