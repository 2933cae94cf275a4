/*
 * Shows the shipment of an order. It reads `orderId` and `type` from the arguments and loads
 * either the order detail (when `type` is empty) or the refund detail. Both responses fill in the
 * carrier name, the tracking number, the first item's name and image, and the item count. They
 * then pass the logistics code and number to `chaXunWuLiu`, which fetches the tracking entries
 * into `recyclerView2`. The error callbacks are empty, so a failed request leaves the views as
 * they were inflated.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.bean.WuLiuBean;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.ChaKanWuLiuAdapter;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.mj6789.mjygh.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ChaKanWuLiuFragment extends TitleFragment {
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private ImageView imageLogo;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private String type;
    private String orderId;
    private LinearLayout noDataLinView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.chawuliu_fragment_cui, null);
        recyclerView1 = view.findViewById(R.id.recyclerView1);
        recyclerView2 = view.findViewById(R.id.recyclerView2);
        imageLogo = view.findViewById(R.id.imageLogo);
        tv3 = view.findViewById(R.id.tv3);
        tv4 = view.findViewById(R.id.tv4);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        noDataLinView = view.findViewById(R.id.noDataLinView);
        // The fragment expects arguments that carry `orderId` and, optionally, `type`.
        orderId = getArguments().getString("orderId");

        // `type` picks the endpoint only. When `StringUtil.isEmpty` reports it empty the order
        // detail is loaded; any other value loads the refund detail.
        if (StringUtil.isEmpty(getArguments().getString("type"))) {
            getOrderDetail(orderId);
        } else {
            refundDetail(orderId);
        }
        return view;
    }

    /**
     * Order path: `sid` comes from shared preferences under "uid", while `refundDetail` uses the
     * inherited `userId`.
     */
    private void getOrderDetail(String oid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", SharePrefUtil.getString(getContext(), "uid", null));
        map.put("oid", oid);
        OkHttpHelper.getInstance().post_json(getContext(), Url.orderDetail, map, new SpotsCallBack<ResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                tv1.setText(resultBean.logisticsName);
                tv2.setText(resultBean.logisticsNo);

                // The item count and the tracking lookup both depend on at least one item. For
                // example, 3 items show the first item's name and image and the text "共计3件商品".
                if (resultBean.goodsList.size() != 0) {
                    tv3.setText(resultBean.goodsList.get(0).name);
                    tv4.setText("共计" + resultBean.goodsList.size() + "件商品");
                    // The logo is shown while the image loads and also when it fails to load.
                    Glide.with(getActivity()).applyDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.mipmap.logo)
                            .error(R.mipmap.logo)).load(resultBean.goodsList.get(0).image).into(imageLogo);
                    chaXunWuLiu(resultBean.logisticsCode, resultBean.logisticsNo);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }

    /**
     * Refund path. It fills the same views as `getOrderDetail` from the refund endpoint's response
     * and chains to the same tracking query.
     */
    private void refundDetail(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", orderId);
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.refundDetail, map, new SpotsCallBack<ResultBean>(getContext()) {


            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                tv1.setText(resultBean.logisticsName);
                tv2.setText(resultBean.logisticsNo);

                if (resultBean.goodsList.size() != 0) {
                    tv3.setText(resultBean.goodsList.get(0).name);
                    tv4.setText("共计" + resultBean.goodsList.size() + "件商品");
                    Glide.with(getActivity()).applyDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.mipmap.logo)
                            .error(R.mipmap.logo)).load(resultBean.goodsList.get(0).image).into(imageLogo);
                    chaXunWuLiu(resultBean.logisticsCode, resultBean.logisticsNo);
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

        });
    }

    /**
     * Asks the logistics endpoint for the tracking history of one shipment, identified by the
     * carrier code and the tracking number.
     */
    private void chaXunWuLiu(String logisticsCode, String logisticsNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("logisticsCode", logisticsCode);
        map.put("logisticsNo", logisticsNo);
        mOkHttpHelper.post_json(getContext(), Url.logisticsInfo, map, new BaseCallback<WuLiuBean>() {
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
            public void onSuccess(Response response, WuLiuBean resultBean) {
                // Every successful response builds a new layout manager and adapter around the
                // returned entries, so the list always shows the latest response.
                List<WuLiuBean.BodyWuLiuBean.DataBean> data = resultBean.getBodyWuLiu().getData();
                recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
                ChaKanWuLiuAdapter adapter = new ChaKanWuLiuAdapter(getActivity(), data);
                recyclerView2.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }

    /**
     * Title shown by `TitleFragment` for this screen.
     */
    @Override
    public String getTitleName() {
        return "查看物流";
    }


}
