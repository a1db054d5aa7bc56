/*
 * Data binding adapters for ImageView: one loads an image from a URL or path, the other shows a
 * selected or unselected icon.
 */
package com.dorletro.im.common.widget;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.dorletro.im.R;

/**
 * 布局中 ImageView 的绑定属性
 */
public class ImageViewAttrAdapter {

    /**
     * 加载图片（网址或本地路径），没有时显示默认头像
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        // A null or empty URL sets the default avatar directly and skips Glide.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.user_header_icon);
            return;
        }
        // The same avatar is the placeholder while loading and the fallback on failure.
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.mipmap.user_header_icon)
                .error(R.mipmap.user_header_icon)
                .into(imageView);
    }

    /**
     * 选中状态图标
     */
    @BindingAdapter("selectImg")
    public static void selectImg(ImageView imageView, boolean selected) {
        // Picks one of two icons from the bound boolean.
        imageView.setImageResource(selected ? R.mipmap.select_icon : R.mipmap.unselect_icon);
    }
}
