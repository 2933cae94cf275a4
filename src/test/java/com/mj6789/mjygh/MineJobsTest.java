/*
 * Covers the mine tab and the screens reached from it: profile editing, phone and password
 * changes, the FAQ, feedback, cache clearing, the update check, logout and closing the account,
 * each checked on screen and in the server's stored data. mineTab() switches MainActivity to its
 * fourth tab and waits for the shop info to fill in; open() forgets earlier started intents before
 * each tap, so next() returns the screen that tap opened. Two tests leave screens before their
 * requests are answered, by holding the server's lock or removing the fragment, and then call
 * settle() so the late answers run against a screen that is gone.
 */
package com.mj6789.mjygh;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.mjygh.ui.activity.MainActivity;
import com.mj6789.mjygh.ui.fragment.basics.Amend_phoneFra;
import com.mj6789.mjygh.ui.fragment.basics.AuditFra;
import com.mj6789.mjygh.ui.fragment.basics.IdeaFra;
import com.mj6789.mjygh.ui.fragment.basics.IssueFra;
import com.mj6789.mjygh.ui.fragment.basics.ResetFra;
import com.mj6789.mjygh.ui.fragment.basics.SetFra;
import com.mj6789.mjygh.ui.fragment.basics.UserinfoFra;
import com.mj6789.mjygh.ui.fragment.login.LoginFra;
import com.mj6789.mjygh.ui.fragment.system.WebFra;
import com.mj6789.mjygh.utils.Md5;
import com.mj6789.mjygh.utils.SharePrefUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineJobsTest extends JobTest {

    /** The main tabs with the mine tab shown and its info() answered. */
    private MainActivity mineTab() {
        MainActivity main = (MainActivity) launchLoggedIn();
        // Tab index 3 is the mine tab; idling lets its fragment load and send the info request.
        main.mTabHost.setCurrentTab(3);
        idle();
        // The nickname comes with the info answer, so this wait ends only after it has been
        // applied.
        waitFor(() -> text(main, R.id.tvNickName).equals("鲜果小店"));
        return main;
    }

    /** Taps id on from and returns the screen it opened. */
    private FragmentActivity open(FragmentActivity from, int id) {
        // Started intents stay recorded across the whole test, oldest first, so without draining
        // next() could return a screen opened by an earlier tap.
        drain(from);
        click(from, id);
        return next(from);
    }

    private FragmentActivity settings() {
        return open(mineTab(), R.id.llset);
    }

    /** Logs in on a fresh login screen; true if the main tabs opened. */
    private boolean logIn(FragmentActivity login, String phone, String password) {
        drain(login);
        type(login, R.id.etAccount, phone);
        type(login, R.id.etPsw, password);
        click(login, R.id.imYonghu);
        click(login, R.id.tvLogin);
        waitAnswer();
        // Peeking first makes a refused login return false, where next() alone would fail the test
        // for lack of a started activity.
        return shadowOf(login).peekNextStartedActivity() != null && next(login) instanceof MainActivity;
    }

    @Test
    public void mineTabAndCustomerService() {
        MainActivity main = mineTab();
        ImageView logo = main.findViewById(R.id.ivIcon);   // the server's logo1.png, a green disc on white
        waitFor(() -> {
            Bitmap b = logo.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) logo.getDrawable()).getBitmap() : null;
            // The centre pixel has the logo's colour only once the downloaded bitmap, rather than
            // a placeholder or nothing, sits in the view.
            return b != null && b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xff2e7d32;
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        drain(main);
        click(main, R.id.llkefu);
        // The dial intent may start after a later looper turn, so the test waits for it before
        // draining.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // drain returns the newest recorded intent, here the one the tap started.
        Intent dial = drain(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void editShopProfile() throws IOException {
        FragmentActivity info = open(mineTab(), R.id.ivIcon);
        assertTrue(fragment(info) instanceof UserinfoFra);
        waitFor(() -> text(info, R.id.etName).equals("鲜果小店"));
        assertEquals(PHONE, text(info, R.id.tv2));
        // Uploads a fresh picture; the assertions below check that the stored logo then differs
        // from the seeded one.
        pickImage(info, R.id.llView1, "newlogo.png");
        FragmentActivity picker = open(info, R.id.llView5);
        type(picker, R.id.etKeywords, "外滩");
        click(picker, R.id.btnSearch);
        ListView lv = picker.findViewById(R.id.lv);
        // ListView rows exist only after population, and the first search result is then picked as
        // the location.
        shadowOf(lv).populateItems();
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        // The picker's result is handed back to the profile screen, which fills in the district
        // and keeps the coordinates for saving.
        returnResult(info, picker);
        assertEquals("外滩", text(info, R.id.tv3));
        type(info, R.id.etName, "鲜果大店");
        click(info, R.id.navi_right_txt);
        waitToast("修改成功");
        Map<String, Object> shop = server.shopOf(PHONE);
        assertEquals("鲜果大店", shop.get("name"));
        assertEquals("外滩", shop.get("district"));
        // The coordinates of the chosen place reach the server as a four-decimal string.
        assertEquals("31.2400", shop.get("lat"));
        assertTrue(String.valueOf(shop.get("logo")).endsWith(".png") && !shop.get("logo").equals("@/files/logo1.png"));
        // a shop under review is sent to the review screen when it saves
        server.setShopStatus(PHONE, "2");
        drain(info);
        click(info, R.id.navi_right_txt);
        // The save request is answered asynchronously, so the review screen starts only after a
        // wait.
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        assertTrue(fragment(next(info)) instanceof AuditFra);
    }

    @Test
    public void changeBoundPhone() {
        FragmentActivity info = open(mineTab(), R.id.ivIcon);
        FragmentActivity amend = open(info, R.id.llView4);
        assertTrue(fragment(amend) instanceof Amend_phoneFra);
        type(amend, R.id.etPhone, "13900000005");
        click(amend, R.id.tvGetCode);
        waitToast("验证码已发送，请注意查收");
        String code = server.lastCode("13900000005");
        // Only the first digit is changed, so the code keeps its length but is wrong: '1' becomes
        // '2' and any other digit becomes '1', so "482913" is sent as "182913".
        type(amend, R.id.etCode, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1)); // a wrong code is refused
        click(amend, R.id.tvConfirm);
        waitToast("验证码错误或已过期");
        assertFalse(amend.isFinishing());
        // A refused code leaves the stored number untouched.
        assertEquals(PHONE, server.shopOf(PHONE).get("mobile"));
        type(amend, R.id.etCode, code);
        click(amend, R.id.tvConfirm);
        waitFor(amend::isFinishing);
        FragmentActivity login = next(amend);
        assertTrue(fragment(login) instanceof LoginFra);
        // The same shop row, id 1, is now found under the new number.
        assertEquals("1", server.shopOf("13900000005").get("id"));
        // The new number is saved locally and used on the login screen that opens after the
        // change.
        assertEquals("13900000005", SharePrefUtil.getString(login, "phone", ""));
        assertTrue(logIn(login, "13900000005", "123456"));
    }

    @Test
    public void leaveScreensBeforeTheirAnswers() throws Exception {
        // the mine tab asks for the shop's info and is left before the answer
        MainActivity main = (MainActivity) launchLoggedIn();
        main.mTabHost.setCurrentTab(3);
        // Running the pending transactions creates the mine fragment and then removes it without
        // idling, so its info request is still unanswered when it goes away.
        main.getSupportFragmentManager().executePendingTransactions();
        main.mTabHost.setCurrentTab(0);
        main.getSupportFragmentManager().executePendingTransactions();
        // settle waits until every running call has been answered and then runs the callbacks
        // against the removed fragment; the test fails if any of them throws.
        settle();
        // the profile screen is closed before its info answers, then before a new logo's upload answers
        main.mTabHost.setCurrentTab(3);
        idle();
        drain(main);
        click(main, R.id.ivIcon);
        // The profile screen is created without running the looper, so its info request is sent
        // but unanswered when its fragment is removed.
        FragmentActivity early = opening(main);
        early.getSupportFragmentManager().beginTransaction().remove(fragment(early)).commitNow();
        settle();
        FragmentActivity info = open(main, R.id.ivIcon);
        waitFor(() -> text(info, R.id.etName).equals("鲜果小店"));
        // The upload starts but is not waited for, and the fragment is removed while it is in
        // flight.
        pickUnanswered(info, R.id.llView1, "late.png");
        info.getSupportFragmentManager().beginTransaction().remove(fragment(info)).commitNow();
        settle();
        // The late upload still reaches the server exactly once.
        assertEquals(1, server.uploads().size());
    }

    @Test
    public void changePassword() {
        FragmentActivity reset = open(settings(), R.id.llpassword);
        assertTrue(fragment(reset) instanceof ResetFra);
        type(reset, R.id.etOldPassword, "123456");
        type(reset, R.id.etNewPassword, "654321");
        type(reset, R.id.etAffirmPassword, "654321");
        click(reset, R.id.tvCommit);
        waitFor(reset::isFinishing);
        // The server stores the MD5 of the password, not the password itself.
        assertEquals(Md5.encode("654321"), server.shopOf(PHONE).get("password"));
        FragmentActivity login = next(reset);
        assertTrue(fragment(login) instanceof LoginFra);
        assertTrue(logIn(login, PHONE, "654321"));
    }

    @Test
    public void passwordAndFeedbackRefusals() {
        FragmentActivity set = settings();
        FragmentActivity reset = open(set, R.id.llpassword);
        click(reset, R.id.tvCommit);
        waitToast("请输入登录密码");
        type(reset, R.id.etOldPassword, "111111");
        type(reset, R.id.etNewPassword, "654321");
        type(reset, R.id.etAffirmPassword, "654320");
        click(reset, R.id.tvCommit);
        waitToast("登录密码验证错误");
        type(reset, R.id.etAffirmPassword, "654321");
        click(reset, R.id.tvCommit);
        // showedToast matches any toast shown so far rather than only the latest, since the
        // server's refusal may be followed by another toast.
        waitFor(() -> ShadowToast.showedToast("原密码错误"));
        assertFalse(reset.isFinishing());
        // The refused change leaves the stored password unchanged.
        assertEquals(Md5.encode("123456"), server.shopOf(PHONE).get("password"));
        FragmentActivity idea = open(set, R.id.llidea);
        // Content of only spaces counts as empty, and nothing is stored on the server.
        type(idea, R.id.etContent, "  ");
        click(idea, R.id.tvCommit);
        waitToast("请输入反馈内容");
        assertTrue(server.table("feedbacks").isEmpty());
    }

    @Test
    public void readFaq() {
        FragmentActivity issue = open(mineTab(), R.id.llissue);
        assertTrue(fragment(issue) instanceof IssueFra);
        RecyclerView rv = issue.findViewById(R.id.xRecyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Zero specs measure without limits; the layout then gives the list a screen-sized area so
        // the row holders exist.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        drain(issue);
        // The second row opens the FAQ entry with id 2 in a web page under its question as title.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        FragmentActivity web = next(issue);
        assertTrue(fragment(web) instanceof WebFra);
        assertEquals("如何提现？", text(web, R.id.navi_title));
        WebView wv = web.findViewById(R.id.webView);
        assertEquals(server.url() + "/tuangou/api/common/readme/2", shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void faqLeftBeforeItsAnswerOrWithoutNetwork() throws IOException {
        MainActivity main = mineTab();
        synchronized (server) {   // the server answers nothing while the test holds it
            // Inside the lock the FAQ request is sent but gets no answer, and the screen is
            // destroyed before the lock is released.
            FragmentActivity early = open(main, R.id.llissue);
            controller(early).pause().stop().destroy();   // back
        }
        // Once the lock is released the held answer arrives for a destroyed screen, and settle
        // runs its callbacks.
        settle();

        server.shutdown();
        // With the server down the request fails, and the screen must show the network error toast
        // and stop its refresh spinner.
        FragmentActivity offline = open(main, R.id.llissue);
        waitToast("网络异常，请稍后重试");
        assertFalse(spinning(offline.findViewById(R.id.refreshLayout)));
    }

    @Test
    public void sendFeedback() {
        FragmentActivity idea = open(settings(), R.id.llidea);
        assertTrue(fragment(idea) instanceof IdeaFra);
        type(idea, R.id.etContent, "希望增加批量发货");
        click(idea, R.id.tvCommit);
        waitToast("提交成功");
        assertTrue(idea.isFinishing());
        List<Map<String, Object>> feedbacks = server.table("feedbacks");
        assertEquals(1, feedbacks.size());
        assertEquals("希望增加批量发货", feedbacks.get(0).get("content"));
        // The feedback is stored under the logged-in shop's id.
        assertEquals("1", feedbacks.get(0).get("sid"));
    }

    @Test
    public void clearCache() throws IOException {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 1536 bytes is 1.5 KB, enough for the shown cache size to be above zero before
            // clearing.
            out.write(new byte[1536]);
        }
        FragmentActivity set = settings();
        assertTrue(fragment(set) instanceof SetFra);
        assertTrue(text(set, R.id.tvCacheData).endsWith("KB"));
        assertFalse(text(set, R.id.tvCacheData).equals("0K"));
        click(set, R.id.ll_clear);
        waitToast("清空缓存成功！");
        // After clearing, the size reads zero and the junk file is deleted from the cache dir.
        assertEquals("0.0KB", text(set, R.id.tvCacheData));
        assertFalse(junk.exists());
    }

    @Test
    public void checkForUpdate() throws IOException {
        FragmentActivity set = settings();
        click(set, R.id.llupdate);
        waitToast("当前已是最新版本！");
        byte[] apk = "PK new release".getBytes();
        // Publishing a release makes the second tap find an update where the first found none.
        server.publishRelease("2", apk);
        click(set, R.id.llupdate);
        // ProgressDialog is itself an AlertDialog, so it is excluded to wait for the update prompt
        // and not the download progress.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File dir = set.getExternalFilesDir(null);
        // The download is looked for in the external files dir, or in the cache dir when there is
        // none.
        File file = new File(dir != null ? dir : set.getCacheDir(), "update.apk");
        // Waiting on the length ends once the whole download is written, before its bytes are
        // compared.
        waitFor(() -> file.length() == apk.length);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void logOutAndCloseAccount() {
        // Each pass starts a fresh main screen, since the previous pass has finished it.
        for (int button : Arrays.asList(R.id.tvlogout, R.id.llZhuxiao)) {
            MainActivity main = mineTab();
            FragmentActivity set = open(main, R.id.llset);
            click(set, button);
            Dialog confirm = ShadowDialog.getLatestDialog();
            // Draining before the confirm makes next(set) return the screen that the confirm
            // opens.
            drain(set);
            confirm.findViewById(R.id.tvConfirm).performClick();
            idle();
            assertTrue(set.isFinishing());
            assertTrue(main.isFinishing()); // the main tabs close too
            assertTrue(fragment(next(set)) instanceof LoginFra);
            // Both buttons clear the saved uid, so the next launch would open the login screen.
            assertEquals("", uid());
        }
        assertTrue(server.shopOf(PHONE) != null); // closing the account deletes nothing on the server
    }
}
