/*
 * Order screen that shows a pager of five OrderListFra tabs. Each tab has a fixed state value and
 * shares the current filters: order type from the spinner, search keywords, and begin and end
 * dates. Any filter change calls setData, which throws away all five pages and builds new ones
 * with fresh arguments. One date picker serves both date fields, and the timeType set in onClick
 * decides which field gets the chosen date. orderTotalCount loads an order count once for
 * MainActivity's tvOrderCount badge.
 */
package com.mj6789.mjygh.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.adapter.MFragmentStatePagerAdapter;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.activity.MainActivity;
import com.mj6789.mjygh.ui.fragment.CachableFrg;
import com.mj6789.mjygh.ui.fragment.basics.OrderListFra;
import com.mj6789.mjygh.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.angmarch.views.NiceSpinner;

public class OrderFra extends CachableFrg implements View.OnClickListener {
    private static final String TAG = "ShoppingFra";
    @BindView(R.id.spinner)
    NiceSpinner spinner;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvSelectTime)
    TextView tvSelectTime;
    @BindView(R.id.tvSearch)
    EditText tvSearch;
    @BindView(R.id.tvSousuo)
    TextView tvSousuo;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.imClear)
    ImageView imClear;
    int position;

    private List<DataListBean> dataListBeans = new ArrayList<>();
    /**
     * Spinner labels. onItemSelected matches on this text, not on the index, so the strings there
     * must stay identical to these.
     */
    private LinkedList<String> data = new LinkedList<>(Arrays.asList("全部订单",
            "普通订单", "拼团订单"));
    private TimePickerView pvTime;
    /**
     * "0" means the begin field and "1" the end field. It is set in onClick before pvTime.show(),
     * and any value other than "0" fills the end field.
     */
    private String timeType;
    /**
     * Passed to every tab as orderType: "" for all orders, "1" or "2" for the two kinds.
     */
    private String type = "";
    /**
     * The adapter built in setData receives this same list. setData clears and refills it on every
     * call.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        tvSelectTime.setOnClickListener(this::onClick);
        tvEndTime.setOnClickListener(this::onClick);
        tvSousuo.setOnClickListener(this::onClick);
        imClear.setOnClickListener(this::onClick);
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType.equals("0")) {
                    tvSelectTime.setText(StringUtil.getDateStr(date, "yyyy-MM-dd"));
                } else {
                    tvEndTime.setText(StringUtil.getDateStr(date, "yyyy-MM-dd"));
                }

                // Each chosen date rebuilds the tabs right away, so choosing only a begin date
                // filters with whatever the end field holds.
                setData();
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false}).setRangDate(null, Calendar.getInstance())
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        spinner.attachDataSource(data);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: picking "拼团订单" sets type "2", and then setData gives that to all five
                // tabs.
                if (data.get(position).equals("普通订单")) {
                    type = "1";
                } else if (data.get(position).equals("拼团订单")) {
                    type = "2";
                } else if (data.get(position).equals("全部订单")) {
                    type = "";
                }
                setData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //搜索监听
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_ACTION_GO only hides the keyboard and does not filter. IME_ACTION_SEARCH
                // hides it and applies the filters.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    //前往
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.
                            INPUT_METHOD_SERVICE);
                    //如果当前输入法状态为激活状态，隐藏键盘
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.
                            INPUT_METHOD_SERVICE);
                    //如果当前输入法状态为激活状态，隐藏键盘
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    setData();
                    return true;
                }
                // Other actions are not consumed, so the widget handles them as usual.
                return false;
            }
        });
        setData();
        orderTotalCount();
    }

    /**
     * Reads the filter views at call time and builds one OrderListFra per tab. Only "state"
     * differs: "", "3", "6", "8" and "0", matched by position to titles. orderType, keywords,
     * beginTime and endTime are the same for every tab.
     */
    public void setData() {
        fragments.clear();
        String[] titles = {"全部订单", "待发货", "进行中", "已完成", "售后退款"};
        OrderListFra fra = new OrderListFra();
        Bundle bundle = new Bundle();
        bundle.putString("state", "");
        bundle.putString("orderType", type);
        bundle.putString("keywords", tvSearch.getText().toString());
        bundle.putString("beginTime", tvSelectTime.getText().toString());
        bundle.putString("endTime", tvEndTime.getText().toString());
        fra.setArguments(bundle);
        OrderListFra fra1 = new OrderListFra();
        Bundle bundle1 = new Bundle();
        bundle1.putString("state", "3");
        bundle1.putString("orderType", type);
        bundle1.putString("keywords", tvSearch.getText().toString());
        bundle1.putString("beginTime", tvSelectTime.getText().toString());
        bundle1.putString("endTime", tvEndTime.getText().toString());
        fra1.setArguments(bundle1);
        OrderListFra fra2 = new OrderListFra();
        Bundle bundle2 = new Bundle();
        bundle2.putString("state", "6");
        bundle2.putString("orderType", type);
        bundle2.putString("keywords", tvSearch.getText().toString());
        bundle2.putString("beginTime", tvSelectTime.getText().toString());
        bundle2.putString("endTime", tvEndTime.getText().toString());
        fra2.setArguments(bundle2);
        OrderListFra fra3 = new OrderListFra();
        Bundle bundle3 = new Bundle();
        bundle3.putString("state", "8");
        bundle3.putString("orderType", type);
        bundle3.putString("keywords", tvSearch.getText().toString());
        bundle3.putString("beginTime", tvSelectTime.getText().toString());
        bundle3.putString("endTime", tvEndTime.getText().toString());
        fra3.setArguments(bundle3);
        OrderListFra fra4 = new OrderListFra();
        Bundle bundle4 = new Bundle();
        bundle4.putString("state", "0");
        bundle4.putString("orderType", type);
        bundle4.putString("keywords", tvSearch.getText().toString());
        bundle4.putString("beginTime", tvSelectTime.getText().toString());
        bundle4.putString("endTime", tvEndTime.getText().toString());
        fra4.setArguments(bundle4);
        fragments.add(fra);
        fragments.add(fra1);
        fragments.add(fra2);
        fragments.add(fra3);
        fragments.add(fra4);
        // A new adapter replaces the old one on each call, so the tabs restart with the new
        // arguments. The tab strip must then be rebound to the pager.
        viewPager.setAdapter(new MFragmentStatePagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Sends only sid, and the result goes to MainActivity, not to this fragment's views.
     */
    private void orderTotalCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.orderTotalCount, params,
                new BaseCallback<ResultBean>() {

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
                    public void onSuccess(Response response, ResultBean result) {
                        // The answer can come after the page has left its activity.
                        if (getView() == null) return;

                        // orderCount0 "0" hides the badge. Any other value is shown exactly as
                        // sent, for example "4".
                        if (result.orderCount0.equals("0")) {
                            ((MainActivity) getActivity()).tvOrderCount.setVisibility(View.GONE);
                        } else {
                            ((MainActivity) getActivity()).tvOrderCount.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).tvOrderCount.setText(result.orderCount0);

                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                    }


                });
    }

    @Override
    protected int rootLayout() {
        return R.layout.fra_shopping;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSelectTime:
                timeType = "0";
                pvTime.show();
                break;
            case R.id.tvSousuo:
                // Applies the current filters in the same way as the keyboard search action.
                setData();
                break;
            case R.id.tvEndTime:
                timeType = "1";
                pvTime.show();
                break;
            case R.id.imClear:
                // The keywords are emptied before setData, so the rebuilt tabs search without
                // them.
                tvSearch.setText("");
                setData();
                break;
        }
    }

}
