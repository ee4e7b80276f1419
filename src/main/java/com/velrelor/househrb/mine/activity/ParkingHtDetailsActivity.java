/*
 * Shows one parking contract passed in the launching Intent under "contractId": its contract
 * number, place name, rental period, image and a joined list of bound car numbers. initView runs
 * first. It makes the shared header transparent, pads it below the status bar and pushes the
 * content down by the same height. initData then fills the views from the extra. The header's
 * right action opens a bottom popup that dims the window and offers the parking phone for dialing.
 * The car list and the contract view open further screens, carrying the same contract object or
 * its id as a string.
 */
package com.velrelor.househrb.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.mine.entity.MyContractEntity;
import com.velrelor.househrb.ui.ChosePop;
import com.velrelor.househrb.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ParkingHtDetailsActivity extends BaseActivity {
    @BindView(R.id.mParkingBdcpLin)
    LinearLayout mParkingBdcpLin;
    @BindView(R.id.mHtDetailsImage)
    ImageView mHtDetailsImage;
    @BindView(R.id.mHtDetailsPName)
    TextView mHtDetailsPName;
    @BindView(R.id.mHtDetailsHtph)
    TextView mHtDetailsHtph;
    @BindView(R.id.mHtDetailsZlzq)
    TextView mHtDetailsZlzq;
    @BindView(R.id.mHtDetailsBdcl)
    TextView mHtDetailsBdcl;
    /**
     * Set in initData and read later by the popup and the click handlers, so it must be assigned
     * before any of them can run; onCreate's call order guarantees that.
     */
    private MyContractEntity.DataBean contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_ht_details);
        // Binding must come before initView, which reads mParkingBdcpLin's layout params.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The cast holds only if the caller put a MyContractEntity.DataBean under this key.
        contractId = (MyContractEntity.DataBean) getIntent().getSerializableExtra("contractId");
        mHtDetailsHtph.setText("合同编号：" + contractId.getContractNumber());

        List<String> carNumberList = new ArrayList<>();
        for (int i = 0; i < contractId.getParkContractCarList().size(); i++) {
            carNumberList.add(contractId.getParkContractCarList().get(i).getCarNo());
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Stops one short of the end so no separator trails. For ["A1","B2","C3"] it builds
        // "A1、B2、" and the step below adds "C3". With one or zero cars the bound is 0 or -1, so
        // the loop body never runs.
        for (int i = 0; i < carNumberList.size() - 1; i++) {
            stringBuilder.append(carNumberList.get(i) + "、");
        }
        // Guards the empty list, where size()-1 would index -1; the view then shows only " >".
        if (!carNumberList.isEmpty()) {
            stringBuilder.append(carNumberList.get(carNumberList.size() - 1));
        }
        mHtDetailsBdcl.setText(stringBuilder.toString() + " >");
        // The three names are joined with no separator between them.
        mHtDetailsPName.setText(contractId.getParkingName() + contractId.getAreaName() + contractId.getCarportName());
        mHtDetailsZlzq.setText(contractId.getStartTime() + "至" + contractId.getEndTime());
        Glide.with(this).load(contractId.getImgSrc()).into(mHtDetailsImage);
    }

    private void initView() {

        // Used twice: as the header's top padding and inside the content's top margin.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this); // 状态栏高度
        RelativeLayout mInClude = this.findViewById(R.id.mInClude);
        // Alpha 00 makes the header fully transparent, so the background behind it shows through.
        mInClude.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        TextView mTitle = mInClude.findViewById(R.id.mIncludeTitle);
        TextView mRightTitle = mInClude.findViewById(R.id.mIncludeRightTitle);
        mTitle.setTextColor(Color.WHITE);
        mRightTitle.setTextColor(Color.WHITE);
        mTitle.setText("合同详情");
        mRightTitle.setText("联系车管员");
        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopFormBottom();
            }
        });

        RelativeLayout mBack = mInClude.findViewById(R.id.mIncludeBack);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mInClude.setPadding(0, statusBarHeight, 0, 0);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mParkingBdcpLin.getLayoutParams();
        // Content starts below the padded header. For example, a 60px status bar plus a 170px y85
        // dimension gives a 230px margin.
        layoutParams.topMargin = statusBarHeight + getResources().getDimensionPixelSize(R.dimen.y85);
        mParkingBdcpLin.setLayoutParams(layoutParams);
    }

    private void showPopFormBottom() {
        final ChosePop chosePop = new ChosePop(this);
        // The anchor view only supplies the window to attach to; the position comes from the
        // gravity and zero offsets.
        chosePop.showAtLocation(findViewById(R.id.mHouseDetailsRele), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //弹窗显示时调暗窗口
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window while the popup is up. The dismiss listener below
        // restores 1.0 whichever way the popup closes.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        //监听弹窗消失事件
        chosePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        View view = chosePop.getContentView();
        TextView mPhone = view.findViewById(R.id.mPhone);

        TextView quxiao = view.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosePop.dismiss();
            }
        });

        // The same number is both displayed and dialed.
        mPhone.setText(contractId.getParkPhone());
        mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(contractId.getParkPhone());

            }
        });

    }

    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so no
        // call permission is needed.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick({R.id.mHtDetailsBdcl, R.id.mHtDetailsHt})
    public void onViewClicked(View view) {
        // The car-list screen gets the whole serializable bean. The contract screen gets only the
        // id, turned into a String by concatenating it with "".
        switch (view.getId()) {
            case R.id.mHtDetailsBdcl:
                Intent intent = new Intent(this, ParkingCphbActivity.class);
                intent.putExtra("contractId", contractId);
                startActivity(intent);
                break;
            case R.id.mHtDetailsHt:
                Intent ht = new Intent(this, ParkingDzhtActivity.class);
                ht.putExtra("contractId", contractId.getContractId() + "");
                startActivity(ht);
                break;
        }
    }
}
