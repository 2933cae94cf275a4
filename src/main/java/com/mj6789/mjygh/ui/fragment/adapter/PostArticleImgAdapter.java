package com.mj6789.mjygh.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mj6789.mjygh.R;

import java.util.List;

/**
 * Picked pictures (item_post_activity), each with a delete mark. The entry that is an
 * "android.resource://" uri is the add tile (rladd): a tap on it asks for more pictures (Onbig); a
 * tap on a picture's delete mark reports its position (OnItemClickListener).
 */
public class PostArticleImgAdapter extends RecyclerView.Adapter<PostArticleImgAdapter.MyHolder> {

    private Context context;
    private List<String> list;
    private OnItemClickListener onItemClickListener;

    public PostArticleImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_post_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {
        boolean add = list.get(position).contains("android.resource://");
        // All three visibilities are set on every bind, since a recycled holder may have shown the
        // other kind.
        holder.rladd.setVisibility(add ? View.VISIBLE : View.GONE);
        holder.sdv.setVisibility(add ? View.GONE : View.VISIBLE);
        holder.del.setVisibility(add ? View.GONE : View.VISIBLE);
        if (!add) {
            // Add tiles skip the load. sdv may keep an earlier picture, but it stays hidden.
            Glide.with(context).load(list.get(position)).into(holder.sdv);
        }
        // positions move when pictures are dragged, so the current one is read at click time
        holder.rladd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives NO_POSITION (-1) while the row is being removed, so the
                // listener can receive -1.
                onItemClickListener.Onbig(holder.getAdapterPosition());
            }
        });
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as no tiles, not even the add tile.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);

        void Onbig(int position);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView sdv;
        private ImageView del;
        private View rladd;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            sdv = itemView.findViewById(R.id.sdv);
            del = itemView.findViewById(R.id.del);
            rladd = itemView.findViewById(R.id.rladd);
        }
    }
}
