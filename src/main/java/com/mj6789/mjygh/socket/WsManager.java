package com.mj6789.mjygh.socket;

import com.google.gson.Gson;
import com.mj6789.mjygh.bean.MessageWrap;
import com.mj6789.mjygh.bean.SendmessageBean;
import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.http.Url;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The chat socket of the logged-in shop. Every SendmessageBean the screens post goes out as its JSON;
 * every frame that comes in is posted (sticky) as a MessageWrap with the raw text. The address is the
 * server's host (after OkHttpHelper.serverUrl) with path /ws?sid=&lt;uid&gt;, which the socket's owner
 * identifies the shop by.
 */
public class WsManager implements IWsManager {
    /**
     * These are the values of currentStatus.
     */
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;

    private static WsManager current;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final String url;
    private WebSocket webSocket;
    private int currentStatus = DISCONNECTED;

    private WsManager(String url) {
        this.url = url;
    }

    /** Opens the socket of shop uid, closing the one of an earlier login; returns it for stopConnect. */
    public static synchronized WsManager start(String uid) {
        // Stopping the old socket also unregisters it from EventBus, so a SendmessageBean is not
        // sent over two sockets.
        if (current != null) {
            current.stopConnect();
        }
        // events of an earlier session must not be sent again or shown to the new one
        EventBus.getDefault().removeStickyEvent(SendmessageBean.class);
        EventBus.getDefault().removeStickyEvent(MessageWrap.class);
        current = new WsManager(HttpUrl.get(OkHttpHelper.serverUrl(Url.IP)).newBuilder()
                .encodedPath("/ws").query(null).addQueryParameter("sid", uid).build().toString());
        EventBus.getDefault().register(current);
        current.startConnect();
        return current;
    }

    @Subscribe
    public void onSend(SendmessageBean bean) {
        sendMessage(gson.toJson(bean));
    }

    @Override
    public synchronized void startConnect() {
        setCurrentStatus(CONNECTING);
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                // status() ignores callbacks from a socket that has since been replaced or closed.
                // That way a late onFailure of an old socket cannot mark the current one
                // disconnected.
                status(ws, CONNECTED);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                // This runs on OkHttp's reader thread, and EventBus delivers on the posting thread
                // by default. Sticky posting keeps the last frame for screens that subscribe later
                // with sticky=true.
                EventBus.getDefault().postSticky(new MessageWrap(text));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Answering with the normal code 1000 completes the close handshake the server
                // began.
                ws.close(1000, null);
                status(ws, DISCONNECTED);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                status(ws, DISCONNECTED);
            }
        });
    }

    private synchronized void status(WebSocket ws, int status) {
        // Compares identity, so only the socket held now can change the status.
        if (ws == webSocket) {
            setCurrentStatus(status);
        }
    }

    @Override
    public synchronized void stopConnect() {
        // stopConnect can run twice for one instance, once from start() for a newer login and once
        // from MainActivity.onDestroy. The guards keep the second call harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        setCurrentStatus(DISCONNECTED);
    }

    @Override
    public synchronized boolean isWsConnected() {
        return currentStatus == CONNECTED;
    }

    @Override
    public synchronized int getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public synchronized WebSocket getWebSocket() {
        return webSocket;
    }

    /** Sends at once, or queued until the socket opens; a dropped socket is opened again first. */
    @Override
    public synchronized boolean sendMessage(String msg) {
        // After a failure, a close or stopConnect, the next send opens a new socket. OkHttp queues
        // messages until it opens. send returns false once that socket is closing or its queue
        // passes 16 MiB.
        if (currentStatus == DISCONNECTED) {
            // startConnect sets CONNECTING at once, so further sends reuse this socket instead of
            // opening more.
            startConnect();
        }
        return webSocket.send(msg);
    }

    @Override
    public synchronized boolean sendMessage(ByteString byteString) {
        if (currentStatus == DISCONNECTED) {
            startConnect();
        }
        return webSocket.send(byteString);
    }
}
