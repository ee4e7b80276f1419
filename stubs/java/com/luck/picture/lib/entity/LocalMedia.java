// Stand-in for PictureSelector 2.x (not served): one picked file. The stand-in does not shrink
// files, so when compression was asked for, the "compressed" path is the file itself.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    /** The compressed file's path, or null when compression was not asked for. */
    public String getCompressPath() {
        return compressPath;
    }
}
