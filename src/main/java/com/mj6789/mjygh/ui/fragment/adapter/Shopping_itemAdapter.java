/*
 * Lists the goods of one order inside an order card. Each row shows the good's image, loaded with
 * Glide, along with its name, count, amount and specification text. A tap on a row calls the
 * single OnItemClickListener with the row's position. ShoppingAdapter uses that callback to pass
 * the tap on as a tap on the enclosing order.
 */
package com.mj6789.mjygh.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.GoodsListBean;

import java.util.List;

/**
 * 我的订单item
 */
public class Shopping_itemAdapter extends RecyclerView.Adapter<Shopping_itemAdapter.MyHolder> {

    private Context context;
    /**
     * May be null, and getItemCount then reports no rows.
     */
    private List<GoodsListBean> list;
    /**
     * No null check guards its use in the row click handler. Without a listener, a tap on a row
     * throws a NullPointerException.
     */
    private OnItemClickListener onItemClickListener;


    public Shopping_itemAdapter(Context context, List<GoodsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The logo is shown while the image loads and also when loading fails, so a missing or bad
        // image URL still leaves the row with a picture.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .error(R.mipmap.logo)
                .placeholder(R.mipmap.logo)).load(list.get(position).image).into(holder.riIcon);
        holder.tvname.setText(list.get(position).name);
        holder.tvcount.setText(list.get(position).count);
        holder.tvamount.setText(list.get(position).amount);
        holder.tvGuige.setText(list.get(position).goodsSkuSpecs);

        // The position is captured when the row is bound, and each bind replaces the row's earlier
        // handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Caches the row's image and four text views so binding needs no lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private RoundedImageView riIcon;
        private TextView tvname;
        private TextView tvcount;
        private TextView tvamount;
        private TextView tvGuige;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            riIcon = itemView.findViewById(R.id.riIcon);
            tvname = itemView.findViewById(R.id.tvname);
            tvcount = itemView.findViewById(R.id.tvcount);
            tvamount = itemView.findViewById(R.id.tvamount);
            tvGuige = itemView.findViewById(R.id.tvGuige);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int firstPosition);

    }


}
