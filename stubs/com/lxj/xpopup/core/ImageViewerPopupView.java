// Stands in for XPopup's (com.lxj.xpopup) ImageViewerPopupView: a full-screen dialog paging through the images.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView {
    private final Context context;
    private ImageView srcView;
    private final int position;
    private final List<Object> urls;
    private final OnSrcViewUpdateListener listener;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls,
                                OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        this.context = context;
        this.srcView = srcView;
        this.position = position;
        this.urls = urls;
        this.listener = listener;
        this.loader = loader;
    }

    /** The view the viewer belongs to (kept for the caller; the dialog does not animate from it). */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public void show() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dialog.dismiss());
                container.addView(iv);
                loader.loadImage(i, urls.get(i), iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                listener.onSrcViewUpdate(ImageViewerPopupView.this, i);
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }
}
