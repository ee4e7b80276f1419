// Stand-in for PictureSelector 2.x (not served): how the selector would load a picture into a view;
// the app passes its Glide-based engine.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
