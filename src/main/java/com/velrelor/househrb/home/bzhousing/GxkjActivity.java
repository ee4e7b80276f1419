/*
 * Shared-space screen that only shows its layout under a transparent header. The header's title is
 * set in code, and its back area closes the activity.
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
 * 共享空间
 */
public class GxkjActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_gxkj );
        initView();
    }

    private void initView() {
        RelativeLayout viewById = findViewById( R.id.mInClude );
        // The alpha byte of this colour is zero, so the header is fully transparent and whatever
        // the layout draws behind it shows through.
        viewById.setBackgroundColor( Color.parseColor("#00FFFFFF") );
        TextView viewById2 = viewById.findViewById( R.id.mIncludeTitle );
        RelativeLayout viewById1 = viewById.findViewById( R.id.mIncludeBack );
        viewById1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GxkjActivity.this.finish();
            }
        } );
        viewById2.setText( "共享空间" );
        // The top padding equals the status bar height, so the title and back button stay clear of
        // the status bar when the window draws behind it.
        viewById.setPadding(0, StatusBarUtils.getStatusBarHeight(this),0,0);

    }
}
