/*
 * Shows the user's contract list. `onCreate` inflates the layout and binds the ListView through
 * ButterKnife. `initView` then sets up the shared title bar and the status bar colour, and
 * `initData` attaches an adapter with exactly one row. That row loads a hard-coded remote image
 * into its round image view, and tapping it opens `BzHouseDetailsActivity` with no extras.
 */
package com.velrelor.househrb.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.bzhousing.BzHouseDetailsActivity;
import com.velrelor.househrb.ui.RoundImageViewNew;
import com.velrelor.househrb.utils.StatusBarUtils;

public class MineHtActivity extends BaseActivity {

    @BindView(R.id.mMineHtListView)
    ListView mMineHtListView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_ht);
        // Binding must follow `setContentView`, because it looks `mMineHtListView` up in the
        // inflated tree, and `initData` dereferences that field.
        ButterKnife.bind(this);

        initView();
        initData();

    }

    private void initData() {

        mMineHtListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The count is fixed at one, so the list shows a single row whatever the data.
                // `getItem` returns null and `getItemId` returns 0, so a click handler gets no
                // item data from the adapter.
                return 1;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh row is inflated on every call and `convertView` is ignored, so rows are
                // never recycled.
                @SuppressLint("ViewHolder") View inflate = View.inflate(MineHtActivity.this,R.layout.mineht_item,null);
                RoundImageViewNew rivn=inflate.findViewById(R.id.mBzHousePic);
                Glide.with(MineHtActivity.this).load("https://img0.baidu.com/it/u=3736587631,2797134435&fm=253&fmt=auto&app=120&f=JPEG?w=752&h=500").into(rivn);
                return inflate;
            }
        });

        mMineHtListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent carries no extras, so the details screen is not told which row was
                // tapped.
                Intent intent=new Intent(MineHtActivity.this,BzHouseDetailsActivity.class);
                startActivity(intent);
            }
        });

    }

    private void initView() {
        // `mInClude` is the included title bar; the title, right-hand label and back button are
        // looked up inside it rather than in the whole window.
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mInClude.findViewById(R.id.mIncludeTitle);
        TextView mIncludeRightTitle = mInClude.findViewById(R.id.mIncludeRightTitle);
        mIncludeTitle.setText("我的合同");
        mIncludeRightTitle.setText("失效合同");

        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

}
