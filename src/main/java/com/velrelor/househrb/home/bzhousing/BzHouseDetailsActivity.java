/*
 * Shows the detail screen for one housing listing. onCreate inflates and binds the layout, then
 * initView sets up the header bar and status bar colour, and initData fills the image banner and
 * two rounded images through Glide. Clicks on four bound views arrive in onViewClicked, which
 * opens the VR screen, opens BzHousingQyActivity, shows a toast, or raises a bottom popup that
 * offers a phone number. The popup dims the window while it is shown, and its dismiss listener
 * restores full opacity. Tapping the number hands it to the system dialer through callPhone.
 */
package com.velrelor.househrb.home.bzhousing;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;
import com.velrelor.househrb.ui.ChosePop;
import com.velrelor.househrb.ui.RoundImageView;
import com.velrelor.househrb.utils.StatusBarUtils;
import com.velrelor.househrb.utils.ToastUtils;

import java.util.ArrayList;

public class BzHouseDetailsActivity extends BaseActivity {


    @BindView(R.id.mIncludeBack)
    RelativeLayout mIncludeBack;
    @BindView(R.id.mIncludeTitle)
    TextView mIncludeTitle;
    @BindView(R.id.mBzHouseDetailsXBanner)
    XBanner mBzHouseDetailsXBanner;
    @BindView(R.id.mBzHousingDetailsImageOne)
    RoundImageView mBzHousingDetailsImageOne;
    @BindView(R.id.mBzHousingDetailsImageOwe)
    RoundImageView mBzHousingDetailsImageOwe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks up view ids in
        // the inflated layout; initData then relies on the bound banner and image fields being
        // non-null.
        setContentView(R.layout.activity_bz_house_details);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {
        // The list is final so the anonymous adapter can read it; the adapter indexes it by
        // position, so list order decides which image each banner page shows.
        final ArrayList imgesUrl = new ArrayList<>();
        imgesUrl.add("https://assets.example/housing/images/h001.jpg");
        imgesUrl.add("https://assets.example/housing/images/h002.jpg");
        imgesUrl.add("https://assets.example/housing/images/h003.jpg");
        imgesUrl.add("https://assets.example/housing/images/h004.jpg");
        // The banner gets one page per list entry, which is four here.
        mBzHouseDetailsXBanner.setBannerData(imgesUrl);//imgesUrl必须是List<?>.
        mBzHouseDetailsXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page view is cast to ImageView and loaded from the URL at the same index as
                // the banner data; the model argument is ignored.
                Glide.with(BzHouseDetailsActivity.this).load((String) imgesUrl.get(position)).into((ImageView) view);
            }
        });


        Glide.with(this).load("https://assets.example/housing/images/h002.jpg").into(mBzHousingDetailsImageOne);
        Glide.with(this).load("https://assets.example/housing/images/h005.jpg").into(mBzHousingDetailsImageOwe);


    }

    private void initView() {
        // Header views are found inside the included layout by id rather than through the bound
        // fields, and the title text and back action are set on those.
        RelativeLayout inClude = findViewById(R.id.mInClude);
        inClude.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView includeTitle = inClude.findViewById(R.id.mIncludeTitle);
        includeTitle.setText("房源详情");
        RelativeLayout includeBack = inClude.findViewById(R.id.mIncludeBack);
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the activity returns to the screen that started it.
                finish();

            }
        });

        // The chained init call is what applies the status bar tint set just before it.
        StatusBarUtils.with(this)
                .setColor(Color.parseColor("#FBFFFF"))
                .init();
    }

    /**
     * One handler serves four ids: the switch dispatches on the clicked view's id, and any other
     * id does nothing.
     */
    @OnClick({R.id.mBottomIncludefx, R.id.mBottomLjqy, R.id.mBottomZxzx, R.id.mBzHouseDetailsVr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBzHouseDetailsVr:
                Intent intent = new Intent(BzHouseDetailsActivity.this, BzHouseVrActivity.class);
                startActivity(intent);
                break;
            case R.id.mBottomIncludefx:
                showPopFormBottom();
                break;
            case R.id.mBottomLjqy:
                Intent mIntent = new Intent(this, BzHousingQyActivity.class);
                startActivity(mIntent);
                break;
            case R.id.mBottomZxzx:
                //在线咨询
                ToastUtils.toast("在线咨询");
                break;
        }
    }

    private void showPopFormBottom() {
        final ChosePop chosePop = new ChosePop(this);
        //设置layout在PopupWindow中显示的位置
        chosePop.showAtLocation(findViewById(R.id.mBzHouseDetailsRele), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //获取当前Activity的窗口属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置窗口透明度
        params.alpha = 0.7f;
        // Writing the attributes back applies the 0.7 alpha and dims the whole window behind the
        // popup; the dim stays until onDismiss resets alpha to 1.
        getWindow().setAttributes(params);
        /**
         * 设置PopupWindow消失监听口，当消失时，改变Activity窗口透明度
         */
        chosePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // The popup's content view holds the phone and cancel text views. Cancel only dismisses,
        // and dismissing also fires the alpha reset above.
        View contentView = chosePop.getContentView();
        TextView mPhone = contentView.findViewById(R.id.mPhone);
        TextView quxiao = contentView.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          chosePop.dismiss();
                                      }
                                  }
        );
        // The shown number and the dialled number are separate literals, so both must change
        // together.
        mPhone.setText("13100000000");
        mPhone.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          callPhone("13100000000");
                                      }
                                  }
        );
    }

    /**
     * ACTION_DIAL opens the dialer with the number pre-filled from a tel: URI; it does not place
     * the call itself, so the user still confirms.
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }
}
