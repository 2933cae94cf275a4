package com.mj6789.mjygh.ui.fragment.basics;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.GoodsListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.Shopping_itemAdapter;
import com.mj6789.mjygh.ui.fragment.adapter.TieZiDetailInImageAdapter;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.mj6789.mjygh.view.NormalDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Refund detail screen for the shop side of an order. It loads the refund record named by the
 * "oid" argument and shows the buttons that fit its refundStatus. Dialogs and popups then send the
 * seller's decision, and the screen reloads after each one succeeds.
 */
public class RefundDetailFra extends TitleFragment implements NaviRightListener, View.OnClickListener {


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.llViewTuiTime)
    LinearLayout llViewTuiTime;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.tvButton0)
    TextView tvButton0;
    @BindView(R.id.tvButton1)
    TextView tvButton1;
    @BindView(R.id.tvButton2)
    TextView tvButton2;
    @BindView(R.id.tvButton3)
    TextView tvButton3;
    @BindView(R.id.tvButton4)
    TextView tvButton4;
    @BindView(R.id.tvButton5)
    TextView tvButton5;
    @BindView(R.id.tvButton6)
    TextView tvButton6;
    @BindView(R.id.allButtonView)
    RelativeLayout allButtonView;
    @BindView(R.id.tvFuZhi)
    TextView tvFuZhi;
    @BindView(R.id.recyclerViewPhoto)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.llViewBig)
    LinearLayout llViewBig;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.topView)
    LinearLayout topView;
    Unbinder unbinder;

    /**
     * The adapter wraps listBeans itself, so refundDetail clears and refills this same list
     * instead of replacing it.
     */
    private Shopping_itemAdapter shopping_itemAdapter;
    private List<GoodsListBean> listBeans = new ArrayList<>();
    /**
     * This is "1" or "0" from the last refundDetail response. It stays null until that response
     * arrives, and the .equals calls on it in onClick and state would then throw.
     */
    private String received;
    /**
     * Two popups share this field. Each popup assigns it when built, so it always points at
     * whichever popup was built last, and the animate and clear calls act on that one.
     */
    private LinearLayout popupLayout;
    private PopupWindow popupWindow, typePopupWindow;
    /**
     * The type field starts as "" and changes only when tvTuihuo or tvZhijie is tapped in the
     * staterefund popup. Its ensure asks for one of them while type is "".
     */
    private String name, phone, type = "", fromUserId, realAmount;
    private String refundName;
    private String refundPhone;
    private String refundLocation;
    private String oid;
    private String productId;
    private String orderStatus, orderStatus1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view has to be inflated before binding so ButterKnife can find every @BindView id
        // inside rootView.
        rootView = inflater.inflate(R.layout.tuikuandetailfragment_layout_cui, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // This runs after binding because initView touches bound views.
        initView();
        return rootView;
    }

    private void initView() {
        // This throws if the fragment was started without arguments, so every caller must pass
        // "oid".
        oid = getArguments().getString("oid");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopping_itemAdapter = new Shopping_itemAdapter(getContext(), listBeans);
        recyclerView.setAdapter(shopping_itemAdapter);

        shopping_itemAdapter.setOnItemClickListener(new Shopping_itemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {


            }
        });
        // The right-side action stays hidden until refundDetail gets a known refundStatus, and
        // every shown status case makes it visible again.
        act.right.setVisibility(View.GONE);

        // This fetches the stored return name, phone and address in the background. state() reads
        // them when it fills its fields, so a popup opened before this reply arrives shows empty
        // fields.
        info();

        tvButton5.setOnClickListener(this);
        tvButton3.setOnClickListener(this);
        tvButton2.setOnClickListener(this);
        tvButton6.setOnClickListener(this);
        tvButton0.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // This one Bundle is shared by every branch, including the "拒绝收货" dialog callback that
        // fills it later.
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.tvButton0:
                bundle.putString("orderId", oid);
                bundle.putString("type", "tuikuan");
                ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                break;
            case R.id.tvButton2:
                bundle.putString("fromUserId", fromUserId);
                bundle.putString("nick", "name");
                bundle.putString("type", "0");
                bundle.putString("id", productId);
                ActivitySwitcher.startFragment(getActivity(), ChatFra.class, bundle);
                break;
            case R.id.tvButton3:
                // Which action runs depends on the button's current label. refundDetail changes
                // that label to "拒绝收货" only for status "4", so the label strings here must match
                // the ones set there.
                if (tvButton3.getText().toString().equals("拒绝")) {
                    NormalDialog dialog = new NormalDialog(getContext(), "确认拒绝退款？", "取消", "确定", true);
                    dialog.show();
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                        @Override
                        public void OnLeftClick() {
                        }

                        @Override
                        public void OnRightClick() {
                            // Rejecting sends status "0" with the current realAmount and empty
                            // remark and address fields.
                            refundAudit(oid, "0", realAmount, "", "", "", "");
                        }
                    });

                } else if (tvButton3.getText().toString().equals("拒绝收货")) {
                    NormalDialog dialog = new NormalDialog(getContext(), "确认拒绝收货？", "取消", "确定", true);
                    dialog.show();
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                        @Override
                        public void OnLeftClick() {
                        }

                        @Override
                        public void OnRightClick() {
                            bundle.putString("orderId", oid);
                            ActivitySwitcher.startFragment(getActivity(), TuiKuanLiuYanFragment.class, bundle);
                        }
                    });
                }

                break;
            case R.id.tvButton5:
                if (tvButton5.getText().toString().equals("同意")) {
                    NormalDialog dialog = new NormalDialog(getContext(), "确认同意退款？", "取消", "确定", true);
                    dialog.show();
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                        @Override
                        public void OnLeftClick() {
                        }

                        @Override
                        public void OnRightClick() {

                            // When received is "1", the seller first picks return-goods ("1") or
                            // refund-only ("2") in the staterefund popup, which then opens the
                            // state() popup. Otherwise it goes straight to state() with type "2".
                            if (received.equals("1")) {


                                // staterefund() must run before the next two lines, because it
                                // builds typePopupWindow and points popupLayout at that popup's layout.
                                staterefund();

                                popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                                typePopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);

                            } else {
                                // state() builds popupWindow and reassigns popupLayout, so it has to run
                                // before the animation and show calls that follow.
                                state(oid, realAmount, "2");
                                popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                                popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                            }
                        }
                    });

                } else if (tvButton5.getText().toString().equals("确认收货")) {

                    // Type "9" makes the state() popup show only the amount field, and confirming
                    // it calls refundConfirm instead of refundAudit.
                    state(oid, realAmount, "9");
                    popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                    popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                }

                break;
            case R.id.tvButton6:
                if (tvButton6.getText().toString().equals("撤销平台介入")) {

                    NormalDialog dialog = new NormalDialog(getContext(), "确认撤销平台介入？", "取消", "确定", true);
                    dialog.show();
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                        @Override
                        public void OnLeftClick() {
                        }

                        @Override
                        public void OnRightClick() {
                            cancelPlatformInto();
                        }
                    });
                }

                break;
        }
    }


    /**
     * Builds, but does not show, the full-screen refund form. Callers show popupWindow themselves
     * after this returns. Each call makes a new PopupWindow and overwrites popupWindow and popupLayout.
     * The type argument picks which fields are visible and which request confirming sends.
     */
    public void state(final String id, final String realAmount, final String type) {
        popupWindow = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.popup_tukuan, null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets the popup close on an outside touch or on back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);


        popupLayout = view.findViewById(R.id.ll_ll);
        final EditText etMoney = view.findViewById(R.id.etMoney);
        final EditText etName = view.findViewById(R.id.etName);
        etName.setText(refundName);
        final EditText etSite = view.findViewById(R.id.etSite);
        etSite.setText(refundLocation);
        final EditText etPhone = view.findViewById(R.id.etPhone);
        etPhone.setText(refundPhone);

        LinearLayout llName = view.findViewById(R.id.llName);
        LinearLayout llsite = view.findViewById(R.id.llsite);
        LinearLayout llphone = view.findViewById(R.id.llphone);


        // Branch order matters. Type "9" is checked before received, so confirm-receipt always
        // hides the address rows even when the order was received. Address rows show only for type
        // "1" when received is not "0".
        if (type.equals("9")) {
            llName.setVisibility(View.GONE);
            llsite.setVisibility(View.GONE);
            llphone.setVisibility(View.GONE);

            etMoney.setVisibility(View.VISIBLE);
        } else if (received.equals("0")) {
            llName.setVisibility(View.GONE);
            llsite.setVisibility(View.GONE);
            llphone.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            llName.setVisibility(View.VISIBLE);
            llsite.setVisibility(View.VISIBLE);
            llphone.setVisibility(View.VISIBLE);
            etMoney.setVisibility(View.GONE);
        } else {

            llName.setVisibility(View.GONE);
            llsite.setVisibility(View.GONE);
            llphone.setVisibility(View.GONE);

            etMoney.setVisibility(View.VISIBLE);
        }
        etMoney.setHint("请输入退款金额");
        // The amount field starts at the order's realAmount from the last refundDetail.
        etMoney.setText(realAmount);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvEnsure = view.findViewById(R.id.tvEnsure);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("退款信息");

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The three address fields are required only while their rows are shown (return of
                // goods); info() may have filled them.
                boolean address = llName.getVisibility() == View.VISIBLE;
                if (address && StringUtil.isEmpty(etName.getText().toString())) {
                    ToastUtil.show("请输入收货人姓名");
                    return;
                } else if (address && StringUtil.isEmpty(etSite.getText().toString())) {
                    ToastUtil.show("请输入收货人的收货地址");
                    return;
                } else if (address && StringUtil.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.show("请输入收货人的手机号");
                    return;
                }

                // Only type "9" goes to refundConfirm. Every other type is sent to refundAudit as
                // the status, with the edited amount and address.
                if (type.equals("9")) {

                    refundConfirm(etMoney.getText().toString());
                } else {
                    refundAudit(id, type, etMoney.getText().toString(), "",etName.getText().toString(),etPhone.getText().toString(),etSite.getText().toString());
                }

                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
    }


    /**
     * Builds the return-goods versus refund-only chooser in typePopupWindow. Tapping one option sets
     * the type field and highlights that option. Ensure, once an option is picked, opens the
     * state() form with that type and closes this chooser.
     */
    public void staterefund() {
        typePopupWindow = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.staterefund, null);
        typePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        typePopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        typePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        typePopupWindow.setClippingEnabled(false);
        typePopupWindow.setFocusable(true);
        typePopupWindow.setOutsideTouchable(true);
        typePopupWindow.setContentView(view);
        popupLayout = view.findViewById(R.id.ll_ll);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvEnsure = view.findViewById(R.id.tvEnsure);
        final TextView tvTuihuo = view.findViewById(R.id.tvTuihuo);
        final TextView tvZhijie = view.findViewById(R.id.tvZhijie);



        tvTuihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTuihuo.setBackgroundResource(R.drawable.bg_border_e71919_50dp);
                tvZhijie.setBackgroundResource(R.drawable.tuikuan);
                type = "1";

            }
        });
        tvZhijie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tvTuihuo.setBackgroundResource(R.drawable.tuikuan);
                tvZhijie.setBackgroundResource(R.drawable.bg_border_e71919_50dp);

                type = "2";
            }
        });

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.isEmpty()) {
                    ToastUtil.show("请选择退款方式");
                    return;
                }

                // This rebuilds popupWindow and moves popupLayout to the new form. The animate and show
                // calls below then target the new form, and the clearAnimation after dismiss also
                // lands on the new form.
                state(oid, realAmount, type);

                popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);

                typePopupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
    }


    /**
     * Loads the refund record and redraws the whole screen from it. It runs on every onResume and
     * after each successful audit, confirm or cancel request. A failure is silently ignored, which
     * leaves the old state on screen.
     */
    private void refundDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.refundDetail, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, final ResultBean resultBean) {

                listBeans.clear();
                // A null goodsList would throw here, before any view is updated.
                listBeans.addAll(resultBean.goodsList);
                shopping_itemAdapter.notifyDataSetChanged();

                recyclerViewPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                TieZiDetailInImageAdapter adapter = new TieZiDetailInImageAdapter(mContext, resultBean.refundImage);
                recyclerViewPhoto.setAdapter(adapter);

                adapter.setOnItemClickListener(new TieZiDetailInImageAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClickListener(int firstPosition) {
                        showImage(new ImageView(mContext), firstPosition, resultBean.refundImage);
                    }
                });

                // These values come from the response and later feed onClick: fromUserId goes to
                // chat, received decides the agree flow, realAmount presets the refund amount, and
                // productId comes from the first goods item.
                fromUserId = resultBean.mid;

                received = resultBean.received;
                realAmount = resultBean.realAmount;
                // With no goods, productId keeps its previous value, which may be null.
                if (resultBean.goodsList.size() != 0) {
                    productId = resultBean.goodsList.get(0).gid;
                }


                tv4.setText(resultBean.refundReason);


                if (!TextUtils.isEmpty(resultBean.refundRemarks)) {
                    tv6.setText(resultBean.refundRemarks);
                } else {
                    tv6.setText("暂无说明");
                }

                tv7.setText(resultBean.orderNo);
                tv8.setText(resultBean.applyDate);
                tv9.setText(resultBean.refundIntoDate);
                tv5.setText(resultBean.refundAmount);


                // refundStatus decides which header text, countdown and buttons are visible. A
                // status with no case here, such as "7", leaves every view as it was before.
                // tvButton2 (chat) is visible in every listed case.
                switch (resultBean.refundStatus) {
                    case "1":
                        tv1.setText("买家申请退款，请尽快处理");
                        tv2.setText("剩余 ");
                        // secondTimeout is in seconds and CountdownView takes milliseconds, so 90
                        // becomes 90000. Every case parses it, so a non-numeric or null value
                        // throws even in cases that then hide the countdown.
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.VISIBLE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.VISIBLE);

                        llViewTuiTime.setVisibility(View.GONE);
                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.VISIBLE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.VISIBLE);
                        tvButton6.setVisibility(View.GONE);

                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        tv1.setText("同意待买家寄出");
                        tv2.setText("剩余 ");
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.VISIBLE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.VISIBLE);

                        llViewTuiTime.setVisibility(View.VISIBLE);
                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.GONE);
                        tvButton6.setVisibility(View.GONE);

                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        tv1.setText("您已拒绝退款");
                        tv2.setText("剩余 ");
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.GONE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.GONE);

                        llViewTuiTime.setVisibility(View.VISIBLE);
                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.GONE);
                        tvButton6.setVisibility(View.GONE);
                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        tv1.setText("买家已退货，请等待确认收货");
                        tv2.setText("剩余 ");
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.GONE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.VISIBLE);

                        llViewTuiTime.setVisibility(View.VISIBLE);
                        tvButton0.setVisibility(View.VISIBLE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.VISIBLE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.VISIBLE);
                        // Status "4" is the only case that relabels the buttons. Since other cases
                        // never set the labels back, a later reload into status "1" shows whatever
                        // labels were last set.
                        tvButton5.setText("确认收货");
                        tvButton3.setText("拒绝收货");
                        tvButton6.setVisibility(View.GONE);
                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "5":
                        tv1.setText("已收货");
                        tv2.setText("剩余 ");
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.GONE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.GONE);

                        llViewTuiTime.setVisibility(View.VISIBLE);
                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.GONE);
                        tvButton6.setVisibility(View.GONE);
                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "6":
                        tv1.setText("退款已到账");
                        tv2.setText("剩余 ");
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.GONE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.GONE);

                        llViewTuiTime.setVisibility(View.VISIBLE);
                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.GONE);
                        tvButton6.setVisibility(View.GONE);
                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "8":
                        // tvButton6 is made visible only when the seller started the intervention.
                        // No other branch here hides it, so it keeps whatever visibility it had
                        // before.
                        if (resultBean.negotiateRole.equals("1")) {
                            tv1.setText("买家已申请客服介入，请等待处理结果，您可再次同意退款");
                        } else {
                            tv1.setText("您已申请客服介入，请等待处理结果，您可再次同意退款");
                            tvButton6.setVisibility(View.VISIBLE);
                            tvButton6.setText("撤销平台介入");
                        }

                        tv2.setText("剩余 ");
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.GONE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.GONE);

                        llViewTuiTime.setVisibility(View.VISIBLE);
                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        // tvButton5 stays visible so the seller can still agree, but its label is
                        // whatever was last set.
                        tvButton5.setVisibility(View.VISIBLE);
                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "9":
                        tv1.setText("客服裁判：退款成功");
                        tv2.setText("剩余 ");
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.GONE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.GONE);

                        llViewTuiTime.setVisibility(View.VISIBLE);
                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.GONE);
                        tvButton6.setVisibility(View.GONE);
                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "10":
                        tv1.setText("客服裁判：拒绝退款");
                        tv2.setText("剩余 ");
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.GONE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.GONE);

                        llViewTuiTime.setVisibility(View.VISIBLE);
                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.GONE);
                        tvButton6.setVisibility(View.GONE);
                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "11":
                        // Status "11" reads received straight from the response, and it throws if
                        // that value is null.
                        if (resultBean.received.equals("1")) {

                            tv1.setVisibility(View.GONE);
                            tv2.setVisibility(View.VISIBLE);
                            tv3.setVisibility(View.VISIBLE);
                            countdownView.setVisibility(View.VISIBLE);
                            llViewTuiTime.setVisibility(View.GONE);
                        } else {

                            tv1.setVisibility(View.VISIBLE);
                            tv2.setVisibility(View.GONE);
                            tv3.setVisibility(View.VISIBLE);
                            countdownView.setVisibility(View.GONE);
                            llViewTuiTime.setVisibility(View.VISIBLE);
                        }


                        tv1.setText("已退款");
                        tv2.setText("剩余 ");
                        // The countdown is restarted even when the branch above hid it.
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);


                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.GONE);
                        tvButton6.setVisibility(View.GONE);
                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;
                    case "12":
                        tv1.setText("您超时未处理售后，系统已自动同意退货，请等待买家寄出");
                        tv2.setText("剩余 ");
                        countdownView.start(Long.parseLong(resultBean.secondTimeout) * 1000);
                        tv3.setText(resultBean.prompt);

                        tv1.setVisibility(View.VISIBLE);
                        tv2.setVisibility(View.VISIBLE);
                        tv3.setVisibility(View.VISIBLE);
                        countdownView.setVisibility(View.VISIBLE);

                        llViewTuiTime.setVisibility(View.VISIBLE);
                        tvButton0.setVisibility(View.GONE);
                        tvButton1.setVisibility(View.GONE);
                        tvButton2.setVisibility(View.VISIBLE);
                        tvButton3.setVisibility(View.GONE);
                        tvButton4.setVisibility(View.GONE);
                        tvButton5.setVisibility(View.GONE);
                        tvButton6.setVisibility(View.GONE);
                        act.right.setText("协商详情");
                        act.right.setVisibility(View.VISIBLE);
                        break;

                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });


    }




    /**
     * Fetches the seller's default return contact so state() can prefill its form. Results land
     * only in fields and touch no views.
     */
    private void info() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.info, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                refundName = resultBean.refundName;
                refundPhone = resultBean.refundPhone;
                refundLocation = resultBean.refundLocation;
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    /**
     * Sends an order status and closes the host activity when it succeeds.
     */
    private void orderAudit(String oid, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        map.put("status", status);
        mOkHttpHelper.post_json(getContext(), Url.orderAudit, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * Confirms receipt with the amount the seller entered. On success it closes the form and
     * reloads the detail.
     */
    private void refundConfirm(String realRefundAmount) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        map.put("realRefundAmount", realRefundAmount);
        mOkHttpHelper.post_json(getContext(), Url.refundConfirm, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {

                popupWindow.dismiss();
                popupLayout.clearAnimation();

                refundDetail();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * Sends the seller's refund decision. Status "0" means reject, and "1" or "2" are the chooser
     * types. Reloads the detail when it succeeds.
     */
    private void refundAudit(String oid, String status, String realRefundAmount, String shopRemarks, String refundName, String refundPhone, String refundLocation) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        map.put("status", status);
        map.put("realRefundAmount", realRefundAmount);
        map.put("shopRemarks", shopRemarks);
        map.put("refundName", refundName);
        map.put("refundPhone", refundPhone);
        map.put("refundLocation", refundLocation);
        mOkHttpHelper.post_json(getContext(), Url.refundAudit, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                refundDetail();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    private void cancelPlatformInto() {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        // This posts only oid and sid to the refundAudit endpoint, with no status field.
        mOkHttpHelper.post_json(getContext(), Url.refundAudit, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                refundDetail();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Opens the image viewer at firstPosition over the refund photos. The list is copied into a
     * List<Object> because the viewer API takes Objects.
     */
    private void showImage(final ImageView iv, int firstPosition, List<String> data) {
        List<Object> objectList = new ArrayList<>();
        objectList.addAll(data);

        // The source view is a fresh, unattached ImageView, so the viewer opens with no on-screen
        // view to animate from.
        new XPopup.Builder(mContext)
                .asImageViewer(iv, firstPosition, objectList, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        popupView.updateSrcView(iv);
                    }
                }, new ImageLoader())
                .show();
    }


    @Override
    public void onRightClicked(View v) {
        // The right action's label decides where it goes. Every shown refundDetail case sets it to
        // "协商详情", so the logistics branch runs only if that label changes.
        if (act.right.getText().toString().equals("协商详情")) {

            Bundle bundle = new Bundle();
            bundle.putString("oid", oid);

            ActivitySwitcher.startFragment(getActivity(), ConsultFra.class, bundle);

        } else {

            Bundle bundle = new Bundle();
            bundle.putString("orderId", oid);
            ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume picks up changes made on screens opened from here, such as the
        // reject-receipt message screen.
        refundDetail();
    }

    @Override
    public String getTitleName() {
        return "退款详情";
    }

    @Override
    public String rightText() {
        return "协商详情";
    }

    /**
     * Loads viewer images with Glide at their full original size, with the logo as placeholder.
     */
    class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            Glide.with(imageView)
                    .load(uri)
                    .apply(new RequestOptions().placeholder(R.mipmap.logo).override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // This blocks until the download finishes, so it must not run on the main thread.
                // Any failure returns null.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
