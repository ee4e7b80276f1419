// Stand-in for the parkingwang plate keyboard (not served): decides which keys the keyboard shows
// for a cell: province abbreviations first, then letters, then letters and digits; the last cell
// of an ordinary plate also offers the special-use characters.
package com.parkingwang.keyboard;

import java.util.ArrayList;
import java.util.List;

public class KeyboardEngine {

    static final String KEY_DELETE = "删除";
    static final String KEY_OK = "确定";

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String SPECIAL = "学警港澳挂";

    private boolean hideOKKey;

    public void setHideOKKey(boolean hide) {
        this.hideOKKey = hide;
    }

    /** Keys for cell index of a plate with the given number of cells, then delete (and OK). */
    List<String> keysFor(int index, int capacity) {
        String chars;
        if (index == 0) {
            chars = PROVINCES;
        } else if (index == 1) {
            chars = LETTERS;
        } else if (index == capacity - 1 && capacity == 7) {
            chars = DIGITS + LETTERS + SPECIAL;
        } else {
            chars = DIGITS + LETTERS;
        }
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < chars.length(); i++) {
            keys.add(String.valueOf(chars.charAt(i)));
        }
        keys.add(KEY_DELETE);
        if (!hideOKKey) {
            keys.add(KEY_OK);
        }
        return keys;
    }
}
