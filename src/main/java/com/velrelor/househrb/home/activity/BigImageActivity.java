/*
 * Full-screen image viewer. The launching intent supplies a list of image paths and a start index.
 * An inline PagerAdapter creates one PhotoView per page and loads each path into it with Glide,
 * prefixed by a fixed host. onCreate calls initView before initData because initData needs the
 * pager found in initView. Tapping a photo finishes the activity.
 */
package com.velrelor.househrb.home.activity;

import android.content.Intent;
import android.os.Bundle;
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
        // The fullscreen flag is set before setContentView so the layout is created without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_big_image);

        initView();
        initData();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Replaces the empty initial list; the intent is expected to carry this extra.
        infoList = intent.getStringArrayListExtra("mBigImageList");
        // Defaults to the first image when no index is passed.
        mPosition = intent.getIntExtra("mPosition", 0);

        // The adapter is set first so the index falls within its count; for example, with three
        // paths, index 2 shows the last image.
        mBigImageViewPager.setAdapter(mPagerAdapter);
        mBigImageViewPager.setCurrentItem(mPosition);
    }

    @Override
    public void initView() {
        mBigImageViewPager = findViewById(R.id.mBigImageViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    public boolean isSetSystemBar() {
        return false;
    }

    /**
     * Built during construction, but it reads infoList only when called, so it sees the list
     * assigned in initData.
     */
    PagerAdapter mPagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return infoList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the page view here matches instantiateItem, which adds the view and also
            // returns it as the page key.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String info = infoList.get(position);

            PhotoView mPhotoView = new PhotoView(BigImageActivity.this);

            // Each entry is appended directly to the host prefix, so entries are paths rather than
            // full addresses.
            Glide.with(BigImageActivity.this).load("http://fastdfs.example" + info).into(mPhotoView);

            mPhotoView.setTag(info);
            container.addView(mPhotoView);

            // tapping the photo closes the viewer
            mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    finish();
                }

                @Override
                public void onOutsidePhotoTap() {
                }
            });

            return mPhotoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity works as the test because instantiateItem returns the view itself.
            return view == o;
        }

    };
}
