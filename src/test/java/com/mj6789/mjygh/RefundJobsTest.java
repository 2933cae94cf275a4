/*
 * Checks the refund screens of an order against the refund record the test server keeps inside
 * each stored order. The tests cover the refund detail with its countdown and photos, agreeing to
 * or refusing refunds and returned goods, tracking the return, and the negotiation history with
 * new messages and pictures. Refund screens open from a row on the refunds page or from the order
 * details, and actions go through confirm dialogs and popup forms. Each flow is checked against
 * the refund record's refundStatus, refundAmount or newest negotiation on the server. Picking a
 * picture grants permissions, answers the system picker and waits for the uploads the screen
 * sends.
 */
package com.mj6789.mjygh;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.mjygh.ui.fragment.basics.ChaKanWuLiuFragment;
import com.mj6789.mjygh.ui.fragment.basics.ConsultFra;
import com.mj6789.mjygh.ui.fragment.basics.LiuYanFra;
import com.mj6789.mjygh.ui.fragment.basics.RefundDetailFra;
import com.mj6789.mjygh.ui.fragment.basics.TuiKuanLiuYanFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RefundJobsTest extends OrdersTab {

    @SuppressWarnings("unchecked")
    private Map<String, Object> refund(String oid) {
        // The refund record is a map stored under "refund" in the server's order; tests read it
        // and replace it to set up cases.
        return (Map<String, Object>) server.storedOrder(oid).get("refund");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> lastNegotiation(String oid) {
        List<Map<String, Object>> list = (List<Map<String, Object>>) refund(oid).get("negotiations");
        // The newest negotiation is the last entry of the list.
        return list.get(list.size() - 1);
    }

    /** The refund detail opened from the order details' "退款详情" button. */
    private FragmentActivity refundFromDetails(FragmentActivity main, String no) {
        FragmentActivity d = details(main, no);
        // The details show this button label only after they load, so the wait comes before the
        // click; tv7 showing the number means the refund detail has loaded.
        waitFor(() -> text(d, R.id.tvContactCourier).equals("退款详情"));
        click(d, R.id.tvContactCourier);
        FragmentActivity r = next(d);
        assertTrue(fragment(r) instanceof RefundDetailFra);
        waitFor(() -> text(r, R.id.tv7).equals(no));
        return r;
    }

    /** The refund popup's form once it is showing. */
    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Picks the picture name through the system picker the add tile started, and waits for the upload of
     * the files pictures it sends (compressed in the background first).
     */
    private void pickPicture(FragmentActivity a, RecyclerView tiles, String name, int files) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = server.uploads().size();
        drain(a);   // only the picker's request is left
        // The add tile is the last tile in the list; tapping it starts the picker that
        // answerPicker then answers.
        tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.rladd).performClick();
        answerPicker(a, picture(name));
        // files counts every upload this pick causes, which can include pictures chosen earlier;
        // any other number keeps the count from ever equalling before + files.
        waitFor(() -> server.uploads().size() == before + files);
        waitAnswer();
    }

    /** The url of the latest upload. */
    private String lastUpload() {
        List<String> all = server.uploads();
        return all.get(all.size() - 1);
    }

    @Test
    public void refundDetailShowsTheRequestCountdownAndPhotos() {
        FragmentActivity main = ordersTab();
        row(main, 4, "DD20240503001").findViewById(R.id.tvJedan).performClick();   // 退款详情 on the row
        FragmentActivity r = next(main);
        assertTrue(fragment(r) instanceof RefundDetailFra);
        waitFor(() -> text(r, R.id.tv7).equals("DD20240503001"));
        assertEquals("买家申请退款，请尽快处理", text(r, R.id.tv1));
        assertEquals("不想要了", text(r, R.id.tv4));
        assertEquals("90.00", text(r, R.id.tv5));
        assertEquals("拍错了口味", text(r, R.id.tv6));
        assertEquals("买家申请退款，请在倒计时结束前处理，逾期将自动同意", text(r, R.id.tv3));
        // 47 * 3600 * 1000 is 169,200,000 ms; the countdown must have more than that left.
        assertTrue(((CountdownView) r.findViewById(R.id.countdownView)).getRemainTime() > 47 * 3600 * 1000L);

        RecyclerView photos = r.findViewById(R.id.recyclerViewPhoto);
        // The refund carries two photos; tapping the second opens a viewer dialog.
        waitFor(() -> photos.getChildCount() == 2);
        photos.getChildAt(1).findViewById(R.id.roundedImageView).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the image viewer
    }

    @Test
    public void agreeToOrRejectARefund() {
        FragmentActivity main = ordersTab();
        row(main, 4, "DD20240503001").findViewById(R.id.tvJedan).performClick();
        FragmentActivity r = next(main);
        waitFor(() -> r.findViewById(R.id.tvButton5).getVisibility() == View.VISIBLE);
        click(r, R.id.tvButton5);                                                   // 同意
        // Agreeing asks for confirmation first, then shows a popup form filled in with the order's
        // amount.
        confirm();
        View form = popup();
        assertEquals("90.00", ((TextView) form.findViewById(R.id.etMoney)).getText().toString());   // the order's amount
        ((TextView) form.findViewById(R.id.etMoney)).setText("80.00");
        form.findViewById(R.id.tvEnsure).performClick();
        waitFor(() -> text(r, R.id.tv1).equals("退款已到账"));
        assertEquals("6", refund("107").get("refundStatus"));
        assertEquals("80.00", refund("107").get("refundAmount"));
        r.finish();

        FragmentActivity r2 = refundFromDetails(main, "DD20240430001");             // 拒绝, from the order details
        waitFor(() -> r2.findViewById(R.id.tvButton3).getVisibility() == View.VISIBLE);
        click(r2, R.id.tvButton3);
        confirm();
        // Refusing sets refund 110 to status 3 and adds a negotiation with the refusal text
        // checked below.
        waitFor(() -> text(r2, R.id.tv1).equals("您已拒绝退款"));
        assertEquals("3", refund("110").get("refundStatus"));
        assertEquals("商家拒绝退款", lastNegotiation("110").get("content"));
    }

    @Test
    public void refuseOrAgreeInTheOrderDetails() {
        FragmentActivity main = ordersTab();
        FragmentActivity d = details(main, "DD20240430001");
        waitFor(() -> d.findViewById(R.id.tvRefuse).getVisibility() == View.VISIBLE);
        click(d, R.id.tvRefuse);                                                   // 拒绝
        confirm();
        waitFor(() -> text(d, R.id.tvorderStatus).equals("您已拒绝退款"));
        assertEquals("3", refund("110").get("refundStatus"));
        // Once the refund is refused, the agree button is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.tvConsent).getVisibility());
        d.finish();

        Map<String, Object> asked = new HashMap<>();                              // asked for after the list loaded
        asked.put("refundStatus", "1");
        asked.put("received", "1");
        asked.put("refundAmount", "25.00");
        server.storedOrder("104").put("refund", asked);
        // These changes are made after the list loaded, so the agree button can only appear if the
        // details read the order again from the server.
        server.storedOrder("104").put("orderStatus", "18");
        FragmentActivity d2 = details(main, "DD20240502001");
        waitFor(() -> d2.findViewById(R.id.tvConsent).getVisibility() == View.VISIBLE);
        click(d2, R.id.tvConsent);                                                 // 同意
        confirm();
        View form = popup();
        ((TextView) form.findViewById(R.id.etName)).setText("张三");
        ((TextView) form.findViewById(R.id.etSite)).setText("科技园路1号");
        ((TextView) form.findViewById(R.id.etPhone)).setText("13800000000");
        form.findViewById(R.id.tvEnsure).performClick();
        waitFor(() -> text(d2, R.id.tvorderStatus).equals("同意待买家寄出"));
        assertEquals("2", refund("104").get("refundStatus"));
    }

    @Test
    public void confirmOrRefuseReturnedGoods() throws Exception {
        for (String k : new String[]{"refundName", "refundPhone", "refundLocation"})
            server.storedShop(PHONE).remove(k);                                // no return contact stored
        FragmentActivity main = ordersTab();
        FragmentActivity r = refundFromDetails(main, "DD20240501002");
        waitFor(() -> text(r, R.id.tvButton5).equals("确认收货"));
        click(r, R.id.tvButton5);
        View form = popup();
        ((TextView) form.findViewById(R.id.etMoney)).setText("55.00");
        form.findViewById(R.id.tvEnsure).performClick();
        waitFor(() -> text(r, R.id.tv1).equals("退款已到账"));
        assertEquals("6", refund("108").get("refundStatus"));
        r.finish();

        FragmentActivity r2 = refundFromDetails(main, "DD20240429001");
        waitFor(() -> text(r2, R.id.tvButton3).equals("拒绝收货"));
        click(r2, R.id.tvButton3);
        // Confirming the refusal of the goods opens TuiKuanLiuYanFragment to explain the case.
        confirm();
        FragmentActivity t = next(r2);
        assertTrue(fragment(t) instanceof TuiKuanLiuYanFragment);
        click(t, R.id.okID);
        // An empty explanation is rejected with this toast before anything is sent.
        waitToast("情况说明不能为空");
        RecyclerView tiles = t.findViewById(R.id.rcv_img);
        pickPicture(t, tiles, "goods.png", 1);
        pickPicture(t, tiles, "goods2.png", 2);                                // both pictures go up again
        // Deleting the first tile leaves only the second picture, so the submitted images list
        // holds just the latest upload.
        tiles.getChildAt(0).findViewById(R.id.del).performClick();             // the first one deleted
        idle();
        type(t, R.id.edit1, "退回的商品已被拆封食用");
        click(t, R.id.okID);
        waitFor(t::isFinishing);
        // The refusal sets status 8, and the content is a fixed prefix followed by the typed
        // explanation.
        assertEquals("8", refund("111").get("refundStatus"));
        assertEquals("商家拒绝收货，申请平台介入：退回的商品已被拆封食用", lastNegotiation("111").get("content"));
        assertEquals(Collections.singletonList(lastUpload()), lastNegotiation("111").get("images"));
        r2.finish();

        FragmentActivity r3 = refundFromDetails(main, "DD20240429001");   // 同意 with neither way chosen
        waitFor(() -> r3.findViewById(R.id.tvButton5).getVisibility() == View.VISIBLE);
        click(r3, R.id.tvButton5);
        confirm();
        popup().findViewById(R.id.tvEnsure).performClick();
        // Submitting the chooser with no way picked shows this toast, keeps the popup and leaves
        // status 8 unchanged.
        waitToast("请选择退款方式");
        assertTrue(popup().findViewById(R.id.tvTuihuo) != null);               // the chooser stays
        assertEquals("8", refund("111").get("refundStatus"));
    }

    @Test
    public void trackTheBuyersReturnShipment() {
        FragmentActivity main = ordersTab();
        FragmentActivity r = refundFromDetails(main, "DD20240501002");
        // tvButton0 shows once the return's shipment is known; it opens the same tracking screen
        // as order shipments.
        waitFor(() -> r.findViewById(R.id.tvButton0).getVisibility() == View.VISIBLE);
        click(r, R.id.tvButton0);
        FragmentActivity track = next(r);
        assertTrue(fragment(track) instanceof ChaKanWuLiuFragment);
        RecyclerView events = track.findViewById(R.id.recyclerView2);
        // One tracking event comes back for the return shipment.
        waitFor(() -> events.getAdapter() != null && events.getChildCount() == 1);
        assertEquals("顺丰速运", text(track, R.id.tv1));
        assertEquals("SF5550001", text(track, R.id.tv2));
        assertEquals("顺丰速运 已揽收，运单号 SF5550001",
                ((TextView) events.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void negotiationHistoryPagesAndFailedLoads() throws Exception {
        FragmentActivity main = ordersTab();
        FragmentActivity d = details(main, "DD20240503001");
        waitFor(() -> text(d, R.id.navi_right_txt).equals("协商详情"));
        // The history is kept so it can be put back, with copies, after the failed load.
        Object history = refund("107").get("negotiations");
        refund("107").put("negotiations", "");                                    // the server fails on the history
        click(d, R.id.navi_right_txt);
        FragmentActivity c = next(d);
        // The consult screen still opens and reports the failed load with this toast.
        waitToast("网络异常，请稍后重试");
        List<Object> more = new ArrayList<>((List<?>) history);
        // Each pass adds the first record again, growing the list by 11.
        for (int i = 1; i <= 11; i++) more.add(((Map<?, ?>) ((List<?>) history).get(0)));
        refund("107").put("negotiations", more);                                  // 12 records, pulled again
        RecyclerView rows = c.findViewById(R.id.xRecyclerView);
        ((SmartRefreshLayout) c.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> rows.getAdapter().getItemCount() == 11);                    // the request and the first 10
        // Pulling up asks for the next page, which holds the remaining 2 of the 12 records, giving
        // 1 + 12 = 13 items.
        pullUp(c.findViewById(R.id.refreshLayout));
        waitFor(() -> rows.getAdapter().getItemCount() == 13);                    // and the last 2, once
        c.finish();

        // Clearing the shown toasts keeps the earlier identical failure toast from meeting the
        // wait below.
        ShadowToast.reset();
        server.shutdown();                                                         // the refund detail fails
        click(d, R.id.navi_right_txt);
        // The screen still opens with the server down; only its load fails, as the toast shows.
        next(d);
        waitToast("网络异常，请稍后重试");
    }

    @Test
    public void negotiationHistoryAndANewMessageWithPictures() throws Exception {
        FragmentActivity main = ordersTab();
        FragmentActivity d = details(main, "DD20240503001");
        waitFor(() -> text(d, R.id.navi_right_txt).equals("协商详情"));
        click(d, R.id.navi_right_txt);
        FragmentActivity c = next(d);
        assertTrue(fragment(c) instanceof ConsultFra);
        RecyclerView history = c.findViewById(R.id.xRecyclerView);
        // Two rows show: the request's reason text, then the stored message text.
        waitFor(() -> history.getChildCount() == 2);
        assertEquals("拍错了口味", ((TextView) history.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        assertEquals("麻烦尽快处理，谢谢", ((TextView) history.getChildAt(1).findViewById(R.id.tvContent)).getText().toString());
        // Tapping a record's picture opens a dialog showing it.
        history.getChildAt(0).findViewById(R.id.image1).performClick();
        idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());                    // full screen
        c.finish();

        click(d, R.id.tvLiuyan);
        FragmentActivity m = next(d);
        assertTrue(fragment(m) instanceof LiuYanFra);
        click(m, R.id.tvCommit);
        // An empty message is rejected with this toast before anything is sent.
        waitToast("请输入留言内容");
        RecyclerView tiles = m.findViewById(R.id.rcv_img);
        pickPicture(m, tiles, "goods.png", 1);
        pickPicture(m, tiles, "goods2.png", 1);                                // only the new picture goes up
        tiles.getChildAt(0).findViewById(R.id.del).performClick();             // the first one deleted
        idle();
        type(m, R.id.etExplain, "已补发赠品，请查收");
        click(m, R.id.tvCommit);
        waitToast("留言成功");
        // A sent message closes the screen; the server's newest negotiation holds the text and
        // only the remaining picture's url.
        assertTrue(m.isFinishing());
        assertEquals("已补发赠品，请查收", lastNegotiation("107").get("content"));
        assertEquals(Collections.singletonList(lastUpload()), lastNegotiation("107").get("images"));
    }
}
