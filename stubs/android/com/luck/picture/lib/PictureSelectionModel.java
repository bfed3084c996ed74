/*
 * Stand-in for com.luck.picture.lib.PictureSelectionModel of the old PictureSelector library,
 * which no Maven registry serves. Written from this app's callers (MineFragment): the options of
 * one pick, and forResult, which starts the platform's own image pick or capture screen.
 */
package com.luck.picture.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;

import java.io.File;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final boolean mCamera;
    private int mSelectionMode = PictureConfig.SINGLE;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        mSelector = selector;
        mCamera = camera;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    /**
     * Whether the gallery offers a camera entry. The platform's pick screen has its own, so the
     * value changes nothing here.
     */
    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    /**
     * Starts the capture (MediaStore.ACTION_IMAGE_CAPTURE, writing to a new file in the app's
     * picture folder) or the gallery pick (ACTION_PICK on the image store). The result comes back
     * to the caller's onActivityResult with requestCode; PictureSelector.obtainMultipleResult
     * turns it into LocalMedia items.
     */
    public void forResult(int requestCode) {
        Intent intent;
        if (mCamera) {
            File dir = mSelector.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            PictureSelector.sCameraPath = file.getAbsolutePath();
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        } else {
            PictureSelector.sCameraPath = null;
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            if (mSelectionMode != PictureConfig.SINGLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        mSelector.startForResult(intent, requestCode);
    }
}
