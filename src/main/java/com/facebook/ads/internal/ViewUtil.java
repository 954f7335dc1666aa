/*
 * Sets a view VISIBLE or GONE, where GONE also frees its layout space, or replaces its background
 * drawable.
 */
package com.facebook.ads.internal;

import android.graphics.drawable.Drawable;
import android.view.View;

class ViewUtil {
  static void show(View view) {
    view.setVisibility(View.VISIBLE);
  }

  static void hide(View view) {
    view.setVisibility(View.GONE);
  }

  static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }
}
