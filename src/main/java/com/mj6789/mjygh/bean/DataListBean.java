/*
 * Holds one row of any list reply in a single flat type, and each screen reads only the fields its
 * rows carry. Prices, counts, statuses and dates are strings, so a reader parses them itself.
 */
package com.mj6789.mjygh.bean;

import java.util.List;

/**
 * One row of any list endpoint, chat message or SKU.
 */
public class DataListBean {
    public String id;
    public String name;
    public String sort;
    public String title;
    public String url;
    public String createDate;
    public String messageType;
    public String content;
    public String chatDate;
    public String fromId;
    public String toId;
    public String msgType;
    public String avatar;
    public String selfAvatar;
    public String userId;
    public String nick;
    public String negotiateRole;
    public List<String> images;
    public String goodsStatus;
    public String image;
    public String price;
    public String teamPrice;
    public String inventory;
    public List<String> specs;
    public String orderNo;
    public String placeDate;
    public String orderStatus;
    public String refundStatus;
    public String received;
    /**
     * The order's line items, one GoodsListBean per item.
     */
    public List<GoodsListBean> orderGoodsList;
    public List<ChildrenBean> children;
    /**
     * MessageListAdapter hides the unread badge when this is empty or exactly "0".
     */
    public String unreadCount;
    public String value;
    public String sales;
    public String money;
    public String amountLimit;
    public String effectDate;
    public String expireDate;
    public String score;
}
