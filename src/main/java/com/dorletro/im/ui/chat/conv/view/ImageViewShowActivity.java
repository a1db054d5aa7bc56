/*
 * Shows images full screen in a ViewPager. It parses the "Image_Paths" intent extra as JSON into
 * an ImgsBean, then creates one Glide-loaded ImageView per path up front. The pager opens at the
 * bean's index and keeps an "n/total" counter in step with page changes. imageList is shared by
 * onCreate, which fills it, the inner adapter, which serves its views as pages, and onDestroy,
 * which clears it.
 */
package com.dorletro.im.ui.chat.conv.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dorletro.im.R;
import com.dorletro.im.common.event.ImgsBean;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.widget.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageViewShowActivity extends AppCompatActivity {
    /**
     * One prebuilt ImageView per image path; the adapter hands out these instances rather than
     * creating pages.
     */
    List<ImageView> imageList = null;

    @Override
    protected void onDestroy() {
        if (imageList != null && imageList.size() > 0)
            imageList.clear();
        super.onDestroy();
    }

    private class MyPageAdapter extends PagerAdapter{
        @Override
        public int getCount() {
            // The page count equals the number of prebuilt views.
            return imageList.size();
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getCount equals the list size, so the modulo leaves every valid position unchanged.
            container.addView(imageList.get(position%imageList.size()));
            return imageList.get(position%imageList.size());
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, matching what instantiateItem returns.
            return view == object;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#111111"), 0);
        setContentView(R.layout.activity_image_view_show);
        ViewPager viewPager = findViewById(R.id.viewpager);
        String imgLis = getIntent().getStringExtra("Image_Paths");
        findViewById(R.id.come_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Expects the extra to hold JSON for ImgsBean with a list of paths and a zero-based index.
        ImgsBean bean = new Gson().fromJson(imgLis, ImgsBean.class);
        List<String> paths = bean.getPaths();
        TextView tv_num = findViewById(R.id.tv_num);
        imageList = new ArrayList<ImageView>();
        for (String path: paths) {
            ImageView imageView1 = new ImageView(this);
            // The same icon is shown while loading and if loading fails.
            Glide.with(this).load(path)
                    .placeholder(R.mipmap.chat_img_icon)
                    .error(R.mipmap.chat_img_icon)
                    .fitCenter()
                    .into(imageView1);
            imageList.add(imageView1);
        }
        // Using the image count as the offscreen limit keeps every page attached while swiping.
        viewPager.setOffscreenPageLimit(imageList.size());
        viewPager.setAdapter(new MyPageAdapter());
        viewPager.setCurrentItem(bean.getIndex());
        // The counter is one-based: index 0 of 3 images shows "1/3".
        tv_num.setText((bean.getIndex() + 1)+ "/" + paths.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_num.setText((position + 1) + "/" + paths.size());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.setActivity(this);
    }
}
