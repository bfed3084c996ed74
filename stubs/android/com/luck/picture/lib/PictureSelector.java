/*
 * Stand-in for com.luck.picture.lib.PictureSelector of the old PictureSelector library, which no
 * Maven registry serves. Written from this app's callers (MineFragment, MainActivity): instead of
 * the library's own album screens it starts the platform's image pick or capture intent, and
 * obtainMultipleResult turns that screen's result into LocalMedia items with a file path.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /**
     * The file the last started capture writes to; a capture result carries no data of its own.
     * Null after a gallery pick was started.
     */
    static String sCameraPath;
    /**
     * Application context of the last create call, used to read picked content URIs.
     */
    private static Context sAppContext;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sAppContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    Activity getActivity() {
        return mActivity;
    }

    void startForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The images of a pick or capture result: every URI the pick returned, or the capture's file.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                addUri(result, clipData.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            addUri(result, data.getData());
        } else if (sCameraPath != null && new File(sCameraPath).exists()) {
            result.add(new LocalMedia(sCameraPath));
        }
        return result;
    }

    private static void addUri(List<LocalMedia> result, Uri uri) {
        String path = pathOf(uri);
        if (path != null) {
            result.add(new LocalMedia(path));
        }
    }

    /**
     * A file URI gives its path. A content URI gives the image store's file path when it has one,
     * otherwise its bytes are copied to a file in the app's cache folder.
     */
    private static String pathOf(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sAppContext == null) {
            return null;
        }
        ContentResolver resolver = sAppContext.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // No DATA column for this provider: fall through to copying the bytes.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        File file = new File(sAppContext.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
