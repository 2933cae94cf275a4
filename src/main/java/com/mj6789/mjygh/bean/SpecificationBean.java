/*
 * A named spec group whose attributes are the values a buyer picks from, exposed through plain
 * getters and setters. Its nested AttributesBean has only a name. It is a different class from
 * com.mj6789.mjygh.bean.AttributesBean, which also has an id.
 */
package com.mj6789.mjygh.bean;

import java.util.List;

/**
 * Product spec group, e.g. colour with its attribute values.
 */
public class SpecificationBean {
    public String name;
    public List<AttributesBean> attributes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributesBean> attributes) {
        this.attributes = attributes;
    }

    public static class AttributesBean {
        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
