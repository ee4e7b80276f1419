/*
 * Runs a welcome screen that either waits three seconds and opens the main screen, or, on a first
 * launch, shows an agreement dialog that must be answered first. initData reads a "FIRST" flag
 * from private shared preferences to choose between goMain and dialogShow. The dialog's accept
 * button clears the flag and goes on through goMain, while the other button keeps the flag and
 * closes the screen. The user agreement and privacy policy open in TkZcWebActivity from two dialog
 * labels and from two linked phrases that textClick builds into the dialog text.
 */
package com.velrelor.househrb.welcome;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrelor.househrb.MainActivity;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.activity.TkZcWebActivity;

public class WelComeActivity extends BaseActivity {

    private static final String YOUR_PREF_FILE_NAME = "";
    /**
     * Assigned in initData before either path runs. The dialog button listeners write through it,
     * so it must be set before dialogShow.
     */
    private SharedPreferences setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel_come);
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press returns early without calling the superclass, so the default
        // back handling does not start for it. Repeated back events go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void initData() {
        setting = getSharedPreferences(YOUR_PREF_FILE_NAME, MODE_PRIVATE);
//        首次启动弹出协议对话框，否则直接进入主页
        if (setting.getBoolean("FIRST", true)) {
            // The flag is cleared only when the agreement is accepted. A launch that ends without
            // either button being pressed shows the dialog again next time.
            dialogShow();
        } else {
            goMain();
        }
    }

    private void goMain() {
        // The Handler is built on the thread that calls goMain and uses that thread's looper. Both
        // the returning-user path and the accept button reach the main screen only after this 3000
        // ms delay.
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Intent intent = new Intent(WelComeActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing here removes the welcome screen from the back stack once the main
                // screen has started.
                WelComeActivity.this.finish();
                return false;
            }
        }).sendEmptyMessageDelayed(0, 3000);
    }

    private  void dialogShow() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);  //先得到构造器
        View view = LayoutInflater.from(this).inflate(R.layout.releasesuccess_dialog, null);
        TextView mWelXyYs = view.findViewById(R.id.mWelXyYs);
        Button mSuccessBtn = view.findViewById(R.id.mSuccessBtn);
        Button mSuccessBtn2 = view.findViewById(R.id.mSuccessBtn2);
        TextView mDialogXy = view.findViewById(R.id.mDialogXy);
        TextView mDialogZc = view.findViewById(R.id.mDialogZc);
        textClick(mWelXyYs);
        // Nothing is set on the builder itself. The inflated view is attached to the dialog window
        // after show(), and the window is then centred and resized.
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Along with the key listener below, this keeps the dialog open until one of its two
        // buttons is pressed.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);//设置弹出框加载的布局
        dialog.getWindow().setGravity(Gravity.CENTER);//设置弹出框居中
        // 为获取屏幕宽、高
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The width is the screen width minus a third of it, using integer division. A 1080 px
        // screen gives 1080 - 360 = 720, and 1000 px gives 1000 - 333 = 667.
        dialog.getWindow().setLayout(width-width / 3, ViewGroup.LayoutParams.WRAP_CONTENT); // 宽度为屏幕宽度的三分之二
        mSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit() writes synchronously, so the cleared flag is saved before the delayed
                // jump to the main screen is scheduled.
                setting.edit().putBoolean("FIRST", false).commit();
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                dialog.dismiss();
                goMain();
            }
        });
        mSuccessBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeping the flag set makes the next launch show the agreement dialog again.
                setting.edit().putBoolean("FIRST", true).commit();
                finish();
            }
        });
        mDialogXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WelComeActivity.this, TkZcWebActivity.class);
                intent.putExtra("mUrl", "https://www.app-site.example/User_Service.html");
                intent.putExtra("mTitle", "用户协议");
                startActivity(intent);
            }
        });
        mDialogZc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WelComeActivity.this, TkZcWebActivity.class);
                intent.putExtra("mUrl", "https://www.app-site.example/Privacy_Policy.html");
                intent.putExtra("mTitle", "隐私政策");
                startActivity(intent);
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {//监听返回按键
            @Override
            public boolean onKey(DialogInterface dialog2, int keyCode, KeyEvent event) {
                // Returning true consumes the first back press so it never reaches the dialog.
                // Other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void textClick(TextView telmTextView) {
        // The span offsets below index into this exact sentence. Changing its wording means
        // recounting them.
        SpannableString spannableString = new SpannableString("点击“同意并开始使用”则代表您已阅读并同意《用户服务协议》与《隐私政策》");
//        实例化对象
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(WelComeActivity.this, TkZcWebActivity.class);
                intent.putExtra("mUrl", "https://www.app-site.example/User_Service.html");
                intent.putExtra("mTitle", "用户协议");
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(WelComeActivity.this, TkZcWebActivity.class);
                intent.putExtra("mUrl", "https://www.app-site.example/Privacy_Policy.html");
                intent.putExtra("mTitle", "隐私政策");
                startActivity(intent);
            }
        };

//        赋值范围
        spannableString.setSpan(clickableSpan1, 21, 29, 0);
        spannableString.setSpan(clickableSpan2, 30, 36, 0);
//        改变文字显示颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#CA3636")), 21, 29, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#CA3636")), 30, 36, 0);
//        下划线
        spannableString.setSpan(new UnderlineSpan(), 21, 29, 0);
        spannableString.setSpan(new UnderlineSpan(), 30, 36, 0);

        // ClickableSpan clicks are delivered only when a LinkMovementMethod is set on the
        // TextView. Without it the underlined titles show but cannot be tapped.
        telmTextView.setMovementMethod(LinkMovementMethod.getInstance());
        telmTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
        telmTextView.setSelected(true);

    }
}
