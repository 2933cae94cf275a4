package com.mj6789.mjygh.bean;

/**
 * Goods category or classify reference.
 */
public class AttributesBean {
    /**
     * Only id and name are kept; either may be null.
     */
    public String id;
    public String name;
}
