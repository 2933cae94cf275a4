/*
 * Shows the negotiation history of one refund, identified by the oid argument, as a paged list
 * with pull-to-refresh and load-more. Every load, whether a refresh or a load-more, first fetches
 * the refund request and then the negotiation records for the current page. Only on page 1 is the
 * request added, at the top, ahead of the records. The two requests run one after the other
 * through their callbacks and share page, totalPage and listBeans with the refresh listener.
 * Tapping an image in a row opens a full-screen preview of that row's images, starting at the
 * tapped one.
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

import cc.shinichi.library.ImagePreview;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.Consult_itemAdapter;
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

public class ConsultFra extends TitleFragment implements View.OnClickListener {

    Unbinder unbinder;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    /**
     * The adapter draws from this same list, so the list is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<DataListBean> listBeans = new ArrayList<>();
    /**
     * Not used.
     */
    private ArrayList<DataListBean> AlllistBeans = new ArrayList<>();
    private Consult_itemAdapter consultAdapter;
    private String oid;
    private int page = 1;
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Expects arguments carrying "oid", which is sent with both requests.
        oid = getArguments().getString("oid");
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        consultAdapter = new Consult_itemAdapter(getContext(), listBeans);
        xRecyclerView.setAdapter(consultAdapter);
        consultAdapter.setOnItemClickListener(new Consult_itemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, int imageIndex) {
                // The preview opens on the tapped image within the row's own image list, with the
                // download and original-image buttons shown and the given folder name for
                // downloads.
                ImagePreview
                        .getInstance()
                        .setContext(getContext())
                        .setIndex(imageIndex)
                        .setImageList(listBeans.get(position).images)
                        .setShowDownButton(true)
                        .setShowOriginButton(true)
                        .setFolderName("BigImageViewDownload")
                        .setScaleLevel(1, 3, 8)
                        .setZoomTransitionDuration(500)
                        .start();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once the current page reaches totalPage. Otherwise it asks for the next
                // page, which also fetches the refund request again first.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                refundDetail();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                refundDetail();
                refreshLayout.setNoMoreData(false);
            }
        });
        // Starts the refresh animation and calls onRefresh, which makes the first load.
        refreshLayout.autoRefresh();
    }

    /**
     * Loads one page of the negotiation records. On page 1 the given refund request row goes
     * first.
     */
    private void refundNegotiateList(DataListBean dataListBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("oid", oid);
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        mOkHttpHelper.post_json(getContext(), Url.refundNegotiateList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Network failures go through the same cleanup as error answers, with no response
                // and code 0.
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }

                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 rebuilds the list with the refund request as its first row. Later pages
                // only append records, and the row passed in is not used.
                if (page == 1) {
                    listBeans.clear();
                    listBeans.add(dataListBean);
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                consultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Takes back the page a load-more raised, so the next load-more asks for it again;
                // for example, a failed page 3 leaves page at 2.
                if (page > 1) page--;
                ToastUtil.show(mContext.getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }

        });
    }

    /**
     * Fetches the refund request and wraps it as a row with negotiateRole "1", then chains to the
     * negotiation list. A failure of either request ends the spinners, takes back a load-more's
     * page and says so.
     */
    private void refundDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("oid", oid);
        mOkHttpHelper.post_json(getContext(), Url.refundDetail, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                DataListBean dataListBean = new DataListBean();
                // Maps the refund's date, remarks and images onto the fields a record row uses, so
                // the request fits into the same list.
                dataListBean.createDate = resultBean.applyDate;
                dataListBean.content = resultBean.refundRemarks;
                dataListBean.negotiateRole = "1";
                dataListBean.images = resultBean.refundImage;
                refundNegotiateList(dataListBean);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (page > 1) page--;
                ToastUtil.show(mContext.getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }

        });
    }

    @Override
    public String getTitleName() {
        return "协商详情";
    }

    @Override
    public void onClick(View v) {

    }
}
