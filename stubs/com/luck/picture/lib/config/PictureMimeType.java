// Stands in for PictureSelector's (com.luck.picture.lib) PictureMimeType.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    /** Media type (1 image, 2 video, 3 audio) of a mime type such as "video/mp4". */
    public static int getMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        return mimeType != null && mimeType.startsWith("audio") ? 3 : ofImage();
    }
}
