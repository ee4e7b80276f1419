/*
 * Shows a list of videos loaded from the server. initView places the title bar below the status
 * bar. initData then shows a blocking loading dialog and posts an empty JSON request. On reply it
 * either fills the list through VideoPlayAdapter or shows the empty-state block. The loading field
 * is created by progress before the request goes out, so every callback branch can dismiss it, and
 * leaving the fragment stops any playing video.
 */
package com.velrelor.househrb.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseFragment;
import com.velrelor.househrb.net.Okhttp3Utils;
import com.velrelor.househrb.net.PostCallback;
import com.velrelor.househrb.ui.Loading_view;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;
import com.velrelor.househrb.video.adapter.VideoPlayAdapter;
import com.velrelor.househrb.video.entity.VideoPlayEntity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;

/**
 * 描述：视频播放列表界面
 */
public class VideoPlayFragment extends BaseFragment {

    /**
     * Receives the adapter once data arrives; it is never filled otherwise.
     */
    @BindView(R.id.mVideoPlayListView)
    ListView mVideoPlayListView;
    /**
     * Kept only so pull-to-refresh and load-more can be switched off, since the list loads once.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Created in progress and dismissed in each branch of the request callback.
     */
    private Loading_view loading;
    /**
     * Empty-state block: shown when the server returns no rows or the request fails, hidden once
     * rows arrive.
     */
    private LinearLayout mInZanWuClude;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_play;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mInZanWuClude = view.findViewById(R.id.mZanWuClude);
        //设置标题布局
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.y85));
        // The top margin equals the status bar height, so the title bar sits just below the status
        // bar rather than under it.
        layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        RelativeLayout include = view.findViewById(R.id.mInClude);
        RelativeLayout mIncludeRelats = include.findViewById(R.id.mIncludeRelat);
        mIncludeRelats.setLayoutParams(layoutParams);
        TextView mIncludeTitle = include.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = include.findViewById(R.id.mIncludeBack);
        //隐藏返回按钮
        mIncludeBack.setVisibility(View.GONE);
        mIncludeTitle.setText("视频");
    }

    @Override
    protected void initData(Context context) {
        // Must run before the request so that loading is not null when a callback dismisses it.
        progress();
        //禁止刷新
        refreshLayout.setEnableRefresh(false);
        //禁止加载
        refreshLayout.setEnableLoadMore(false);
        //加载数据网络请求
        HashMap<String, Object> map = new HashMap<>();
        // The map is empty, so the request body carries no parameters.
        Okhttp3Utils.getInstance().postJsonRequest(getActivity(), "https://www.estateapp.example/gxdyj/guest/app/housemeeting/selectVideo", map, 3000, new PostCallback() {
            @Override
            public void onResponse(String response) {
                // A response that lacks either brace is treated as a failure and is never handed
                // to Gson.
                if (!TextUtils.isEmpty(response) && response.contains("{") && response.contains("}")) {
                    VideoPlayEntity entity = new Gson().fromJson(response, VideoPlayEntity.class);
                    if (entity.isSuccess()) {
                        loading.dismiss();
                        // A successful reply with an empty result list shows the empty-state block
                        // instead of setting an adapter.
                        if (entity.getResult().size() > 0) {
                            mInZanWuClude.setVisibility(View.GONE);
                            // The adapter gets the whole entity plus the child fragment manager,
                            // so its content is scoped to this fragment.
                            VideoPlayAdapter adapter = new VideoPlayAdapter(getActivity(), entity, getChildFragmentManager());
                            mVideoPlayListView.setAdapter(adapter);
                        } else {
                            mInZanWuClude.setVisibility(View.VISIBLE);
                        }
                    } else {
                        loading.dismiss();
                        // Shows the server-supplied message; the list and the empty-state block
                        // keep their current state.
                        ToastUtils.toast(entity.getMessage());
                    }
                } else {
                    loading.dismiss();
                    ToastUtils.toast("请求失败");
                    mInZanWuClude.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                loading.dismiss();
                ToastUtils.toast("请求失败");
                mInZanWuClude.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        //取消播放
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 显示等待框
     */
    private void progress() {
        loading = new Loading_view(getActivity(), R.style.CustomDialog);
        loading.show();
        // Cancelling the dialog, for example with the back key, finishes the hosting activity as
        // well as closing the dialog.
        loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                getActivity().finish();
            }
        });
    }


}
