/*
 * Shows a form for creating a coupon and sends it to the server. onCreateView inflates the layout,
 * binds the views and calls initView, which wires the click listeners, stamps effectDate with the
 * current time and builds the expiry picker. Clicks on the two type icons set couponType, and the
 * expiry field opens the picker, whose choice is written back into that field. The commit button
 * runs its checks in order, and once all pass addCoupon posts the values as JSON and calls
 * act.finish() on success. onDestroyView releases the bindings.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class Add_DiscountFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.imDianpu) ImageView imDianpu;
    @BindView(R.id.imShangpin) ImageView imShangpin;
    @BindView(R.id.tvSelect) TextView tvSelect;
    @BindView(R.id.etMoney) EditText etMoney;
    @BindView(R.id.etAstrictMoney) EditText etAstrictMoney;
    @BindView(R.id.etExpirationTime) TextView etExpirationTime;
    @BindView(R.id.tvCommit) TextView tvCommit;
    /**
     * Built once in initView and reused, so each tap on the expiry field shows the same picker.
     */
    private TimePickerView pvTime;
    /**
     * Fixed when the view is built, not at submit: a form opened at 09:05 and sent at 09:40 still
     * sends 09:05 as effectDate.
     */
    private String effectDate;
    // 1 for a shop coupon, 2 for a goods coupon; the shop coupon is the one shown chosen when the form opens.
    private String couponType = "1";
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_add_discount, container, false);
        // Binding must come before initView, which reads the bound fields; the Unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        imDianpu.setOnClickListener(this);
        imShangpin.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        etExpirationTime.setOnClickListener(this);
        // Uses the same pattern as the picker output, so effectDate and expireDate reach the
        // server in one format.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        effectDate = sdf.format(new Date(System.currentTimeMillis()));
        // The chosen date is only written into the expiry field; that text is what the commit
        // check tests and what addCoupon sends.
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                etExpirationTime.setText(StringUtil.getDateStr(date,"yyyy-MM-dd HH:mm"));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(Calendar.getInstance(), null)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCenterLabel(false)
                .build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etExpirationTime:
                // Closes any soft keyboard left open by an amount field before the picker appears.
                hideKeyBoard();
                pvTime.show();
                break;
            // imDianpu and imShangpin act as a two-way choice that swaps icons and sets the
            // couponType that gets sent. tvSelect is shown only for imShangpin.
            case R.id.imDianpu:
                imShangpin.setImageResource(R.mipmap.xuanze);
                imDianpu.setImageResource(R.mipmap.xuanze_se);
                tvSelect.setVisibility(View.GONE);
                couponType = "1";
                break;
            case R.id.imShangpin:
                imShangpin.setImageResource(R.mipmap.xuanze_se);
                imDianpu.setImageResource(R.mipmap.xuanze);
                tvSelect.setVisibility(View.VISIBLE);
                couponType = "2";
                break;
            // Each failed check shows a toast and returns, so addCoupon runs only when all four
            // pass, tested in this order.
            case R.id.tvCommit:
                // Dots are stripped only for the empty test, so "5." passes here and parseDouble
                // below reads it as 5.0.
                if(StringUtil.isEmpty(etMoney.getText().toString().replace(".", ""))) {
                    ToastUtil.show("请输入优惠券金额");
                    return;
                }
                if(StringUtil.isEmpty(etAstrictMoney.getText().toString().replace(".", ""))) {
                    ToastUtil.show("请输入限制金额");
                    return;
                }
                // A "." alone counts as no amount above, so parseDouble gets digits. Equal amounts
                // pass, because the check uses a strict greater-than.
                if(Double.parseDouble(etMoney.getText().toString())>Double.parseDouble(etAstrictMoney.getText().toString())) {
                    ToastUtil.show("优惠券金额不能大于限制金额");
                    return;
                }
                // Stays empty until a date is picked, since only the picker callback writes this
                // field.
                if(StringUtil.isEmpty(etExpirationTime.getText().toString())) {
                    ToastUtil.show("请选择到期时间");
                    return;
                }
                addCoupon();
                break;
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {

            // hideSoftInputFromWindow needs the window token of the focused view; with no token
            // the keyboard is left alone. HIDE_NOT_ALWAYS leaves open a keyboard the user forced
            // open.
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                //拿到view的token 不为空
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    /**
     * Amounts are sent as the typed strings, not as parsed numbers. They go with couponType, the
     * userId held as sid, and both dates.
     */
    private void addCoupon() {
        Map<String, Object> map = new HashMap<>();
        map.put("couponType",couponType);
        map.put("sid",userId);
        map.put("money",etMoney.getText().toString());
        map.put("amountLimit",etAstrictMoney.getText().toString());
        map.put("effectDate",effectDate);
        map.put("expireDate",etExpirationTime.getText().toString());
        mOkHttpHelper.post_json(getContext(), Url.addCoupon, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Only a success reply closes the screen. onError below does nothing, so after a
                // failed request the form stays filled in.
                act.finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field; a second unbind throws, so this must run once per
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "添加优惠券";
    }
}
