/*
 * A RecyclerView adapter that shows one bill entry per row from the caller's DataListBean list and
 * reports a tap on a whole row to one OnItemClickListener by its position.
 */
package com.mj6789.mjygh.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;

import java.util.List;

/**
 * Bill rows (item_bill): what the deal was, when, and its amount.
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.MyHolder> {

    private Context context;
    /**
     * The list is kept by reference, so changes to it appear once the adapter is notified.
     */
    private List<DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public BillAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // title, createDate and value are taken straight from the bean and shown without any
        // formatting here.
        holder.tvTitle.setText(list.get(position).title);
        holder.tvCreateDate.setText(list.get(position).createDate);
        holder.tvValue.setText(list.get(position).value);
        // The click handler is attached again on each bind, so a recycled row reports the position
        // it is bound to now. The listener is called directly, so it must be set before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which lets the adapter exist before the data arrives.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * firstPosition is the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int firstPosition);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvCreateDate;
        private TextView tvValue;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvCreateDate = itemView.findViewById(R.id.tvCreateDate);
            tvValue = itemView.findViewById(R.id.tvValue);
        }
    }
}
