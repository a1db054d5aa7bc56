/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): a picture message. The picture and its thumbnail are
 * kept as JPEG files in the service's storage; downloading the original hands out that file.
 */
package cn.jpush.im.android.api.content;

import android.graphics.Bitmap;

import cn.jpush.im.android.api.ChatServer;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageContent extends MessageContent {
    private static final int THUMBNAIL_SIZE = 200;
    private final File origin;
    private final File thumbnail;

    private ImageContent(File origin, File thumbnail) {
        this.origin = origin;
        this.thumbnail = thumbnail;
    }

    public abstract static class CreateImageContentCallback {
        public abstract void gotResult(int responseCode, String responseMessage, ImageContent imageContent);
    }

    /** Stores the picture and a thumbnail of it; the answer comes on the main thread. */
    public static void createImageContentAsync(Bitmap bitmap, CreateImageContentCallback callback) {
        try {
            String name = "image-" + System.nanoTime();
            File origin = new File(ChatServer.storage(), name + ".jpg");
            File thumbnail = new File(ChatServer.storage(), name + "-thumb.jpg");
            write(bitmap, origin);
            float scale = Math.min(1f, (float) THUMBNAIL_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            write(Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true), thumbnail);
            ImageContent content = new ImageContent(origin, thumbnail);
            ChatServer.post(() -> callback.gotResult(0, "Success", content));
        } catch (IOException | RuntimeException e) {
            ChatServer.post(() -> callback.gotResult(871310, "create image content failed: " + e.getMessage(), null));
        }
    }

    private static void write(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public String getLocalThumbnailPath() {
        return thumbnail.getAbsolutePath();
    }

    public String getLocalPath() {
        return origin.getAbsolutePath();
    }

    /** Hands out the original picture of the message; the answer comes on the main thread. */
    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        if (origin.isFile()) {
            ChatServer.post(() -> callback.onComplete(0, "Success", origin));
        } else {
            ChatServer.post(() -> callback.onComplete(871312, "file not found", null));
        }
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
