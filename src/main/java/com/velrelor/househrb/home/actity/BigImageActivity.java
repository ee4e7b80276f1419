/*
 * Shows a full-screen, swipeable pager of images whose URLs come in the launching intent, opening
 * at a given index. Each page is a zoomable photo view loaded by Glide, and tapping a photo closes
 * the activity.
 */
package com.velrelor.househrb.home.actity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velrelor.househrb.R;
import com.velrelor.househrb.base.BaseActivity;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BigImageActivity extends BaseActivity {

    private ViewPager mBigImageViewPager;
    ArrayList<String> infoList = new ArrayList<>();
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_big_image);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Replaces the initial empty list; the adapter is attached only afterwards, so getCount
        // sees the intent's list.
        infoList = intent.getStringArrayListExtra("mBigImageList");
        Log.i("sdasdasdas", infoList.get(0));
        // Defaults to the first page when no index is passed.
        mPosition = intent.getIntExtra("mPosition", 0);
        mBigImageViewPager.setAdapter(mPagerAdapter);
        mBigImageViewPager.setCurrentItem(mPosition);
    }

    private void initView() {
        mBigImageViewPager = findViewById(R.id.mBigImageViewPager);
    }

    PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return infoList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, so identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Creates a new PhotoView per page, loads the URL into it asynchronously, tags it with
            // the URL and adds it to the container; destroyItem removes it again.
            String url = infoList.get(position);
            PhotoView photoView = new PhotoView(BigImageActivity.this);
            Glide.with(BigImageActivity.this).load(url).into(photoView);
            photoView.setTag(url);
            container.addView(photoView);
            // Any tap on the photo closes the viewer.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }

                public void onOutsidePhotoTap() {

                }
            });
            return photoView;
        }
    };
}
