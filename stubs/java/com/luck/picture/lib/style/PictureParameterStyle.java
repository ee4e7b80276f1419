// Stand-in for PictureSelector 2.x (not served): the selector's colour/parameter style. The app
// only declares a field of this type; the stand-in shows no selector screen to style.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
}
