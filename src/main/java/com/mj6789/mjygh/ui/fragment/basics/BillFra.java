/*
 * Shows the user's bill as a paged list filtered by a date range and a deal type, with three
 * summary totals above it. A pull to refresh resets `page` to 1 and a pull to load more advances
 * it while it is below `totalPage`; both end in `dealList`, which posts the current filters and
 * page number. The success callback writes the totals and `totalPage`, then replaces the list on
 * page 1 or appends to it on later pages. A tap on a date field sets `timeType` before the shared
 * picker opens, so the picker knows which date it fills. A tap on a filter sets `dealType`,
 * recolours the labels and starts a refresh.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.BillAdapter;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class BillFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.tvbeginTime)
    TextView tvbeginTime;
    @BindView(R.id.llbeginTime)
    LinearLayout llbeginTime;
    @BindView(R.id.tvendTime)
    TextView tvendTime;
    @BindView(R.id.llendTime)
    LinearLayout llendTime;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvwithdraw)
    TextView tvwithdraw;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.tvearnings)
    TextView tvearnings;
    @BindView(R.id.llWithdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    @BindView(R.id.llEarnings)
    LinearLayout llEarnings;
    @BindView(R.id.tvwithdrawname)
    TextView tvwithdrawname;
    @BindView(R.id.tvmoneyname)
    TextView tvmoneyname;
    @BindView(R.id.tvearningsname)
    TextView tvearningsname;
    @BindView(R.id.tvallname)
    TextView tvallname;
    /**
     * 1-based number of the page last requested; `onRefresh` resets it to 1 and `onLoadMore`
     * raises it.
     */
    private int page = 1;
    /**
     * Last page count reported by the server; it keeps its old value when a response carries an
     * empty `totalPage`.
     */
    private int totalPage = 1;
    /**
     * Rows shown by `billAdapter`; `onSuccess` changes this list in place and then calls
     * `notifyDataSetChanged` so the adapter redraws.
     */
    private ArrayList<DataListBean> listBeans;
    private BillAdapter billAdapter;
    /**
     * `beginTime` and `endTime` hold yyyy-MM-dd strings from the picker and are sent as null until
     * one is picked; `dealType` is "1", "2", "3", or "" for all, and is null before any filter
     * tap; `timeType` is "0" for the begin date and "1" for the end date.
     */
    private String beginTime, endTime, dealType, timeType;
    Unbinder unbinder;
    /**
     * One picker serves both date fields; `timeType` decides which field it writes.
     */
    private TimePickerView pvTime;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_bill, container, false);
        // Binding has to run before `initView`, which uses the bound views straight away.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        listBeans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        billAdapter = new BillAdapter(getContext(), listBeans);
        recyclerView.setAdapter(billAdapter);
        billAdapter.setOnItemClickListener(new BillAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {

            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With `totalPage` at 3, a pull on page 3 only marks the list as having no more
                // data, while a pull on page 2 moves to page 3 and requests it.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    dealList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes `onSuccess` clear the old rows before it adds the new ones.
                page = 1;
                dealList();
                // Turns load-more back on after an earlier pull set no-more-data.
                refreshLayout.setNoMoreData(false);
            }
        });
        // Starts the first page load when the view is created, through `onRefresh`.
        smart.autoRefresh();
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // `timeType` is set in `onClick` just before `pvTime.show()`, so it is not null
                // when a date is confirmed.
                if (timeType.equals("0")) {
                    tvbeginTime.setText(StringUtil.getDateStr(date, "yyyy-MM-dd"));
                    beginTime = StringUtil.getDateStr(date, "yyyy-MM-dd");
                } else {
                    tvendTime.setText(StringUtil.getDateStr(date, "yyyy-MM-dd"));
                    endTime = StringUtil.getDateStr(date, "yyyy-MM-dd");
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(null, Calendar.getInstance())
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false).build();
        llbeginTime.setOnClickListener(this);
        llendTime.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        llWithdraw.setOnClickListener(this);
        llEarnings.setOnClickListener(this);
        llMoney.setOnClickListener(this);
        tvallname.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llbeginTime:
                timeType = "0";
                pvTime.show();
                break;
            case R.id.llendTime:
                timeType = "1";
                pvTime.show();
                break;
            // Reloads from page 1 with the current dates and `dealType`.
            case R.id.tvSearch:
                smart.autoRefresh();
                break;
            // Each filter case colours its own labels with `main_color`, turns the other labels to
            // `shaixuan`, and then reloads page 1 so the list matches the new `dealType`.
            case R.id.llEarnings:
                dealType = "3";
                tvearnings.setTextColor(getResources().getColor(R.color.main_color));
                tvearningsname.setTextColor(getResources().getColor(R.color.main_color));
                tvmoney.setTextColor(getResources().getColor(R.color.shaixuan));
                tvmoneyname.setTextColor(getResources().getColor(R.color.shaixuan));
                tvwithdrawname.setTextColor(getResources().getColor(R.color.shaixuan));
                tvwithdraw.setTextColor(getResources().getColor(R.color.shaixuan));
                tvallname.setTextColor(getResources().getColor(R.color.shaixuan));
                smart.autoRefresh();
                break;
            case R.id.llMoney:
                dealType = "2";
                tvmoney.setTextColor(getResources().getColor(R.color.main_color));
                tvmoneyname.setTextColor(getResources().getColor(R.color.main_color));
                tvwithdrawname.setTextColor(getResources().getColor(R.color.shaixuan));
                tvwithdraw.setTextColor(getResources().getColor(R.color.shaixuan));
                tvearnings.setTextColor(getResources().getColor(R.color.shaixuan));
                tvearningsname.setTextColor(getResources().getColor(R.color.shaixuan));
                tvallname.setTextColor(getResources().getColor(R.color.shaixuan));
                smart.autoRefresh();
                break;
            // "All" sends an empty `dealType` and highlights only `tvallname`, which has no
            // separate value label.
            case R.id.tvallname:
                dealType = "";
                tvallname.setTextColor(getResources().getColor(R.color.main_color));
                tvmoney.setTextColor(getResources().getColor(R.color.shaixuan));
                tvmoneyname.setTextColor(getResources().getColor(R.color.shaixuan));
                tvwithdrawname.setTextColor(getResources().getColor(R.color.shaixuan));
                tvwithdraw.setTextColor(getResources().getColor(R.color.shaixuan));
                tvearningsname.setTextColor(getResources().getColor(R.color.shaixuan));
                smart.autoRefresh();
                break;
            case R.id.llWithdraw:
                dealType = "1";
                tvwithdrawname.setTextColor(getResources().getColor(R.color.main_color));
                tvwithdraw.setTextColor(getResources().getColor(R.color.main_color));
                tvmoney.setTextColor(getResources().getColor(R.color.shaixuan));
                tvmoneyname.setTextColor(getResources().getColor(R.color.shaixuan));
                tvearnings.setTextColor(getResources().getColor(R.color.shaixuan));
                tvearningsname.setTextColor(getResources().getColor(R.color.shaixuan));
                tvallname.setTextColor(getResources().getColor(R.color.shaixuan));
                smart.autoRefresh();
                break;

        }
    }

    /**
     * Posts the filter fields and page number. The same request serves both refresh and load-more,
     * and `page` tells the callback which one it was.
     */
    private void dealList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        // `pageNo` is sent as a string, for example "2".
        map.put("pageNo", page + "");
        map.put("dealType", dealType);
        mOkHttpHelper.post_json(getContext(), Url.dealList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Sends a transport failure to `onError` with no response and code 0, so the same
                // cleanup and toast apply.
                onError(null, 0, e);
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // After `onDestroyView` the bound views are null, so a late response stops here.
                if (getView() == null) return;
                tvwithdraw.setText(resultBean.withdraw);
                tvmoney.setText(resultBean.money);
                tvearnings.setText(resultBean.earnings);
                // A `totalPage` of "5" sets 5. An empty value keeps the previous count.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // Both spinners are stopped because the request may have come from either a
                // refresh or a load-more.
                smart.finishLoadMore();
                smart.finishRefresh();
                // For example, a refresh that returns 10 rows leaves 10 rows. A following
                // load-more of page 2 with 10 rows leaves 20.
                if (page == 1) {
                    listBeans.clear();
                    billAdapter.notifyDataSetChanged();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // When no rows come back at all, the no-data view replaces the list.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                billAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Skips the cleanup once the view is gone.
                if (getView() == null) return;
                smart.finishLoadMore();
                smart.finishRefresh();
                // A failed load-more is asked for again on the next pull.
                if (page > 1) page--;
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a response that arrives after this is dropped.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "我的账单";
    }
}
