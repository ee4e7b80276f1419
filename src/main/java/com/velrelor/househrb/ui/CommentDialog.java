package com.velrelor.househrb.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.ToastUtils;

/**
 * 底部文本输入弹框：输入框显示 hint，点击发送把去掉首尾空格的文字交给 SendListener 并关闭。
 */
public class CommentDialog extends DialogFragment {

    private String hint;
    private SendListener sendListener;

    public CommentDialog(String hint, SendListener sendListener) {
        this.hint = hint;
        this.sendListener = sendListener;
    }

    /** The framework recreates the dialog with this after a rotation or a restore. */
    public CommentDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost its caller's hint and listener, so it closes; its row opens it again.
        if (sendListener == null) {
            dismissAllowingStateLoss();
        }
    }

    public interface SendListener {
        void sendComment(String inputText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        final EditText mCommentEdit = view.findViewById(R.id.mCommentEdit);
        TextView mCommentSend = view.findViewById(R.id.mCommentSend);
        mCommentEdit.setHint(hint);
        mCommentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = mCommentEdit.getText().toString().trim();
                if (inputText.isEmpty()) {
                    ToastUtils.toast("请输入内容");
                    return;
                }
                dismiss();
                sendListener.sendComment(inputText);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width at the bottom of the screen, with the keyboard shown for the input box.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
