package com.example.dildar.myapplication;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the id of the view in ParentFragment.mFragView that initAnnotation sets the field to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewId {
    /**
     * A layout id; the runtime retention above is what lets initAnnotation read it by reflection.
     */
    int value();
}
