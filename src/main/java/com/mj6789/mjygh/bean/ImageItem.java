/*
 * Holds a picked image's thumbnail path, set directly or through the setter.
 */
package com.mj6789.mjygh.bean;

/**
 * A picked local image.
 */
public class ImageItem {
    public String thumbnailPath;

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
