/*
 * Stand-in for the JMessage chat SDK (cn.jpush.im): a file message; the file is kept as a file.
 */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

import java.io.File;
import java.io.FileNotFoundException;

public class FileContent extends MessageContent {
    private final File file;

    public FileContent(File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        this.file = file;
    }

    public String getLocalPath() {
        return file.getAbsolutePath();
    }

    public String getFileName() {
        return file.getName();
    }

    @Override
    public ContentType getContentType() {
        return ContentType.file;
    }
}
