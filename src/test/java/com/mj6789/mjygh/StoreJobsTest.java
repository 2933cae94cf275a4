/*
 * Robolectric tests for the shop-information screen reached from the main activity's tab at index
 * 3. They cover viewing the seeded shop, editing and saving it, writing the rich-text details,
 * leaving before the data arrives, and the order of field checks on save. openStore is the shared
 * way in. Each save test then reads the fake server's record through shop() and compares it with
 * what was entered. Uploaded files are matched by their order in server.uploads(), which follows
 * the order in which pictures are picked.
 */
package com.mj6789.mjygh;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.mj6789.mjygh.html.RichEditText;
import com.mj6789.mjygh.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreJobsTest extends JobTest {

    /** Mine tab → 店铺信息, waiting until the shop's information has arrived. */
    private FragmentActivity openStore(FragmentActivity main) {
        ((MainActivity) main).mTabHost.setCurrentTab(3);
        idle();
        click(main, R.id.llstore);
        FragmentActivity store = next(main);
        // Both fields must be non-empty, so a screen with only one of them filled does not count
        // as loaded.
        waitFor(() -> !text(store, R.id.etShopName).isEmpty() && !text(store, R.id.etShopClassify).isEmpty());
        return store;
    }

    private Map<String, Object> shop() {
        return server.shopOf(PHONE);
    }

    @Test
    public void viewShopInformation() {
        FragmentActivity store = openStore(launchLoggedIn());
        // These expected values are the ones the fake server holds for PHONE before any test edits
        // them.
        assertEquals("鲜果小店", text(store, R.id.etShopName));
        assertEquals("生鲜果蔬", text(store, R.id.etShopClassify));
        assertEquals("张三", text(store, R.id.etLegalName));
        assertEquals("科技园路1号", text(store, R.id.etDeatilSite));
        assertEquals("请勿到付", text(store, R.id.etbeizhu));
        // The shop details are shown by loading HTML into the WebView, so the last loaded data
        // holds the intro text.
        String page = shadowOf((WebView) store.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("本店专营当季新鲜水果"));
        // In viewing mode the commit button is hidden; it only matters after the right navigation
        // button switches to editing.
        assertEquals(View.GONE, store.findViewById(R.id.tvCommit).getVisibility());
    }

    @Test
    public void editAndSaveShopInformation() throws IOException {
        // Camera and storage permissions are granted before the screen opens, so the three photo
        // pickers below are not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity main = launchLoggedIn();
        FragmentActivity store = openStore(main);
        click(store, R.id.navi_right_txt);
        // While editing, the right navigation button reads 取消; after a successful save it reads 编辑
        // again.
        assertEquals("取消", text(store, R.id.navi_right_txt));
        click(store, R.id.riLogo);
        answerPicker(store, picture("logo.png"));
        click(store, R.id.riBusiness);
        answerPicker(store, picture("licence.png"));
        click(store, R.id.riIdentityOne);
        answerPicker(store, picture("id1.png"));
        // Waiting until no shown dialog is still open, as well as for three uploads, keeps the
        // address tap from landing while an upload dialog covers the screen.
        waitFor(() -> server.uploads().size() == 3 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        click(store, R.id.tvSite);
        FragmentActivity map = next(store);
        type(map, R.id.etKeywords, "世界之窗");
        click(map, R.id.btnSearch);
        ListView places = map.findViewById(R.id.lv);
        shadowOf(places).performItemClick(0);
        returnResult(store, map);
        assertEquals("广东省深圳市南山区世界之窗", text(store, R.id.tvSite));

        click(store, R.id.etShopClassify);
        // The category choices are a ListView inside the latest popup window; position 1 is saved
        // as shopCategoryId "2" and shown as 休闲零食 after reopening.
        shadowOf((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(1);
        type(store, R.id.etShopName, "鲜果大店");
        click(store, R.id.tvCommit);
        waitToast("修改成功");
        assertEquals("编辑", text(store, R.id.navi_right_txt));

        Map<String, Object> shop = shop();
        assertEquals("鲜果大店", shop.get("name"));
        assertEquals("2", shop.get("shopCategoryId"));
        assertEquals("广东省深圳市南山区世界之窗", shop.get("district"));
        // The latitude is the one for the first search result picked on the map screen.
        assertEquals("22.5348", shop.get("lat"));
        assertEquals(server.uploads().get(0), shop.get("logo"));
        // The licence is saved as a list, so its string form is the single upload address in
        // brackets.
        assertEquals("[" + server.uploads().get(1) + "]", shop.get("businessLicense").toString());
        // the new first identity photo takes the first photo's place
        assertEquals(Arrays.asList(server.uploads().get(2), server.url() + "/files/id2.jpg", server.url() + "/files/id3.jpg"), shop.get("identityCard"));

        store.finish();
        // Reopening loads the shop again, so these checks prove the saved values come back rather
        // than being left over on the old screen.
        FragmentActivity again = openStore(main);
        assertEquals("鲜果大店", text(again, R.id.etShopName));
        assertEquals("休闲零食", text(again, R.id.etShopClassify));
    }

    @Test
    public void writeShopDetailAsRichText() throws IOException {
        FragmentActivity main = launchLoggedIn();
        FragmentActivity store = openStore(main);
        click(store, R.id.navi_right_txt);
        click(store, R.id.llAddDeatil);
        FragmentActivity editor = next(store);
        RichEditText rich = editor.findViewById(R.id.richEditText);
        rich.setText("新鲜水果 天天到货&包邮");
        // Characters 0 to 4 are 新鲜水果; they get bold and the red colour, and the caret then moves
        // to the end for the image.
        rich.setSelection(0, 4);
        click(editor, R.id.btn_bold);
        click(editor, R.id.ivw_red);
        rich.setSelection(rich.length());
        click(editor, R.id.btn_img);
        answerPicker(editor, picture("fruit.png"));
        waitFor(() -> server.uploads().size() == 1);
        waitAnswer(); // the upload's answer gives the image its address
        click(editor, R.id.navi_right_txt);
        // Saving in the editor finishes it, and its result carries the HTML back to the shop
        // screen.
        assertTrue(editor.isFinishing());
        returnResult(store, editor);

        String page = shadowOf((WebView) store.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The page shows the ampersand as typed, while the saved HTML below holds it escaped as
        // &amp;.
        assertTrue(page, page.contains("天天到货&包邮"));
        click(store, R.id.tvCommit);
        waitToast("修改成功");
        String saved = (String) shop().get("introContent");
        assertTrue(saved, saved.contains("<b>") && saved.contains("<font color=\"#F64C4C\">")
                && saved.contains("<img src=\"" + server.uploads().get(0) + "\">") && saved.contains("天天到货&amp;包邮"));

        // saved again without a new edit, the details stay as they were
        store.finish();
        FragmentActivity again = openStore(main);
        page = shadowOf((WebView) again.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("天天到货&包邮"));
        click(again, R.id.navi_right_txt);
        click(again, R.id.tvCommit);
        waitAnswer();
        // Saving again without editing must leave the stored HTML unchanged, so an already escaped
        // &amp; is not escaped a second time.
        assertEquals(saved, shop().get("introContent"));
    }

    @Test
    public void leaveStoreBeforeItsInfoAnswers() {
        FragmentActivity main = launchLoggedIn();
        ((MainActivity) main).mTabHost.setCurrentTab(3);
        idle();
        drain(main);
        click(main, R.id.llstore);
        FragmentActivity store = opening(main);
        // The screen's fragment is removed before the shop information has answered.
        store.getSupportFragmentManager().beginTransaction().remove(fragment(store)).commitNow();
        // The test has no assertion: it passes as long as settling the late answer raises no
        // exception.
        settle(); // the late answer finds the screen gone and is dropped
    }

    @Test
    public void saveChecksTheFieldsInOrder() {
        FragmentActivity store = openStore(launchLoggedIn());
        click(store, R.id.navi_right_txt);
        type(store, R.id.etShopName, "");
        type(store, R.id.etdianhua, "");
        click(store, R.id.tvCommit);
        // Both fields are blank, yet only the shop-name message appears, so the name is checked
        // before the refund phone.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        type(store, R.id.etShopName, "鲜果小店");
        click(store, R.id.tvCommit);
        assertEquals("请输入退款电话", ShadowToast.getTextOfLatestToast());
    }
}
