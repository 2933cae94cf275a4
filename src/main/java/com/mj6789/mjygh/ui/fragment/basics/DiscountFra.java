/*
 * Keeps one list, listBeans, which couponList() fills from the server and the RecyclerView adapter
 * reads. The fields page and totalPage are shared by the refresh listener, onResume and the delete
 * callback. A caller that resets page to 1 makes the next response replace the list. A caller that
 * increments page makes the next response append to it. After each successful response, either the
 * empty-state panel llNoData or the list is made visible, never both.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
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
 * The shop's coupons, paged. A row can be deleted after a confirm; the right title button opens
 * Add_DiscountFra, and the list reloads on resume so a new coupon shows up.
 */
public class DiscountFra extends TitleFragment implements NaviRightListener {
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Rows in server order. The list is cleared only when a page-1 response arrives, so during a
     * refresh the old rows stay on screen until the new ones replace them.
     */
    private ArrayList<DataListBean> listBeans = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    /**
     * 1-based page number, sent as pageNo with a fixed pageSize of 10.
     */
    private int page = 1;
    /**
     * Taken from the latest response that carried a totalPage. It stays 1 until then, so load-more
     * before the first response only marks no more data.
     */
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_discount, parent, false));
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                DataListBean bean = listBeans.get(position);
                // The values are joined into text as they are, so a null field shows as the word
                // "null".
                holder.tvMoney.setText("￥" + bean.money);
                holder.tvLimit.setText("满" + bean.amountLimit + "元可用");
                holder.tvDate.setText(bean.effectDate + " 至 " + bean.expireDate);
                // A new listener is set on every bind, so a recycled holder deletes the coupon of
                // the row it now shows, not the coupon it was first created for.
                holder.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(bean.id);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listBeans.size();
            }
        };
        xRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, load-more at page 3 stops here and marks no more
                // data; at page 2 it moves on and asks for page 3.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                couponList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the request makes onSuccess clear the list instead of
                // appending to it.
                page = 1;
                couponList();
                // Re-enables load-more after an earlier setNoMoreData(true) turned it off at the
                // last page.
                refreshLayout.setNoMoreData(false);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView starts no load, so this call also does the first load when the fragment is
        // shown.
        page = 1;
        couponList();
    }

    /**
     * Posts sid, pageNo and pageSize for the current page. Only onSuccess has a body, so a failure
     * or error leaves the list and page as they were.
     */
    private void couponList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        mOkHttpHelper.post_json(mContext, Url.couponList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // If the response has no totalPage, the old value is kept. parseInt throws on a
                // non-numeric string.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // Both are finished on every success, whichever gesture started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 comes from a refresh, a resume or a reload after a delete; in each case
                // the old rows are replaced, not kept.
                if (page == 1) {
                    listBeans.clear();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // The check runs after the merge, so an empty later page still shows the rows
                // already loaded.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Shows a confirm dialog first. Only the right button sends the id as "ids". On success the
     * list reloads from page 1, so the removed row disappears and paging starts over.
     */
    private void delete(final String id) {
        NormalDialog dialog = new NormalDialog(getContext(), "确认删除该优惠券？", "取消", "确定", true);
        dialog.show();
        dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
            @Override
            public void OnRightClick() {
                Map<String, Object> map = new HashMap<>();
                map.put("sid", userId);
                map.put("ids", id);
                mOkHttpHelper.post_json(mContext, Url.deleteCoupon, map, new SpotsCallBack<ResultBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        page = 1;
                        couponList();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
            }

            @Override
            public void OnLeftClick() {
            }
        });
    }

    /**
     * Looks up the four row views once per inflated item. The class is static, so it holds no
     * reference to the fragment.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView tvMoney;
        TextView tvLimit;
        TextView tvDate;
        TextView tvDel;

        Holder(View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            tvLimit = itemView.findViewById(R.id.tvLimit);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvDel = itemView.findViewById(R.id.tvDel);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three @BindView fields that ButterKnife set in onCreateView.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "优惠券";
    }

    @Override
    public String rightText() {
        return "添加";
    }

    @Override
    public void onRightClicked(View v) {
        ActivitySwitcher.startFragment(act, Add_DiscountFra.class);
    }
}
