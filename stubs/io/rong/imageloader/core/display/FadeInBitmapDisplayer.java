// Stand-in for RongCloud's bundled image loader, io.rong.imageloader.core.display.FadeInBitmapDisplayer (fades a bitmap in).
package io.rong.imageloader.core.display;

import android.graphics.Bitmap;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

public class FadeInBitmapDisplayer implements BitmapDisplayer {

    private final int durationMillis;

    public FadeInBitmapDisplayer(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public void display(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
        // The library also sets a DecelerateInterpolator here; this stub doesn't.
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(durationMillis);
        imageView.startAnimation(fadeIn);
    }
}
