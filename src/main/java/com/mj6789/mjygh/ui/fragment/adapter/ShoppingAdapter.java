/*
 * Shows one card per order in a RecyclerView. Each card has the order number, the place date, a
 * status label and up to two action buttons (tvJedan, tvJudan), plus a nested list of the order's
 * goods. onBindViewHolder picks the label and buttons from orderStatus, or from refundStatus when
 * the status is "18". It then gives the card's nested RecyclerView a new Shopping_itemAdapter.
 * Every tap is reported to the one OnItemClickListener with the order's position. For the two
 * buttons, the callback is chosen by the text the status switch put on the button.
 */
package com.mj6789.mjygh.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;

import java.util.List;

/**
 * 我的订单
 */
public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.MyHolder> {

    /**
     * Used to inflate the cards and to build each nested list's LinearLayoutManager and
     * Shopping_itemAdapter.
     */
    private Context context;
    private List<DataListBean> list;
    /**
     * Set through setOnItemClickListener. Every click handler below calls it without a null check,
     * so it must be set before any card or goods row can be tapped.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Replaced on every bind, so it only refers to the adapter of the last bound card. Each card's
     * nested RecyclerView keeps its own adapter through setAdapter.
     */
    private Shopping_itemAdapter shopping_itemAdapter;

    public ShoppingAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false with the parent lets the card use the parent's layout params while
        // RecyclerView adds the view itself.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.tvorderNo.setText(list.get(position).orderNo);
        // tvRealAmount shows the order's placeDate, not an amount.
        holder.tvRealAmount.setText(list.get(position).placeDate);
        // A recycled holder still shows its previous order: a status not listed below shows no
        // status text and no buttons. A null orderStatus throws a NullPointerException from the
        // string switch.
        holder.tvOrderStatus.setText("");
        holder.tvJedan.setVisibility(View.GONE);
        holder.tvJudan.setVisibility(View.GONE);
        // Case example: orderStatus "3" shows "待发货", shows tvJedan as "发货" and hides tvJudan, so a
        // tap on tvJedan reaches OnFahuo. Status "2" shows both buttons, labelled "接单" and "拒单".
        switch (list.get(position).orderStatus) {
            case "1":
                holder.tvOrderStatus.setText("待支付");
                holder.tvJedan.setVisibility(View.GONE);
                holder.tvJudan.setVisibility(View.GONE);
                break;
            case "2":
                holder.tvOrderStatus.setText("待接单");
                holder.tvJedan.setText("接单");
                holder.tvJudan.setText("拒单");
                holder.tvJedan.setVisibility(View.VISIBLE);
                holder.tvJudan.setVisibility(View.VISIBLE);
                break;
            case "3":
                holder.tvOrderStatus.setText("待发货");
                holder.tvJedan.setVisibility(View.VISIBLE);
                holder.tvJedan.setText("发货");
                holder.tvJudan.setVisibility(View.GONE);
                break;
            case "6":
                holder.tvOrderStatus.setText("用户待收货");
                holder.tvJedan.setVisibility(View.GONE);
                holder.tvJudan.setVisibility(View.GONE);
                break;
            case "7":
                holder.tvOrderStatus.setText("团长待收货");
                holder.tvJedan.setVisibility(View.GONE);
                holder.tvJudan.setVisibility(View.GONE);
                break;
            case "8":
                holder.tvOrderStatus.setText("待从社区提货");
                holder.tvJedan.setVisibility(View.GONE);
                holder.tvJudan.setVisibility(View.GONE);
                break;
            case "9":
                holder.tvOrderStatus.setText("待评价");
                holder.tvJedan.setVisibility(View.GONE);
                holder.tvJudan.setVisibility(View.GONE);
                break;
            case "10":
                holder.tvOrderStatus.setText("已评价");
                holder.tvJedan.setVisibility(View.GONE);
                holder.tvJudan.setVisibility(View.GONE);
                break;
            case "11":
                holder.tvOrderStatus.setText("商家拒单");
                holder.tvJedan.setVisibility(View.GONE);
                holder.tvJudan.setVisibility(View.GONE);
                break;
            case "12":
                holder.tvOrderStatus.setText("已取消");
                holder.tvJedan.setVisibility(View.GONE);
                holder.tvJudan.setVisibility(View.GONE);
                break;
            // Status "18" is decided by refundStatus; a null refundStatus throws, and an unlisted
            // value shows no label and no buttons.
            case "18":
                switch (list.get(position).refundStatus) {
                    case "1":
                        holder.tvOrderStatus.setText("买家申请退款");
                        // Label "退款详情" is what the tvJedan click handler matches to call
                        // OnXiangqing.
                        holder.tvJedan.setVisibility(View.VISIBLE);
                        holder.tvJedan.setText("退款详情");
                        holder.tvJudan.setVisibility(View.GONE);
                        holder.tvJudan.setText("拒绝");
                        break;
                    case "2":
                        holder.tvOrderStatus.setText("同意待买家寄出");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "3":
                        holder.tvOrderStatus.setText("已拒绝退款");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "4":
                        holder.tvOrderStatus.setText("已退货，待收货");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "5":
                        holder.tvOrderStatus.setText("商家已收货");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "6":
                        holder.tvOrderStatus.setText("退款已到账");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "9":
                        holder.tvOrderStatus.setText("退款成功");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "10":
                        holder.tvOrderStatus.setText("退款失败");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "13":
                        holder.tvOrderStatus.setText("退款成功");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "12":
                        holder.tvOrderStatus.setText("退款成功");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "11":
                        // A null received throws here. "0" shows "退款成功"; any other value shows
                        // "同意待买家寄出", the same label as refundStatus "2".
                        if (list.get(position).received.equals("0")){
                            holder.tvOrderStatus.setText("退款成功");
                        }else {
                            holder.tvOrderStatus.setText("同意待买家寄出");
                        }
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "7":
                        holder.tvOrderStatus.setText("撤销申请");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                    case "8":
                        holder.tvOrderStatus.setText("客服已介入");
                        holder.tvJedan.setVisibility(View.GONE);
                        holder.tvJudan.setVisibility(View.GONE);
                        break;
                }
                break;
        }


        // A new layout manager and adapter are set on every bind. A recycled card therefore lists
        // this order's goods instead of the previous order's.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        shopping_itemAdapter = new Shopping_itemAdapter(context, list.get(position).orderGoodsList);
        holder.recyclerView.setAdapter(shopping_itemAdapter);
        // A tap on any goods row is reported as a tap on the whole order. The inner row index is
        // dropped and the outer position is passed instead.
        shopping_itemAdapter.setOnItemClickListener(new Shopping_itemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {
                onItemClickListener.OnItemClickListener(position);
            }
        });

        // Each handler captures the position given at bind time, and setOnClickListener replaces
        // the handler set by an earlier bind of this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });

        // The callback is chosen by comparing the button's current text. Renaming a label in the
        // switch above without changing it here leaves the button doing nothing when tapped.
        holder.tvJedan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.tvJedan.getText().toString().equals("接单")) {
                    onItemClickListener.OnJiedan(position);
                } else if (holder.tvJedan.getText().toString().equals("发货")) {
                    onItemClickListener.OnFahuo(position);
                } else if (holder.tvJedan.getText().toString().equals("同意")) {
                    onItemClickListener.OnTongyi(position);
                } else if (holder.tvJedan.getText().toString().equals("退款详情")) {
                    onItemClickListener.OnXiangqing(position);
                }
            }
        });

        // Works the same way as tvJedan: "拒单" goes to OnJuDan and "拒绝" goes to OnJujue. Any other
        // text is ignored.
        holder.tvJudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.tvJudan.getText().toString().equals("拒绝")) {
                    onItemClickListener.OnJujue(position);
                } else if (holder.tvJudan.getText().toString().equals("拒单")){
                    onItemClickListener.OnJuDan(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no card is bound and list.get is never reached.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Looks up the card's views once, when the card is inflated, so binding does no findViewById
     * calls.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private TextView tvorderNo;
        private TextView tvOrderStatus;
        private TextView tvRealAmount;
        private TextView tvJudan;
        private TextView tvJedan;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tvorderNo = itemView.findViewById(R.id.tvorderNo);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            tvRealAmount = itemView.findViewById(R.id.tvRealAmount);
            tvJudan = itemView.findViewById(R.id.tvJudan);
            tvJedan = itemView.findViewById(R.id.tvJedan);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Every callback receives the order's position in this adapter's list, including taps on a
     * goods row inside the order.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int firstPosition);

        void OnJiedan(int firstPosition);

        void OnFahuo(int firstPosition);

        void OnJujue(int firstPosition);

        void OnJuDan(int firstPosition);

        void OnTongyi(int firstPosition);

        void OnXiangqing(int firstPosition);

    }


}
