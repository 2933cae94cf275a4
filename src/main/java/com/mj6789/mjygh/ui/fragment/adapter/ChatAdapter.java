/*
 * Binds a list of chat messages to item_kefu rows, each holding a left bubble, a right bubble and
 * a goods card, and onBindViewHolder shows exactly one of the three per message. The side is
 * chosen by comparing the message's fromId with the "uid" string read through SharePrefUtil, and
 * the content by msgType. Pictures go through the private load helper. Taps on a card or a picture
 * are handed to the OnItemClickListener, which the host must set with setOnItemClickListener
 * before any such tap.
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
import com.mj6789.mjygh.utils.SharePrefUtil;

import java.util.List;

/**
 * Chat messages (item_kefu). Messages from the signed-in shop (fromId equals prefs "uid") are on
 * the right, the peer's on the left. msgType "0" is text, "1" a picture url (a tap asks for the
 * full-size view), "2" a goods card (image, name, price, sales).
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyHolder> {

    /**
     * Used for inflating rows, reading the stored uid and starting Glide loads.
     */
    private Context context;
    /**
     * The caller's own list; the adapter keeps the reference, so the caller's additions show once
     * the caller notifies the adapter.
     */
    private List<DataListBean> list;
    /**
     * Must be set before a card or picture is tapped, as the click handlers call it directly.
     */
    private OnItemClickListener onItemClickListener;

    public ChatAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_kefu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Final so the click listeners created below can read its name and content.
        final DataListBean bean = list.get(position);
        boolean card = "2".equals(bean.msgType);
        boolean image = "1".equals(bean.msgType);
        // Goods cards are never counted as the shop's own, so a card always gets the card layout
        // whatever its fromId. Example: stored uid "42", fromId "42" and msgType "0" give mine
        // true and a right-hand text bubble; the same message with msgType "2" gives mine false
        // and only the card.
        boolean mine = !card && SharePrefUtil.getString(context, "uid", "").equals(bean.fromId);
        holder.tvTime.setText(bean.createDate);
        // All three containers are set on every bind, because a recycled holder may still show the
        // layout of the message it held before.
        holder.llCommodity.setVisibility(card ? View.VISIBLE : View.GONE);
        holder.llLeft.setVisibility(card || mine ? View.GONE : View.VISIBLE);
        holder.llRight.setVisibility(mine ? View.VISIBLE : View.GONE);
        if (card) {
            load(bean.image, holder.riIcon);
            holder.tvName.setText(bean.name);
            holder.tvPrice.setText("￥" + bean.price);
            holder.tvSales.setText("销量 " + bean.sales);
            holder.llCommodity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClickListener(bean.name);
                }
            });
            // A card has no avatar or bubble, so the rest of the binding is skipped.
            return;
        }
        // The own side shows selfAvatar and the peer side shows avatar, each in the avatar view of
        // its own container.
        load(mine ? bean.selfAvatar : bean.avatar, mine ? holder.imrighticon : holder.imlefticon);
        TextView text = mine ? holder.tvRight : holder.tvLeft;
        ImageView picture = mine ? holder.riRightImage : holder.rileftImage;
        // Text and picture share one bubble; the unused one is hidden so a recycled row does not
        // keep the other kind's content.
        text.setVisibility(image ? View.GONE : View.VISIBLE);
        picture.setVisibility(image ? View.VISIBLE : View.GONE);
        if (image) {
            load(bean.content, picture);
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bound position and the picture url so the host can show the
                    // picture full size.
                    onItemClickListener.OnBigClickListener(position, bean.content);
                }
            });
        } else {
            text.setText(bean.content);
        }
    }

    /**
     * Loads url into view, showing R.mipmap.logo while loading and when the load fails; used for
     * avatars, chat pictures and the card image.
     */
    private void load(String url, ImageView view) {
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)).load(url).into(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * OnItemClickListener receives the tapped card's goods name; OnBigClickListener receives the
     * position and url of a tapped picture.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(String title);

        void OnBigClickListener(int position, String url);
    }

    /**
     * Looks up every item_kefu view once when the row is inflated, so binding only sets values and
     * visibility.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private View llLeft;
        private ImageView imlefticon;
        private TextView tvLeft;
        private ImageView rileftImage;
        private View llRight;
        private ImageView imrighticon;
        private TextView tvRight;
        private ImageView riRightImage;
        private View llCommodity;
        private ImageView riIcon;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvSales;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            llLeft = itemView.findViewById(R.id.llLeft);
            imlefticon = itemView.findViewById(R.id.imlefticon);
            tvLeft = itemView.findViewById(R.id.tvLeft);
            rileftImage = itemView.findViewById(R.id.rileftImage);
            llRight = itemView.findViewById(R.id.ll_right);
            imrighticon = itemView.findViewById(R.id.imrighticon);
            tvRight = itemView.findViewById(R.id.tvRight);
            riRightImage = itemView.findViewById(R.id.riRightImage);
            llCommodity = itemView.findViewById(R.id.llCommodity);
            riIcon = itemView.findViewById(R.id.riIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvSales = itemView.findViewById(R.id.tvSales);
        }
    }
}
