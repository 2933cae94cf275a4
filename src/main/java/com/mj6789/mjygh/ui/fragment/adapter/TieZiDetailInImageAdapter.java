/*
 * Shows a list of image URLs, loading each into a RoundedImageView with Glide and using the app
 * logo as both the placeholder and the error image. A tap on an image reports its position to an
 * optional OnItemClickListener.
 */
package com.mj6789.mjygh.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;

import java.util.List;

public class TieZiDetailInImageAdapter extends RecyclerView.Adapter<TieZiDetailInImageAdapter.ViewHolder> {

    private List<String> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * Leaves the data and context null. getItemCount then returns 0, so onBindViewHolder, which
     * needs mContext, is never reached.
     */
    public TieZiDetailInImageAdapter() {
    }

    public TieZiDetailInImageAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than mContext, which only Glide uses.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faxian_in_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
        ).load(mData.get(position)).into(viewHolder.roundedImageView);
        viewHolder.roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional: with none set, taps are ignored instead of throwing.
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClickListener(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int firstPosition);
    }

    /**
     * Holds the row's only view, the rounded image, looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView roundedImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            roundedImageView = itemView.findViewById(R.id.roundedImageView);
        }
    }
}
