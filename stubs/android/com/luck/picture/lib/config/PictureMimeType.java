/*
 * Stand-in for com.luck.picture.lib.config.PictureMimeType of the old PictureSelector library,
 * which no Maven registry serves. Written from this app's callers (MineFragment).
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /**
     * The media kind for openGallery/openCamera: still images.
     */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
