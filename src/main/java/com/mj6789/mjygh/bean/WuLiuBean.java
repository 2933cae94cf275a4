/*
 * A tracking reply nested two deep: bodyWuLiu wraps data, a list of events. Each event has a
 * description in context and a time string. Getters return the lists as stored.
 */
package com.mj6789.mjygh.bean;

import java.util.List;

/**
 * Logistics tracking response.
 */
public class WuLiuBean {
    public BodyWuLiuBean bodyWuLiu;

    public BodyWuLiuBean getBodyWuLiu() {
        return bodyWuLiu;
    }

    public static class BodyWuLiuBean {
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One tracking event: its description and time.
         */
        public static class DataBean {
            public String context;
            public String time;
        }
    }
}
