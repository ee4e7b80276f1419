/*
 * Gives every caller of createGlideEngine the same ImageEngine, whose loadImage loads the url
 * string into the ImageView through Glide tied to the given Context.
 */
package com.velrelor.househrb.mine.entity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Image engine handed to the picture selector: loads pictures with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * volatile lets the unlocked first check see an instance that another thread fully built
     * inside the lock.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
