// Stands in for youth banner 1.4 Banner (com.youth.banner): a ViewPager of images filled by an ImageLoader,
// with optional auto paging, a dot indicator (style 1) and page clicks reported to an OnBannerListener.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    protected final ViewPager pager;
    protected final LinearLayout indicator;
    protected final List<ImageView> pages = new ArrayList<>();
    protected List<?> images = new ArrayList<>();
    protected ImageLoaderInterface imageLoader;
    protected OnBannerListener listener;
    protected int bannerStyle;
    /**
     * Auto paging stays off unless isAutoPlay(true) is called, whereas the library's Banner has
     * auto play on by default.
     */
    protected boolean autoPlay;
    protected int delayTime = 2000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // From the last page this jumps straight back to page 0, so the pager scrolls back
                // across every page. The library's Banner adds an extra page at each end so the
                // loop looks endless. Touching the pager also does not pause paging here.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(indicator, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** 5 left, 6 center, 7 right. */
    public Banner setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM
                | (gravity == 5 ? Gravity.LEFT : gravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        indicator.requestLayout();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner start() {
        pages.clear();
        indicator.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final int position = i;
            ImageView page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(i), page);
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            pages.add(page);
            // Only style 1 gets dots here; every other style shows no indicator at all, while the
            // library's Banner also draws number and title indicators for its other styles.
            if (bannerStyle == 1) {
                addDot();
            }
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator.getChildCount() > 0) {
            indicator.getChildAt(0).setAlpha(1f);
        }
        removeCallbacks(next);
        if (autoPlay) {
            postDelayed(next, delayTime);
        }
        return this;
    }

    private void addDot() {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.WHITE);
        View view = new View(getContext());
        view.setBackground(dot);
        view.setAlpha(0.4f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
        lp.leftMargin = lp.rightMargin = dp(3);
        indicator.addView(view, lp);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
