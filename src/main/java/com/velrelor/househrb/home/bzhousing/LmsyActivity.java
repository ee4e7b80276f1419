/*
 * Alliance-business screen that only shows its layout under a transparent header. The header's
 * title is set in code, and its back area closes the activity.
 */
package com.velrelor.househrb.home.bzhousing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 联盟商业
 */
public class LmsyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_lmsy );
        initView();
    }

    private void initView() {

        RelativeLayout viewById = findViewById( R.id.mInClude );
        // The alpha byte of this colour is zero, so the header is fully transparent and the
        // layout's content shows behind it.
        viewById.setBackgroundColor( Color.parseColor("#00FFFFFF") );
        TextView viewById2 = viewById.findViewById( R.id.mIncludeTitle );
        RelativeLayout viewById1 = viewById.findViewById( R.id.mIncludeBack );
        viewById1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LmsyActivity.this.finish();
            }
        } );
        viewById2.setText( "联盟商业" );
        // The top padding equals the status bar height, so the header content sits below the
        // status bar when the window draws under it.
        viewById.setPadding(0, StatusBarUtils.getStatusBarHeight(this),0,0);
    }
}
