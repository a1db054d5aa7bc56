/*
 * Turns a Uri into a file path and scales bitmaps down for sending.
 */
package com.dorletro.im.common.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片工具：Uri 转文件路径、压缩图片
 */
public class CommonUtils {
    /** 发送图片的最大边长（px） */
    private static final int MAX_SIDE = 1280;

    /**
     * Uri 对应的文件路径（file: 直接取路径，content: 从媒体库查询）
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated like a file Uri, and its path is returned as is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Content Uris are looked up in the media store's DATA column. The result stays null
            // when the cursor is null or empty, or the column is missing.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed on each path that opened it.
                cursor.close();
            }
        }
        // Schemes other than file and content give null.
        return path;
    }

    /**
     * 按比例缩小图片，最长边不超过 MAX_SIDE
     */
    public static Bitmap compressScale(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Small images come back as the same object, not a copy.
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        // For example, 2560x1440 gives a scale of 1280/2560 = 0.5, so the result is 1280x720.
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
