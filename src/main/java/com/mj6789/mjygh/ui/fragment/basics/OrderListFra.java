/*
 * Lists orders for userId in a pull-to-refresh list, ten per page, from Url.orderList, with
 * filters read from the fragment's arguments on every request. Taps on a row or its buttons arrive
 * through ShoppingAdapter's listener. Each one either opens another screen for that order through
 * open, or asks for confirmation in confirm and then posts through audit, whose success reloads
 * page 1. page, totalPage and listBeans are shared by the refresh, load-more, resume and audit
 * paths, which all end in orderList.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.adapter.ShoppingAdapter;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.view.NormalDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One page of OrderFra's pager: the orders matching the arguments state, orderType, keywords,
 * beginTime and endTime. It reloads page 1 on every resume, so changes made on the screens opened
 * from a row show up on return.
 */
public class OrderListFra extends Fragment {
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    Unbinder unbinder;
    private OkHttpHelper mOkHttpHelper = OkHttpHelper.getInstance();
    /**
     * Read from preferences under "uid" in onCreateView, "" when absent; orderList and audit send
     * it as sid.
     */
    private String userId;
    /**
     * Cleared and refilled, never reassigned, so the object given to ShoppingAdapter stays the
     * list that gets loaded.
     */
    private ArrayList<DataListBean> listBeans = new ArrayList<>();
    private ShoppingAdapter shoppingAdapter;
    /**
     * Page last requested, counting from 1; totalPage stays 1 until a reply reports a count.
     */
    private int page = 1;
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_orderlist, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        userId = SharePrefUtil.getString(getContext(), "uid", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shoppingAdapter = new ShoppingAdapter(getContext(), listBeans);
        recyclerView.setAdapter(shoppingAdapter);
        // Each callback gets the row's adapter position; the handlers look the order up in
        // listBeans at that index.
        shoppingAdapter.setOnItemClickListener(new ShoppingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {
                open(Order_detailsFra.class, firstPosition);
            }

            @Override
            public void OnJiedan(int firstPosition) {
                // Accepting an order, refusing it and refusing a refund all go through confirm;
                // only the hint, URL and status string differ.
                confirm("确认同意接单？", Url.orderAudit, firstPosition, "1");
            }

            @Override
            public void OnFahuo(int firstPosition) {
                // FahuoFra receives the same oid and orderStatus as the detail screen.
                open(FahuoFra.class, firstPosition);
            }

            @Override
            public void OnJujue(int firstPosition) {
                confirm("确认拒绝退款？", Url.refundAudit, firstPosition, "0");
            }

            @Override
            public void OnJuDan(int firstPosition) {
                confirm("确认拒绝接单？", Url.orderAudit, firstPosition, "0");
            }

            // Agreeing needs the refund amount and the return address, which the refund detail
            // screen asks for.
            @Override
            public void OnTongyi(int firstPosition) {
                open(RefundDetailFra.class, firstPosition);
            }

            @Override
            public void OnXiangqing(int firstPosition) {
                // Details and agreeing open the same refund screen with the same arguments.
                open(RefundDetailFra.class, firstPosition);
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 4 and page 2, page becomes 3 and page 3 is requested; at page 4
                // only the no-more flag is set.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                orderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page makes onSuccess clear the list; the no-more flag is lifted so
                // paging can go on after an earlier last page.
                page = 1;
                orderList();
                refreshLayout.setNoMoreData(false);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display, after onCreateView, so it performs the initial
        // load; it calls orderList directly rather than through the refresh gesture.
        page = 1;
        orderList();
    }

    /**
     * Opens a screen for the order in row position, with its id as "oid" and its status.
     */
    private void open(Class<? extends Fragment> cls, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("oid", listBeans.get(position).id);
        bundle.putString("orderStatus", listBeans.get(position).orderStatus);
        // Both values are strings from the list bean; ActivitySwitcher starts cls with this bundle
        // from the hosting activity.
        ActivitySwitcher.startFragment(getActivity(), cls, bundle);
    }

    private void confirm(String hint, final String url, final int position, final String status) {
        // Only the right button acts. The order id is read from listBeans when that button is
        // pressed, so position indexes the list as it stands at that moment.
        NormalDialog dialog = new NormalDialog(getContext(), hint, "取消", "确定", true);
        dialog.show();
        dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
            @Override
            public void OnRightClick() {
                audit(url, listBeans.get(position).id, status);
            }

            @Override
            public void OnLeftClick() {
            }
        });
    }

    /**
     * orderAudit ("1" accept, "0" refuse) or refundAudit ("0" refuse); the list reloads after.
     */
    private void audit(String url, String oid, String status) {
        // The order goes as oid and the user as sid; status is the string chosen by the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        map.put("status", status);
        mOkHttpHelper.post_json(getContext(), url, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Resetting page before reloading makes the reply replace the list, so the whole
                // list is fetched again from page 1.
                page = 1;
                orderList();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void orderList() {
        // Filters are read from the arguments on each call; Bundle.getString gives null for a
        // missing key, and that null is put into the map as is.
        Bundle args = getArguments();
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("state", args.getString("state"));
        map.put("orderType", args.getString("orderType"));
        map.put("keywords", args.getString("keywords"));
        map.put("beginTime", args.getString("beginTime"));
        map.put("endTime", args.getString("endTime"));
        // pageNo goes as a decimal string; pageSize is fixed at 10 to match the paging in
        // onLoadMore.
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        mOkHttpHelper.post_json(getContext(), Url.orderList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // OrderFra.setData replaces the pages, so a reply can come after this view is gone.
                if (smart == null) {
                    return;
                }
                // An absent or empty totalPage keeps the previous count.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // Both indicators are finished since refresh, load-more, resume and audit all end
                // here.
                smart.finishLoadMore();
                smart.finishRefresh();
                // A page 1 reply replaces the rows and later pages append; after three pages (30
                // rows), a resume leaves just the first 10 again.
                if (page == 1) {
                    listBeans.clear();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // The empty view appears only when no row is held, so an empty later page keeps
                // the rows already shown.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                shoppingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets smart, recyclerView and llNoData to null; the smart check in onSuccess
        // relies on this.
        unbinder.unbind();
    }
}
