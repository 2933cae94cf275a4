package com.mj6789.mjygh;

import android.Manifest;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mj6789.mjygh.ui.fragment.basics.VideoFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsJobsTest extends JobTest {

    /**
     * Waits for the home screen to load, clicks the tile and returns the screen it starts.
     */
    private FragmentActivity open(int tile) {
        FragmentActivity main = launchLoggedIn();
        waitFor(() -> text(main, R.id.tvname).equals("鲜果小店"));
        click(main, tile);
        return next(main);
    }

    /** Lays out the list until it shows size rows. */
    private RecyclerView rows(View root, int id, int size) {
        RecyclerView rv = root.findViewById(id);
        waitFor(() -> {
            // Measured and laid out on every poll so new rows get views. At 6000 px tall there is
            // room for every row these tests expect, so the child count can equal the item count.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 6000);
            return rv.getAdapter().getItemCount() == size && rv.getChildCount() == size;
        });
        return rv;
    }

    private static View row(RecyclerView rv, int pos, int id) {
        // findViewHolderForAdapterPosition returns null for a row without a view, so call this
        // after rows() or laidOut().
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos, id)).getText().toString();
    }

    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private void popupSays(String name, String sort) {
        View c = popup();
        ((TextView) c.findViewById(R.id.etName)).setText(name);
        // A null sort leaves the field as it is, for popups that only take a name.
        if (sort != null) ((TextView) c.findViewById(R.id.etCode)).setText(sort);
        c.findViewById(R.id.dialog_action_confirm).performClick();
        idle();
    }

    private void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        idle();
    }

    private static File file(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Each file just holds its own name as text. The tests check names, extensions and
            // counts, not contents.
            out.write(("bytes of " + name).getBytes());
        }
        return f;
    }

    private static Map<String, Object> stored(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        // Arguments come as key, value pairs. An odd count throws, and every key must be a String.
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** Adds to the server's table the rows made by make(0..n-1). */
    private void addRows(String table, int n, IntFunction<Map<String, Object>> make) {
        // The table is read, extended and written back whole.
        List<Map<String, Object>> rows = server.table(table);
        for (int i = 0; i < n; i++) rows.add(make.apply(i));
        server.setTable(table, rows);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** Lays out the top rows of a long list. */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        return rv;
    }

    /** Starts a load-more on the list, as the user's pull up at its end does. */
    private void loadMore(SmartRefreshLayout smart) {
        // The method is looked up by name at run time, so a SmartRefreshLayout without it fails
        // here.
        ReflectionHelpers.callInstanceMethod(smart, "begin", ReflectionHelpers.ClassParameter.from(int.class, -1));
        idle();
    }

    /**
     * Waits for the first page (rows rows in list listId) of the list screen a, starts a load-more and closes the
     * screen's fragment while the server holds the answer, then lets it come.
     */
    private void answerAfterClose(FragmentActivity a, int listId, int rows, int smartId) {
        RecyclerView rv = a.findViewById(listId);
        waitFor(() -> count(rv) == rows);
        SmartRefreshLayout smart = a.findViewById(smartId);
        synchronized (server) {   // the server answers nothing while the test holds it
            loadMore(smart);
            // The fragment is removed while the answer to its load-more is still held.
            a.getSupportFragmentManager().beginTransaction().remove(fragment(a)).commitNow();
        }
        // The answer then arrives with the screen gone; the test expects nothing to throw.
        settle();
    }

    /** After a failed load-more: the spinner stopped, the user was told, the page was taken back. */
    private void failedLoadMore(FragmentActivity a, SmartRefreshLayout smart) throws IOException {
        server.shutdown();
        loadMore(smart);
        waitToast("网络异常，请稍后重试");
        assertFalse(spinning(smart));
        // The fragment's page counter, read by name, must be back at 1.
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(fragment(a), "page"));
    }

    @Test
    public void categoriesSecondPageDeleteAndFailedLoad() throws Exception {
        // 50 added categories plus the shop's 2 seeded ones: page 1 shows 50 and a load-more
        // brings 52.
        addRows("classifies", 50, i -> stored("id", "c" + i, "sid", "1", "name", "分类" + i, "sort", String.valueOf(10 + i)));
        FragmentActivity main = launchLoggedIn();
        waitFor(() -> text(main, R.id.tvname).equals("鲜果小店"));
        click(main, R.id.im_classify);
        FragmentActivity cls = next(main);
        SmartRefreshLayout smart = cls.findViewById(R.id.smart);
        RecyclerView rv = cls.findViewById(R.id.recyclerView);
        waitFor(() -> count(rv) == 50);
        loadMore(smart);
        waitFor(() -> count(rv) == 52);
        row(laidOut(rv), 0, R.id.imDelete).performClick();
        confirmDialog();
        waitFor(() -> count(rv) == 50);   // page 1 again, not page 2 appended twice
        // After the reload the first row is a seeded category, not one of the added ones.
        assertEquals("坚果零食", rowText(laidOut(rv), 0, R.id.tvName));

        // A second categories screen is used for the late-answer check, while the first stays open
        // for the failed load.
        click(main, R.id.im_classify);
        answerAfterClose(next(main), R.id.recyclerView, 50, R.id.smart);

        failedLoadMore(cls, smart);
    }

    @Test
    public void shopCategoriesAddRenameDelete() {
        FragmentActivity cls = open(R.id.im_classify);
        rows(cls.getWindow().getDecorView(), R.id.recyclerView, 2);
        click(cls, R.id.tvAdd);
        // An empty name is refused first, then an empty sort.
        popupSays("", null);
        waitToast("请输入分类名称");
        popupSays("礼盒装", "");
        waitToast("请输入序号");
        popupSays("礼盒装", "3");
        RecyclerView rv = rows(cls.getWindow().getDecorView(), R.id.recyclerView, 3);
        assertEquals("礼盒装", rowText(rv, 2, R.id.tvName));

        row(rv, 2, R.id.imCompile).performClick();
        idle();
        assertEquals("礼盒装", ((TextView) popup().findViewById(R.id.etName)).getText().toString());
        // Sort "0" moves the renamed category to the top once the server answers.
        popupSays("节日礼盒", "0");
        waitFor(() -> rv.getAdapter().getItemCount() == 3 && "节日礼盒".equals(rowText(rows(cls.getWindow().getDecorView(), R.id.recyclerView, 3), 0, R.id.tvName)));

        row(rv, 1, R.id.imDelete).performClick();
        confirmDialog();
        RecyclerView after = rows(cls.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("节日礼盒", rowText(after, 0, R.id.tvName));
        assertEquals("坚果零食", rowText(after, 1, R.id.tvName));
    }

    @Test
    public void goodsListSearchShelfDelete() {
        FragmentActivity list = open(R.id.imCommodity);
        View root = list.getWindow().getDecorView();
        RecyclerView rv = rows(root, R.id.recyclerView, 3);
        assertEquals("红富士苹果", rowText(rv, 0, R.id.tvName));
        assertEquals("￥29.90", rowText(rv, 0, R.id.tvPrice));
        assertEquals("上架", rowText(rv, 2, R.id.tvLimit));

        type(list, R.id.tvSearch, "橙");
        click(list, R.id.tvSousuo);
        rv = rows(root, R.id.recyclerView, 1);
        assertEquals("赣南脐橙", rowText(rv, 0, R.id.tvName));
        row(rv, 0, R.id.tvLimit).performClick();
        waitFor(() -> "0".equals(server.goodsNamed("赣南脐橙").get("goodsStatus")));
        // The shelf button names the action: "上架" shows for goods whose goodsStatus is "0".
        waitFor(() -> rowText(rows(root, R.id.recyclerView, 1), 0, R.id.tvLimit).equals("上架"));

        // An empty search lists all three goods again.
        type(list, R.id.tvSearch, "");
        click(list, R.id.tvSousuo);
        rows(root, R.id.recyclerView, 3);
        click(list, R.id.navi_right_txt);
        // Choosing 上架 in the bulk popup puts both off-shelf goods back on sale.
        popup().findViewById(R.id.tvpuAway).performClick();
        popup().findViewById(R.id.tvEnsure).performClick();
        waitFor(() -> "1".equals(server.goodsNamed("夏威夷果").get("goodsStatus"))
                && "1".equals(server.goodsNamed("赣南脐橙").get("goodsStatus")));

        rv = rows(root, R.id.recyclerView, 3);
        row(rv, 2, R.id.tvDelete).performClick();
        confirmDialog();
        rows(root, R.id.recyclerView, 2);
        assertNull(server.goodsNamed("夏威夷果"));

        row(rows(root, R.id.recyclerView, 2), 0, R.id.tvCompile).performClick();
        idle();
        FragmentActivity skus = next(list);
        rows(skus.getWindow().getDecorView(), R.id.xRecyclerView, 2);
    }

    @Test
    public void goodsSecondPageBackFromDetailsBulkWithoutChoiceDeleteAndFailedLoad() throws Exception {
        // 9 added goods plus the 3 seeded ones: page 1 shows 10 and a load-more brings 12.
        addRows("goods", 9, i -> stored("id", "g" + i, "sid", "1", "name", "礼盒" + i, "sort", String.valueOf(10 + i),
                "goodsStatus", "1", "sales", "0", "carousel", new ArrayList<>()));
        FragmentActivity main = launchLoggedIn();
        waitFor(() -> text(main, R.id.tvname).equals("鲜果小店"));
        click(main, R.id.imCommodity);
        FragmentActivity list = next(main);
        SmartRefreshLayout smart = list.findViewById(R.id.smart);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> count(rv) == 10);
        loadMore(smart);
        waitFor(() -> count(rv) == 12);
        laidOut(rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ActivityController<?> listController = controller(list);
        // Paused while the details are open and resumed as on back. The list then reloads page 1
        // with 10 rows.
        listController.pause();
        FragmentActivity details = next(list);
        waitFor(() -> text(details, R.id.tvName).equals("红富士苹果"));
        listController.resume();   // back from the details
        waitFor(() -> count(rv) == 10);

        row(laidOut(rv), 0, R.id.tvLimit).performClick();
        waitFor(() -> "0".equals(server.goodsNamed("红富士苹果").get("goodsStatus")));
        click(list, R.id.navi_right_txt);
        popup().findViewById(R.id.tvEnsure).performClick();
        // Confirming with no choice is refused and changes no goods.
        waitToast("请选择上架或下架");
        assertEquals("1", server.goodsNamed("赣南脐橙").get("goodsStatus"));
        popup().performClick();

        loadMore(smart);
        waitFor(() -> count(rv) == 12);
        row(laidOut(rv), 0, R.id.tvDelete).performClick();
        confirmDialog();
        // Both conditions are needed, because the delete and the reload finish separately.
        waitFor(() -> server.goodsNamed("红富士苹果") == null && count(rv) == 10);

        click(main, R.id.imCommodity);
        answerAfterClose(next(main), R.id.recyclerView, 10, R.id.smart);

        failedLoadMore(list, smart);
    }

    @Test
    public void skuSecondPageRefreshDeleteAndFailedLoad() throws Exception {
        // 50 added specs plus the 2 seeded on goods 1: 50 rows, then 52. After one delete, 51
        // remain on the server and page 1 shows 50.
        addRows("skus", 50, i -> stored("id", "k" + i, "gid", "1", "specs", Arrays.asList("第" + i + "批"),
                "price", "1.00", "teamPrice", "1.00", "inventory", "1", "image", ""));
        FragmentActivity list = open(R.id.imCommodity);
        RecyclerView goods = rows(list.getWindow().getDecorView(), R.id.recyclerView, 3);
        row(goods, 0, R.id.tvCompile).performClick();
        idle();
        FragmentActivity skus = next(list);
        SmartRefreshLayout smart = skus.findViewById(R.id.refreshLayout);
        RecyclerView rv = skus.findViewById(R.id.xRecyclerView);
        waitFor(() -> count(rv) == 50);
        loadMore(smart);
        waitFor(() -> count(rv) == 52);
        smart.autoRefresh();
        waitFor(() -> count(rv) == 50);   // reloaded from page 1

        loadMore(smart);
        waitFor(() -> count(rv) == 52);
        row(laidOut(rv), 0, R.id.imDelete).performClick();
        waitFor(() -> ((List<?>) server.goodsNamed("红富士苹果").get("skus")).size() == 51 && count(rv) == 50);
        // The new first row is not one of the added specs, which are all priced 1.00.
        assertEquals("55.00", rowText(laidOut(rv), 0, R.id.etPutong));

        row(goods, 0, R.id.tvCompile).performClick();
        idle();
        // A second specs screen is used for the late-answer check, while the first stays open for
        // the failed load.
        answerAfterClose(next(list), R.id.xRecyclerView, 50, R.id.refreshLayout);

        failedLoadMore(skus, smart);
    }

    @Test
    public void addGoodsWhenShopHasNoCategoriesAndFirstCategoryHasNoSubcategories() {
        List<Map<String, Object>> classifies = new ArrayList<>();
        // Only shop 1's categories are dropped; other shops' rows stay.
        for (Map<String, Object> c : server.table("classifies")) if (!"1".equals(c.get("sid"))) classifies.add(c);
        server.setTable("classifies", classifies);
        List<Map<String, Object>> categories = server.table("goodsCategories");
        // The first top category is left with no subcategories.
        categories.get(0).put("children", new ArrayList<>());
        server.setTable("goodsCategories", categories);

        FragmentActivity add = open(R.id.llCommodity);
        Spinner one = add.findViewById(R.id.nsClassifyOne);
        Spinner shop = add.findViewById(R.id.nsClassifyCommodity);
        waitFor(() -> one.getAdapter() != null && shop.getAdapter() != null);
        assertEquals(2, one.getAdapter().getCount());
        // Two top categories, none of the shop's, and the screen still opens.
        assertEquals(0, shop.getAdapter().getCount());
    }

    @Test
    public void addGoodsWithSpecsImagesVideoAndDetail() throws IOException {
        FragmentActivity add = open(R.id.llCommodity);
        Spinner three = add.findViewById(R.id.nsClassifyThree);
        Spinner shop = add.findViewById(R.id.nsClassifyCommodity);
        waitFor(() -> three.getAdapter() != null && three.getAdapter().getCount() == 2
                && shop.getAdapter() != null && shop.getAdapter().getCount() == 2);
        // Index 1 in each spinner gives goodsCategory3Id "112" and goodsClassifyId "2", checked at
        // the end.
        three.setSelection(1);
        shop.setSelection(1);
        idle();

        click(add, R.id.tvShangjia);
        // The checks run in this order: sort, name, at least one spec, description.
        waitToast("请输入商品序号");
        type(add, R.id.etSort, "4");
        click(add, R.id.tvShangjia);
        waitToast("请输入商品名称");
        type(add, R.id.etName, "库尔勒香梨");
        click(add, R.id.tvShangjia);
        waitToast("最少添加1个规格哦");

        click(add, R.id.imAddSpecification);
        popupSays("重量", null);
        View root = add.getWindow().getDecorView();
        RecyclerView specs = rows(root, R.id.recyclerView, 1);
        // Each imAdd on the spec row adds a value. Two values later give two skus.
        row(specs, 0, R.id.imAdd).performClick();
        idle();
        popupSays("3斤", null);
        row(rows(root, R.id.recyclerView, 1), 0, R.id.imAdd).performClick();
        idle();
        popupSays("5斤", null);
        click(add, R.id.tvShangjia);
        waitToast("请上传对商品的描述信息");

        // Before any picture the list holds one row, the add tile.
        RecyclerView pics = rows(root, R.id.rcv_img, 1);
        row(pics, 0, R.id.rladd).performClick();
        idle();
        answerPicker(add, file("pear1.png"));
        rows(root, R.id.rcv_img, 2);
        click(add, R.id.riVideo);
        answerPicker(add, file("pear.mp4"));
        waitFor(() -> add.findViewById(R.id.del).getVisibility() == View.VISIBLE);
        // Granted just before the main-image picker. The earlier pickers run without these
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        drain(add);
        click(add, R.id.riCommodityImage);
        answerPicker(add, file("pear-main.png"));
        assertNull(shadowOf(add).getNextStartedActivityForResult()); // one picker only
        // Upload order: 0 carousel, 1 video, 2 main image. That is why image equals upload 2.
        assertEquals(3, server.uploads().size()); // carousel, video, commodity image

        click(add, R.id.llAddDeatil);
        FragmentActivity html = next(add);
        type(html, R.id.richEditText, "皮薄多汁");
        click(html, R.id.navi_right_txt);
        returnResult(add, html);

        click(add, R.id.tvShangjia);
        waitToast("发布成功");
        Map<String, Object> g = server.goodsNamed("库尔勒香梨");
        assertEquals("4", g.get("sort"));
        assertEquals("112", g.get("goodsCategory3Id"));
        assertEquals("2", g.get("goodsClassifyId"));
        assertTrue(String.valueOf(g.get("detail")).contains("皮薄多汁"));
        assertTrue(String.valueOf(g.get("video")).endsWith(".mp4"));
        assertEquals(1, ((List<?>) g.get("carousel")).size());
        assertEquals(2, ((List<?>) g.get("skus")).size());
        assertEquals(server.uploads().get(2), g.get("image"));
    }

    @Test
    public void draftIsSavedAndComesBack() {
        FragmentActivity add = open(R.id.llCommodity);
        Spinner shop = add.findViewById(R.id.nsClassifyCommodity);
        waitFor(() -> shop.getAdapter() != null && shop.getAdapter().getCount() == 2);
        type(add, R.id.etSort, "5");
        type(add, R.id.etName, "阿克苏苹果");
        click(add, R.id.imAddSpecification);
        popupSays("产地", null);
        click(add, R.id.tvBaocun);
        waitToast("保存成功");
        // Saving a draft closes the screen, and the next open fills the fields back in.
        assertTrue(add.isFinishing());

        FragmentActivity again = open(R.id.llCommodity);
        waitFor(() -> text(again, R.id.etName).equals("阿克苏苹果"));
        assertEquals("5", text(again, R.id.etSort));
        rows(again.getWindow().getDecorView(), R.id.recyclerView, 1);
    }

    @Test
    public void editSkuPriceStockAndDelete() throws IOException {
        FragmentActivity list = open(R.id.imCommodity);
        RecyclerView rv = rows(list.getWindow().getDecorView(), R.id.recyclerView, 3);
        row(rv, 0, R.id.tvCompile).performClick();
        idle();
        FragmentActivity skus = next(list);
        View root = skus.getWindow().getDecorView();
        RecyclerView skuRows = rows(root, R.id.xRecyclerView, 2);
        assertEquals("29.90", rowText(skuRows, 0, R.id.etPutong));
        // A spec is deleted straight away, with no confirmation.
        row(skuRows, 1, R.id.imDelete).performClick();
        waitFor(() -> ((List<?>) server.goodsNamed("红富士苹果").get("skus")).size() == 1);
        skuRows = rows(root, R.id.xRecyclerView, 1);
        ((TextView) row(skuRows, 0, R.id.etPutong)).setText("26.80");
        ((TextView) row(skuRows, 0, R.id.etPintuan)).setText("22.00");
        ((TextView) row(skuRows, 0, R.id.etKucun)).setText("88");
        pickImage(skus, R.id.imBreviary, "apple-sku.png");
        click(skus, R.id.navi_right_txt);
        waitFor(skus::isFinishing);
        Map<String, Object> sku = (Map<String, Object>) ((List<?>) server.goodsNamed("红富士苹果").get("skus")).get(0);
        assertEquals("26.80", sku.get("price"));
        assertEquals("22.00", sku.get("teamPrice"));
        assertEquals("88", sku.get("inventory"));
        // Upload 0 is the spec picture, the only upload in this test.
        assertEquals(server.uploads().get(0), sku.get("image"));
    }

    @Test
    public void detailsShowVideoAndCarouselAndEditLoadsItem() {
        FragmentActivity list = open(R.id.imCommodity);
        RecyclerView rv = rows(list.getWindow().getDecorView(), R.id.recyclerView, 3);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        FragmentActivity details = next(list);
        waitFor(() -> text(details, R.id.tvName).equals("赣南脐橙"));
        assertEquals("￥35.90", text(details, R.id.tvPrice));
        assertEquals("￥39.90", text(details, R.id.tvLinePrice));
        assertEquals("浏览量：1", text(details, R.id.tvLook));
        assertEquals("下架", text(details, R.id.tvpuway));
        ViewPager pager = details.findViewById(R.id.viewpager);
        // Two pages: the video first, then one carousel picture.
        assertEquals(2, pager.getAdapter().getCount());
        List<Fragment> pages = fragment(details).getChildFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof VideoFragment);

        click(details, R.id.navi_right_txt);
        FragmentActivity edit = next(details);
        waitFor(() -> text(edit, R.id.etName).equals("赣南脐橙"));
        assertEquals("编辑商品", edit.<TextView>findViewById(R.id.navi_title).getText().toString());
        type(edit, R.id.etName, "赣南脐橙（特级）");
        click(edit, R.id.tvShangjia);
        waitToast("发布成功");
        controller(details).pause().resume();   // back in view
        waitFor(() -> text(details, R.id.tvName).equals("赣南脐橙（特级）"));
        Map<String, Object> g = server.goodsNamed("赣南脐橙（特级）");
        // The edit keeps id "2" and the goods' existing video, carousel and spec.
        assertEquals("2", g.get("id"));
        assertTrue(String.valueOf(g.get("video")).endsWith("/files/orange.mp4"));
        assertEquals(1, ((List<?>) g.get("carousel")).size());
        assertEquals(1, ((List<?>) g.get("skus")).size());
    }
}
