/*
 * Stand-in for com.luck.picture.lib.entity.LocalMedia of the old PictureSelector library, which
 * no Maven registry serves. Written from this app's callers (MainActivity, MyNetwork, ObsNetwork):
 * one picked or captured image as a file path.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String compressPath;

    /**
     * This stand-in does not compress, so the compressed path is the image file itself.
     */
    public LocalMedia(String path) {
        this.path = path;
        this.compressPath = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
