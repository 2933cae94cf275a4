/*
 * Checks the orders tab and the screens reached from an order against the orders stored on the
 * test server. The tests cover filtering and searching the order pages, showing details, copying,
 * calling and chatting, accepting and refusing, shipping and tracking. Tests reach the tab and its
 * rows through OrdersTab, act through rows, dialogs and popups, then compare both the text shown
 * and the order status the server stores. Two tests remove a screen while its request is still
 * pending and assert nothing afterwards. OrdersTab, the abstract class after the tests, holds the
 * shared steps for these tests and for RefundJobsTest.
 */
package com.mj6789.mjygh;

import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mj6789.mjygh.ui.activity.MainActivity;
import com.mj6789.mjygh.ui.fragment.main.OrderFra;
import com.mj6789.mjygh.ui.fragment.basics.ChaKanWuLiuFragment;
import com.mj6789.mjygh.ui.fragment.basics.ChatFra;
import com.mj6789.mjygh.ui.fragment.basics.FahuoFra;
import com.mj6789.mjygh.ui.fragment.basics.OrderListFra;
import com.mj6789.mjygh.ui.fragment.basics.Order_detailsFra;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderJobsTest extends OrdersTab {

    @Test
    public void ordersTabFiltersSearchesAndCountsOrdersToShip() {
        FragmentActivity main = ordersTab();
        TextView badge = ((MainActivity) main).tvOrderCount;
        // The badge is shown once the count arrives, so its text is read only after it becomes
        // visible.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());  // 103 waits to ship
        assertEquals(10, rows(main, 0).size());        // page 1 of 11
        // Page indexes follow the ones documented on rows(): 1 holds the orders to ship and 4 the
        // refunds.
        assertEquals(Arrays.asList("DD20240506002", "DD20240505001", "DD20240504002"), rows(main, 1));
        assertEquals(Arrays.asList("DD20240503001", "DD20240501002", "DD20240430001", "DD20240429001"), rows(main, 4));

        pickType(main, 2);                            // 拼团订单
        // Type 2 leaves a single order.
        assertEquals(Arrays.asList("DD20240504002"), rows(main, 0));

        pickType(main, 0);                            // back to 全部订单, then a keyword
        type(main, R.id.tvSearch, "脐橙");
        click(main, R.id.tvSousuo);
        // The keyword keeps four orders; clearing it afterwards lets the date range below apply to
        // all orders again.
        assertEquals(Arrays.asList("DD20240506002", "DD20240505001", "DD20240430001", "DD20240428001"), rows(main, 0));
        click(main, R.id.imClear);

        pickDate(main, R.id.tvSelectTime, 2024, 5, 2);
        pickDate(main, R.id.tvEndTime, 2024, 5, 4);
        assertEquals("2024-05-02", text(main, R.id.tvSelectTime));
        // Both ends of the range count: orders from 05-02 and 05-04 are listed along with 05-03.
        assertEquals(Arrays.asList("DD20240504002", "DD20240503001", "DD20240502001"), rows(main, 0));
    }

    @Test
    public void orderDetailsShowTheOrderCopyCallAndChat() {
        FragmentActivity main = ordersTab();
        // Each pair is an order number and the status text its details must show; the last label
        // ends with a space that is part of the match.
        String[][] shown = {{"DD20240506001", "待支付"}, {"DD20240505001", "待接单"}, {"DD20240504002", "去发货>>"},
                {"DD20240502001", "用户待收货"}, {"DD20240428001", "已完成"},
                {"DD20240503001", "买家申请退款，请尽快处理"}, {"DD20240501002", "买家已退货，请等待确认收货 "}};
        for (String[] s : shown) {
            // A new d each pass lets the lambda capture it; finishing it before the next pass
            // closes that details screen.
            FragmentActivity d = details(main, s[0]);
            waitFor(() -> text(d, R.id.tvorderStatus).equals(s[1]));
            d.finish();
        }

        FragmentActivity d = details(main, "DD20240505001");
        assertEquals("支付宝支付", text(d, R.id.tvpayChannel));
        // Name and phone share one field, joined by four spaces.
        assertEquals("王小明    13900000001", text(d, R.id.tvname));
        assertEquals("周末送货", text(d, R.id.tvmemberRemarks));
        assertEquals("赣南脐橙", ((TextView) ((RecyclerView) d.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.tvname)).getText().toString());
        ClipboardManager cm = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        click(d, R.id.tvCopy);
        assertEquals("DD20240505001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(d, R.id.tvCopy1);
        assertEquals("华强北路8号", cm.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(d, R.id.tvname);                        // the permission check answers on the main thread later
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent call = shadowOf(d).getNextStartedActivity();
        // The started intent carries the buyer's phone as a tel: uri.
        assertEquals("tel:13900000001", call.getData().toString());

        click(d, R.id.llKehu);
        FragmentActivity chat = next(d);
        assertTrue(fragment(chat) instanceof ChatFra);
        // The chat screen is opened with user id 9001 as fromUserId.
        assertEquals("9001", chat.getIntent().getBundleExtra("args").getString("fromUserId"));
        RecyclerView rows = chat.findViewById(R.id.recycle);   // the chat sends the order's goods card
        // The wait needs the server's chat between users 1 and 9001 to hold the new message and
        // the list to show every message, so the last child is the goods card.
        waitFor(() -> server.chat("1", "9001").contains("2") && rows.getChildCount() == server.chat("1", "9001").size());
        View card = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("赣南脐橙", ((TextView) card.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void acceptAndRefuseNewOrdersAfterConfirming() {
        FragmentActivity main = ordersTab();
        row(main, 0, "DD20240505001").findViewById(R.id.tvJudan).performClick();   // 拒单, then cancel
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        // Cancelling the dialog leaves order 102 at status 2 on the server.
        assertEquals("2", status("102"));

        server.storedOrder("103").put("orderStatus", "4");                         // a status the rows don't list
        row(main, 0, "DD20240505001").findViewById(R.id.tvJedan).performClick();   // 接单 from the row
        assertEquals("确认同意接单？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvHint)).getText().toString());
        confirm();
        // Confirming moves order 102 to status 3, and its row's button then reads as the ship
        // button.
        waitFor(() -> status("102").equals("3"));
        waitFor(() -> ((TextView) row(main, 0, "DD20240505001").findViewById(R.id.tvJedan)).getText().toString().equals("发货"));
        View other = row(main, 0, "DD20240504002");                                 // its reused row keeps no other order's state
        // Order 103 now has a status the rows do not list, so its row must show no status and no
        // button; leftover text or a visible button from order 102's row fails here.
        assertEquals("", ((TextView) other.findViewById(R.id.tvOrderStatus)).getText().toString());
        assertEquals(View.GONE, other.findViewById(R.id.tvJedan).getVisibility());

        FragmentActivity d = details(main, "DD20240506002");                     // 拒单 from the details
        waitFor(() -> d.findViewById(R.id.tvRefuse).getVisibility() == View.VISIBLE);
        click(d, R.id.tvRefuse);
        confirm();
        // A refusal from the details closes the screen and sets order 109 to status 11.
        waitFor(() -> d.isFinishing());
        assertEquals("11", status("109"));
    }

    @Test
    public void shipAnOrderWithCarrierAndTrackingNumber() {
        FragmentActivity main = ordersTab();
        FragmentActivity d = details(main, "DD20240504002");
        waitFor(() -> text(d, R.id.tvorderStatus).equals("去发货>>"));
        click(d, R.id.tvorderStatus);
        FragmentActivity ship = next(d);
        assertTrue(fragment(ship) instanceof FahuoFra);
        Spinner carriers = ship.findViewById(R.id.spinner);
        // The carriers come from the server; the spinner has no adapter until three entries
        // arrive.
        waitFor(() -> carriers.getAdapter() != null && carriers.getAdapter().getCount() == 3);

        click(ship, R.id.tvCommit);
        // Submitting with an empty tracking number stops with this toast before shipping.
        waitToast("请输入物流单号");
        // Position 1 is stored on the order as carrier id 2, as the logisticsId check below shows.
        carriers.setSelection(1);
        idle();
        type(ship, R.id.etCode, "ZT123456");
        click(ship, R.id.tvCommit);
        waitToast("发货成功");
        // The shipping screen closes itself once the order is shipped.
        assertTrue(ship.isFinishing());
        assertEquals("7", status("103"));   // a group order waits for the leader
        assertEquals("2", server.storedOrder("103").get("logisticsId"));
        assertEquals("ZT123456", server.storedOrder("103").get("logisticsNo"));
    }

    @Test
    public void ordersTabClosedBeforeItsCountArrives() {
        MainActivity main = (MainActivity) launchLoggedIn();
        main.mTabHost.setCurrentTab(1);
        // Running the pending transactions creates OrderFra at once, so its count request goes out
        // before the fragment is removed.
        main.getSupportFragmentManager().executePendingTransactions();   // the orders tab asks for its count
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof OrderFra) main.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        settle();                                                        // the count arrives
    }

    @Test
    public void shippingScreenClosedBeforeTheCarriersArrive() {
        FragmentActivity main = ordersTab();
        FragmentActivity d = details(main, "DD20240504002");
        waitFor(() -> text(d, R.id.tvorderStatus).equals("去发货>>"));
        click(d, R.id.tvorderStatus);
        FragmentActivity ship = opening(d);                                // the carriers are on their way
        // commitNow removes the fragment right away, while the carriers request is still pending.
        ship.getSupportFragmentManager().beginTransaction().remove(fragment(ship)).commitNow();
        // The answer now reaches a fragment that is gone; the test asserts nothing, so only an
        // error while handling it fails.
        waitAnswer();
    }

    @Test
    public void trackAShipmentFromTheOrderDetails() {
        FragmentActivity main = ordersTab();
        FragmentActivity d = details(main, "DD20240502001");
        // The right-hand title shows the logistics label only once the shipped order has loaded.
        waitFor(() -> "物流详情".equals(((TextView) d.findViewById(R.id.navi_right_txt)).getText().toString()));
        click(d, R.id.navi_right_txt);
        FragmentActivity track = next(d);
        assertTrue(fragment(track) instanceof ChaKanWuLiuFragment);
        RecyclerView events = track.findViewById(R.id.recyclerView2);
        // Three tracking events come back for this shipment; the carrier, number and first row's
        // text are then checked.
        waitFor(() -> events.getAdapter() != null && events.getChildCount() == 3);
        assertEquals("顺丰速运", text(track, R.id.tv1));
        assertEquals("SF1234567890", text(track, R.id.tv2));
        assertEquals("【深圳】快件已到达南山营业点，派送中",
                ((TextView) events.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
    }
}

/** Reaching the orders tab and its rows, for the order and refund tests. */
@Config(qualifiers = "w400dp-h4000dp")  // every order row on screen at once
abstract class OrdersTab extends JobTest {

    /** The main tabs switched to the orders tab by HomeFra's all-orders tile. */
    protected FragmentActivity ordersTab() {
        FragmentActivity main = launchLoggedIn();
        // The all-orders tile switches the main screen's tab host to tab 1 rather than starting a
        // new screen.
        click(main, R.id.imorder);
        assertEquals(1, ((MainActivity) main).mTabHost.getCurrentTab());
        return main;
    }

    /** Order numbers shown on page i (0 all, 1 to ship, 2 going, 3 done, 4 refunds) once it has loaded. */
    protected List<String> rows(FragmentActivity main, int i) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Selecting the page and idling lets it start its load before the wait below.
        pager.setCurrentItem(i);
        idle();
        // The page fragment is taken from the adapter's getItem(i), and its view supplies both the
        // list and the empty-state view.
        OrderListFra page = (OrderListFra) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
        RecyclerView rv = page.getView().findViewById(R.id.recyclerView);
        View none = page.getView().findViewById(R.id.llNoData);
        // The wait ends when every loaded row is laid out as a child, which the tall screen set in
        // @Config allows, or when the empty view shows, in which case the list returned is empty.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() == rv.getAdapter().getItemCount()
                || none.getVisibility() == View.VISIBLE);
        List<String> out = new ArrayList<>();
        for (int k = 0; k < rv.getChildCount(); k++)
            out.add(((TextView) rv.getChildAt(k).findViewById(R.id.tvorderNo)).getText().toString());
        return out;
    }

    /** The row of page i showing order number no. */
    protected View row(FragmentActivity main, int i, String no) {
        // A number not on the page gives index -1, and getChildAt then returns null, so the caller
        // fails on first use.
        int k = rows(main, i).indexOf(no);
        RecyclerView rv = ((OrderListFra) ((androidx.fragment.app.FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager))
                .getAdapter()).getItem(i)).getView().findViewById(R.id.recyclerView);
        return rv.getChildAt(k);
    }

    protected FragmentActivity details(FragmentActivity main, String no) {
        // Details are always opened from page 0, all orders, and returned only once tvorderNo
        // shows the number.
        row(main, 0, no).performClick();
        FragmentActivity d = next(main);
        assertTrue(fragment(d) instanceof Order_detailsFra);
        waitFor(() -> text(d, R.id.tvorderNo).equals(no));
        return d;
    }

    protected void confirm() {
        // Idling after the tap lets the action the confirm button starts run before the caller
        // goes on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        idle();
    }

    protected void pickDate(FragmentActivity main, int id, int y, int m, int day) {
        click(main, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // m is a calendar month from 1 to 12 while DatePicker counts from 0, so pickDate(main, id,
        // 2024, 5, 2) sets May 2 and the field shows 2024-05-02.
        d.getDatePicker().updateDate(y, m - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected void pickType(FragmentActivity main, int i) {
        click(main, R.id.spinner);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, i, i);
        idle();
    }

    protected String status(String oid) {
        // oid is the server's order id such as "103", not the order number shown in the rows.
        return (String) server.storedOrder(oid).get("orderStatus");
    }
}
