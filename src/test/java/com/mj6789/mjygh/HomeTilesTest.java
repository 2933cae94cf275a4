/*
 * Drives three home-tab tiles against the in-process server: the shipping-fee editor, the coupon
 * list with its add and delete flow, and the shop-review list. Each test starts from home(), taps
 * a tile and takes the opened screen with next(), then checks both the screen and, for coupons,
 * the server's stored rows. RecyclerView rows are read only after list() has forced a layout,
 * because a view holder exists only for a laid-out child.
 */
package com.mj6789.mjygh;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTilesTest extends JobTest {

    private FragmentActivity home() {
        FragmentActivity main = launchLoggedIn();
        // The header name arrives with a server answer after launch, so waiting for it means the
        // home data has loaded.
        waitFor(() -> text(main, R.id.tvname).equals("鲜果小店"));
        return main;
    }

    private RecyclerView list(FragmentActivity a, int size) {
        RecyclerView rv = a.findViewById(R.id.xRecyclerView);
        // Each poll measures the list at exactly 1080 by 4000 px and lays it out, so that every
        // expected row can be bound at once; the wait ends only when the adapter holds size items
        // and all of them are attached as children.
        waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            return rv.getAdapter().getItemCount() == size && rv.getChildCount() == size;
        });
        return rv;
    }

    private static String rowText(RecyclerView rv, int pos, int id) {
        // Throws NullPointerException when pos has no bound holder, so call it only after list()
        // has returned.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void setShippingFeeFromHome() {
        FragmentActivity main = home();
        click(main, R.id.llFeight);
        FragmentActivity freight = next(main);
        // The stored fee is shown with two decimals, which is why the 8.5 typed below reads back
        // as 8.50.
        assertEquals("5.00", text(freight, R.id.etFreight));
        type(freight, R.id.etFreight, "8.5");
        click(freight, R.id.tvLogin);
        waitToast("设置成功");
        assertTrue(freight.isFinishing());

        // pull to refresh the home tab; the tile then opens with the stored fee
        type(main, R.id.tvtoday, "");
        ((SmartRefreshLayout) main.findViewById(R.id.smart)).autoRefresh();
        // tvtoday was blanked first, so its becoming non-empty again shows that the refresh answer
        // has been applied.
        waitFor(() -> !text(main, R.id.tvtoday).isEmpty());
        click(main, R.id.llFeight);
        assertEquals("8.50", text(next(main), R.id.etFreight));
    }

    @Test
    public void addListAndDeleteCoupon() {
        FragmentActivity main = home();
        click(main, R.id.llDiscount);
        FragmentActivity coupons = next(main);
        // The empty-state view shows that the shop starts with no coupons.
        waitFor(() -> coupons.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        click(coupons, R.id.navi_right_txt);
        FragmentActivity add = next(coupons);

        // Commit is tapped with fields that each time fail one more check: no amount, an amount of
        // 10 above a limit of 5, an amount of only ".", and finally no expiry time.
        click(add, R.id.tvCommit);
        waitToast("请输入优惠券金额");
        type(add, R.id.etMoney, "10");
        type(add, R.id.etAstrictMoney, "5");
        click(add, R.id.tvCommit);
        waitToast("优惠券金额不能大于限制金额");
        type(add, R.id.etMoney, ".");
        click(add, R.id.tvCommit);
        waitToast("请输入优惠券金额");
        type(add, R.id.etMoney, "10");
        type(add, R.id.etAstrictMoney, "100");
        click(add, R.id.tvCommit);
        waitToast("请选择到期时间");

        // Next year keeps the expiry in the future on whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        click(add, R.id.etExpirationTime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 5 is June, since Android date pickers count months from 0, hence "-06-30" in
        // the check below.
        date.getDatePicker().updateDate(year, 5, 30);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens a time picker, and idling lets it appear before
        // getLatestDialog fetches it.
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(year + "-06-30 18:30", text(add, R.id.etExpirationTime));
        click(add, R.id.imShangpin);
        click(add, R.id.imDianpu);   // a shop coupon after all
        click(add, R.id.tvCommit);
        waitFor(add::isFinishing);
        // Reads the stored row straight from the server: the shop choice tapped last is what
        // reaches it as type "1".
        assertEquals("1", server.table("coupons").get(0).get("couponType"));

        ((SmartRefreshLayout) coupons.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh reloads the list from the server, and the wait ends once the new coupon is
        // its only row.
        RecyclerView rv = list(coupons, 1);
        assertEquals("￥10.00", rowText(rv, 0, R.id.tvMoney));
        assertEquals("满100.00元可用", rowText(rv, 0, R.id.tvLimit));
        // Only the end of the range is checked, as its start is not fixed by the test.
        assertTrue(rowText(rv, 0, R.id.tvDate).endsWith(" 至 " + year + "-06-30 18:30"));

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDel).performClick();
        // Deleting asks for confirmation in a dialog, and only its confirm button sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> coupons.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void shopReviewsNewestFirst() {
        FragmentActivity main = home();
        click(main, R.id.imEvaluate);
        FragmentActivity reviews = next(main);
        // The seed data holds three reviews for shop 1; the first and last rows pin the order.
        RecyclerView rv = list(reviews, 3);
        assertEquals("陈团长", rowText(rv, 0, R.id.tvName));
        assertEquals("团员都说好吃", rowText(rv, 0, R.id.tvContent));
        assertEquals("5分  2024-05-04 18:00:00", rowText(rv, 0, R.id.tvTime));
        assertEquals("李女士", rowText(rv, 2, R.id.tvName));
        // Each row has its own nested image list, and the last review has one picture.
        assertEquals(1, ((RecyclerView) rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rvImages)).getAdapter().getItemCount());
    }
}
