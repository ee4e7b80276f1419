/*
 * Shows a read-only information page for one property development, filled entirely from string
 * extras of the Intent that started it. onCreate calls initView to look up the fifteen TextViews
 * and style the shared title bar, and then initData to read the extras and write them into those
 * views. Most values are shown unchanged or with a unit appended. The type code is turned into a
 * label, and a missing opening or handover date shows "待定". Nothing is fetched or saved here, and
 * the back button in the title bar only finishes the activity.
 */
package com.velrelor.househrb.home.actity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.utils.StatusBarUtils;

/**
 * 楼盘信息
 */
public class NewHouseMoreActivity extends BaseActivity {

    //楼盘名字
    private TextView mNewHouseMoreName;
    //楼盘特点
    private TextView mNewHouseMoreTd;
    //楼盘单价
    private TextView mNewHouseMoreDj;
    //楼盘类型
    private TextView mNewHouseMoreLx;
    //楼盘区域
    private TextView mNewHouseMoreQy;
    //楼盘地址
    private TextView mNewHouseMoreDz;
    //楼栋户型
    private TextView mNewHouseMoreHx;
    //楼栋开盘时间
    private TextView mNewHouseMoreKp;
    //楼栋交房时间
    private TextView mNewHouseMoreJf;
    //楼栋建筑形态
    private TextView mNewHouseMoreJz;
    //楼栋规划户数
    private TextView mNewHouseMoreGh;
    //楼栋容积率
    private TextView mNewHouseMoreRj;
    //楼栋绿化率
    private TextView mNewHouseMoreLh;
    //楼栋管理费
    private TextView mNewHouseMoreGl;
    //楼栋管理公司
    private TextView mNewHouseMoreGs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_more);

        // initView must run before initData, because initData writes into the view fields that
        // initView assigns; in the other order those fields would still be null.
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();

        // Each extra is read as a String under its own key, so a key the launching screen did not
        // put in the Intent comes back as null.
        String housename = intent.getStringExtra("housename");
        String housetedian = intent.getStringExtra("housetedian");
        String houseprice = intent.getStringExtra("houseprice");
        String housetype = intent.getStringExtra("housetype");
        String houseaddressone = intent.getStringExtra("houseaddressone");
        String houseaddresstwo = intent.getStringExtra("houseaddresstwo");
        String houseroom = intent.getStringExtra("houseroom");
        String housekaipan = intent.getStringExtra("housekaipan");
        String housejiaofang = intent.getStringExtra("housejiaofang");
        String houseform = intent.getStringExtra("houseform");
        String housenum = intent.getStringExtra("housenum");
        String houseploa = intent.getStringExtra("houseploa");
        String housegreen = intent.getStringExtra("housegreen");
        String housefees = intent.getStringExtra("housefees");
        String houseproname = intent.getStringExtra("houseproname");

        mNewHouseMoreName.setText(housename);
        mNewHouseMoreTd.setText(housetedian);
        // Units are added by string concatenation, so a price of "12000" is shown as "12000元/m²";
        // the same pattern gives "3室", "500户" and "35%" below.
        mNewHouseMoreDj.setText(houseprice + "元/m²");
        // Only the codes "1" to "4" have a label; for any other code no branch runs, and the view
        // keeps the text it had before.
        if (housetype.equals("1")) {
            mNewHouseMoreLx.setText("普通住宅");
        } else if (housetype.equals("2")) {
            mNewHouseMoreLx.setText("别墅");
        } else if (housetype.equals("3")) {
            mNewHouseMoreLx.setText("商铺");
        } else if (housetype.equals("4")) {
            mNewHouseMoreLx.setText("车库/车位");
        }
        mNewHouseMoreQy.setText(houseaddressone);
        mNewHouseMoreDz.setText(houseaddresstwo);
        mNewHouseMoreHx.setText(houseroom + "室");
        // Only a null extra falls back to "待定"; an empty string is passed through and shows as
        // blank text.
        if (housekaipan != null) {
            mNewHouseMoreKp.setText(housekaipan);
        } else {
            mNewHouseMoreKp.setText("待定");
        }
        if (housejiaofang != null) {
            mNewHouseMoreJf.setText(housejiaofang);
        } else {
            mNewHouseMoreJf.setText("待定");
        }
        mNewHouseMoreJz.setText(houseform);
        mNewHouseMoreGh.setText(housenum + "户");
        // Both ratios get the same "%" suffix, so a value of "35" is shown as "35%" for either
        // field.
        mNewHouseMoreRj.setText(houseploa + "%");
        mNewHouseMoreLh.setText(housegreen + "%");
        // The fee value becomes, for example, "1.5元/㎡/月" when the extra is "1.5".
        mNewHouseMoreGl.setText(housefees + "元/㎡/月");
        mNewHouseMoreGs.setText(houseproname);
    }

    private void initView() {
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


        // mInClude is the shared title bar; its title, back area and right title are looked up
        // inside it rather than across the whole layout.
        RelativeLayout mInClude = findViewById(R.id.mInClude);
        mInClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        //画出标题
        TextView mTitle = mInClude.findViewById(R.id.mIncludeTitle);
        //画出左上角返回
        RelativeLayout mIncludeBack = mInClude.findViewById(R.id.mIncludeBack);
        TextView mIncludeRightTitle = mInClude.findViewById(R.id.mIncludeRightTitle);
        //点击左上角，退出页面
        mIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("楼盘信息");

        // StatusBarUtils sets the status bar colour in one chained call, which ends with init().
        StatusBarUtils.with(this).setColor(Color.parseColor("#FBFFFF")).init();
    }
}
