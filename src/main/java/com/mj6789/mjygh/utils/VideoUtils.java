package com.mj6789.mjygh.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Video thumbnails.
 */
public class VideoUtils {

    private static final VideoUtils INSTANCE = new VideoUtils();

    public static VideoUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A frame of the video at path scaled to width x height; null when none can be read.
     */
    public Bitmap getVideoThumbnail(String path, int width, int height, int kind) {
        // kind is passed through to ThumbnailUtils unchanged.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, kind);
        if (bitmap == null) {
            return null;
        }
        // OPTIONS_RECYCLE_INPUT recycles the full-size frame once it is scaled. Only the returned
        // bitmap stays usable.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * Writes the bitmap as name.jpg in the app's temp (cache) directory and returns the file, or null.
     */
    public File saveBitmap(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        // A second save under the same name overwrites the earlier file.
        File file = new File(System.getProperty("java.io.tmpdir"), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG keeps no alpha, so transparent parts come out opaque.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            // A failed open or write gives null, the same as a null bitmap.
            return null;
        }
    }
}
