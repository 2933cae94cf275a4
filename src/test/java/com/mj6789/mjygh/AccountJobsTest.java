package com.mj6789.mjygh;

import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.mj6789.mjygh.ui.activity.MainActivity;
import com.mj6789.mjygh.ui.fragment.basics.AuditFra;
import com.mj6789.mjygh.ui.fragment.basics.ShopFra;
import com.mj6789.mjygh.ui.fragment.login.LoginFra;
import com.mj6789.mjygh.ui.fragment.login.RegisterFra;
import com.mj6789.mjygh.ui.fragment.system.WebFra;
import com.mj6789.mjygh.utils.SharePrefUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends JobTest {

    @Test
    public void logInWithPassword() {
        FragmentActivity login = launch();
        type(login, R.id.etAccount, PHONE);
        type(login, R.id.etPsw, "123456");
        click(login, R.id.imYonghu);
        click(login, R.id.tvLogin);
        // The next screen starts only after the server answers, so the test waits before reading
        // it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(next(login) instanceof MainActivity);
        assertTrue(login.isFinishing());
        // The login keeps the shop's id and stores the typed phone under "phone" in the
        // preferences.
        assertEquals("1", uid());
        assertEquals(PHONE, SharePrefUtil.getString(login, "phone", ""));
    }

    @Test
    public void logInWithSmsCode() {
        FragmentActivity login = launch();
        click(login, R.id.tvcode);
        type(login, R.id.etAccount, PHONE);
        click(login, R.id.tvgetcode);
        waitToast("验证码已发送，其注意查收");
        // Straight after sending, the countdown already reads 60s and the button is disabled.
        assertEquals("60s", text(login, R.id.tvgetcode));
        assertFalse(login.findViewById(R.id.tvgetcode).isEnabled());
        type(login, R.id.etcode, server.lastCode(PHONE));
        click(login, R.id.imYonghu);
        click(login, R.id.tvLogin);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(next(login) instanceof MainActivity);
        assertEquals("1", uid());
        assertEquals(null, server.lastCode(PHONE)); // the code is used up
    }

    @Test
    public void loginRefusals() {
        FragmentActivity login = launch();
        type(login, R.id.etAccount, PHONE);
        // No password has been typed yet, so this login is refused.
        click(login, R.id.tvLogin);
        waitToast("请输入密码");
        type(login, R.id.etPsw, "654321");
        click(login, R.id.imYonghu);
        click(login, R.id.tvLogin);
        waitToast("密码错误");
        type(login, R.id.etAccount, "13800000002"); // seed shop 3: review failed
        type(login, R.id.etPsw, "123456");
        click(login, R.id.tvLogin);
        waitToast("账号审核失败，请重新申请");
        click(login, R.id.tvcode);
        // Ten digits fail the eleven-digit mobile check.
        type(login, R.id.etAccount, "1380000000");
        click(login, R.id.tvgetcode);
        waitToast("输入的手机号格式不正确");
        // A well-formed number with no account is refused, and no code is kept for it.
        type(login, R.id.etAccount, "13900000009");
        click(login, R.id.tvgetcode);
        waitToast("手机号未注册");
        assertEquals(null, server.lastCode("13900000009"));
        // None of the refusals saved an id or left the login screen.
        assertEquals("", uid());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerThenLoginIsUnderReview() {
        FragmentActivity login = launch();
        click(login, R.id.tvRegister);
        FragmentActivity reg = next(login);
        assertTrue(fragment(reg) instanceof RegisterFra);
        type(reg, R.id.etAccount, "13900000001");
        click(reg, R.id.tvGetCode);
        waitToast("验证码已发送，请注意查收");
        type(reg, R.id.etCode, server.lastCode("13900000001"));
        type(reg, R.id.etPsw, "abc123");
        click(reg, R.id.tvConfirm);
        waitToast("注册成功");
        assertTrue(reg.isFinishing());
        // Status "2" is the state that the next login reports as under review.
        assertEquals("2", server.shopOf("13900000001").get("status"));
        // the new account logs in and is told it is under review
        type(login, R.id.etAccount, "13900000001");
        type(login, R.id.etPsw, "abc123");
        click(login, R.id.imYonghu);
        click(login, R.id.tvLogin);
        waitToast("账号审核中，请耐心等候");
        // An account under review gets no saved id.
        assertEquals("", uid());
    }

    @Test
    public void applyForShop() throws IOException {
        FragmentActivity login = launch();
        click(login, R.id.tvshop);
        FragmentActivity shop = next(login);
        assertTrue(fragment(shop) instanceof ShopFra);
        pickImage(shop, R.id.rtIcon, "logo.png");
        pickImage(shop, R.id.riLegalOne, "id1.jpg");
        pickImage(shop, R.id.riLegalTwo, "id2.jpg");
        pickImage(shop, R.id.riLegalTwo, "id2b.jpg"); // the second photo picked again replaces it
        pickImage(shop, R.id.riBusiness, "license.jpg");
        type(shop, R.id.etShopName, "新开小店");
        type(shop, R.id.etCorpName, "王五");
        drain(shop);
        click(shop, R.id.tvSite);
        FragmentActivity picker = next(shop);
        type(picker, R.id.etKeywords, "世界之窗");
        click(picker, R.id.btnSearch);
        ListView lv = picker.findViewById(R.id.lv);
        shadowOf(lv).populateItems();
        // The first search result is picked; its district and latitude are checked on the server
        // below.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        // Hands the picker's result back to the shop screen.
        returnResult(shop, picker);
        assertEquals("广东省深圳市南山区世界之窗", text(shop, R.id.tvSite));
        type(shop, R.id.etDetailSite, "深南大道9037号");
        type(shop, R.id.etPhoneNumber, "13900000002");
        click(shop, R.id.tvGetCode);
        waitToast("验证码已发送，其注意查收");
        type(shop, R.id.etCode, server.lastCode("13900000002"));
        type(shop, R.id.etLoginPassWord, "abc123");
        click(shop, R.id.imConsent);
        click(shop, R.id.tvLogin);
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        assertTrue(fragment(next(shop)) instanceof AuditFra);
        Map<String, Object> applied = server.shopOf("13900000002");
        assertEquals("新开小店", applied.get("name"));
        assertEquals("2", applied.get("status"));
        assertEquals("广东省深圳市南山区世界之窗", applied.get("district"));
        assertEquals("22.5348", applied.get("lat"));
        assertTrue(String.valueOf(applied.get("logo")).endsWith(".png"));
        // Uploads run in pick order: 0 logo, 1 id1, 2 id2, 3 id2b, 4 license. Upload 2 was
        // replaced, so the cards are uploads 1 and 3.
        assertEquals(Arrays.asList(server.uploads().get(1), server.uploads().get(3)), applied.get("identityCard"));
        assertEquals(1, ((java.util.List<?>) applied.get("businessLicense")).size());
    }

    @Test
    public void leaveApplicationBeforeUploadAnswers() throws Exception {
        FragmentActivity login = launch();
        click(login, R.id.tvshop);
        FragmentActivity shop = next(login);
        pickUnanswered(shop, R.id.rtIcon, "logo.png");
        // The fragment is removed while its logo upload is still held unanswered.
        shop.getSupportFragmentManager().beginTransaction().remove(fragment(shop)).commitNow();
        settle(); // the late answer finds the screen gone and is dropped
        // Only the logo upload ever reached the server.
        assertEquals(1, server.uploads().size());
    }

    @Test
    public void readUserAgreement() {
        FragmentActivity login = launch();
        click(login, R.id.tvAgreement);
        FragmentActivity web = next(login);
        assertTrue(fragment(web) instanceof WebFra);
        assertEquals("用户协议", text(web, R.id.navi_title));
        WebView wv = web.findViewById(R.id.webView);
        // The agreement page is loaded from the test server's address.
        assertEquals(server.url() + "/tuangou/api/common/protocol/2", shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void homeTabOpensAndClosesShop() throws IOException {
        FragmentActivity main = launchLoggedIn();
        waitFor(() -> text(main, R.id.tvname).equals("鲜果小店"));
        assertEquals("1", AppConsts.userId); // the home answer leaves the shop's id in place
        assertEquals("营业", text(main, R.id.tvState));
        assertTrue(text(main, R.id.tvtotalEarnings).startsWith("￥"));
        click(main, R.id.imkaiguan);
        waitFor(() -> text(main, R.id.tvState).equals("打烊"));
        // The server keeps opening "0" for closed and "1" for open.
        assertEquals("0", server.shopOf(PHONE).get("opening"));
        click(main, R.id.imkaiguan);
        waitFor(() -> text(main, R.id.tvState).equals("营业"));
        assertEquals("1", server.shopOf(PHONE).get("opening"));
        // a refresh that fails ends the spinner and says so: the next pull refreshes again
        server.shutdown();
        SmartRefreshLayout smart = main.findViewById(R.id.smart);
        smart.autoRefresh();
        waitToast(main.getString(R.string.httperror));
        // The count is taken after the first failure, so the second pull has to show a new toast.
        // That shows the first failed refresh was ended and a new one could start.
        int toasts = ShadowToast.shownToastCount();
        smart.autoRefresh();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }
}
