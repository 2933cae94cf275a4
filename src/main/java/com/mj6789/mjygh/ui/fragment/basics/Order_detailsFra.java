/*
 * Shows one order to the seller and lets the seller act on it according to the order's current
 * status. initView reads the "oid" and "orderStatus" arguments and starts orderDetail, plus
 * refundDetail when the passed status is "18". Their callbacks fill the views and store phone
 * numbers, chat ids, the refund amount and the latest status in fields. onClick and onRightClicked
 * later read those fields to choose a branch: copy text, place a call, open another screen, or
 * confirm a dialog that posts orderAudit, refundAudit or refundConfirm. The refund and confirm
 * paths then reload through orderDetail.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.GoodsListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.Shopping_itemAdapter;
import com.mj6789.mjygh.utils.CopyButtonLibrary;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.TellUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.mj6789.mjygh.view.NormalDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 订单详情
 */
public class Order_detailsFra extends TitleFragment implements NaviRightListener, View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvorderNo)
    TextView tvorderNo;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.tvplaceDate)
    TextView tvplaceDate;
    @BindView(R.id.tvmemberRemarks)
    TextView tvmemberRemarks;
    @BindView(R.id.tvdistrict)
    TextView tvdistrict;
    @BindView(R.id.tvrealAmount)
    TextView tvrealAmount;
    @BindView(R.id.tvcouponValue)
    TextView tvcouponValue;
    @BindView(R.id.tvcarriage)
    TextView tvcarriage;
    @BindView(R.id.tvpayChannel)
    TextView tvpayChannel;
    @BindView(R.id.tvorderStatus)
    TextView tvorderStatus;
    @BindView(R.id.tvshifou)
    TextView tvshifou;
    @BindView(R.id.tvLiuyan)
    TextView tvLiuyan;
    @BindView(R.id.llButen)
    LinearLayout llButen;
    @BindView(R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(R.id.tvConsent)
    TextView tvConsent;
    @BindView(R.id.llKehu)
    LinearLayout llKehu;
    @BindView(R.id.llTuanzhang)
    LinearLayout llTuanzhang;
    @BindView(R.id.tvlocation)
    TextView tvlocation;
    @BindView(R.id.tvCopy1)
    TextView tvCopy1;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.tvcancelReason)
    TextView tvcancelReason;
    @BindView(R.id.tvContactCourier)
    TextView tvContactCourier;
    @BindView(R.id.llsendDate)
    LinearLayout llsendDate;
    @BindView(R.id.tvsendDate)
    TextView tvsendDate;
    @BindView(R.id.lltakeDate)
    LinearLayout lltakeDate;
    @BindView(R.id.tvtakeDate)
    TextView tvtakeDate;
    @BindView(R.id.llcancelDate)
    LinearLayout llcancelDate;
    @BindView(R.id.tvcancelDate)
    TextView tvcancelDate;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    @BindView(R.id.llshouhuo)
    LinearLayout llshouhuo;
    /**
     * Sliding panel inside the refund popup. state() assigns it, the agree click animates it, and
     * tvCancel and a successful refundAudit clear its animation.
     */
    private LinearLayout popupLayout;

    /**
     * Backing list shared with shopping_itemAdapter. orderDetail clears and refills this same
     * object, so the adapter's reference to it stays valid across reloads.
     */
    private List<GoodsListBean> listBeans = new ArrayList<>();
    Unbinder unbinder;
    private Shopping_itemAdapter shopping_itemAdapter;
    /**
     * Order id from the fragment arguments. It is sent as "oid" with every request and passed on
     * to the chat-free screens opened from here.
     */
    private String oid;
    /**
     * Goods-received flag from refundDetail. It stays null unless refundDetail succeeded, which
     * only happens when the passed status was "18". state() reads it to choose which refund fields
     * to show and require.
     */
    private String received;
    /**
     * Holds resultBean.realAmount from the last orderDetail. It is sent as the amount when a
     * refund is refused and pre-fills the amount box when one is agreed.
     */
    private String realAmount;
    /**
     * Number that pmsCallSuccess dials. The permission callbacks take no number, so each call
     * branch sets this field just before requesting the permission.
     */
    private String phone;
    /**
     * resultBean.mobile, dialled when llTuanzhang is tapped.
     */
    private String mobilephone;
    /**
     * resultBean.phone, dialled when tvname is tapped, whatever name tvname currently shows.
     */
    private String yonghuphone;
    /**
     * Latest status from orderDetail, overwritten on every reload. The refuse and agree buttons
     * branch on it ("2" or "18").
     */
    private String orderStatus;
    private PopupWindow popupWindow;
    /**
     * Buyer id, product id and nickname from orderDetail, passed to ChatFra when llKehu is tapped.
     */
    private String fromUserId;
    private String productId;
    private String name;
    /**
     * Status passed in the arguments, never updated by reloads. It decides whether refundDetail
     * runs and is forwarded to RefundDetailFra.
     */
    private String initialOrderStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in rootView, and ButterKnife binds the @BindView fields
        // against it. Binding has to happen before initView, which uses those views.
        rootView = inflater.inflate(R.layout.layout_order_details, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only views given this listener in initView reach here, and ids
        // without a case do nothing.
        switch (v.getId()) {
            case R.id.tvCopy:
                // Copies the order number text currently shown in tvorderNo; tvCopy1 below does
                // the same for the address in tvlocation.
                new CopyButtonLibrary(getContext(), tvorderNo).copy();
                break;
            case R.id.tvCopy1:
                new CopyButtonLibrary(getContext(), tvlocation).copy();
                break;
            case R.id.tvRefuse:
                // Status "2" refuses the order itself through orderAudit. Status "18" refuses the
                // refund through refundAudit. Any other status makes the button do nothing.
                if (orderStatus.equals("2")) {
                    //是否拒绝接单   0否  1是
                    final NormalDialog dialog = new NormalDialog(getContext(), "确认拒绝接单？", "取消", "确定", true);
                    dialog.show();
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                        @Override
                        public void OnRightClick() {
                            // Sends status "0" to orderAudit, whose success closes the whole
                            // activity instead of reloading.
                            orderAudit(oid, "0");
                        }

                        @Override
                        public void OnLeftClick() {
                        }
                    });

                } else if (orderStatus.equals("18")) {
                    final NormalDialog dialog = new NormalDialog(getContext(), "确认拒绝退款？", "取消", "确定", true);
                    dialog.show();
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {

                        @Override
                        public void OnRightClick() {//确认拒绝退款
                            // A refusal sends realAmount as the amount and empty strings for the
                            // remark, name, phone and location, because refundAudit always posts
                            // all seven fields.
                            refundAudit(oid, "0", realAmount, "", "", "", "");
                        }

                        @Override
                        public void OnLeftClick() {
                        }
                    });
                }
                break;
            case R.id.tvConsent:
                /**
                 * 确认接单----同意
                 */
                if (orderStatus.equals("2")) {
                    final NormalDialog dialog = new NormalDialog(getContext(), "确认同意接单？", "取消", "确定", true);
                    dialog.show();
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {

                        @Override
                        public void OnRightClick() {
                            orderAudit(oid, "1");
                        }

                        @Override
                        public void OnLeftClick() {
                        }
                    });

                } else if (orderStatus.equals("18")) {//确认
                    final NormalDialog dialog = new NormalDialog(getContext(), "确认同意退款？", "取消", "确定", true);
                    dialog.show();
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {

                        @Override
                        public void OnRightClick() {
                            state(oid,realAmount, orderStatus);
                            // popupLayout is assigned inside state(), so state() has to run before the
                            // slide-in animation starts and before popupWindow is shown.
                            popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                            popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                        }

                        @Override
                        public void OnLeftClick() {
                        }
                    });
                }
                break;
            case R.id.llKehu:
                // Opens the chat with the buyer id and nickname from the last orderDetail, type
                // "0" and the first product's id. Before any load these values are null.
                Bundle bundle = new Bundle();
                bundle.putString("fromUserId", fromUserId);
                bundle.putString("nick", name);
                bundle.putString("type", "0");
                bundle.putString("id", productId);
                ActivitySwitcher.startFragment(getActivity(), ChatFra.class, bundle);
                break;
            case R.id.llTuanzhang:
                // Points phone at the leader's mobile before asking for CALL_PHONE. Below Android
                // M runtime permission is not used, so the call is placed directly.
                phone = mobilephone;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(this)
                            .runtime()
                            .permission(Manifest.permission.CALL_PHONE)
                            .onGranted(permissions -> pmsCallSuccess())
                            .onDenied(permissions -> pmsCallError())
                            .start();
                } else
                    pmsCallSuccess();
                break;
            case R.id.tvname:
                // Same permission flow as the leader row, but phone is set to resultBean.phone.
                phone = yonghuphone;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AndPermission.with(this)
                            .runtime()
                            .permission(Manifest.permission.CALL_PHONE)
                            .onGranted(permissions -> pmsCallSuccess())
                            .onDenied(permissions -> pmsCallError())
                            .start();
                } else
                    pmsCallSuccess();
                break;
            case R.id.tvLiuyan:
                // Opens LiuYanFra for this order; only oid is passed.
                Bundle liuyanBundle = new Bundle();
                liuyanBundle.putString("oid", oid);
                ActivitySwitcher.startFragment(getActivity(), LiuYanFra.class, liuyanBundle);
                break;
            case R.id.tvContactCourier:
                // The action is chosen by the button's current label, which orderDetail sets.
                // "确认收货" asks for confirmation and then calls refundConfirm. "退款详情" opens
                // RefundDetailFra with the initial status. Any other label does nothing.
                if (tvContactCourier.getText().toString().equals("确认收货")) {
                    final NormalDialog dialog = new NormalDialog(getContext(), "确认收货？", "取消", "确定", true);
                    dialog.show();
                    dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {

                        @Override
                        public void OnRightClick() {
                            refundConfirm(oid);
                        }

                        @Override
                        public void OnLeftClick() {
                        }
                    });
                } else if (tvContactCourier.getText().toString().equals("退款详情")) {
                    Bundle refundBundle = new Bundle();
                    refundBundle.putString("oid", oid);
                    refundBundle.putString("orderStatus", initialOrderStatus);
                    ActivitySwitcher.startFragment(getActivity(), RefundDetailFra.class, refundBundle);
                }
                break;
            case R.id.tvorderStatus:
                // Only the "去发货>>" label, which orderDetail sets for status "3", makes the status
                // text open FahuoFra. Other labels ignore the tap.
                if (tvorderStatus.getText().toString().equals("去发货>>")) {
                    Bundle fahuoBundle = new Bundle();
                    fahuoBundle.putString("oid", oid);
                    ActivitySwitcher.startFragment(getActivity(), FahuoFra.class, fahuoBundle);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Dials whatever phone holds, so the last tapped row decides the number.
     */
    public void pmsCallSuccess() {
        TellUtil.tell(getContext(), phone);
    }

    /**
     * Runs when CALL_PHONE is denied. It only shows a toast and places no call.
     */
    public void pmsCallError() {
        ToastUtil.show("请设置电话权限");
    }

    private void initView() {
        // The arguments must carry "orderStatus", because equals is called on it directly.
        oid = getArguments().getString("oid");
        initialOrderStatus = getArguments().getString("orderStatus");
        // The received flag is only loaded for status "18". For any other passed status, received
        // stays null and state() shows all refund fields.
        if (initialOrderStatus.equals("18")) {
            refundDetail();
        }
        // orderDetail's callback uses shopping_itemAdapter, which is only assigned below. The
        // callback therefore has to run after initView returns.
        orderDetail();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopping_itemAdapter = new Shopping_itemAdapter(getContext(), listBeans);
        recyclerView.setAdapter(shopping_itemAdapter);
        shopping_itemAdapter.setOnItemClickListener(new Shopping_itemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {
            }
        });
        // The title bar's right button starts hidden. orderDetail shows it again for statuses "6",
        // "7", "8" and "18".
        act.right.setVisibility(View.GONE);
        tvCopy.setOnClickListener(this);
        tvRefuse.setOnClickListener(this);
        tvConsent.setOnClickListener(this);
        llKehu.setOnClickListener(this);
        llTuanzhang.setOnClickListener(this);
        tvLiuyan.setOnClickListener(this);
        tvContactCourier.setOnClickListener(this);
        tvorderStatus.setOnClickListener(this);
        tvname.setOnClickListener(this);
        llkefu.setOnClickListener(this);
        tvCopy1.setOnClickListener(this);
    }

    /**
     * Builds a fresh refund form popup but does not show it; the caller animates popupLayout and
     * shows popupWindow. The id is the order id passed to refundAudit. The realAmount parameter
     * pre-fills the amount box.
     */
    public void state(final String id,String realAmount, String orderStatus) {
        // A new PopupWindow and view are built each time the refund is agreed, and they replace
        // the previous ones held in popupWindow and popupLayout.
        popupWindow = new PopupWindow(getActivity());
        // Inflated with no parent, so layout params come only from the popup settings below.
        View view = getLayoutInflater().inflate(R.layout.popup_tukuan, null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Gives the popup a background. PopupWindow needs one on older Android versions for
        // outside touches and back presses to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Lets the full-screen popup extend past the screen clipping bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);// 设置弹窗内可点击
        popupWindow.setOutsideTouchable(true);// 设置弹窗外可点击
        popupWindow.setContentView(view);
        popupLayout = view.findViewById(R.id.ll_ll);
        final EditText etMoney = view.findViewById(R.id.etMoney);
        final EditText etName = view.findViewById(R.id.etName);
        final EditText etSite = view.findViewById(R.id.etSite);
        final EditText etPhone = view.findViewById(R.id.etPhone);
        LinearLayout llName = view.findViewById(R.id.llName);
        LinearLayout llsite = view.findViewById(R.id.llsite);
        LinearLayout llphone = view.findViewById(R.id.llphone);
        // The value "0" means the buyer did not receive the goods. In that case only the amount is
        // asked for, and the name, address and phone rows are hidden. While received is unknown
        // (refundDetail not loaded or failed), the rows are shown.
        if ("0".equals(received)) {
            llName.setVisibility(View.GONE);
            llsite.setVisibility(View.GONE);
            llphone.setVisibility(View.GONE);
        } else {
            llName.setVisibility(View.VISIBLE);
            llsite.setVisibility(View.VISIBLE);
            llphone.setVisibility(View.VISIBLE);
        }
        etMoney.setHint("请输入退款金额");
        // Pre-fills the amount with the order's realAmount. For example, a realAmount of "20.00"
        // shows as 20.00, and the seller may edit it.
        etMoney.setText(realAmount);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvEnsure = view.findViewById(R.id.tvEnsure);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("退款信息");
        // The amount box is sent as typed in both branches. The name, phone and address checks
        // apply only when received is not "0".
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 同意退款
                 */
                if ("0".equals(received)) {
                    // With received "0" the name, phone and address rows are hidden, so their
                    // boxes send whatever they hold, normally empty strings.
                    refundAudit(id, "1", etMoney.getText().toString(), "", etName.getText().toString(), etPhone.getText().toString(), etSite.getText().toString());
                } else {
                    // Each check shows a toast and returns before any request. For example, a
                    // filled name with an empty address toasts the address prompt and sends
                    // nothing.
                    if (StringUtil.isEmpty(etName.getText().toString())) {
                        ToastUtil.show("请输入收货人姓名");
                        return;
                    }
                    if (StringUtil.isEmpty(etSite.getText().toString())) {
                        ToastUtil.show("请输入收货人的收货地址");
                        return;
                    }
                    if (StringUtil.isEmpty(etPhone.getText().toString())) {
                        ToastUtil.show("请输入收货人的手机号");
                        return;
                    }
                    // etPhone is passed before etSite because refundAudit's parameters run name,
                    // phone, location.
                    refundAudit(id, "1", etMoney.getText().toString(), "", etName.getText().toString(), etPhone.getText().toString(), etSite.getText().toString());
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the popup without sending anything. The order stays in its current refund
                // state.
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });

    }

    private void orderDetail() {
        // Posts oid and the seller id (userId); the response drives every view and most fields
        // below.
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.orderDetail, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Clears and refills the shared list, then notifies the adapter, so a reload
                // replaces the items instead of appending them.
                listBeans.clear();
                listBeans.addAll(resultBean.goodsList);
                shopping_itemAdapter.notifyDataSetChanged();
                // The first item's product id is used as the chat context. With an empty goods
                // list, productId keeps its previous value.
                if (resultBean.goodsList.size() != 0) {
                    // For example, a goods list of [A, B] makes A's gid the chat product id.
                    productId = resultBean.goodsList.get(0).gid;
                }
                fromUserId = resultBean.mid;
                name = resultBean.nickname;
                tvorderNo.setText(resultBean.orderNo);
                tvplaceDate.setText(resultBean.placeDate);
                tvmemberRemarks.setText(resultBean.memberRemarks);
                tvdistrict.setText(resultBean.district);
                tvlocation.setText(resultBean.location);
                // tvrealAmount displays resultBean.amount, while the realAmount field takes
                // resultBean.realAmount. For example, amount "30", couponValue "5" and carriage
                // "0" show "￥30", "-￥5" and "￥0".
                tvrealAmount.setText("￥" + resultBean.amount);
                tvcouponValue.setText("-￥" + resultBean.couponValue);
                tvcarriage.setText("￥" + resultBean.carriage);
                realAmount = resultBean.realAmount;
                // Each date row is hidden when its date is empty and shown with the date
                // otherwise, so a reload can both reveal and hide rows.
                if (StringUtil.isEmpty(resultBean.sendDate)) {
                    llsendDate.setVisibility(View.GONE);
                } else {
                    llsendDate.setVisibility(View.VISIBLE);
                    tvsendDate.setText(resultBean.sendDate);
                }
                if (StringUtil.isEmpty(resultBean.takeDate)) {
                    lltakeDate.setVisibility(View.GONE);
                } else {
                    lltakeDate.setVisibility(View.VISIBLE);
                    tvtakeDate.setText(resultBean.takeDate);
                }
                if (StringUtil.isEmpty(resultBean.cancelDate)) {
                    llcancelDate.setVisibility(View.GONE);
                } else {
                    llcancelDate.setVisibility(View.VISIBLE);
                    tvcancelDate.setText(resultBean.cancelDate);
                }
                // Maps channel "1", "2" and "0" to a label. Any other value leaves tvpayChannel
                // with its previous text.
                if (resultBean.payChannel.equals("1")) {
                    tvpayChannel.setText("支付宝支付");
                } else if (resultBean.payChannel.equals("2")) {
                    tvpayChannel.setText("微信支付");
                } else if (resultBean.payChannel.equals("0")) {
                    tvpayChannel.setText("余额支付");
                }
                mobilephone = resultBean.mobile;
                yonghuphone = resultBean.phone;
                // Retail orders show the buyer's name and phone. Leader orders show the leader's
                // name and mobile. Any other type leaves tvname unchanged.
                if (resultBean.orderType.equals("1")) {//1：散户订单 2：团长订单
                    tvname.setText(resultBean.name + "    " + resultBean.phone);
                } else if (resultBean.orderType.equals("2")) {
                    tvname.setText(resultBean.leaderName + "    " + resultBean.mobile);
                }

                // Stored before the switch, so clicks after a reload branch on the new status.
                orderStatus = resultBean.orderStatus;
                // Each case sets the status label and only the views it names. Views a case leaves
                // out keep the visibility they had, including from an earlier load of this same
                // screen. llshouhuo is shown only for status "18".
                switch (resultBean.orderStatus) {
                    case "1":
                        tvorderStatus.setText("待支付");
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "2":
                        tvorderStatus.setText("待接单");
                        tvRefuse.setVisibility(View.VISIBLE);
                        tvConsent.setVisibility(View.VISIBLE);
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "3":
                        // This label is the trigger that onClick checks to open the shipping
                        // screen.
                        tvorderStatus.setText("去发货>>");
                        if (resultBean.orderType.equals("2")) {//1：散户订单 2：团长订单
                            llTuanzhang.setVisibility(View.VISIBLE);
                        }
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "6":
                        // Setting act.right to "物流详情" makes onRightClicked open the logistics
                        // screen instead of the consult screen.
                        tvorderStatus.setText("用户待收货");
                        act.right.setText("物流详情");
                        tvcancelReason.setVisibility(View.VISIBLE);
                        tvcancelReason.setText("10天自动确认收货");
                        act.right.setVisibility(View.VISIBLE);
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "7":
                        // Same as status "6", except that the leader call row is also shown for
                        // leader orders.
                        tvorderStatus.setText("团长待收货");
                        if (resultBean.orderType.equals("2")) {//1：散户订单 2：团长订单
                            llTuanzhang.setVisibility(View.VISIBLE);
                        }
                        act.right.setText("物流详情");
                        tvcancelReason.setVisibility(View.VISIBLE);
                        tvcancelReason.setText("10天自动确认收货");
                        act.right.setVisibility(View.VISIBLE);
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "8":
                        tvorderStatus.setText("用户待从社区提货");
                        act.right.setText("物流详情");
                        act.right.setVisibility(View.VISIBLE);
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "9":
                        tvorderStatus.setText("已完成");
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "10":
                        tvorderStatus.setText("已评价");
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "11":
                        // Shows the message entry so the seller can reach LiuYanFra.
                        tvorderStatus.setText("商家拒单");
                        tvLiuyan.setVisibility(View.VISIBLE);
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "12":
                        tvorderStatus.setText("已取消");
                        tvcancelReason.setVisibility(View.VISIBLE);
                        // For example, a cancelReason of "缺货" shows "取消原因：缺货".
                        tvcancelReason.setText("取消原因：" + resultBean.cancelReason);
                        llshouhuo.setVisibility(View.GONE);
                        break;
                    case "18":
                        // The right button is shown here, keeping its previous text unless a
                        // refund sub-status below sets it.
                        act.right.setVisibility(View.VISIBLE);
                        tvLiuyan.setVisibility(View.VISIBLE);
                        llshouhuo.setVisibility(View.VISIBLE);
                        // The refuse and agree buttons show only while a new refund request waits
                        // for the seller, so a reload after the decision hides them.
                        tvRefuse.setVisibility(View.GONE);
                        tvConsent.setVisibility(View.GONE);
                        // 售后状态
                        switch (resultBean.refundStatus) {
                            // Only sub-status "1" shows the refuse and agree buttons. It also
                            // points the right button at the consult screen through the "协商详情"
                            // label.
                            case "1":
                                tvorderStatus.setText("买家申请退款，请尽快处理");
                                tvRefuse.setVisibility(View.VISIBLE);
                                tvConsent.setVisibility(View.VISIBLE);
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                act.right.setText("协商详情");
                                act.right.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                tvorderStatus.setText("同意待买家寄出");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "3":
                                tvorderStatus.setText("您已拒绝退款");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "4":
                                tvorderStatus.setText("买家已退货，请等待确认收货 ");
                                // A returned parcel points the right button at logistics instead.
                                act.right.setText("物流详情");
                                act.right.setVisibility(View.VISIBLE);
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "5":
                                tvorderStatus.setText("商家已收货");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "6":
                                tvorderStatus.setText("退款已到账");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "7":
                                tvorderStatus.setText("撤销申请");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "8":
                                tvorderStatus.setText("买家已申请客服介入，请等待处理结果，您可再次同意退款");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "9":
                                tvorderStatus.setText("客服裁判：退款成功");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "10":
                                tvorderStatus.setText("客服裁判：拒绝退款");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "11":
                                tvorderStatus.setText("您超时未处理售后，系统已自动同意退货，请等待买家寄出");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "12":
                                tvorderStatus.setText("您超过10天未确认收货，系统已自动退款至买家支付账号  ");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                break;
                            case "13":
                                tvorderStatus.setText("商家发货超时，自动退款");
                                tvContactCourier.setText("退款详情");
                                tvContactCourier.setVisibility(View.VISIBLE);
                                // This is the only sub-status that hides the right button.
                                act.right.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * 退款详情
     */
    private void refundDetail() {
        // Posts the same oid and seller id as orderDetail, but only the received flag is used from
        // the reply.
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.refundDetail, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                received = resultBean.received;
                // For example, received "0" shows "否", and any other value, such as "1", shows
                // "是".
                if (resultBean.received.equals("0")) {//0：未收到货    1：收到货
                    tvshifou.setText("否");
                } else
                    tvshifou.setText("是");
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * 订单审批
     */
    private void orderAudit(String oid, String status) {
        // The status is "1" to accept or "0" to refuse, as sent by the dialogs in onClick.
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        map.put("status", status);
        mOkHttpHelper.post_json(getContext(), Url.orderAudit, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // On success the hosting activity closes instead of reloading this screen.
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * 确认收货
     */
    private void refundConfirm(String oid) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.refundConfirm, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Reloads the order so the labels reflect the confirmed receipt.
                orderDetail();
                // INVISIBLE hides the button but keeps its layout space, so the row does not
                // shift.
                tvContactCourier.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * 退款审核
     */
    private void refundAudit(String oid, String status, String realRefundAmount, String shopRemarks,
                             String refundName, String refundPhone, String refundLocation) {
        // All seven fields are always posted. The refuse path fills the unused ones with empty
        // strings, and the agree path sends the popup's boxes.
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
                // The agree path closes its popup; the reject path never opened one.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupLayout.clearAnimation();
                }
                // Reloads the order, whose refund sub-status then decides which buttons remain.
                orderDetail();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });

    }

    @Override
    public void onRightClicked(View v) {
        // Dispatches on the right button's current label, which orderDetail set. "协商详情" opens
        // ConsultFra with key "oid". Any other label opens ChaKanWuLiuFragment, passing the same
        // id under key "orderId".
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

    /**
     * 标题
     */
    @Override
    public String getTitleName() {
        // Title text for the title bar.
        return "订单详情";
    }

    /**
     * 右键
     */
    @Override
    public String rightText() {
        // Right-button text; initView hides the button until orderDetail decides its label and
        // visibility.
        return "协商详情";
    }

}
