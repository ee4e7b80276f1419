/*
 * Runs a subclass's lazyLoad once per view lifetime, at the first moment when the layout exists
 * and the pager has marked the page visible. onCreateView and setUserVisibleHint both call
 * isCanLoadData, so whichever of the two comes last triggers the load. onDestroyView resets the
 * flags, so a recreated view loads again.
 */
package com.velrelor.househrb.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * ViewPager 页面的懒加载基类：布局创建后，页面第一次对用户可见时调用一次 lazyLoad()。
 * 适用于以 FragmentPagerAdapter(fm) 提供页面（由它设置 setUserVisibleHint）。
 */
public abstract class LazyLoadFragment extends Fragment {

    private View mContentView;
    /**
     * isInit means the layout exists; isLoad means lazyLoad has already run for this view.
     */
    private boolean isInit;
    private boolean isLoad;

    /**
     * 页面布局 id
     */
    protected abstract int setContentView();

    /**
     * 第一次可见时加载数据
     */
    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(setContentView(), container, false);
        isInit = true;
        isCanLoadData();
        return mContentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before onCreateView; isInit is then still false, and the load waits
        // for the view.
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (isInit && !isLoad && getUserVisibleHint()) {
            // The flag is set before lazyLoad runs, so a visibility change made during the load
            // cannot start it a second time.
            isLoad = true;
            lazyLoad();
        }
    }

    /**
     * 在页面布局中查找控件
     */
    protected View findViewById(int id) {
        // Returns null before the view is created and after it is destroyed.
        return mContentView == null ? null : mContentView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
        mContentView = null;
    }
}
