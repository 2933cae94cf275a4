/*
 * Parsed form of a socket message: command names its kind, and data holds the payload. DataBean
 * carries both the fields of a page of rows (dataList, totalPage) and those of a single chat
 * message. A given command fills only the ones it uses.
 */
package com.mj6789.mjygh.bean;

import java.util.List;

/**
 * Parsed socket payload: "command" and its "data".
 */
public class SocketBean {
    public String command;
    public DataBean data;

    public static class DataBean {
        public List<DataListBean> dataList;
        public String totalPage;
        public String selfAvatar;
        public String avatar;
        public String unreadCount;
        public String unreadMsgCount;
        public String chatDate;
        public String content;
        public String createTime;
        public String fromId;
        public String id;
        public String msgType;
        public String toId;
    }
}
