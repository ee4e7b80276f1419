/*
 * Shows a bill screen. It gives the shared header a white background and a title, makes the
 * header's back area close the activity, and sets the status bar colour. ButterKnife.bind runs
 * after setContentView so that the pay button already exists when its click is wired. A tap on
 * that button opens PaySuccessActivity.
 */
package com.velrelor.househrb.home.bzhousing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 账单
 */
public class BzHousingZdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bz_housing_zd);
        ButterKnife.bind( this );
        initView();
}

    private void initView() {
        RelativeLayout viewById = findViewById(R.id.mInClude );
        viewById.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );
        TextView viewById2 = viewById.findViewById( R.id.mIncludeTitle );
        RelativeLayout viewById1 = viewById.findViewById( R.id.mIncludeBack );
        viewById1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BzHousingZdActivity.this.finish();
            }
        } );
        // The title is a fixed string and is not taken from any bill data.
        viewById2.setText( "第1/12期账单" );
        // The status bar colour is applied after the header is styled.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }

    @OnClick(R.id.mBzHousingZdBtn)
    public void onViewClicked(View view) {
        // The switch has only the bound button's id, so a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.mBzHousingZdBtn:
                Intent intent = new Intent( BzHousingZdActivity.this, PaySuccessActivity.class );
                startActivity( intent );
                break;
        }
    }
}
