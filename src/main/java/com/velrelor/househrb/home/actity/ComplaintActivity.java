/*
 * Shows a fixed list of seven sample entries in a non-scrolling list under a white header titled
 * for complaints, and tracks which row was last tapped. onCreate inflates the layout, then
 * initView finds the list and wires the header's back area to finish(), then initData fills the
 * list. That order matters because initData uses the list field set by initView.
 */
package com.velrelor.househrb.home.actity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.home.adapter.ComplaintLbAdapter;
import com.velrelor.househrb.ui.NoScrollListView;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要投诉
 */
public class ComplaintActivity extends BaseActivity
{
    private NoScrollListView mComplaintListView;
    /**
     * Position of the last tapped row; it is 0 until the first tap, so the first adapter is built
     * with 0.
     */
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        initView();
        initData();
    }

    private void initData()
    {
        final List<String> mList = new ArrayList<>();
        mList.add("清河湾两室1");
        mList.add("清河湾两室2");
        mList.add("清河湾两室3");
        mList.add("清河湾两室4");
        mList.add("清河湾两室5");
        mList.add("清河湾两室6");
        mList.add("清河湾两室7");

        final ComplaintLbAdapter mComplaintLbAdapter = new ComplaintLbAdapter(this,mList,mId);
        mComplaintListView.setAdapter(mComplaintLbAdapter);

        mComplaintListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                mId = position;
                Toast.makeText(ComplaintActivity.this, mId+"", Toast.LENGTH_SHORT).show();
                // A fresh adapter is set on every tap rather than updating the old one, so each
                // adapter receives the current mId when it is constructed.
                mComplaintListView.setAdapter(new ComplaintLbAdapter(ComplaintActivity.this, mList, mId));
            }
        });
    }

    private void initView()
    {
        mComplaintListView = findViewById(R.id.mComplaintListView);
        //引入头布局
        RelativeLayout mTeamReportInClude = findViewById(R.id.mInClude);
        mTeamReportInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mTeamReportInClude.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mTeamReportInClude.findViewById(R.id.mIncludeBack);
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mIncludeTitle.setText("我要投诉");
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }
}
