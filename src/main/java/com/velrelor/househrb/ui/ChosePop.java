package com.velrelor.househrb.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velrelor.househrb.R;

/**
 * 拨打电话底部弹框：mPhone 显示号码，quxiao 取消。号码和点击事件由调用方设置。
 * It holds a PopupWindow instead of extending it: android-all, the compile target, also exposes
 * PopupWindow.showAtLocation(IBinder, ...), which would make the callers'
 * showAtLocation(findViewById(...), ...) ambiguous.
 */
public class ChosePop {

    private final PopupWindow popupWindow;

    public ChosePop(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chose, null);
        // Focusable with a background drawable, so a tap outside or the back key dismisses it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
