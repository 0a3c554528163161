package com.example.dildar.myapplication;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

/**
 * Base of the screens: subclasses inflate their view into mFragView, and initAnnotation binds the
 * fields marked with ViewId to the views in it.
 */
public class ParentFragment extends Fragment {
    public View mFragView;

    /**
     * Call only after mFragView is inflated. Binds only fields declared on target's own class, not
     * inherited ones; an id absent from mFragView leaves the field null.
     */
    public void initAnnotation(Object target) {
        for (Field field : target.getClass().getDeclaredFields()) {
            ViewId viewId = field.getAnnotation(ViewId.class);
            if (viewId != null) {
                field.setAccessible(true);
                try {
                    field.set(target, mFragView.findViewById(viewId.value()));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
