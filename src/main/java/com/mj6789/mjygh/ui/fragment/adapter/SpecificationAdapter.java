/*
 * Edits the specification rows of a good. Each row has a thumbnail, three EditTexts for price,
 * team price and inventory, a delete icon, and a three-column nested grid of the row's specs text.
 * Typing writes the text straight back into that row's DataListBean, so the list itself holds what
 * the user entered. Taps on the thumbnail and on the delete icon are passed to the
 * OnItemClickListener with the row position. Holders are marked not recyclable so that each row's
 * text watchers only ever belong to that row.
 */
package com.mj6789.mjygh.ui.fragment.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.utils.StringUtil;

import java.util.List;

/**
 * 规格
 */
public class SpecificationAdapter extends RecyclerView.Adapter<SpecificationAdapter.MyHolder> {

    private Context context;
    /**
     * The beans are changed in place by the text watchers, and the caller reads the edits back
     * from this same list.
     */
    private List<DataListBean> list;
    /**
     * Neither click handler checks it for null, so it must be set before the thumbnail or delete
     * icon is tapped.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Replaced on every bind, so it only refers to the specs adapter of the last bound row.
     */
    private TextAdapter textAdapter;

    public SpecificationAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_specification, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // addTextChangedListener adds a watcher without removing earlier ones. If a holder were
        // reused, its old watchers would keep writing to the earlier row's bean; blocking reuse
        // prevents that.
        holder.setIsRecyclable(false);//解决，写到一个edittext,多个edittext全是输入内容
        Glide.with(context).load(list.get(position).image).apply(new RequestOptions()
                .error(R.mipmap.tianjiatupian)//在图片加载出现问题时显示的图片。
                .placeholder(R.mipmap.tianjiatupian)).into(holder.imBreviary);

        // A field is shown only when it parses to a number above zero. For example, price "12.5"
        // is shown, while "0" or "-1" leaves the box blank. Text that is not a number throws
        // NumberFormatException.
        if (!StringUtil.isEmpty(list.get(position).price)) {
            if (Double.parseDouble(list.get(position).price) > 0) {
                holder.etPutong.setText(list.get(position).price);
            } else {
                holder.etPutong.setText("");
            }
        } else {
            holder.etPutong.setText("");
        }

        if (!StringUtil.isEmpty(list.get(position).teamPrice)) {
            if (Double.parseDouble(list.get(position).teamPrice) > 0) {
                holder.etPintuan.setText(list.get(position).teamPrice);
            } else {
                holder.etPintuan.setText("");
            }
        } else {
            holder.etPintuan.setText("");
        }

        // Inventory is parsed as a double too, so "3" gives 3.0 and is shown as "3".
        if (!StringUtil.isEmpty(list.get(position).inventory)) {
            if (Double.parseDouble(list.get(position).inventory) > 0) {
                holder.etKucun.setText(list.get(position).inventory);
            } else {
                holder.etKucun.setText("");
            }
        } else {
            holder.etKucun.setText("");
        }

        // The thumbnail tap only reports the position. Replacing the image is left to the
        // listener, and the row shows the new image once it is bound again.
        holder.imBreviary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position);
            }
        });

        // Only reports the position. The listener must remove the item from the list and notify
        // the adapter itself.
        holder.imDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnDelateClickListener(position);
            }
        });

        // These watchers are added after the text was set above, so this bind's own setText calls
        // are not written back to the bean.
        holder.etPutong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current text, not a parsed number. Clearing the box stores an
                // empty string, and any text the user types is stored as typed.
                list.get(position).price = holder.etPutong.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        holder.etPintuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                list.get(position).teamPrice = holder.etPintuan.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        holder.etKucun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                list.get(position).inventory = holder.etKucun.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // Three vertical columns, so a row's specs wrap onto new lines every three items.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(manager);
        textAdapter = new TextAdapter(context, list.get(position).specs);
        holder.recyclerView.setAdapter(textAdapter);
        // Taps on a spec entry trigger no action here.
        textAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private ImageView imBreviary;
        private EditText etPutong;
        private EditText etPintuan;
        private EditText etKucun;
        private ImageView imDelete;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            imBreviary = itemView.findViewById(R.id.imBreviary);
            etPutong = itemView.findViewById(R.id.etPutong);
            etPintuan = itemView.findViewById(R.id.etPintuan);
            etKucun = itemView.findViewById(R.id.etKucun);
            imDelete = itemView.findViewById(R.id.imDelete);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int firstPosition);
        void OnDelateClickListener(int firstPosition);

    }

}
