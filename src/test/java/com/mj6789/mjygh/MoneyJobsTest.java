/*
 * Drives the wallet, deposit, top-up, withdrawal and bill screens against the test server. It
 * checks both the text each screen shows and the shop record the server keeps for PHONE. Most
 * tests open the wallet from the logged-in main screen and act through taps, typed text, popups
 * and dialogs. They wait for server answers before asserting. Payments complete only when the test
 * marks the order paid on the server, after which balances and deposits are read again. The last
 * test has no assertions; it only leaves screens while their answers are still pending.
 */
package com.mj6789.mjygh;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.mjygh.ui.fragment.basics.GuaranteeFra;
import com.mj6789.mjygh.ui.fragment.basics.PaymentFra;
import com.mj6789.mjygh.ui.fragment.basics.ReviewFra;
import com.mj6789.mjygh.utils.SharePrefUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoneyJobsTest extends JobTest {

    /** Home tab → 我的钱包, once the wallet has arrived. */
    private FragmentActivity openWallet(FragmentActivity main, String balance) {
        // The wallet's figures come from a server answer, so returning only once tvBalance equals
        // balance means every later read sees loaded data; a wrong expected balance keeps the wait
        // from being met.
        click(main, R.id.llwallet);
        FragmentActivity wallet = next(main);
        waitFor(() -> text(wallet, R.id.tvBalance).equals(balance));
        return wallet;
    }

    /** The page a screen's WebView was last told to load. */
    private String page(FragmentActivity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private View popup(int id) {
        // Looks only in the most recently shown popup window, so it must be called after that
        // popup opens, and a later popup hides the earlier one from it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private String shop(String key) {
        // Fields of the server's shop record hold strings such as "304.70", hence the cast and the
        // string comparisons in the tests.
        return (String) server.shopOf(PHONE).get(key);
    }

    /** Taps id on from and leaves the screen it opens (back) before the server answers; then lets every answer arrive. */
    private void leaveBeforeAnswer(FragmentActivity from, int id) {
        synchronized (server) {   // the server answers nothing while the test holds it
            click(from, id);
            // Destroying the opened screen while the lock is held makes sure it is gone before any
            // answer is sent to it.
            controller(next(from)).pause().stop().destroy();
        }
        // The queued answers now reach a destroyed screen; the call has no assertions, so it only
        // fails if handling them throws.
        settle();
    }

    @Test
    public void walletShowsBalanceDepositAndRules() {
        FragmentActivity wallet = openWallet(launchLoggedIn(), "304.70");
        assertEquals("0.00", text(wallet, R.id.tvDeposit));
        click(wallet, R.id.navi_right_txt);
        FragmentActivity rules = next(wallet);
        assertEquals("提现规则", text(rules, R.id.navi_title));
        // The rules screen is a web view loading protocol page 4 from the test server's own
        // address.
        assertEquals(server.url() + "/tuangou/api/common/protocol/4", page(rules));
    }

    @Test
    public void payAndAddToTheSecurityDeposit() {
        FragmentActivity main = launchLoggedIn();
        FragmentActivity wallet = openWallet(main, "304.70");
        click(wallet, R.id.llGuarantee);
        // The payment screen is started only after a server answer, so the test waits for the
        // started activity before taking it.
        waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        FragmentActivity payment = next(wallet);
        assertEquals("500.00", text(payment, R.id.tvMoney));
        ((CheckBox) payment.findViewById(R.id.cb_Alipay)).setChecked(true);
        click(payment, R.id.tvPay);
        waitToast("订单待支付，请扫码完成支付");
        // The pay page's url must end with the order id PaymentFra got in its arguments, so the
        // two ids are checked against each other.
        String order = this.<PaymentFra>fragment(payment).getArguments().getString("id");
        assertEquals(server.url() + "/pay/" + order, page(next(payment)));
        // Creating the order leaves the deposit at 0.00; only markPaid below changes it.
        assertEquals("0.00", shop("deposit"));

        assertTrue(server.markPaid(order));
        // Finishing and reopening the wallet makes it load the deposit again, now 500.00.
        wallet.finish();
        FragmentActivity paid = openWallet(main, "304.70");
        assertEquals("500.00", text(paid, R.id.tvDeposit));
        click(paid, R.id.llGuarantee);
        FragmentActivity guarantee = next(paid);
        // Once a deposit is paid, the same tile opens GuaranteeFra instead of the payment screen.
        assertTrue(fragment(guarantee) instanceof GuaranteeFra);
        click(guarantee, R.id.tvpayment);
        ((TextView) popup(R.id.etMoney)).setText("100");
        popup(R.id.tvEnsure).performClick();
        // The toast is read at once, with no wait: the 100 typed in is below the 500.00 minimum.
        assertEquals("缴纳金额不能低于500.00元", ShadowToast.getTextOfLatestToast());
        ((TextView) popup(R.id.etMoney)).setText("600");
        popup(R.id.tvEnsure).performClick();
        waitFor(() -> shadowOf(guarantee).peekNextStartedActivity() != null);
        // 600 passes the minimum and is carried to the payment screen as its amount.
        assertEquals("600", text(next(guarantee), R.id.tvMoney));
    }

    @Test
    public void topUpTheBalance() {
        FragmentActivity wallet = openWallet(launchLoggedIn(), "304.70");
        click(wallet, R.id.imRecharge);
        FragmentActivity recharge = next(wallet);
        type(recharge, R.id.etMoney, "100");
        ((CheckBox) recharge.findViewById(R.id.cb_WeChat)).setChecked(true);
        click(recharge, R.id.tvPay);
        waitToast("订单待支付，请扫码完成支付");
        String pay = page(next(recharge));
        // The order id is the last path segment of the pay url, so ".../pay/42" gives "42".
        String order = pay.substring(pay.lastIndexOf('/') + 1);
        assertEquals("304.70", shop("balance"));
        assertTrue(server.markPaid(order));
        // 304.70 plus the 100 topped up gives 404.70, credited only when the order is marked paid.
        assertEquals("404.70", shop("balance"));
    }

    @Test
    public void withdrawTheBalanceToAlipay() {
        // Storing PHONE under "phone" before launch matches the account whose codes
        // server.lastCode(PHONE) returns below.
        SharePrefUtil.saveString(RuntimeEnvironment.getApplication(), "phone", PHONE);
        FragmentActivity wallet = openWallet(launchLoggedIn(), "304.70");
        click(wallet, R.id.lltixian);
        FragmentActivity withdraw = next(wallet);
        // The name field is filled from a server answer, so the test waits for it before typing
        // into the form.
        waitFor(() -> text(withdraw, R.id.etName).equals("张三"));
        click(withdraw, R.id.tvAlipay);
        type(withdraw, R.id.etAccount, "lisi@example.com");
        type(withdraw, R.id.etMoney, "100");
        click(withdraw, R.id.tvSubmit);
        waitToast("验证码已发送至当前手机号，请注意查收");
        ((TextView) popup(R.id.etCode)).setText(server.lastCode(PHONE) + "0");
        popup(R.id.tvEnsure).performClick();
        waitToast("验证码错误或已过期");
        assertNull(shadowOf(withdraw).peekNextStartedActivity());
        // Each submit sends a new code, so the second attempt reads lastCode again.
        click(withdraw, R.id.tvSubmit);
        waitToast("验证码已发送至当前手机号，请注意查收");
        ((TextView) popup(R.id.etCode)).setText(server.lastCode(PHONE));
        popup(R.id.tvEnsure).performClick();
        waitFor(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        assertTrue(fragment(next(withdraw)) instanceof ReviewFra);
        // 304.70 minus the 100 withdrawn leaves 204.70, and the typed account is stored on the
        // shop.
        assertEquals("204.70", shop("balance"));
        assertEquals("lisi@example.com", shop("account"));
        controller(wallet).pause().resume();   // back in the wallet
        // The wait shows the wallet picks up the new balance after coming back to the front.
        waitFor(() -> text(wallet, R.id.tvBalance).equals("204.70"));
    }

    @Test
    public void withdrawByWeChatSignIn() {
        SharePrefUtil.saveString(RuntimeEnvironment.getApplication(), "phone", PHONE);
        FragmentActivity wallet = openWallet(launchLoggedIn(), "304.70");
        click(wallet, R.id.lltixian);
        FragmentActivity withdraw = next(wallet);
        type(withdraw, R.id.etMoney, "50");
        click(withdraw, R.id.tvSubmit);
        // Without the package installed, submit stops with this toast before any code is sent, so
        // the toast is read at once.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        // Registering a PackageInfo under that package name with the shadow package manager lets
        // the same submit pass the check.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(withdraw, R.id.tvSubmit);
        waitToast("验证码已发送至当前手机号，请注意查收");
        ((TextView) popup(R.id.etCode)).setText(server.lastCode(PHONE));
        popup(R.id.tvEnsure).performClick();
        waitFor(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        assertTrue(fragment(next(withdraw)) instanceof ReviewFra);
        // 304.70 minus the 50 withdrawn leaves 254.70.
        assertEquals("254.70", shop("balance"));
    }

    @Test
    public void billsWithTotalsFilteredByDate() throws IOException {
        FragmentActivity main = launchLoggedIn();
        click(main, R.id.llbill);
        FragmentActivity bill = next(main);
        RecyclerView rows = bill.findViewById(R.id.recyclerView);
        // Six rows are the unfiltered bills; the three totals below arrive with them.
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        assertEquals("150.00", text(bill, R.id.tvwithdraw));
        assertEquals("200.00", text(bill, R.id.tvmoney));
        assertEquals("254.70", text(bill, R.id.tvearnings));

        click(bill, R.id.llbeginTime);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, so month 4 is May and the field shows 2024-05-01.
        picker.getDatePicker().updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2024-05-01", text(bill, R.id.tvbeginTime));
        click(bill, R.id.tvSearch);
        // From 2024-05-01 on, three rows remain and the totals are shown for them alone.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("0.00", text(bill, R.id.tvwithdraw));
        assertEquals("209.80", text(bill, R.id.tvearnings));

        // With the server down the search fails; the refresh spinner must stop and the three rows
        // already shown must stay.
        server.shutdown();
        click(bill, R.id.tvSearch);
        waitToast("网络异常，请稍后重试");
        assertFalse(spinning(bill.findViewById(R.id.smart)));
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void leavingWalletBillsOrWithdrawBeforeTheAnswerArrives() {
        FragmentActivity main = launchLoggedIn();
        // Each call leaves a different screen before its load returns: the wallet, the bills, then
        // the withdrawal screen opened from a loaded wallet.
        leaveBeforeAnswer(main, R.id.llwallet);
        leaveBeforeAnswer(main, R.id.llbill);
        leaveBeforeAnswer(openWallet(main, "304.70"), R.id.lltixian);
    }
}
