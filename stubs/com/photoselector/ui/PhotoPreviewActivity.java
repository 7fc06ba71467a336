/* Stand-in for PhotoSelector's PhotoPreviewActivity (not the real library): pages through the images given as "photos" (PhotoModel list), starting at "position". */
package com.photoselector.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.photoselector.model.PhotoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the model list and start index from the launching intent's extras and shows each path
 * full-screen through Glide in a ViewPager. Any tap on an image closes the screen. A missing or
 * non-list photo extra gives an empty pager.
 */
public class PhotoPreviewActivity extends Activity {
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<PhotoModel> photos = new ArrayList<>();
        int position = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable given = extras.getSerializable(PhotoSelectorActivity.KEY_PHOTOS);
            if (given instanceof List) {
                photos.addAll((List<PhotoModel>) given);
            }
            position = extras.getInt("position", 0);
        }
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(image).load(photos.get(index).getOriginalPath()).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        setContentView(pager);
    }
}
