/*
 * Displays one goods item, identified by the "gid" argument, and lets the shop toggle its shelf
 * state and open the editor. goodsDetail posts sid and gid to Url.goodsDetail on every onResume
 * and fills the name, prices, view count, a ViewPager of an optional video page plus carousel, and
 * the WebView. The shelf button's label comes from the goodsStatus field, which starts from the
 * "goodsStatus" argument and changes only after updateGoodsStatus succeeds. The title's right
 * button opens Add_commodityFra with the same gid, and the reload on resume picks up what was
 * edited there.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * One goods item (arguments "gid", "goodsStatus"): video and carousel pages, name, prices, views
 * and the detail page; tvpuway puts the item on or off the shelf, the right title button edits it.
 */
public class DetailsFra extends TitleFragment implements View.OnClickListener, NaviRightListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvLinePrice)
    TextView tvLinePrice;
    @BindView(R.id.tvLook)
    TextView tvLook;
    @BindView(R.id.tvpuway)
    TextView tvpuway;
    @BindView(R.id.webView)
    WebView webView;
    Unbinder unbinder;
    /**
     * Goods id from the arguments, sent as gid when loading and as gids when changing the shelf
     * state.
     */
    private String gid;
    /**
     * "1" on the shelf, anything else off it.
     */
    private String goodsStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_details, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // getArguments() must not be null, so this fragment has to be started with a bundle
        // holding gid; a missing goodsStatus counts as off the shelf.
        gid = getArguments().getString("gid");
        goodsStatus = getArguments().getString("goodsStatus");
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again together with
        // the strike-through on the line price.
        tvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Labels the shelf button from the argument before any network reply arrives.
        showStatus();
        tvpuway.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so an edit made from the title button shows when the user returns.
        goodsDetail();
    }

    /**
     * "1" makes the label offer taking the goods off the shelf; any other value, null included,
     * offers putting them on.
     */
    private void showStatus() {
        tvpuway.setText("1".equals(goodsStatus) ? "下架" : "上架");
    }

    private void goodsDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("gid", gid);
        mOkHttpHelper.post_json(mContext, Url.goodsDetail, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                tvName.setText(resultBean.name);
                // teamPrice is shown as the price, while price goes into the struck-through
                // tvLinePrice.
                tvPrice.setText("￥" + resultBean.teamPrice);
                tvLinePrice.setText("￥" + resultBean.price);
                tvLook.setText("浏览量：" + resultBean.views);
                // The page list is rebuilt on each load: with a video the pager holds two pages
                // and the video is page 0, otherwise it holds the carousel alone.
                final List<Fragment> pages = new ArrayList<>();
                if (!StringUtil.isEmpty(resultBean.video)) {
                    pages.add(VideoFragment.newInstance(resultBean.video));
                }
                pages.add(ShopBannerFragment.newInstance(resultBean.carousel));
                // A new adapter is set on each load, replacing the previous pages; with this
                // behavior only the shown page is resumed and the others are held at STARTED.
                viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    @Override
                    public Fragment getItem(int position) {
                        return pages.get(position);
                    }

                    @Override
                    public int getCount() {
                        return pages.size();
                    }
                });
                // A non-empty detailUrl takes precedence and is made into a full address by
                // OkHttpHelper.serverUrl; otherwise the inline detail HTML is loaded with no base
                // url.
                if (!StringUtil.isEmpty(resultBean.detailUrl)) {
                    webView.loadUrl(OkHttpHelper.serverUrl(resultBean.detailUrl));
                } else {
                    webView.loadDataWithBaseURL(null, resultBean.detail, "text/html", "utf-8", null);
                }
            }

            // On failure nothing is changed, so the screen keeps whatever the previous load
            // showed.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Requests the opposite state: "1" becomes "0", and any other value, null included,
        // becomes "1".
        final String status = "1".equals(goodsStatus) ? "0" : "1";
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("gids", gid);
        map.put("status", status);
        mOkHttpHelper.post_json(mContext, Url.updateGoodsStatus, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The local state and label change only after the server accepts; for example,
                // goodsStatus "1" sends status "0", and on success the label switches to offer
                // putting the goods back on.
                goodsStatus = status;
                showStatus();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "商品详情";
    }

    /**
     * Label for the title's right button, handled in onRightClicked.
     */
    @Override
    public String rightText() {
        return "编辑";
    }

    @Override
    public void onRightClicked(View v) {
        // Only gid is passed on; when this fragment resumes, goodsDetail reloads and shows the
        // edited data.
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        ActivitySwitcher.startFragment(act, Add_commodityFra.class, bundle);
    }
}
