package com.mj6789.mjygh.bean;

/**
 * Outgoing socket command, posted sticky on EventBus and sent as JSON by the socket manager.
 */
public class SendmessageBean {
    /**
     * Every field is a string, pageNo included, and any unset field stays null.
     */
    public String type;
    public String pageNo;
    public String fromUserId;
    public String userId;
    public String extras;
    public String from;
    public String to;
    public String msgType;
    public String content;
}
