/*
 * Shows a list of image URLs as an auto-playing banner and opens a full-screen, swipeable viewer
 * when an item is tapped. newInstance stores the list in the arguments, initView reads it back,
 * and setBanner copies it into mBannerList. Both the banner and the viewer read that copy.
 * ImageLoader feeds the viewer through Glide.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.utils.GlideImageLoader;
import com.mj6789.mjygh.widget.NoLoopBanner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopBannerFragment extends LazyFragment {

    @BindView(R.id.banner)
    NoLoopBanner mBanner;
    /**
     * Raw list read from the arguments; it stays null when the fragment has no arguments.
     */
    private List<String> bannerList;
    /**
     * Copy given to the banner and, in showImage, to the viewer, so both use the same order of
     * URLs.
     */
    private ArrayList<String> mBannerList;

    public static ShopBannerFragment newInstance(List<String> bannerList){
        ShopBannerFragment fragment = new ShopBannerFragment();
        Bundle bundle = new Bundle();
        // The cast needs a list type that is Serializable, such as ArrayList; any other list type
        // makes this line throw ClassCastException.
        bundle.putSerializable("bannerList", (Serializable) bannerList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_banner;
    }


    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if(bundle != null){
            bannerList = (List<String>) bundle.getSerializable("bannerList");
        }
        // setBanner calls addAll on bannerList, so the argument must have been present by this
        // point.
        setBanner();
    }

    private void setBanner() {
        mBanner.setBannerStyle(1);    //设置小圆点
        mBanner.setImageLoader(new GlideImageLoader());    //加载图片
        mBanner.isAutoPlay(true);        //设置自动轮播
        mBanner.setDelayTime(2000);        //设置轮播间隔
        mBanner.setIndicatorGravity(6);
        mBanner.start();
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A new ImageView that is never placed on screen serves as the viewer's source
                // view.
                ImageView imageView = new ImageView(getActivity());
                showImage(imageView, position);
            }
        });
        mBannerList = new ArrayList<>();
        mBannerList.addAll(bannerList);
        mBanner.setImages(mBannerList);
        mBanner.start();
    }

    /**
     * 展示banner图片
     *
     * @param iv       imageview
     * @param position 当前点击位置
     */
    private void showImage(final ImageView iv, int position) {

        // Widens the String list to List<Object>, the type asImageViewer takes; position is the
        // tapped index, so 2 opens the third URL.
        List<Object> imageList = new ArrayList<>();
        imageList.addAll(mBannerList);

        XPopup.Builder builder = new XPopup.Builder(getActivity());
        builder.asImageViewer(iv, position, imageList, new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                // Keeps the viewer tied to the same detached view whatever page it moves to.
                popupView.updateSrcView(iv);
            }
        }, new ImageLoader())
                .show();
    }


    @Override
    protected void onUserVisible() {

    }

    class ImageLoader implements XPopupImageLoader{
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            // SIZE_ORIGINAL loads the image at its full pixel size instead of the view's size; the
            // launcher icon shows until it arrives.
            Glide.with(imageView).load(uri).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(Context context, Object uri) {
            File file = null;
            try {
                // submit().get() blocks the calling thread until the download ends; any exception
                // is printed and null is returned.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            }catch (Exception e){
                e.printStackTrace();
            }
            return file;
        }
    }

}
