/*
 * Row-click callback with a default that ignores the view and position.
 */
package com.eltario.eltario.wallpaper.adapter;

import android.view.View;

public interface Click {

    default void onClick(View v, int position){
        }
}
