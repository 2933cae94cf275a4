// Stands in for PictureSelector's (com.luck.picture.lib) PictureConfig constants.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int TYPE_VIDEO = 2;
}
