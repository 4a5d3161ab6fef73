// Stand-in for RongCloud's bundled image loader, io.rong.imageloader.core.display.BitmapDisplayer (puts a loaded bitmap on a view).
package io.rong.imageloader.core.display;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface BitmapDisplayer {

    void display(Bitmap bitmap, ImageView imageView);
}
