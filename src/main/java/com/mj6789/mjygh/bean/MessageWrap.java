package com.mj6789.mjygh.bean;

/**
 * Incoming socket message (raw JSON text), posted sticky on EventBus.
 */
public class MessageWrap {
    /**
     * Final, so one subscriber of a sticky event cannot replace the text another reads.
     */
    public final String message;

    public MessageWrap(String message) {
        this.message = message;
    }
}
