/*
 * Shows the message tab and, once the chat client is signed in, places ConversationFragment into
 * the host activity's contanier view. initData runs from onCreateView and from each onResume. If
 * the stored mUID entry exists and there was an earlier chat login, it adds the list once; if mUID
 * exists but there is no chat session, it logs in first and adds the list from the login callback.
 * mLoggingIn stops overlapping login calls when resumes arrive before a callback. The inflated
 * view is cached and reattached on later onCreateView calls.
 */
package com.velrelor.househrb.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.velrelor.househrb.R;
import com.velrelor.househrb.utils.SPUtils;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

/**
 * 这是我们消息中心的主Fragment
 */
public class MessageFragment extends Fragment {
    Context mContext;
    private boolean mUID;
    View view;
    private ConversationFragment conversationFragment;
    /**
     * Set before a login starts and cleared in both the success and error callbacks, so a failed
     * login is retried on the next initData.
     */
    private boolean mLoggingIn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = View.inflate(getContext(), R.layout.fragment_message, null);
        mContext = getActivity();
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onResume() {
        initData();
        super.onResume();
    }

    private void initData() {
        mUID = SPUtils.contains(getActivity(), "mUID");
        Log.e("asdasdsadas", "" + mUID);
        if (mUID && EMClient.getInstance().isLoggedInBefore()) {
            // The null check keeps repeated resumes from replacing an existing list with a new
            // instance.
            if (conversationFragment == null) {
                conversationFragment = new ConversationFragment();
                // commitAllowingStateLoss lets the replace go through even after the activity has
                // saved its state.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contanier, conversationFragment).commitAllowingStateLoss();
            }
        } else if (mUID && !mLoggingIn) {
            mLoggingIn = true;
            Log.e("qwsasrfedscdfr", "进入次数");
            // 环信账号与密码都使用 easemobId
            String easemobId = (String) SPUtils.get(getActivity(), "easemobId", toString());
            EMClient.getInstance().login(easemobId, easemobId, new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    mLoggingIn = false;
                    FragmentActivity activity = getActivity();
                    // The callback can arrive after the fragment has detached; with no activity,
                    // the list is not added.
                    if (activity == null) {
                        return;
                    }
                    //会话列表界面，这里用了环信easeUI封装好的会话列表
                    conversationFragment = new ConversationFragment();
                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.contanier, conversationFragment).commitAllowingStateLoss();
                }

                @Override
                public void onError(int i, String s) {
                    mLoggingIn = false;
                    Log.i("sadasdasdsadas", s);
                    ToastUtils.toast("登录失败");
                }

                @Override
                public void onProgress(int i, String s) {
                }
            });
        }
    }


    private void initView(View view) {
        //屏幕距离顶部的高度
        RelativeLayout.LayoutParams lp = new
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.y85));
        //给获得的状态栏的高度，设置给顶部的布局！
        lp.setMargins(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        // The header inside the mInClude layout takes these params, then its back button is hidden
        // and its title set to 消息.
        RelativeLayout mInClude = view.findViewById(R.id.mInClude);
        RelativeLayout mRelat = mInClude.findViewById(R.id.mIncludeRelat);
        mRelat.setLayoutParams(lp);
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setVisibility(View.GONE);
        mIncludeTitle.setText("消息");

    }
}
