/*
 * A RecyclerView adapter listing tracking events from WuLiuBean data. Each entry's event text goes
 * to tv1 and its time to tv2 in item_wuliu_layout_cui, and the rows have no click handling.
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
import com.mj6789.mjygh.bean.WuLiuBean;

import java.util.List;

/**
 * Logistics tracking events: what happened and when.
 */
public class ChaKanWuLiuAdapter extends RecyclerView.Adapter<ChaKanWuLiuAdapter.MyHolder> {

    private Context context;
    /**
     * The list is kept by reference, and entries are shown in the order given because no sorting
     * happens here.
     */
    private List<WuLiuBean.BodyWuLiuBean.DataBean> list;

    public ChaKanWuLiuAdapter(Context context, List<WuLiuBean.BodyWuLiuBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_wuliu_layout_cui, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // context here is the bean's field holding the event text, not the adapter's Context.
        holder.tv1.setText(list.get(position).context);
        holder.tv2.setText(list.get(position).time);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv1;
        private TextView tv2;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
        }
    }
}
