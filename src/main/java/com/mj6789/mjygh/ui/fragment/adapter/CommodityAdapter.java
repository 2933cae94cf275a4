/*
 * Binds goods entries to item_commodity rows showing picture, name, price and sales, and turns
 * every tap into a call on the host's OnItemClickListener that carries the row's position. The row
 * itself and its edit, shelf and delete buttons each report through their own interface method,
 * and the host finds the goods by that position in the same list. The shelf button's label follows
 * goodsStatus, so the row must be rebound after that field changes for the label to follow.
 */
package com.mj6789.mjygh.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;

import java.util.List;

/**
 * Goods rows (item_commodity): picture, name, price and sales, with buttons to edit the SKUs, put
 * the goods on or off the shelf, and delete them. A tap on the row opens the goods.
 */
public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.MyHolder> {

    /**
     * Context for inflating rows and starting Glide loads.
     */
    private Context context;
    /**
     * The caller's list, kept by reference; positions reported to the listener index into it.
     */
    private List<DataListBean> list;
    /**
     * Must be set by the host before any tap, since each handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public CommodityAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        // Shows R.mipmap.logo while the picture loads and when it fails to load.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)).load(bean.image).into(holder.imCommodity);
        holder.tvName.setText(bean.name);
        // Price and sales are joined to their labels as given, so a null field shows as the text
        // "null".
        holder.tvPrice.setText("￥" + bean.price);
        holder.tvSales.setText("销量 " + bean.sales);
        // "1" is on the shelf, so the button offers taking it off
        holder.tvLimit.setText("1".equals(bean.goodsStatus) ? "下架" : "上架");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler captures the position bound here; the host maps it back to the
                // goods in its list.
                onItemClickListener.OnItemClickListener(position);
            }
        });
        holder.tvCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit button, reported through OnCompileClickListener.
                onItemClickListener.OnCompileClickListener(position);
            }
        });
        holder.tvLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shelf button; only the position is reported, not which way the label points.
                onItemClickListener.OnLimitClickListener(position);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete button, reported through OnDelateClickListener.
                onItemClickListener.OnDelateClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One method per tap target, namely row, edit, shelf and delete, each given the bound
     * position.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int firstPosition);

        void OnCompileClickListener(int firstPosition);

        void OnLimitClickListener(int firstPosition);

        void OnDelateClickListener(int firstPosition);
    }

    /**
     * Finds the item_commodity views once per inflated row.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView imCommodity;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvSales;
        private TextView tvCompile;
        private TextView tvLimit;
        private TextView tvDelete;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            imCommodity = itemView.findViewById(R.id.imCommodity);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvSales = itemView.findViewById(R.id.tvSales);
            tvCompile = itemView.findViewById(R.id.tvCompile);
            tvLimit = itemView.findViewById(R.id.tvLimit);
            tvDelete = itemView.findViewById(R.id.tvDelete);
        }
    }
}
