// Stand-in for PictureSelector 2.x (not served): the selection settings the app chains. forResult
// picks from the stand-in gallery (PictureSelector.setGalleryFiles) the files of the chosen kind,
// at most maxSelectNum (1 in single mode), and delivers them to the activity's onActivityResult on
// the main thread. Fewer than minSelectNum, or none while isReturnEmpty is false, is a cancel.
// Settings of the selector screen itself (style, animation, span count, zoom, orientation, crop
// quality) are kept but have nothing to act on.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PictureSelectionModel {

    private static final int MODE_SINGLE = 1;

    private final Activity activity;
    private final int chooseMode;
    private ImageEngine imageEngine;
    private PictureSelectorUIStyle uiStyle;
    private PictureWindowAnimationStyle windowAnimationStyle;
    private int recyclerAnimationMode = -1;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int imageSpanCount = 4;
    private int selectionMode = 2;
    private boolean returnEmpty;
    private boolean closeAndroidQChangeWH;
    private int requestedOrientation = -1;
    private boolean zoomAnim;
    private boolean synOrAsy = true;
    private int cutOutQuality = 90;
    private boolean compress;
    private int minimumCompressSize = 100;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setPictureUIStyle(PictureSelectorUIStyle style) {
        this.uiStyle = style;
        return this;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        this.windowAnimationStyle = style;
        return this;
    }

    public PictureSelectionModel setRecyclerAnimationMode(int mode) {
        this.recyclerAnimationMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        this.maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) {
        this.minSelectNum = num;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        this.imageSpanCount = count;
        return this;
    }

    /** 1 = single pick, 2 = multiple picks. */
    public PictureSelectionModel selectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    /** Whether confirming with nothing picked returns an empty result instead of cancelling. */
    public PictureSelectionModel isReturnEmpty(boolean returnEmpty) {
        this.returnEmpty = returnEmpty;
        return this;
    }

    public PictureSelectionModel closeAndroidQChangeWH(boolean close) {
        this.closeAndroidQChangeWH = close;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        this.requestedOrientation = orientation;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        this.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        this.synOrAsy = sync;
        return this;
    }

    public PictureSelectionModel cutOutQuality(int quality) {
        this.cutOutQuality = quality;
        return this;
    }

    /** Whether results carry a compressed path (the stand-in hands back the file itself). */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    public void forResult(final int requestCode) {
        int limit = selectionMode == MODE_SINGLE ? 1 : maxSelectNum;
        ArrayList<String> picked = new ArrayList<>();
        for (String path : PictureSelector.galleryFiles()) {
            if (picked.size() >= limit) {
                break;
            }
            if (PictureMimeType.matches(chooseMode, path)) {
                picked.add(path);
            }
        }
        final int resultCode;
        final Intent data;
        if (picked.size() < minSelectNum || (picked.isEmpty() && !returnEmpty)) {
            resultCode = Activity.RESULT_CANCELED;
            data = null;
        } else {
            resultCode = Activity.RESULT_OK;
            data = new Intent();
            data.putStringArrayListExtra(PictureSelector.EXTRA_PATHS, picked);
            data.putExtra(PictureSelector.EXTRA_COMPRESS, compress);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(requestCode, resultCode, data);
            }
        });
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        // A result for a finishing or destroyed activity is dropped without any notice.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The library starts its selector screen with startActivityForResult, so results can also
        // reach fragments. Here the first onActivityResult found up the activity's class chain is
        // called by reflection. The walk ends at android.app.Activity at the latest, which
        // declares that method.
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, resultCode, data);
                return;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
