/*
 * Shipping screen for one order: it loads the store's logistics companies into a spinner, keeps
 * the chosen company's id in dataId, and posts that id with the typed tracking number for the
 * order id taken from the arguments. onCreateView binds the views, then initView reads "oid",
 * starts the company request and attaches the spinner listener. logisticsList fills listBeans and
 * dataOne together, so a spinner position also indexes listBeans. dataId is shared by the spinner
 * listener, the list callback and the commit handler. The commit handler validates both inputs and
 * calls orderSend, which on success calls act.finishSelf().
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.CarAdapter;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

//发货
public class FahuoFra extends TitleFragment implements View.OnClickListener{
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    Unbinder unbinder;
    /**
     * Names shown in the spinner, kept in the same order as listBeans.
     */
    ArrayList<String> dataOne=new ArrayList<String>();
    /**
     * Company records behind the spinner; entry i supplies the id for spinner position i.
     */
    ArrayList<DataListBean> listBeans=new ArrayList<>();

    private String oid;
    /**
     * Id of the selected company: null until the list loads, then the first entry's id, then
     * whatever the user picks.
     */
    private String dataId;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.layout_fahuo,container,false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The arguments Bundle must be present; a missing "oid" key leaves oid null, and it is
        // sent that way.
        oid=getArguments().getString("oid");

        tvCommit.setOnClickListener(this);
        logisticsList();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes listBeans because logisticsList fills it in the same order as
                // the adapter's names.
                dataId=listBeans.get(position).id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvCommit:
                // The company id is null if the list never loaded or came back empty.
                if (StringUtil.isEmpty(etCode.getText().toString())){
                    ToastUtil.show("请输入物流单号");
                    return;
                }
                // The tracking number is checked first, so with both inputs missing only the
                // number prompt is shown.
                if (StringUtil.isEmpty(dataId)){
                    ToastUtil.show("请选择物流公司");
                    return;
                }
                // orderSend reads dataId and the field's text at send time, not values captured
                // here.
                orderSend();
                break;
        }
    }

    private void logisticsList() {
        Map<String,Object> map=new HashMap<>();
        // The store is identified by the inherited userId, sent as "sid".
        map.put("sid",userId);
        mOkHttpHelper.post_json(getContext(), Url.logisticsList,map,new SpotsCallBack<ResultBean>(getContext()){
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The screen may have closed (views unbound) before the list came back.
                if (getView() == null) return;
                // Both lists are cleared before refilling so a repeated load does not duplicate
                // entries or shift indexes.
                dataOne.clear();
                listBeans.clear();
                listBeans.addAll(resultBean.dataList);
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    dataOne.add(resultBean.dataList.get(i).name);
                }
                //spinner中加入适配器
                spinner.setAdapter(new CarAdapter(act,dataOne));
                // On an empty list dataId keeps its earlier value, which is null on the first
                // load.
                if (!resultBean.dataList.isEmpty()) {
                    dataId=resultBean.dataList.get(0).id;
                }
            }

            // Errors are ignored: the spinner stays empty, dataId stays null, and commit shows the
            // company prompt.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void orderSend() {
        Map<String,Object> map=new HashMap<>();
        map.put("sid",userId);
        map.put("oid",oid);
        map.put("logisticsId",dataId);
        map.put("logisticsNo",etCode.getText().toString());
        mOkHttpHelper.post_json(getContext(), Url.orderSend,map,new SpotsCallBack<ResultBean>(getContext()){
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                ToastUtil.show("发货成功");
                // onError below does nothing, so after a failed send the screen stays open for
                // another try.
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public String getTitleName() {
        return "发货";
    }
}
