/*
 * Applies a Gaussian blur to a bitmap with the RenderScript blur intrinsic and writes the result
 * back into the same bitmap.
 */
package com.ixrefen.framework.component.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Renderscript实现高斯模糊
 */

public class RenderScriptBlur {
    /**
     * The source bitmap is overwritten and returned, so it must be mutable. The radius must be
     * above 0 and at most 25, or setRadius throws.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static Bitmap blur(Context context, Bitmap source, int radius) throws RSRuntimeException {

        Bitmap inputBmp = source;
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        // A fresh RenderScript context is created on each call, and everything is released in
        // finally even when a RenderScript call throws.
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());

            // The U8_4 element used below expects four 8-bit channels, which an ARGB_8888 bitmap
            // provides.
            input = Allocation.createFromBitmap(renderScript, inputBmp, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

            output = Allocation.createTyped(renderScript, input.getType());

            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setInput(input);
            blur.setRadius(radius);
            blur.forEach(output);
            output.copyTo(inputBmp);
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }

        return inputBmp;
    }
}
