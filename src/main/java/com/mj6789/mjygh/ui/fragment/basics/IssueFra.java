/*
 * FAQ list: pages of entries from the server fill a RecyclerView with pull-to-refresh and
 * load-more, and tapping an entry opens WebFra with its title and url. page and totalPage are
 * shared between the refresh listener and the request callback. A refresh resets page to 1,
 * load-more advances it unless the last page is reached, and readmeList requests the current page.
 * The callback replaces the list on page 1 or appends to it, then toggles the empty view.
 * autoRefresh at the end of initView starts the first load.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.IssueAdapter;
import com.mj6789.mjygh.ui.fragment.system.WebFra;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

//常见问题
public class IssueFra extends TitleFragment {
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    private IssueAdapter issueAdapter;
    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<DataListBean> listBeans;
    /**
     * One-based number of the page last requested.
     */
    private int page = 1;
    /**
     * Starts at 1, so load-more before any response reports no more data.
     */
    private int totalPage = 1;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.layout_recyclerview,container,false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        listBeans=new ArrayList<>();
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置适配器
        issueAdapter = new IssueAdapter(getContext(), listBeans);
        xRecyclerView.setAdapter(issueAdapter);
        issueAdapter.setOnItemClickListener(new IssueAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {
                Bundle bundle=new Bundle();
                // firstPosition indexes listBeans, the list the adapter displays.
                bundle.putString("title",listBeans.get(firstPosition).title);
                bundle.putString("url",listBeans.get(firstPosition).url);
                ActivitySwitcher.startFragment(act, WebFra.class, bundle);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Example: with totalPage 3, page 3 ends loading while page 2 moves to 3 and
                // requests it.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    readmeList();
                }
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                page = 1;
                readmeList();
                // Re-enables load-more after an earlier load reached the last page.
                refreshLayout.setNoMoreData(false);
            }
        });
        // Runs onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void readmeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("pageNo", page + "");
        // Page size is fixed at 10.
        map.put("pageSize", "10");

        mOkHttpHelper.post_json(getContext(), Url.readmeList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (getView() == null) return;
                // An empty value keeps the previous totalPage; a non-empty value must be integer
                // text for parseInt.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // Both indicators are finished whichever action started the request, as they are on
                // error or failure.
                refreshLayout.finishLoadMore();    //加载完成
                refreshLayout.finishRefresh();   //刷新完成
                // Page 1 replaces the list, so a refresh never appends to old entries.
                if (page == 1) {
                    listBeans.clear();
                    issueAdapter.notifyDataSetChanged();
                }

                // A null dataList leaves the list as it was.
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }

                // The empty view depends on the whole accumulated list, so an empty later page
                // does not hide loaded entries.
                if (listBeans.size() == 0) {//没有数据
                    llNoData.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                issueAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Skipped if the view was destroyed while the request was in flight.
                if (getView() == null) return;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A failed load-more is asked for again on the next pull.
                if (page > 1) page--;
                ToastUtil.show(getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; callbacks arriving later stop at the getView() checks.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "常见问题";
    }
}
