/*
 * One order line; quantity and amount are strings, not numbers.
 */
package com.mj6789.mjygh.bean;

/**
 * Order line item.
 */
public class GoodsListBean {
    public String gid;
    public String image;
    public String name;
    public String count;
    public String amount;
    public String goodsSkuSpecs;
}
