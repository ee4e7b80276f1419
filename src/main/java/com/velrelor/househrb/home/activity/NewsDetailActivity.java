/*
 * Shows one news article whose title, date, body, source and picture URL come from Intent extras,
 * using the keys that NewsListActivity writes. ButterKnife binds the annotated views in onCreate,
 * and initData then fills them, loading the picture with Glide.
 */
package com.velrelor.househrb.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseTemplateActivity;

public class NewsDetailActivity extends BaseTemplateActivity {

    @BindView(R.id.iv_news_detail_img)
    ImageView ivNewsDetailImg;
    @BindView(R.id.tv_news_detail_title)
    TextView tvNewsDetailTitle;
    @BindView(R.id.tv_news_detail_time)
    TextView tvNewsDetailTime;
    @BindView(R.id.tv_news_detail_msg)
    TextView tvNewsDetailMsg;
    @BindView(R.id.faburen)
    TextView faburen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the matching NewsDetailActivity_ViewBinding; until
        // this runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitle("新闻详情");
        // The extra keys are case-sensitive and must match the putExtra calls in NewsListActivity
        // exactly, or the value read is null.
        Intent intent = getIntent();
        String title = intent.getStringExtra("Title");
        String pictureUrl = intent.getStringExtra("PictureUrl");
        String source = intent.getStringExtra("Source");
        String content = intent.getStringExtra("Content");
        String createDate = intent.getStringExtra("CreateDate");

        tvNewsDetailTitle.setText(title);
        tvNewsDetailTime.setText(createDate);
        tvNewsDetailMsg.setText(content);
        faburen.setText(source);
        // Glide shows the weijiazai image while the picture loads, then cross-fades to the loaded
        // picture.
        Glide.with(this)
                .load(pictureUrl)
                .placeholder(R.mipmap.weijiazai)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivNewsDetailImg);
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }
}
