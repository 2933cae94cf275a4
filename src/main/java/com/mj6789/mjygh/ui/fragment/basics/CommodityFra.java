/*
 * Shows a paged list of goods for the current user, ten per page, with a name search, per-row
 * actions and a popup that sets the status of all loaded goods at once. Every load path (resume,
 * refresh, load-more, search, delete and bulk change) funnels into goodsList. That method posts
 * the page number and the search text; the answer replaces the list on page 1 and is appended on
 * later pages. Status changes call the server and then either patch one row or reload from page 1.
 * The fields page, totalPage, gids and status are written by several listeners and read by the
 * request methods, so gids and status must be set before updateGoodsStatus runs.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.CommodityAdapter;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.mj6789.mjygh.view.NormalDialog;
import com.mj6789.mjygh.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class CommodityFra extends TitleFragment implements NaviRightListener, View.OnClickListener {

    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    private CommodityAdapter commodityAdapter;
    /**
     * The adapter is given this same list instance, so every change to it must be followed by
     * notifyDataSetChanged before the rows update.
     */
    private ArrayList<DataListBean> listBeans;
    @BindView(R.id.tvSearch)
    EditText tvSearch;
    @BindView(R.id.tvSousuo)
    TextView tvSousuo;
    @BindView(R.id.llsousuo)
    LinearLayout llsousuo;
    /**
     * Page to request next; reset to 1 by refresh, search, the search button, resume and delete,
     * and raised by one on each load-more.
     */
    private int page = 1;
    /**
     * Page count from the last successful list answer. It starts at 1, so load-more stops at the
     * first page until the server reports more. It keeps its old value when an answer leaves
     * totalPage empty.
     */
    private int totalPage = 1;
    /**
     * Comma-separated ids sent by updateGoodsStatus: one id from a row's toggle, or every loaded
     * id from the bulk popup's confirm.
     */
    private String gids = "";
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_cmodity, container, false);
        // Binding fills the @BindView fields before initView uses them; the returned unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        listBeans = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        commodityAdapter = new CommodityAdapter(getContext(), listBeans);
        recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new CommodityAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {
                Bundle bundle = new Bundle();
                // Each listener gets a row index into listBeans; the detail screen receives that
                // row's goods id and its current status string.
                bundle.putString("gid", listBeans.get(firstPosition).id);
                bundle.putString("goodsStatus", listBeans.get(firstPosition).goodsStatus);
                ActivitySwitcher.startFragment(getActivity(), DetailsFra.class, bundle);
            }

            @Override
            public void OnCompileClickListener(int firstPosition) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", listBeans.get(firstPosition).id);
                ActivitySwitcher.startFragment(getActivity(), SpecificationFra.class, bundle);
            }

            @Override
            public void OnLimitClickListener(int firstPosition) {
                // Flips the row's status: a goodsStatus of "1" sends "0", and any other value
                // sends "1". On success the row takes the sent value, so "1" becomes "0".
                gids = listBeans.get(firstPosition).id;
                if (listBeans.get(firstPosition).goodsStatus.equals("1")) {
                    status = "0";
                } else {
                    status = "1";
                }
                updateGoodsStatus(firstPosition);
            }

            @Override
            public void OnDelateClickListener(int firstPosition) {
                // Deletion runs only from the dialog's right button, and the left button does
                // nothing; the row's id is read when that button is pressed.
                NormalDialog dialog = new NormalDialog(getContext(), "确认删除该商品？", "取消", "确定", true);
                dialog.show();
                dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                    @Override
                    public void OnRightClick() {
                        deleteGoods(listBeans.get(firstPosition).id);
                    }

                    @Override
                    public void OnLeftClick() {

                    }
                });
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, a load-more on page 3 marks no more data and sends nothing,
                // while a load-more on page 2 asks for page 3.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                goodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                goodsList();
                // Clears the no-more-data mark that load-more set, so paging works again after a
                // refresh.
                refreshLayout.setNoMoreData(false);
            }
        });
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // GO only hides the keyboard, while SEARCH also reloads from page 1 with the box's
                // text, which goodsList sends as the name filter. Returning true consumes the
                // action; false leaves other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    page = 1;
                    goodsList();
                    return true;
                }
                return false;
            }
        });
        tvAdd.setOnClickListener(this);
        tvSousuo.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that goods added or edited in the screens opened from here
        // show up when the user returns. It starts again from page 1, so the list is cleared.
        page = 1;
        goodsList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAdd:
                ActivitySwitcher.startFragment(getActivity(), Add_commodityFra.class);
                break;
            case R.id.tvSousuo:
                // Searches with whatever tvSearch holds; an empty box sends an empty name.
                page = 1;
                goodsList();
                break;
        }
    }

    /**
     * Posts one page request with the user id, the search text, the page and a page size of 10.
     * Afterwards it shows either the empty view or the list, depending on whether any row is left.
     */
    private void goodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("name", tvSearch.getText().toString());
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        mOkHttpHelper.post_json(getContext(), Url.goodsList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Network failures take the same cleanup path as server errors, with no response
                // and code 0.
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // An answer that comes after the screen's view is gone has nothing to show.
                if (getView() == null) return;
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 is cleared before the new rows are appended, so a refresh or search never
                // keeps rows from an earlier query.
                if (page == 1) {
                    listBeans.clear();
                    commodityAdapter.notifyDataSetChanged();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }

                commodityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A failed load ends both spinners and takes back the page a load-more asked for.
                if (getView() == null) return;
                smart.finishLoadMore();
                smart.finishRefresh();
                if (page > 1) page--;
                ToastUtil.show(getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }

        });
    }

    /**
     * Status to send: "1" or "0". Set by the single-item toggle or by the bulk popup's choice; the
     * popup sets it back to null when it opens, and its confirm asks for a choice while it is null.
     */
    private String status;

    /**
     * Sends the current status for the ids in gids. position is the row to patch on success, or
     * the bulk marker, which reloads from page 1 instead. Failures and error answers change
     * nothing on screen.
     */
    private void updateGoodsStatus(int position) {

        // The answer applies the status this request sent, whatever a later tap has set since.
        final String sentStatus = status;
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("gids", gids);
        map.put("status", sentStatus);
        mOkHttpHelper.post_json(getContext(), Url.updateGoodsStatus, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // 9999999 marks a bulk update of all listed goods
                if (position == 9999999) {
                    page = 1;
                    goodsList();
                } else {
                    listBeans.get(position).goodsStatus = sentStatus;
                    commodityAdapter.notifyDataSetChanged();
                }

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
     * Deletes the goods with the given ids and then reloads the list from page 1; the parameter
     * hides the gids field.
     */
    private void deleteGoods(String gids) {

        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("gids", gids);
        mOkHttpHelper.post_json(getContext(), Url.deleteGoods, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                page = 1;
                goodsList();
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
        // Clears the bound view fields; list answers that arrive after this see getView() as null
        // and return early.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "商品管理";
    }

    @Override
    public String rightText() {
        return "一键操作";
    }

    @Override
    public void onRightClicked(View v) {
        // The popup is rebuilt on every click and state() clears status, so neither the previous
        // choice nor its highlight carries over between openings.
        state();
        // The slide-in animation starts on the content layout, and then the popup is shown at the
        // bottom of this fragment's root view.
        popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    private LinearLayout popupLayout;
    private PopupWindow popupWindow;

    /**
     * Builds a new full-screen popup from popup_image and wires its two choice buttons, its
     * confirm button and the dismissing layout. It only builds the popup; onRightClicked shows it.
     */
    public void state() {
        status = null;
        popupWindow = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.popup_image, null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside the content or the back key dismiss the popup. Turning clipping off lets the
        // popup extend past the screen bounds.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupLayout = view.findViewById(R.id.ll_ll);
        TextView tvpuAway = view.findViewById(R.id.tvpuAway);
        TextView tvSold = view.findViewById(R.id.tvSold);
        TextView tvEnsure = view.findViewById(R.id.tvEnsure);
        tvpuAway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the tapped button, returns the other button to its plain look and
                // records status "1". The tvSold handler mirrors this with "0", so the last tap
                // wins.
                tvpuAway.setBackgroundResource(R.drawable.bg_message);
                tvpuAway.setTextColor(getResources().getColor(R.color.white));
                tvSold.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvSold.setTextColor(getResources().getColor(R.color.colorBlack));
                status = "1";
            }
        });
        tvSold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSold.setBackgroundResource(R.drawable.bg_message);
                tvSold.setTextColor(getResources().getColor(R.color.white));
                tvpuAway.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvpuAway.setTextColor(getResources().getColor(R.color.colorBlack));
                status = "0";

            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == null) {
                    ToastUtil.show("请选择上架或下架");
                    return;
                }
                // Joins the ids of every row loaded so far, not only the first page. For ids a, b
                // and c the loop builds ",a,b,c", and the substring drops the leading comma to
                // give "a,b,c". With no rows, gids stays empty and the request is still sent.
                gids = "";
                for (int i = 0; i < listBeans.size(); i++) {
                    gids = gids + "," + listBeans.get(i).id;
                }
                if (gids.length() > 0) {
                    gids = gids.substring(1, gids.length());
                }
                // The request is sent before the popup closes, and clearAnimation drops the
                // slide-in animation left on the layout.
                updateGoodsStatus(9999999);
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        // A tap on the layout itself, rather than on one of the buttons above, closes the popup
        // without sending anything.
        popupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
    }
}
