// Stand-in for PictureSelector 2.x (not served). No gallery screen is started: the stand-in
// "gallery" holds the files given to setGalleryFiles (a test or the start command sets them).
// PictureSelector.create(activity).openGallery(...)...forResult(code) picks from them as the
// settings say and delivers the result to the activity's onActivityResult(code, RESULT_OK, data)
// on the main thread (RESULT_CANCELED when nothing may be returned); obtainMultipleResult(data)
// then gives the picked files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureSelector {

    static final String EXTRA_PATHS = "com.luck.picture.lib.paths";
    static final String EXTRA_COMPRESS = "com.luck.picture.lib.compress";

    private static final List<String> galleryFiles = Collections.synchronizedList(new ArrayList<String>());

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode);
    }

    /** Sets the files the stand-in gallery offers, in the order they are picked. */
    public static void setGalleryFiles(List<String> paths) {
        synchronized (galleryFiles) {
            galleryFiles.clear();
            if (paths != null) {
                galleryFiles.addAll(paths);
            }
        }
    }

    static List<String> galleryFiles() {
        synchronized (galleryFiles) {
            return new ArrayList<>(galleryFiles);
        }
    }

    /** The files picked, from the result Intent; an empty list when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_PATHS);
        boolean compress = data.getBooleanExtra(EXTRA_COMPRESS, false);
        if (paths != null) {
            for (String path : paths) {
                result.add(new LocalMedia(path, compress ? path : null));
            }
        }
        return result;
    }
}
