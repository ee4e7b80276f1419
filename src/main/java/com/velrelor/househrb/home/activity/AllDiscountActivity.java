/*
 * Shows a list of discount items, handed over in the launching Intent, in a ListView backed by
 * TeHuiAdapter. The screen uses a fixed title and no system-bar setup.
 */
package com.velrelor.househrb.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;
import com.velrelor.househrb.home.adapter.TeHuiAdapter;

import java.util.List;

public class AllDiscountActivity extends BaseTemplateActivity {


    @BindView(R.id.mAllDiscontListView)
    ListView mAllDiscontListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mAllDiscontListView from the activity's content, which initData needs before it
        // can set the adapter.
        ButterKnife.bind(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_all_discount;
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

    @Override
    public void initView() {
        setTitle("特惠专区");
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        // The list comes in as a Serializable extra under "mThList" with a raw List type, so the
        // element type is not checked here. A missing extra yields null, which is passed straight
        // to the adapter.
        List mThList= (List) intent.getSerializableExtra("mThList");

        TeHuiAdapter mTeHuiAdapter=new TeHuiAdapter(this,mThList,"1");
        mAllDiscontListView.setAdapter(mTeHuiAdapter);

    }
}
