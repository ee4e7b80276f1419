/*
 * Shows a read-only detail page for one new-housing project, built entirely from string extras on
 * the launching Intent. onCreate sets the layout, then initView finds every TextView and sets up
 * the title bar and status bar, then initData reads the extras and writes them into those views.
 * initView must run before initData, because initData writes into the fields that initView
 * assigns. Two extras are numeric codes that initData turns into Chinese labels, and several
 * others get a unit suffix added before display.
 */
package com.velrelor.househrb.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

public class NewHouseMoreActivity extends BaseActivity {


    /**
     * Each field is assigned once in initView and filled once in initData; nothing else in the
     * class touches them.
     */
    private TextView mNewHouseMoreName;
    private TextView mNewHouseMoreTd;
    private TextView mNewHouseMoreDj;
    private TextView mNewHouseMoreLx;
    private TextView mNewHouseMoreQy;
    private TextView mNewHouseMoreDz;
    private TextView mNewHouseMoreHx;
    private TextView mNewHouseMoreKp;
    private TextView mNewHouseMoreJf;
    private TextView mNewHouseMoreJz;
    private TextView mNewHouseMoreGh;
    private TextView mNewHouseMoreRj;
    private TextView mNewHouseMoreLh;
    private TextView mNewHouseMoreGl;
    private TextView mNewHouseMoreGs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set here and then again by the same resource id returned from getLayoutId,
        // so initView can find its views whatever the base class does.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_more);
        // Order matters: initView assigns the view fields that initData then dereferences.
        initView();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_house_more;
    }

    @Override
    public void initData() {
        // Every value arrives as a String extra, so numeric fields such as price and room are
        // shown exactly as the caller sent them, with no parsing or formatting.
        Intent intent = getIntent();
        String name = intent.getStringExtra("housename");
        String tedian = intent.getStringExtra("housetedian");
        String price = intent.getStringExtra("houseprice");
        String type = intent.getStringExtra("housetype");
        String addressone = intent.getStringExtra("houseaddressone");
        String addresstwo = intent.getStringExtra("houseaddresstwo");
        String room = intent.getStringExtra("houseroom");
        String kaipan = intent.getStringExtra("housekaipan");
        String jiaofang = intent.getStringExtra("housejiaofang");
        String floor = intent.getStringExtra("houseform");
        String num = intent.getStringExtra("housenum");
        String plot = intent.getStringExtra("houseploa");
        String green = intent.getStringExtra("housegreen");
        String fees = intent.getStringExtra("housefees");
        String proname = intent.getStringExtra("houseproname");

        mNewHouseMoreName.setText(name);
        mNewHouseMoreTd.setText(tedian);
        // Adds a unit suffix, so price "12000" shows as "12000/元m²".
        mNewHouseMoreDj.setText(price+"/元m²");
        // The caller must supply "housetype"; a code of "1" to "4" picks a label, and any other
        // value leaves the view with its layout text.
        if (type.equals("1")) {
            mNewHouseMoreLx.setText("普通住宅");
        }else if (type.equals("2")) {
            mNewHouseMoreLx.setText("别墅");
        }else if (type.equals("3")) {
            mNewHouseMoreLx.setText("商铺");
        }else if (type.equals("4")) {
            mNewHouseMoreLx.setText("车库/车位");
        }
        mNewHouseMoreQy.setText(addressone);
        mNewHouseMoreDz.setText(addresstwo);
        // Suffixes are plain string concatenation, so room "3" shows as "3室" and num "500" as
        // "500户".
        mNewHouseMoreHx.setText(room + "室");
        mNewHouseMoreKp.setText(kaipan);
        mNewHouseMoreJf.setText(jiaofang);
        // The "houseform" extra works the same way as the type code: "1" to "5" map to the
        // building-height labels, and any other value leaves the view untouched.
        if (floor.equals("1")) {
            mNewHouseMoreJz.setText("超高层");
        }else if (floor.equals("2")) {
            mNewHouseMoreJz.setText("高层");
        }else if (floor.equals("3")) {
            mNewHouseMoreJz.setText("中高层");
        }else if (floor.equals("4")) {
            mNewHouseMoreJz.setText("多层");
        }else if (floor.equals("5")) {
            mNewHouseMoreJz.setText("低层");
        }
        mNewHouseMoreGh.setText(num + "户");
        mNewHouseMoreRj.setText(plot+"%");
        mNewHouseMoreLh.setText(green+"%");
        mNewHouseMoreGl.setText(fees+"/平米.月");
        mNewHouseMoreGs.setText(proname);

    }

    @Override
    public void initView() {

        mNewHouseMoreName = findViewById(R.id.mNewHouseMoreName);
        mNewHouseMoreTd = findViewById(R.id.mNewHouseMoreTd);
        mNewHouseMoreDj = findViewById(R.id.mNewHouseMoreDj);
        mNewHouseMoreLx = findViewById(R.id.mNewHouseMoreLx);
        mNewHouseMoreQy = findViewById(R.id.mNewHouseMoreQy);
        mNewHouseMoreDz = findViewById(R.id.mNewHouseMoreDz);
        mNewHouseMoreHx = findViewById(R.id.mNewHouseMoreHx);
        mNewHouseMoreKp = findViewById(R.id.mNewHouseMoreKp);
        mNewHouseMoreJf = findViewById(R.id.mNewHouseMoreJf);
        mNewHouseMoreJz = findViewById(R.id.mNewHouseMoreJz);
        mNewHouseMoreGh = findViewById(R.id.mNewHouseMoreGh);
        mNewHouseMoreRj = findViewById(R.id.mNewHouseMoreRj);
        mNewHouseMoreLh = findViewById(R.id.mNewHouseMoreLh);
        mNewHouseMoreGl = findViewById(R.id.mNewHouseMoreGl);
        mNewHouseMoreGs = findViewById(R.id.mNewHouseMoreGs);

        // The included title bar is looked up by the mInClude id, and its inner views are searched
        // inside it rather than in the whole window.
        RelativeLayout mNewHouseMoreI = findViewById(R.id.mInClude);
        mNewHouseMoreI.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView mIncludeTitle = mNewHouseMoreI.findViewById(R.id.mIncludeTitle);
        RelativeLayout mIncludeBack = mNewHouseMoreI.findViewById(R.id.mIncludeBack);
        TextView mIncludeRightTitle = mNewHouseMoreI.findViewById(R.id.mIncludeRightTitle);
        // The back area only closes this screen, so the user returns to whatever activity launched
        // it.
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        mIncludeTitle.setText("楼盘信息");

        // Colours the system status bar to go with the white title bar set above.
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }
}
