/*
 * Binds one chat conversation row per DataListBean and reports taps back through
 * OnItemClickListener, giving the row's bound index. A tap on the row and a tap on the swipe
 * menu's delete button each go to their own callback. The caller removes the row from the list it
 * passed in and refreshes the adapter. The list is read live, not copied, so changes to it show on
 * the next bind.
 */
package com.mj6789.mjygh.adapter;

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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.utils.StringUtil;

import java.util.List;

/**
 * Chat conversations: peer avatar and nick, last message, its date and the unread count. A tap
 * opens the conversation; the swipe menu's delete button removes it.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyHolder> {

    private Context context;
    private List<DataListBean> list;
    /**
     * Set this before any row can be tapped, because both click handlers call it without checking
     * for null.
     */
    private OnItemClickListener onItemClickListener;

    public MessageListAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_messagelist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        DataListBean bean = list.get(position);
        // The app logo shows while the avatar loads, and it stays in place if the avatar fails to
        // load.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)).load(bean.avatar).into(holder.imAvatar);
        holder.tvTitle.setText(bean.nick);
        holder.tvContent.setText(bean.content);
        holder.tvCreateDate.setText(bean.createDate);
        // The badge shows only for a non-empty count other than the exact string "0". For example,
        // "3" shows it, while "0" and "" hide it. The text is set even when the badge is hidden.
        boolean unread = !StringUtil.isEmpty(bean.unreadCount) && !bean.unreadCount.equals("0");
        holder.tvUnreadCount.setVisibility(unread ? View.VISIBLE : View.GONE);
        holder.tvUnreadCount.setText(bean.unreadCount);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position this row was last bound with, which is an index into list.
                onItemClickListener.OnItemClickListener(position);
            }
        });
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the row view is reused, so its menu is closed before the list changes
                ((SwipeMenuLayout) holder.itemView).quickClose();
                onItemClickListener.OnDelateClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * firstPosition is the index in the adapter's list of the row that was tapped.
         */
        void OnItemClickListener(int firstPosition);

        void OnDelateClickListener(int firstPosition);
    }

    /**
     * Looks up the row's views once per inflated row, and the adapter reuses them on every rebind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imAvatar;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvCreateDate;
        private TextView tvUnreadCount;
        private TextView btnDel;
        private View llItem;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            imAvatar = itemView.findViewById(R.id.imAvatar);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvCreateDate = itemView.findViewById(R.id.tvCreateDate);
            tvUnreadCount = itemView.findViewById(R.id.tvUnreadCount);
            btnDel = itemView.findViewById(R.id.btnDel);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }
}
