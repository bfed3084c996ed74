/*
 * Stand-in for com.luck.picture.lib.config.PictureConfig of the old PictureSelector library, which
 * no Maven registry serves. Written from this app's callers (MineFragment).
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /**
     * selectionMode for picking one image.
     */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
