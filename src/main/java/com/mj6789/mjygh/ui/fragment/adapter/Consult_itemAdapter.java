/*
 * Binds refund negotiation entries to item_consult rows, naming the writer from negotiateRole and
 * showing the date and text. On every bind the entry's pictures are rebuilt in the llImages strip,
 * one inflated item_item_copy per url. A tap on a picture reports both the row position and the
 * picture's index to the host's OnItemClickListener.
 */
package com.mj6789.mjygh.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;

import java.util.List;

/**
 * Refund negotiation rows (item_consult): who wrote (negotiateRole "1" is the buyer), when, the
 * text and its pictures (one item_item_copy each). A tap on a picture reports the row and the
 * picture's index.
 */
public class Consult_itemAdapter extends RecyclerView.Adapter<Consult_itemAdapter.MyHolder> {

    /**
     * Used to inflate rows and picture tiles and to start Glide loads.
     */
    private Context context;
    /**
     * The caller's list, kept by reference.
     */
    private List<DataListBean> list;
    private OnItemClickListener onItemClickListener;

    public Consult_itemAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_consult, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        // Any negotiateRole other than "1", null included, gets the second label.
        holder.tvRole.setText("1".equals(bean.negotiateRole) ? "买家" : "商家");
        holder.tvCreateDate.setText(bean.createDate);
        holder.tvContent.setText(bean.content);
        // A recycled row still holds the previous entry's tiles; clearing them first keeps
        // pictures from piling up across binds.
        holder.llImages.removeAllViews();
        if (bean.images != null) {
            for (int i = 0; i < bean.images.size(); i++) {
                // Copied on each pass so every tile's listener reports its own index; for a
                // three-picture entry at position 4, a tap on the middle tile reports (4, 1).
                final int index = i;
                // Inflated against llImages with attachToRoot false so it takes the strip's layout
                // params, then added explicitly below.
                View item = LayoutInflater.from(context).inflate(R.layout.item_item_copy, holder.llImages, false);
                ImageView image = item.findViewById(R.id.image1);
                // Loaded with no placeholder or error image set.
                Glide.with(context).load(bean.images.get(i)).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.OnItemClickListener(position, index);
                    }
                });
                holder.llImages.addView(item);
            }
        }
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
     * position is the row, and imageIndex is the tapped picture's index in that row's images.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, int imageIndex);
    }

    /**
     * Finds the row's four views once per inflated row; llImages is refilled on each bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvRole;
        private TextView tvCreateDate;
        private TextView tvContent;
        private LinearLayout llImages;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            tvRole = itemView.findViewById(R.id.tvRole);
            tvCreateDate = itemView.findViewById(R.id.tvCreateDate);
            tvContent = itemView.findViewById(R.id.tvContent);
            llImages = itemView.findViewById(R.id.llImages);
        }
    }
}
