// Stand-in for RongCloud's bundled io.rong.photoview.PhotoViewAttacher (listener types of PhotoView).
package io.rong.photoview;

import android.view.View;

public class PhotoViewAttacher {

    public interface OnViewTapListener {

        /** A tap on the view at (x, y), in view coordinates. */
        void onViewTap(View view, float x, float y);
    }
}
