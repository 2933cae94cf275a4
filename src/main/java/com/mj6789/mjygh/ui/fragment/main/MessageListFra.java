/*
 * Shows the chat conversation list and a summary row for the newest notice. Conversation pages are
 * not fetched over HTTP here: the fragment posts sticky SendmessageBean "load" events on EventBus,
 * and list pages arrive as sticky MessageWrap events parsed in handleData. The fields page and
 * totalPage are shared by both sides. Set page to 1 before any request whose answer should replace
 * the list. messageList fetches the notice summary once over HTTP. Each incoming message also
 * refreshes the unread badges, both in MainActivity and in the local tvCount.
 */
package com.mj6789.mjygh.ui.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mj6789.mjygh.AppConsts;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.adapter.MessageListAdapter;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.MessageWrap;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.bean.SendmessageBean;
import com.mj6789.mjygh.bean.SocketBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.activity.MainActivity;
import com.mj6789.mjygh.ui.fragment.CachableFrg;
import com.mj6789.mjygh.ui.fragment.basics.ChatFra;
import com.mj6789.mjygh.ui.fragment.basics.MessageFra;
import com.mj6789.mjygh.utils.GsonUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListFra extends CachableFrg implements View.OnClickListener {
    private static final String TAG = "MessageListFra";
    @BindView(R.id.ll_system)
    LinearLayout llSystem;
    @BindView(R.id.tvmessageType)
    TextView tvmessageType;
    @BindView(R.id.tvcreateDate)
    TextView tvcreateDate;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    private MessageListAdapter messageAdapter;
    /**
     * Number of the last page asked for. handleData reads it to decide whether a reply replaces or
     * extends listBeans.
     */
    private int page = 1;
    /**
     * Taken from the last command "20" reply. onLoadMore stops asking once page reaches it.
     */
    private int totalPage = 1;
    /**
     * The adapter is given this same list instance, so change it in place and then notify the
     * adapter. Do not reassign it.
     */
    private List<DataListBean> listBeans = new ArrayList<>();

    @Override
    protected void initView() {
        llSystem.setOnClickListener(this);
        // Runs while page is still 1, so the summary comes from the first 10 notices.
        messageList();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, page 3 ends loading, and page 2 becomes 3 and posts
                // pageNo "3".
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page += 1;
                    SendmessageBean sendmessageBean = new SendmessageBean();
                    sendmessageBean.type = "load";
                    sendmessageBean.pageNo = String.valueOf(page).trim();
                    EventBus.getDefault().postSticky(sendmessageBean);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "load";
                sendmessageBean.pageNo = String.valueOf(page).trim();
                EventBus.getDefault().postSticky(sendmessageBean);
                // Clears a setNoMoreData(true) left by an earlier onLoadMore that reached the last
                // page.
                refreshLayout.setNoMoreData(false);
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter = new MessageListAdapter(getContext(), listBeans);
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new MessageListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {
                    // Besides the bundle, the partner's avatar is kept in a static AppConsts
                    // field.
                    AppConsts.liaotianduifangtouxiang = listBeans.get(firstPosition).avatar;
                    Bundle bundle = new Bundle();
                    bundle.putString("fromUserId", listBeans.get(firstPosition).userId);
                    bundle.putString("nick", listBeans.get(firstPosition).nick);
                    bundle.putString("avatar", listBeans.get(firstPosition).avatar);
                    bundle.putString("selfAvatar", listBeans.get(firstPosition).selfAvatar);
                    ActivitySwitcher.startFragment(getActivity(), ChatFra.class, bundle);
            }

            @Override
            public void OnDelateClickListener(int firstPosition) {
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "DELATELIST";
                // userId is read before the row is removed below, because removal shifts every
                // later position.
                sendmessageBean.fromUserId = listBeans.get(firstPosition).userId;
                sendmessageBean.userId = userId;
                // The server answers with page 1, which replaces the rows.
                page = 1;
                refreshLayout.setNoMoreData(false);
                EventBus.getDefault().postSticky(sendmessageBean);
                // The row disappears locally at once, without waiting for the server's reply.
                listBeans.remove(firstPosition);
                messageAdapter.notifyDataSetChanged();

            }
        });

        // EventBus hands any stored sticky event over at registration. Registering last means
        // messageAdapter and the listeners already exist when handleData runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_system:
                ActivitySwitcher.startFragment(getActivity(), MessageFra.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleData(MessageWrap mMessageEvent) {
        // Only a command "20" reply for page 1 empties the list; a later page adds to it.
        SocketBean socketBean;
        // Both command and data are read below without checks, so every MessageWrap must carry
        // both.
        socketBean = GsonUtil.parseJsonWithGson(mMessageEvent.message, SocketBean.class);

        // Command "20" carries a list page. Command "11" only triggers a reload from page 1. Both
        // go on to update the unread badges below.
        if (socketBean.command.equals("20")) {
            AppConsts.liaotiantouxiang = socketBean.data.selfAvatar;
            if(!StringUtil.isEmpty(socketBean.data.totalPage)){
                // An empty totalPage keeps the previous value, so paging goes on with the old
                // limit.
                totalPage = Integer.parseInt(socketBean.data.totalPage);
            }

            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            if (page == 1) {
                listBeans.clear();
                messageAdapter.notifyDataSetChanged();
            }
            if (socketBean.data.dataList!=null){
                listBeans.addAll(socketBean.data.dataList);
            }

            // The empty view depends on the whole list after the merge, not just on this page.
            if (listBeans.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
            messageAdapter.notifyDataSetChanged();

        } else if (socketBean.command.equals("11")) {
            page = 1;
            refreshLayout.setNoMoreData(false);
            SendmessageBean sendmessageBean = new SendmessageBean();
            sendmessageBean.type = "load";
            sendmessageBean.pageNo = String.valueOf(page).trim();
            EventBus.getDefault().postSticky(sendmessageBean);

        }
        // Example: unreadCount "2" and unreadMsgCount "3" show "5" on the main badge. The badge
        // hides only when both are exactly "0".
        if (socketBean.data.unreadCount.equals("0") && socketBean.data.unreadMsgCount.equals("0")) {
            ((MainActivity) getActivity()).tvUnreadCount.setVisibility(View.GONE);
        } else {
            ((MainActivity) getActivity()).tvUnreadCount.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).tvUnreadCount.setText("" + (Integer.parseInt(socketBean.data.unreadCount) + Integer.parseInt(socketBean.data.unreadMsgCount)));

        }
        // The local counter shows only unreadMsgCount, for example "3".
        if (socketBean.data.unreadMsgCount.equals("0")) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("" + socketBean.data.unreadMsgCount);
        }
        // Repeated here so the refresh spinner also stops for command "11" and for any other
        // command.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Sends sid, the current page and pageSize 10. Only the first returned entry fills the summary
     * row.
     */
    private void messageList() {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        params.put("pageNo", "" + page);
        params.put("pageSize", "10");

        mOkHttpHelper.post_json(getContext(), Url.messageList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (resultBean.dataList.size() == 0) {
                    tvtitle.setText("");
                    tvcreateDate.setText("");
                    tvmessageType.setText("暂无消息");
                } else {
                    tvcreateDate.setText(resultBean.dataList.get(0).createDate);
                    tvtitle.setText(resultBean.dataList.get(0).title);
                    // messageType "1" gets the platform label, and any other value gets the system
                    // label.
                    if(resultBean.dataList.get(0).messageType.equals("1")){
                        tvmessageType.setText("平台消息");
                    }else {
                        tvmessageType.setText("系统消息");
                    }

                }
            }


            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    protected int rootLayout() {
        return R.layout.fra_shoppingcar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on every resume, so the list is requested again from page 1 after returning from a chat
     * or the system messages page.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reset before posting, so the reply replaces the list instead of being appended.
        page = 1;
        refreshLayout.setNoMoreData(false);
        SendmessageBean sendmessageBean = new SendmessageBean();
        sendmessageBean.type = "load";
        sendmessageBean.pageNo = String.valueOf(page).trim();
        EventBus.getDefault().postSticky(sendmessageBean);
    }
}
