/*
 * Contract for managing one okhttp WebSocket connection: start and stop it, track its status as an
 * int, and send text or binary frames.
 */
package com.mj6789.mjygh.socket;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * WebSocket Interface.
 */
interface IWsManager {


    void startConnect();

    void stopConnect();

    boolean isWsConnected();

    int getCurrentStatus();

    void setCurrentStatus(int currentStatus);

    WebSocket getWebSocket();//不一定有值，是否成功取决于启动连接是否成功

    boolean sendMessage(String msg);

    boolean sendMessage(ByteString byteString);


}
