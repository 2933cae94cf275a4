/*
 * Shows DataListBean rows as name and sort text, each with a delete icon and an edit icon that
 * report to one listener. The adapter reads the list it was given, so the caller changes that list
 * and notifies the adapter. Holders look up their views once, and onBindViewHolder fills them and
 * replaces both click handlers.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;

import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.MyHolder> {

    private List<DataListBean> list;
    private Context context;
    private boolean compile = false;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public ClassifyAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tvName.setText(list.get(position).name);
        holder.tvSort.setText(list.get(position).sort);
        holder.imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called first, or a click throws
                // NullPointerException; the position passed is the one captured at bind time.
                onItemClickListener.OnItemClickListener(position);
            }
        });
        holder.imCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the name and sort as the row currently shows them.
                onItemClickListener.OnCompileClickListener(position,holder.tvName.getText().toString(),holder.tvSort.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        private TextView tvName;
        private TextView tvSort;
        private ImageView imDelete;
        private ImageView imCompile;
        public MyHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSort = itemView.findViewById(R.id.tvSort);
            imDelete = itemView.findViewById(R.id.imDelete);
            imCompile = itemView.findViewById(R.id.imCompile);
        }
    }

    /**
     * 点击的回调接口
     */
    public interface OnItemClickListener {
        /**
         * Called for the delete icon, with the row's bound position.
         */
        void OnItemClickListener(int position);
        /**
         * Called for the edit icon, with the row's shown name and sort text.
         */
        void OnCompileClickListener(int position,String name,String sort);
    }

    /**
     * 设置点击回调
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
