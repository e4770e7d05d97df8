/** Stand-in for PhotoView (com.github.chrisbanes.photoview): tap on the photo, x/y as fractions of it. */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
