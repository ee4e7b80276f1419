// Stand-in for PictureSelector 2.x (not served): the selector screen's UI style, passed through
// setPictureUIStyle; the stand-in shows no selector screen to style.
package com.luck.picture.lib.style;

public class PictureSelectorUIStyle {
}
