/*
 * Renders a QR code into a bitmap of the requested size. The encoder's module matrix is scaled by
 * a whole-number factor, centred, and painted in the two given colours, and an optional logo is
 * then drawn over the middle in proportion to the image width.
 */
package com.talvirio.liebang.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.syderix.core.qrcode.encoder.ByteMatrix;
import com.syderix.core.qrcode.encoder.QrEncoder;

import java.io.UnsupportedEncodingException;

/**
 * 生成二维码图片 (可在中间放 logo)
 */
public class QrCodeUtils {

    /**
     * @param charset      内容编码, 如 "UTF-8"
     * @param ecLevel      容错级别 "L" "M" "Q" "H"
     * @param margin       四周空白 (模块数), 如 "1"
     * @param logoPercent  logo 宽度占图片宽度的比例, 如 0.2
     * @return 内容为空或过长时返回 null
     */
    public static Bitmap createQrCode(String content, int width, int height, String charset, String ecLevel,
                                      String margin, int colorBlack, int colorWhite, Bitmap logo, float logoPercent) {
        // Empty content or a non-positive size returns null before encoding.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        ByteMatrix matrix;
        try {
            matrix = QrEncoder.encode(content, charset, ecLevel);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // An empty margin means no quiet zone.
        int quiet = TextUtils.isEmpty(margin) ? 0 : Integer.parseInt(margin);
        int modules = matrix.getWidth();
        int fullSize = modules + quiet * 2;
        // Uses the largest whole scale at which the code plus its margin fits both sides, and
        // never less than 1. For example, 25 modules with margin 1 give fullSize 27, and a 300 by
        // 300 bitmap then gets multiple 300/27 = 11.
        int multiple = Math.max(1, Math.min(width / fullSize, height / fullSize));
        // Centres the code without its margin, so in that example the 275-pixel code starts at
        // (300-275)/2 = 12. The margin is left as background around it.
        int left = (width - modules * multiple) / 2;
        int top = (height - modules * multiple) / 2;

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int mx = (x - left) / multiple;
                int my = (y - top) / multiple;
                // Division truncates toward zero, so a pixel just left of or above the code would
                // map to module 0. The explicit x >= left and y >= top checks exclude those
                // pixels.
                boolean inside = x >= left && y >= top && mx < modules && my < modules;
                // Cells with value 1 inside the code are painted colorBlack, and everything else
                // is painted colorWhite.
                pixels[y * width + x] = inside && matrix.get(mx, my) == 1 ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null && logoPercent > 0) {
            // A logo is added only when one is given with a positive ratio.
            bitmap = addLogo(bitmap, logo, logoPercent);
        }
        return bitmap;
    }

    private static Bitmap addLogo(Bitmap qrCode, Bitmap logo, float logoPercent) {
        // Works on a mutable copy, because Canvas can only draw into a mutable bitmap.
        Bitmap result = qrCode.copy(Bitmap.Config.ARGB_8888, true);
        int logoWidth = (int) (result.getWidth() * logoPercent);
        // The logo keeps its aspect ratio. For example, a 300-pixel image at 0.2 gives width 60,
        // and a 100 by 50 logo then gets height 30. A logo of zero width is drawn square.
        int logoHeight = logo.getWidth() == 0 ? logoWidth : logoWidth * logo.getHeight() / logo.getWidth();
        int left = (result.getWidth() - logoWidth) / 2;
        int top = (result.getHeight() - logoHeight) / 2;
        // A null source rect scales the whole logo into the centred destination rect.
        new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        return result;
    }
}
