/*
 * Hosts four tab screens under one RadioGroup. Checking a button makes onCheckedChanged turn its
 * id into an index, and showTab hides every other tagged fragment and then adds or shows the
 * chosen one. Fragments are found by the tag at the same index in TAGS, so TAGS, mTabs and the
 * cases in newTab must keep one order. Only mCurrentTab is saved; after recreation the fragments
 * are found again under their tags.
 */
package com.velrelor.househrb;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.fragment.MessageFragment;
import com.velrelor.househrb.fragment.MyFragment;
import com.velrelor.househrb.fragment.NewHomeFragment;
import com.velrelor.househrb.fragment.VideoPlayFragment;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 主界面：底部四个标签（首页、视频、消息、我的）切换对应的 Fragment。
 * 每个 Fragment 在第一次选中时创建，之后切换只做显示/隐藏。
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private static final String KEY_TAB = "mMainTab";
    private static final String[] TAGS = {"home", "video", "message", "mine"};

    /**
     * Buttons in tab order; index i here pairs with TAGS[i] and newTab(i).
     */
    private RadioButton[] mTabs;
    private int mCurrentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();

        RadioGroup mMainTabGroup = findViewById(R.id.mMainTabGroup);
        mTabs = new RadioButton[]{
                findViewById(R.id.mMainTabHome),
                findViewById(R.id.mMainTabVideo),
                findViewById(R.id.mMainTabMessage),
                findViewById(R.id.mMainTabMine)
        };
        // The listener is attached before a button is checked, so that setChecked reaches showTab,
        // provided that button was not already checked.
        mMainTabGroup.setOnCheckedChangeListener(this);
        // A fresh start opens tab 0; after recreation the index written in onSaveInstanceState is
        // used again.
        int tab = savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_TAB, 0);
        mTabs[tab].setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < mTabs.length; i++) {
            // An id that matches no button, such as -1 after the group is cleared, leaves the
            // screen unchanged.
            if (mTabs[i].getId() == checkedId) {
                showTab(i);
                return;
            }
        }
    }

    private void showTab(int index) {
        mCurrentTab = index;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every tag is checked, not just the previous tab, so no other tab can stay visible
        // whichever one was shown before.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (fragment != null && i != index) {
                ft.hide(fragment);
            }
        }
        Fragment target = fm.findFragmentByTag(TAGS[index]);
        if (target == null) {
            // Adding under TAGS[index] is what lets the lookup above find this fragment on later
            // visits.
            ft.add(R.id.mMainContainer, newTab(index), TAGS[index]);
        } else {
            ft.show(target);
        }
        // commitNow applies the transaction before it returns, so a quick second tap already finds
        // the added fragment by its tag and does not add a duplicate.
        ft.commitNow();
        for (int i = 0; i < mTabs.length; i++) {
            // Example: showTab(2) gives the message button color_D84646 and the other three
            // buttons color_666666.
            mTabs[i].setTextColor(getXmlColor(i == index ? R.color.color_D84646 : R.color.color_666666));
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new VideoPlayFragment();
            case 2:
                return new MessageFragment();
            case 3:
                return new MyFragment();
            // Index 0 and any index outside 1..3 both give the home fragment.
            default:
                return new NewHomeFragment();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, mCurrentTab);
    }
}
