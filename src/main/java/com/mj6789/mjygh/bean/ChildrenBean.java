/*
 * A category node whose children are nodes of the same type, nested to any depth.
 */
package com.mj6789.mjygh.bean;

import java.util.List;

/**
 * Category tree node.
 */
public class ChildrenBean {
    public String id;
    public String name;
    public List<ChildrenBean> children;
}
