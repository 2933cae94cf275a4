/*
 * Drives the home tab of the shop app: it shows the shop's open or closed state, today's and total
 * earnings and the name, and toggles the open state through the server. It fetches that data with
 * home() on each resume when userId is set, and again on each pull-to-refresh or load-more.
 * Shopswitch mirrors what the toggle icon currently shows. onClick reads it to choose the opposite
 * value, stores that value in opening, and then calls updateOpening(), which flips Shopswitch only
 * after the server accepts. carriage is kept from the last home() response and handed to FeightFra
 * in a bundle. Every other click opens a fragment or switches the MainActivity tab.
 */
package com.mj6789.mjygh.ui.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mj6789.mjygh.AppConsts;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.activity.MainActivity;
import com.mj6789.mjygh.ui.fragment.CachableFrg;
import com.mj6789.mjygh.ui.fragment.basics.Add_commodityFra;
import com.mj6789.mjygh.ui.fragment.basics.BillFra;
import com.mj6789.mjygh.ui.fragment.basics.ClassifyFra;
import com.mj6789.mjygh.ui.fragment.basics.CommodityFra;
import com.mj6789.mjygh.ui.fragment.basics.DiscountFra;
import com.mj6789.mjygh.ui.fragment.basics.EvaluateFra;
import com.mj6789.mjygh.ui.fragment.basics.FeightFra;
import com.mj6789.mjygh.ui.fragment.basics.WalletFra;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class HomeFra extends CachableFrg implements View.OnClickListener {
    /**
     * Set from the server's opening value in home() and inverted in updateOpening's success
     * callback; onClick reads it to decide which state to request.
     */
    private boolean Shopswitch = false;//false店铺关闭 true 店铺开启
    /**
     * Written by onClick just before updateOpening() sends it, as "1" to open or "0" to close; its
     * initial "0" is never sent on its own.
     */
    private String opening = "0";
    @BindView(R.id.imCommodity)
    ImageView imCommodity;
    @BindView(R.id.imkaiguan)
    ImageView imkaiguan;
    @BindView(R.id.im_classify)
    ImageView imClassify;
    @BindView(R.id.llwallet)
    LinearLayout llwallet;
    @BindView(R.id.imEvaluate)
    ImageView imEvaluate;
    @BindView(R.id.llDiscount)
    LinearLayout llDiscount;
    @BindView(R.id.imorder)
    ImageView imorder;
    @BindView(R.id.llbill)
    LinearLayout llbill;
    @BindView(R.id.llCommodity)
    LinearLayout llCommodity;
    @BindView(R.id.llFeight)
    LinearLayout llFeight;
    @BindView(R.id.tvtoday)
    TextView tvtoday;
    @BindView(R.id.tvtotalEarnings)
    TextView tvtotalEarnings;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Page counter for load-more; refresh resets page to 1.
     */
    private int page = 1, totalPage = 1;
    /**
     * Null until the first successful home() response, and passed to FeightFra as it stands, so a
     * click before that sends a null "carriage".
     */
    private String carriage;

    /**
     * Makes this fragment the click handler for every bound control and hooks the refresh layout
     * to home().
     */
    @Override
    protected void initView() {
        imkaiguan.setOnClickListener(this);
        imCommodity.setOnClickListener(this);
        imClassify.setOnClickListener(this);
        llwallet.setOnClickListener(this);
        imEvaluate.setOnClickListener(this);
        llDiscount.setOnClickListener(this);
        imorder.setOnClickListener(this);
        llbill.setOnClickListener(this);
        llFeight.setOnClickListener(this);
        llCommodity.setOnClickListener(this);
        // Every refresh or load-more calls home(), which ends both spinners whether it succeeds or
        // fails.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage at its initial 1, page 1 >= 1 holds on the first pull-up, so
                // load-more only marks no more data and makes no request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);//将不会再次触发加载更多事件
                    return;
                }
                page++;
                home();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // setNoMoreData(false) runs as soon as home() has queued its request, not when the
                // response comes, so pull-up works again straight after a refresh.
                page = 1;
                home();
                refreshLayout.setNoMoreData(false);//恢复上拉状态

            }
        });
    }

    /**
     * Dispatches by view id; most branches open a fragment through ActivitySwitcher in the hosting
     * activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imCommodity://商品分类
                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class);
                break;
            case R.id.im_classify://统计
                ActivitySwitcher.startFragment(getActivity(), ClassifyFra.class);
                break;
            case R.id.llwallet://钱包
                ActivitySwitcher.startFragment(getActivity(), WalletFra.class);
                break;
            case R.id.imEvaluate://评价
                ActivitySwitcher.startFragment(getActivity(), EvaluateFra.class);
                break;
            case R.id.llDiscount://优惠设置
                ActivitySwitcher.startFragment(getActivity(), DiscountFra.class);
                break;
            // Casts the host to MainActivity, so this branch requires HomeFra to sit inside
            // MainActivity, and selects tab index 1 there instead of opening a new screen.
            case R.id.imorder://全部订单
                ((MainActivity) getActivity()).mTabHost.setCurrentTab(1);
                break;
            case R.id.llbill://结账
                ActivitySwitcher.startFragment(getActivity(), BillFra.class);
                break;

            case R.id.llFeight://运费
                Bundle bundle = new Bundle();
                bundle.putString("carriage", carriage);
                ActivitySwitcher.startFragment(getActivity(), FeightFra.class, bundle);
                break;
            case R.id.llCommodity://添加商品
                ActivitySwitcher.startFragment(getActivity(), Add_commodityFra.class);
                break;
            // Requests the opposite of the shown state, e.g. open (true) sends "0"; the icon and
            // label stay unchanged until updateOpening succeeds.
            case R.id.imkaiguan ://营业开关
                if (Shopswitch) {
                    opening = "0";
                } else {
                    opening = "1";
                }
                updateOpening();
                break;
            default:
                break;
        }
    }

    //首页
    private void home() {

        // Only sid is posted; page is not part of the request, so refresh and load-more fetch the
        // same data.
        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);

        mOkHttpHelper.post_json(getContext(), Url.home, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Sends transport failures down the same path as error responses, passing a null
                // response and code 0, so the spinners stop and the toast shows in both cases.
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, final ResultBean resultBean) {
                smart.finishLoadMore();
                smart.finishRefresh();
                // Only "1" and "0" change the UI; any other value leaves the icon, label and
                // Shopswitch as they were.
                if (resultBean.opening.equals("1")) {//店铺开启
                    imkaiguan.setImageResource(R.mipmap.kaishi_kai);
                    tvState.setText("营业");
                    Shopswitch = true;
                } else if (resultBean.opening.equals("0")) {//店铺关闭
                    imkaiguan.setImageResource(R.mipmap.kaishi_guan);
                    tvState.setText("打烊");
                    Shopswitch = false;
                }
                tvtoday.setText(resultBean.todayEarnings);
                tvname.setText(resultBean.name);
                // Prefixes the yuan sign, e.g. totalEarnings "12.5" shows as "￥12.5".
                tvtotalEarnings.setText("￥" + resultBean.totalEarnings);
                carriage = resultBean.carriage;
                // Publishes the id and the shop logo in the AppConsts statics so other screens can
                // read them.
                AppConsts.userId = userId;
                AppConsts.userIcon = resultBean.logo;
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Once the view is destroyed the bound fields are null, so the callback returns
                // before touching smart.
                if (getView() == null) return;
                smart.finishLoadMore();
                smart.finishRefresh();
                ToastUtil.show(getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }


        });

    }

    //营业开关
    private void updateOpening() {

        // Posts the requested opening value with the shop id; SpotsCallBack is built with the
        // context and handles the request's progress UI.
        Map<String, Object> params = new HashMap<>();
        params.put("opening", opening);
        params.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.updateOpening, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Flips the local state rather than reading the response, so this relies on
                // Shopswitch still holding the value onClick inverted, e.g. true becomes the
                // closed icon, false and "打烊".
                if (Shopswitch) {
                    imkaiguan.setImageResource(R.mipmap.kaishi_guan);
                    Shopswitch = false;
                    tvState.setText("打烊");
                } else {
                    imkaiguan.setImageResource(R.mipmap.kaishi_kai);
                    Shopswitch = true;
                    tvState.setText("营业");
                }
            }

            // On error nothing changes, so the icon and Shopswitch keep showing the state held
            // before the tap.
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment reloads the data, but only once a user id exists.
        if (!StringUtil.isEmpty(userId)) {
            home();
        }

    }

    @Override
    protected int rootLayout() {
        return R.layout.fra_home;
    }
}
