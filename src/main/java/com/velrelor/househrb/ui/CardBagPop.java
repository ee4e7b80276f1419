package com.velrelor.househrb.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velrelor.househrb.R;

/**
 * 领取优惠券底部弹框：mLCardBagLv 列出优惠券，mLCardBagBtn 关闭。列表的适配器由调用方设置。
 * It holds a PopupWindow instead of extending it: android-all, the compile target, also exposes
 * PopupWindow.showAtLocation(IBinder, ...), which would make the callers'
 * showAtLocation(findViewById(...), ...) ambiguous.
 */
public class CardBagPop {

    private final PopupWindow popupWindow;

    public CardBagPop(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_cardbag, null);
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
