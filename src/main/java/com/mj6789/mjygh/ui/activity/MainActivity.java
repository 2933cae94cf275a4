/*
 * The main screen. onCreate builds four tabs on a FragmentTabHost, each from the shared maintab
 * indicator layout, and keeps the badge views of the order and message tabs. It then starts the
 * chat socket for the stored uid and registers for logout. onDestroy stops that same socket and
 * drops the registration, and a logout event closes the screen.
 */
package com.mj6789.mjygh.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.biz.EventCenter;
import com.mj6789.mjygh.socket.WsManager;
import com.mj6789.mjygh.ui.fragment.main.HomeFra;
import com.mj6789.mjygh.ui.fragment.main.HomeMineFra;
import com.mj6789.mjygh.ui.fragment.main.MessageListFra;
import com.mj6789.mjygh.ui.fragment.main.OrderFra;
import com.mj6789.mjygh.utils.SharePrefUtil;

/**
 * The four main tabs; tvOrderCount and tvUnreadCount are the badges of the order and message tabs. Closes on EVT_LOGOUT.
 * The chat socket of the saved uid runs while this activity lives.
 */
public class MainActivity extends FragmentActivity implements EventCenter.EventListener {
    public FragmentTabHost mTabHost;
    public TextView tvOrderCount;
    public TextView tvUnreadCount;
    private WsManager wsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabHost = findViewById(R.id.tabhost);
        // setup must run before any addTab, and realtabcontent is the container that receives the
        // tab fragments.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        addTab("首页", HomeFra.class);
        // addTab returns the tab's own indicator view, so each badge field points at the copy
        // inside its matching tab and not at another tab's copy.
        tvOrderCount = addTab("订单", OrderFra.class).findViewById(R.id.tvOrderCount);
        tvUnreadCount = addTab("消息", MessageListFra.class).findViewById(R.id.tvUnreadCount);
        addTab("我的", HomeMineFra.class);
        wsManager = WsManager.start(SharePrefUtil.getString(this, "uid", ""));
        EventCenter.getInstance().registEvent(this, EventCenter.EventType.EVT_LOGOUT);
    }

    @Override
    public void onEvent(EventCenter.HcbEvent e) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wsManager.stopConnect();
        EventCenter.getInstance().unregistEvent(this, EventCenter.EventType.EVT_LOGOUT);
    }

    private View addTab(String label, Class<?> cls) {
        // Inflated with no parent because the tab host attaches the indicator itself.
        View v = getLayoutInflater().inflate(R.layout.maintab, null);
        ((TextView) v.findViewById(R.id.tab_label)).setText(label);
        // Every indicator carries both badge views from the shared layout, and both start hidden
        // here whatever the tab is.
        v.findViewById(R.id.tvOrderCount).setVisibility(View.GONE);
        v.findViewById(R.id.tvUnreadCount).setVisibility(View.GONE);
        // The label also serves as the tab's tag, which FragmentTabHost uses to find that tab's
        // fragment.
        mTabHost.addTab(mTabHost.newTabSpec(label).setIndicator(v), cls, null);
        return v;
    }
}
