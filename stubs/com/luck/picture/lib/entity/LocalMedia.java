// Stands in for PictureSelector's (com.luck.picture.lib) LocalMedia: one chosen file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String mimeType;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    /** A readable local file path (content: picks are copied to the app cache first). */
    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return path;
    }

    public String getAndroidQToPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }
}
