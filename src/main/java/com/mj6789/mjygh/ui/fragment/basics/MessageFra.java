/*
 * Shows userId's messages in a pull-to-refresh list that loads ten at a time from Url.messageList.
 * onCreateView binds the views, installs an inline adapter over listBeans and a refresh/load-more
 * listener, then starts an automatic refresh. Both gestures call messageList, which posts the
 * current page number and merges the reply into listBeans. page and totalPage are the shared
 * state: refresh resets page to 1, and load-more advances it until it reaches totalPage. rootView,
 * userId, act, mContext and mOkHttpHelper are not declared here and come from TitleFragment.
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
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.dialog.CustomHintDialog;
import com.mj6789.mjygh.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * System and platform messages, paged. Tapping a row shows its whole content in a dialog.
 */
public class MessageFra extends TitleFragment {
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Backing list for the adapter; page 1 replies replace its contents and later pages append to
     * it.
     */
    private ArrayList<DataListBean> listBeans = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    /**
     * Page last requested, counting from 1; totalPage is the count the server last reported and
     * stays 1 until a reply gives one.
     */
    private int page = 1;
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads listBeans directly, so every change to the list must be followed by
        // notifyDataSetChanged, as onSuccess does.
        adapter = new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_message, parent, false));
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                DataListBean bean = listBeans.get(position);
                holder.tvTitle.setText(bean.title);
                holder.tvContent.setText(bean.content);
                holder.tvCreateDate.setText(bean.createDate);
                // The listener is set again on every bind because holders are recycled; bean is
                // the row bound now, so the dialog shows that row's title and full content with
                // one confirm button.
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CustomHintDialog(act, bean.title, bean.content, "确定").show();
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
                // With totalPage 3 and page 3, a load-more only marks the list as complete; no
                // request is sent and page stays 3.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                messageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the request makes onSuccess clear the list; the no-more
                // flag is lifted so load-more works again after an earlier last page.
                page = 1;
                messageList();
                refreshLayout.setNoMoreData(false);
            }
        });
        // autoRefresh runs onRefresh above, which performs the first load.
        refreshLayout.autoRefresh();
        return rootView;
    }

    /**
     * Posts sid, pageNo and a fixed pageSize of 10; only onSuccess has a body.
     */
    private void messageList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        mOkHttpHelper.post_json(mContext, Url.messageList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // A missing or empty totalPage keeps the previous count.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // Both indicators are finished because this one method serves refresh and
                // load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // page is read when the reply arrives, so a page 1 reply replaces earlier rows;
                // after pages 1 and 2 (20 rows), a refresh leaves only the new 10.
                if (page == 1) {
                    listBeans.clear();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // The empty view replaces the list only when no row is held at all, so an empty
                // later page keeps the rows already shown.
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
     * Finds its views by id without ButterKnife; every item_message row is built through this
     * constructor.
     */
    static class Holder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        TextView tvTitle;
        TextView tvContent;
        TextView tvCreateDate;

        Holder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvCreateDate = itemView.findViewById(R.id.tvCreateDate);
            // Neither a read flag nor a delete endpoint exists for these messages.
            itemView.findViewById(R.id.isReadView).setVisibility(View.GONE);
            itemView.findViewById(R.id.btnDel).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null; the views must not be used after this.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "系统消息";
    }
}
