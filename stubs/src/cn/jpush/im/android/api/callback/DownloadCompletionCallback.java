/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): the end of a download, with the downloaded file.
 */
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadCompletionCallback {
    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
