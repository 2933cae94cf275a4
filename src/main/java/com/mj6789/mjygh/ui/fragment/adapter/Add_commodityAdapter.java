/*
 * A RecyclerView adapter over a list of SpecificationBean groups. Each bind sets the row's name,
 * gives its TagFlowLayout a new TagAdapter over the group's attributes, and wires the tag, add and
 * remove controls to the one OnItemClickListener. The listener receives the row position and, for
 * a tag, the tag index as well. The adapter never changes the list itself: whoever edits it
 * through the listener must then notify the adapter so the rows are drawn again.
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

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.SpecificationBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Spec groups of the goods being edited (item_add_commodity): the group name and its values as
 * tags. imAdd asks to add a value, imRemove to remove one, and a tap on a tag to rename it.
 */
public class Add_commodityAdapter extends RecyclerView.Adapter<Add_commodityAdapter.MyHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, so edits made to it show at the next bind once the
     * adapter is notified.
     */
    private List<SpecificationBean> list;
    /**
     * Set this through setOnItemClickListener before the user can tap a row, because each handler
     * calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public Add_commodityAdapter(Context context, List<SpecificationBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_add_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        SpecificationBean bean = list.get(position);
        holder.tvname.setText(bean.getName());
        // A group with null attributes shows an empty tag row instead of giving the TagAdapter a
        // null list.
        List<SpecificationBean.AttributesBean> attributes = bean.getAttributes() == null
                ? new ArrayList<SpecificationBean.AttributesBean>() : bean.getAttributes();
        // A new TagAdapter on each bind means a recycled row never keeps the tags of the group it
        // showed before.
        holder.flow.setAdapter(new TagAdapter<SpecificationBean.AttributesBean>(attributes) {
            @Override
            public View getView(FlowLayout parent, int i, SpecificationBean.AttributesBean attribute) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_adapter, parent, false);
                tv.setText(attribute.getName());
                return tv;
            }
        });
        holder.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                // position is the row index captured when the row was bound. It stays correct only
                // if the adapter is refreshed after every insert or removal. For example, after
                // row 0 is removed without a refresh, the row that was index 2 still reports 2.
                onItemClickListener.OnTagClickListener(position, tagPosition);
                return true;
            }
        });
        holder.imAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imAdd reports only the group position, and choosing the new value is left to the
                // listener.
                onItemClickListener.OnItemClickListener(position);
            }
        });
        holder.imRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnRemoveClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * firstPosition is the group's row, and tagPosition is the value's index within that group's
     * attributes list, in the same order the TagAdapter was given.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int firstPosition);

        void OnRemoveClickListener(int firstPosition);

        void OnTagClickListener(int firstPosition, int tagPosition);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvname;
        private TagFlowLayout flow;
        private ImageView imAdd;
        private ImageView imRemove;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            tvname = itemView.findViewById(R.id.tvname);
            flow = itemView.findViewById(R.id.flow);
            imAdd = itemView.findViewById(R.id.imAdd);
            imRemove = itemView.findViewById(R.id.imRemove);
        }
    }
}
