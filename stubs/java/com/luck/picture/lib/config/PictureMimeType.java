// Stand-in for PictureSelector 2.x (not served): the media kinds a gallery can be opened for.
// Only images are used by the app.
package com.luck.picture.lib.config;

import java.net.URLConnection;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** Whether the file at path is of the given kind, judged by its name. */
    public static boolean matches(int chooseMode, String path) {
        String mime = URLConnection.guessContentTypeFromName(path);
        if (chooseMode == TYPE_IMAGE) {
            return mime != null && mime.startsWith("image/");
        }
        return true;
    }
}
