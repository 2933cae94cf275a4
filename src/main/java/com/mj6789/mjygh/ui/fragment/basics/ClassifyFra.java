/*
 * Shows the shop's goods categories as a pull-to-refresh, load-more list and lets the user add,
 * edit or delete them. Each list load posts the user id, the page number and a page size of 50,
 * and its callback either replaces or appends to listBeans, which the adapter is built on, then
 * switches between the list and the empty view. Add and edit both build a fresh bottom popup form
 * through statezhuanfa before showing it; its confirm button posts a save. A successful save or
 * delete resets page to 1 and reloads, and page and totalPage are shared between the refresh
 * listener and the load callbacks.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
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
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView; the list callbacks
 * and every error callback check getView() so they stop once the view is gone.
 */
public class ClassifyFra extends TitleFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * The 1-based page last requested; it goes up on load-more and back down if that load fails.
     */
    private int page = 1;
    /**
     * Page count reported by the server; it starts at 1, so load-more stops after the first page
     * until a response says otherwise.
     */
    private int totalPage = 1;
    /**
     * Replaced on each statezhuanfa call, together with popupWindow.
     */
    private LinearLayout popupLayout;
    /**
     * Backing list handed to the adapter; it is only cleared and appended in place, never
     * replaced, so each change is followed by notifyDataSetChanged.
     */
    private ArrayList<DataListBean> listBeans;
    private PopupWindow popupWindow;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.lltitle)
    LinearLayout lltitle;
    private ClassifyAdapter classifyAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_classify, container, false);
        // Binding must come before initView, which uses the bound views right away.
        unbinder = ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    private void initView() {
        listBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        classifyAdapter = new ClassifyAdapter(getContext(), listBeans);
        recyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new ClassifyAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {
                // Only the right-hand confirm button acts. The row is looked up in listBeans by
                // position when it is pressed, not when the dialog opens.
                NormalDialog  dialog = new NormalDialog(getContext(),"您确定要删除该分类吗？","取消","确定",true);
                dialog.show();
                dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                    @Override
                    public void OnLeftClick() {

                    }
                    @Override
                    public void OnRightClick() {
                        deleteGoodsClassify(listBeans.get(firstPosition).id);
                    }
                });
            }
            @Override
            public void OnCompileClickListener(int firstPosition,String name,String sort) {
                // Prefills the form with the row's name and sort value and carries its id, so the
                // save is sent for that row.
                statezhuanfa(name,sort,listBeans.get(firstPosition).id);
                popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));  //底部弹出
                popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, a load-more at page 3 only marks no more data; at page 2 it
                // moves to page 3 and loads it.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    goodsClassifyList();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                goodsClassifyList();
                // Clears a no-more-data flag left by earlier load-mores, so paging works again
                // after a refresh.
                refreshLayout.setNoMoreData(false);
            }
        });
        // First load, at page 1, when the view is created.
        goodsClassifyList();
        tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAdd:
                // Empty strings give a blank form, and the empty id is what saveGoodsClassify
                // later sends for a new category.
                statezhuanfa("","","");
                popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));  //底部弹出
                popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * 获取商品分类列表
     */
    private void goodsClassifyList() {
        Map<String, Object> map = new HashMap<>();
        // userId and mOkHttpHelper are inherited, since neither is declared in this class.
        map.put("sid", userId);
        map.put("pageNo", page + "");
        // Pages hold 50 rows; the page number and size are both sent as strings.
        map.put("pageSize", "50");
        mOkHttpHelper.post_json(getContext(), Url.goodsClassifyList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Network failures share the error path, with no response and code 0.
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // An answer that comes after the screen's view is gone has nothing to show.
                if (getView() == null) return;
                // totalPage changes only when the server sends a non-empty value; "4" gives 4,
                // while an empty value keeps the previous count.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // A first-page result replaces the list; later pages are appended after the rows
                // already shown.
                if (page == 1) {
                    listBeans.clear();
                    classifyAdapter.notifyDataSetChanged();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // The empty view appears only when the list is still empty after this page, so an
                // empty later page keeps earlier rows visible.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                classifyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // A failed load ends both spinners and takes back the page a load-more asked for.
                if (getView() == null) return;
                smart.finishLoadMore();
                smart.finishRefresh();
                // A failed load of page 3 sets page back to 2, so the next load-more asks for 3
                // again; a failed refresh stays at 1.
                if (page > 1) page--;
                ToastUtil.show(getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }

        });
    }

    /**
     * 删除商品分类
     */
    private void deleteGoodsClassify(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        // A single id is sent under the key ids.
        params.put("ids", id);
        mOkHttpHelper.post_json(getContext(), Url.deleteGoodsClassify, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // After a delete, the list is reloaded from page 1, so it is cleared first.
                page = 1;
                goodsClassifyList();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (getView() == null) return;
                // The toast is the only feedback; the list is left as it was.
                ToastUtil.show(getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }

        });
    }

    /**
     * 保存商品分类
     */
    private void saveGoodsClassify(String id, String name, String sort) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        // Empty when adding a new category, or the row's id when editing.
        params.put("id", id);
        params.put("name", name);
        params.put("sort", sort);
        mOkHttpHelper.post_json(getContext(), Url.saveGoodsClassify, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The form closes only once the save is made, so a failed save keeps what was
                // typed. A save reloads from page 1 the same way a delete does.
                popupWindow.dismiss();
                popupLayout.clearAnimation();
                page = 1;
                goodsClassifyList();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (getView() == null) return;
                ToastUtil.show(getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }

        });
    }

    /**
     * Builds a new popup every call, so popupWindow and popupLayout always point at the latest form;
     * callers must call this before animating popupLayout or showing popupWindow, or both are null on
     * first use. Empty strings open a blank form for a new category; the id is passed through
     * unchanged to saveGoodsClassify.
     */
    public void statezhuanfa(String name, String code, final String id) {
        // A new window and view are built on every call, so nothing typed in an earlier form
        // carries over.
        popupWindow = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.popup_zhuanfa, null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // close the window and lets the text fields take keyboard input.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With clipping off, the full-size window is not held inside the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        // The inner panel that callers animate when the form is shown.
        popupLayout = view.findViewById(R.id.ll_ll);
        TextView confirm = view.findViewById(R.id.dialog_action_confirm);
        TextView cancle = view.findViewById(R.id.dialog_action_cancle);
        final EditText etName = view.findViewById(R.id.etName);
        final EditText etCode = view.findViewById(R.id.etCode);
        etName.setText(name);
        etCode.setText(code);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are checked as typed text; the sort value is sent as a string, with
                // no number check here.
                if (StringUtil.isEmpty(etName.getText().toString())) {
                    ToastUtil.show("请输入分类名称");
                    return;
                }
                if (StringUtil.isEmpty(etCode.getText().toString())) {
                    ToastUtil.show("请输入序号");
                    return;
                }
                // An empty name or sequence number keeps the form open with a toast.
                saveGoodsClassify(id, etName.getText().toString(), etCode.getText().toString());
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel drops whatever was typed; the next open builds a new form anyway.
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; after this, the callbacks guarded by getView() return
        // early.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        // Title text shown by the parent fragment's title bar: shop goods category management.
        return "店铺商品分类管理";
    }
}
