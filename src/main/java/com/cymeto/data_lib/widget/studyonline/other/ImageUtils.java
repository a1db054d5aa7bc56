package com.cymeto.data_lib.widget.studyonline.other;

import android.graphics.Bitmap;

public class ImageUtils {
    /**
     * 长边最大像素
     */
    private static final int MAX_SIDE = 800;

    /**
     * 按比例缩放: a new bitmap whose longer side is at most 800 px; the source is left as it is.
     */
    public static Bitmap compressScale(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(width, height));
        if (scale < 1f) {
            return Bitmap.createScaledBitmap(image, Math.round(width * scale), Math.round(height * scale), true);
        }
        return image.copy(image.getConfig() == null ? Bitmap.Config.ARGB_8888 : image.getConfig(), false);
    }
}
