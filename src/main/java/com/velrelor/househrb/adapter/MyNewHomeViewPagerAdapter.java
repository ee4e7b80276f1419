/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the view at a position to the
 * container and returns that same view as the page key, and destroyItem removes it again. A null
 * list yields zero pages.
 */
package com.velrelor.househrb.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyNewHomeViewPagerAdapter extends PagerAdapter {
    private List<View> viewLists;

    public MyNewHomeViewPagerAdapter(List<View> viewList)
    {
        viewLists = viewList;//参数是页卡列表
    }
    @Override

    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(viewLists.get(position));//删除页卡
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    { //这个方法用来实例化页卡

        container.addView(viewLists.get(position));//添加页卡
        return viewLists.get(position);
    }
    @Override
    public int getCount() {
        return viewLists != null ? viewLists.size(): 0;
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // A page matches its key by identity, since each key is the view itself.
        return arg0 == arg1;

    }

}
