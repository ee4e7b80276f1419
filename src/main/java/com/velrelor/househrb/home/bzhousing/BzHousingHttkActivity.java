/*
 * Shows a screen with a white title bar whose back area closes it, plus one bound button that
 * opens a centered modal dialog. The dialog's confirm button dismisses the dialog and starts
 * BzHousingZdActivity, leaving this screen in the back stack.
 */
package com.velrelor.househrb.home.bzhousing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 保障房合同条款
 */
public class BzHousingHttkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_housing_httk);
        // Binding must follow setContentView, because the binding looks up mBzHousingHttkQyBtn in
        // the installed window and throws if it is absent.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Title-bar ids are resolved inside the mInClude container rather than across the whole
        // window.
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        mIncludeTitle.setText("合同条款");
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The status bar gets a near-white tint, which is a slightly different value from the
        // title bar's pure white.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    @OnClick(R.id.mBzHousingHttkQyBtn)
    public void onViewClicked(View v) {
        // Only the one annotated id reaches here, so the switch has a single case and any other
        // view does nothing.
        switch (v.getId()) {
            case R.id.mBzHousingHttkQyBtn:
                dialogShow();
                break;
        }
    }

    private void dialogShow() {
        // Builds the dialog from a custom layout; the confirm button is looked up before the view
        // is attached, which works because findViewById searches the inflated tree itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.bzhouse_dialog, null);
        Button mSuccessBtn = inflate.findViewById(R.id.mSuccessBtn);
        Dialog dialog = builder.create();
        // Touches outside do not close the dialog; the back key still can, since cancelable is
        // left at the builder's default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // setContentView runs after show() because an AlertDialog installs its default content
        // when first shown, which would replace a view set earlier.
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Width is three quarters of the screen in integer math: on 1080 pixels, 1080 - 1080/4 =
        // 810; on 1081, 1081 - 270 = 811. Height wraps the content.
        dialog.getWindow().setLayout(width - width / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        mSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before navigating so the dialog is not left showing on this activity's
                // window.
                dialog.dismiss();
                Intent intent = new Intent(BzHousingHttkActivity.this, BzHousingZdActivity.class);
                startActivity(intent);
            }
        });
    }
}
