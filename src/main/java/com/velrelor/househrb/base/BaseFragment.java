/*
 * Base for fragments: onCreateView inflates getLayoutId() and binds the views with ButterKnife,
 * onViewCreated then runs initView before initData, and onDestroyView dismisses the dialog and
 * unbinds. The dialog helpers work like the ones in BaseActivity but go through the host activity,
 * and they do nothing while the fragment has no host. The Unbinder and the dialog belong to one
 * view lifecycle and are released together.
 */
package com.velrelor.househrb.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrelor.househrb.R;
import com.velrelor.househrb.ui.Loading_view;

/**
 * Fragment 基类：加载 getLayoutId() 的布局并绑定 @BindView 字段，随后依次调用 initView 与 initData。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Holds the binding for the current view; it is null before onCreateView and after
     * onDestroyView.
     */
    private Unbinder mUnbinder;
    private Loading_view mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData(Context context);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        // getActivity() returns the host here, because a fragment is attached while its view is
        // being created.
        initData(getActivity());
    }

    /**
     * 打开界面，bundle 作为 Intent 的附加数据（可为 null）
     */
    public void startIntent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached;
        // context is only used to build the Intent.
        startActivity(intent);
    }

    /**
     * 显示等待框；可在任意线程调用
     */
    public void showDialog(final String message) {
        // The activity is read once, outside the Runnable, so the queued task uses that same
        // activity even if the fragment detaches in the meantime.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                if (mLoadingDialog == null) {
                    mLoadingDialog = new Loading_view(activity, R.style.CustomDialog);
                }
                mLoadingDialog.setMessage(message);
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            }
        });
    }

    /**
     * 关闭等待框；可在任意线程调用
     */
    public void dismissDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Cleared so that the next view gets a new dialog tied to the current activity.
        mLoadingDialog = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
