/*
 * Shows and edits a shop's profile: name, category, address, refund contact, intro, several images
 * and a rich-text details block. On creation, info() loads the profile and then shopCategoryList()
 * fills the category spinner; the right title button switches an editing flag that gates image
 * picking, opening the details editor and showing the submit button. An image tap stores a type
 * code in imageType, asks for permissions, opens a one-image picker, uploads the result and stores
 * the returned URL in the field that code selects. The map picker and the details editor report
 * back through onActivityResult, and tvCommit validates the form before updateInfo() posts every
 * stored field.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.ImageItem;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.imageloader.GlideEngine;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.ListUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.angmarch.views.NiceSpinner;

import top.zibin.luban.Luban;

/**
 * The host activity is reached through act, whose right title view shows the label that
 * onRightClicked swaps; rightText() gives the label shown before any toggle.
 */
public class StoreFra extends TitleFragment implements NaviRightListener, View.OnClickListener {
    private static final String TAG = "StoreFra";
    /**
     * Request code passed to the image picker and matched in onActivityResult to start an upload.
     */
    private static final int REQUEST_IMAGE = 2;

    @BindView(R.id.riLogo)
    RoundedImageView riLogo;
    @BindView(R.id.riMessage)
    RoundedImageView riMessage;
    @BindView(R.id.llAddDeatil)
    LinearLayout llAddDeatil;
    @BindView(R.id.riBeijing)
    RoundedImageView riBeijing;
    @BindView(R.id.riIdentityOne)
    RoundedImageView riIdentityOne;
    @BindView(R.id.riIdentityTwo)
    RoundedImageView riIdentityTwo;
    @BindView(R.id.riBusiness)
    RoundedImageView riBusiness;
    @BindView(R.id.riIdentityThree)
    RoundedImageView riIdentityThree;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.etShopClassify)
    NiceSpinner etShopClassify;
    @BindView(R.id.etLegalName)
    TextView etLegalName;
    @BindView(R.id.tvSite)
    TextView tvSite;
    @BindView(R.id.etIntro)
    EditText etIntro;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.etDeatilSite)
    EditText etDeatilSite;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.etshouhuoren)
    EditText etshouhuoren;
    @BindView(R.id.etdianhua)
    EditText etdianhua;
    @BindView(R.id.etdizhi)
    EditText etdizhi;
    @BindView(R.id.etbeizhu)
    EditText etbeizhu;
    /**
     * Bound in onCreateView and released in onDestroyView; callbacks check getView() before
     * touching views, so late responses do not reach the unbound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.webView)
    WebView webView;




    /**
     * False until the right button is pressed; while false, image taps and the details row do
     * nothing and tvCommit stays hidden, but the address picker still opens.
     */
    private boolean editing = false;
    /**
     * URL sent as the logo; set from the loaded profile and replaced when a logo upload (type "0")
     * succeeds.
     */
    private String logo;
    /**
     * Only the first intro image is kept, both from the server list and from an upload of type
     * "5".
     */
    private String introImages;
    /**
     * Rebuilt from the picked paths on each picker result; it holds one item per selected path.
     */
    private ArrayList<ImageItem> imagsPath = new ArrayList<>();
    /**
     * Local file paths from the latest picker result, cleared before each result is read.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private Boolean selecton=false;
    /**
     * Raw details HTML without the preview wrapper; this is what updateInfo sends as introContent,
     * and it must be non-empty to submit.
     */
    private String beforehtml;
    /**
     * Holds the editor's returned HTML, then the wrapped preview document built from it.
     */
    private String html;
    /**
     * Background image URL, from the profile or an upload of type "6".
     */
    private String beijing;
    /**
     * imageType picks the target field when an upload answers: "0" logo, "1" to "3" identity
     * slots, "4" licence, "5" intro image, "6" background. identityCard is the joined string built
     * only at submit time.
     */
    private String introContent,businessLicense,identityCard,imageType;
    private String poiName;//地址
    private String provinceMe;//地址
    private String cityMe;//地址
    private String townMe;//地址
    private String addressMe;//地址详情
    /**
     * Coordinates are only set by the map picker result; the profile load does not fill them.
     */
    private String latMe;
    private String lonMe;
    /**
     * Category id sent as shopCategoryId; set by shopCategoryList and then by spinner selections.
     */
    private String goodsClassifyId;

    /**
     * Toggles edit mode. Entering shows tvCommit and relabels the button to cancel; leaving hides
     * tvCommit and restores the edit label. Leaving does not undo values already changed or
     * uploaded in this session.
     */
    @Override
    public void onRightClicked(View v) {
        if (editing){
            tvCommit.setVisibility(View.GONE);
            editing=false;
            act.right.setText("编辑");
        }else{
            tvCommit.setVisibility(View.VISIBLE);
            editing=true;
            act.right.setText("取消");
        }
    }

    /**
     * Category names and ids are parallel lists: the name at index i belongs to the id at index i,
     * so a spinner position maps straight to an id.
     */
    ArrayList<String> dataClassifyCommodity = new ArrayList<>();
    ArrayList<String> dataClassifyCommodityId = new ArrayList<>();
    /**
     * Identity photo URLs in slot order; refilled from the profile and updated by uploads of types
     * "1" to "3".
     */
    ArrayList<String> identityCardlist =new ArrayList<>();
    /**
     * Last HTML returned by the details editor, starting empty.
     */
    private String detail;
    /**
     * Spinner index to preselect; starts at 0 and is only changed when the shop's category id is
     * found in the list.
     */
    private int categoryPosition;

    public StoreFra() {
        super();
        detail="";
        categoryPosition=0;
    }

    /**
     * Inflates the layout, binds the views, then starts loading data; binding must come before
     * initView, which uses the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_store, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    /**
     * Wires every clickable view to onClick, then calls info(), so the first network request goes
     * out as soon as the view exists.
     */
    private void initView() {
        tvCommit.setOnClickListener(this);
        riLogo.setOnClickListener(this);
        riMessage.setOnClickListener(this);
        tvSite.setOnClickListener(this);
        llAddDeatil.setOnClickListener(this);
        riBeijing.setOnClickListener(this);
        riIdentityOne.setOnClickListener(this);
        riIdentityTwo.setOnClickListener(this);
        riIdentityThree.setOnClickListener(this);
        riBusiness.setOnClickListener(this);
        info();
    }
    //商品分类
    private void spinner() {
        // The listener is attached each time categories arrive, replacing any earlier one.
        etShopClassify.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemSelected: " + position);
                // goodsClassifyId starts as the shop's category (or the first one when it has
                // none) and changes here when the user picks another.
                goodsClassifyId = dataClassifyCommodityId.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Preselects the shop's own category, or index 0 when it was not found or the shop had
        // none.
        etShopClassify.setSelectedIndex(categoryPosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base class has handled its part of view
        // teardown.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the rich-text editor with request code 111; its result comes back to
            // onActivityResult with result code 222.
            case R.id.llAddDeatil:
                if (editing){
                    ActivitySwitcher.startFrgForResult(act, TestHtmlFra.class, new Bundle(),111);
                }
                break;
            // Submit path: validates the form, joins the identity photos, then posts through
            // updateInfo.
            case R.id.tvCommit:
                // The checks run in the order the fields appear, and the first empty one shows its
                // toast and stops. beforehtml must be non-empty, so the shop must have details from
                // the server or from an edit.
                if (StringUtil.isEmpty(etShopName.getText().toString())) {
                    ToastUtil.show("请输入店铺名称");
                    return;
                }
                if (StringUtil.isEmpty(etShopClassify.getText().toString())) {
                    ToastUtil.show("请输入店铺分类");
                    return;
                }
                if (StringUtil.isEmpty(etDeatilSite.getText().toString())) {
                    ToastUtil.show("请输入详细地址");
                    return;
                }
                if (StringUtil.isEmpty(etshouhuoren.getText().toString())) {
                    ToastUtil.show("请输入退款收货人");
                    return;
                }
                if (StringUtil.isEmpty(etdianhua.getText().toString())) {
                    ToastUtil.show("请输入退款电话");
                    return;
                }
                if (StringUtil.isEmpty(etdizhi.getText().toString())) {
                    ToastUtil.show("请输入退款地址");
                    return;
                }
                if (StringUtil.isEmpty(beforehtml)) {
                    ToastUtil.show("请上传商家详情");
                    return;
                }
                // Joins slot URLs with a pipe, for example ["a.jpg", "b.jpg"] becomes
                // "a.jpg|b.jpg"; an empty list gives an empty string.
                identityCard = TextUtils.join("|", identityCardlist);
                updateInfo();
                break;
            // The map picker opens whether or not editing is on, and its result is read under
            // request code 101.
            case R.id.tvSite:
                ActivitySwitcher.startFrgForResult(act, MapSelectedAddressFra.class,101);
                break;
            // Each image view below follows the same steps: record its type code, then check
            // permissions on Android 6.0 and above (runtime permissions) or open the picker
            // directly on older versions.
            case R.id.riLogo:
                if (editing){
                    // Code 0 tells the upload callback to store the URL as the logo.
                    imageType = "0";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPmsCamera();
                    } else {
                        pmsCameraSuccess();
                    }
                }

                break;
            case R.id.riMessage:
                if (editing){
                    // Code 5 marks the intro image, the first entry in the intro image list.
                    imageType = "5";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPmsCamera();
                    } else {
                        pmsCameraSuccess();
                    }
                }
                break;

            case R.id.riBeijing:
                if (editing){
                    // Code 6 marks the background image.
                    imageType = "6";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPmsCamera();
                    } else {
                        pmsCameraSuccess();
                    }
                }
                break;
            case R.id.riIdentityOne:
                if (editing){
                    // Codes 1, 2 and 3 map to identity list slots 0, 1 and 2.
                    imageType = "1";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPmsCamera();
                    } else {
                        pmsCameraSuccess();
                    }
                }
                break;
            case R.id.riIdentityTwo:
                if (editing){

                    imageType = "2";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPmsCamera();
                    } else {
                        pmsCameraSuccess();
                    }
                }
                break;
            case R.id.riIdentityThree:
                if (editing){
                    imageType = "3";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPmsCamera();
                    } else {
                        pmsCameraSuccess();
                    }
                }
                break;
            case R.id.riBusiness:
                if (editing){
                    // Code 4 marks the business licence image.
                    imageType = "4";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPmsCamera();
                    } else {
                        pmsCameraSuccess();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the shop profile for userId, fills the form and image views, keeps the URLs needed for
     * a later submit, and renders the stored details in the WebView.
     */
    private void info() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        // SpotsCallBack is given a context here, and the same callback type is used for the update
        // and upload requests.
        mOkHttpHelper.post_json(getContext(), Url.info, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The response can arrive after the view was destroyed; returning early avoids
                // touching unbound views.
                if (getView() == null) return;
                // Starts the category request; "0" stands for no category, which makes
                // shopCategoryList fall back to the first category in the list.
                if (!StringUtil.isEmpty(resultBean.shopCategoryId)){
                    shopCategoryList(resultBean.shopCategoryId);
                }else{
                    shopCategoryList("0");
                }
                etShopName.setText(resultBean.name);
                // Shows the category name at once; the spinner's data source and selection are set
                // later when the category list arrives.
                etShopClassify.setText(resultBean.shopCategoryName);
                etLegalName.setText(resultBean.legalPerson);
                tvSite.setText(resultBean.district);
                etDeatilSite.setText(resultBean.location);
                etIntro.setText(resultBean.intro);
                etshouhuoren.setText(resultBean.refundName);
                etdianhua.setText(resultBean.refundPhone);
                etdizhi.setText(resultBean.refundLocation);
                etbeizhu.setText(resultBean.refundRemark);
                // The logo uses the add-picture image as placeholder and error image, so an empty
                // logo shows the add prompt.
                Glide.with(getActivity())
                        .load(resultBean.logo)
                        .apply(new RequestOptions()
                                .error(R.mipmap.tianjiatupian)
                                .placeholder(R.mipmap.tianjiatupian))
                        .into(riLogo);
                // Only list sizes 1, 2 and 3 are handled; with 0 or more than 3 photos, no
                // identity view is loaded here.
                if (resultBean.identityCard.size()==1){
                    Glide.with(getActivity())
                            .load(resultBean.identityCard.get(0))
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_defaut)
                                    .placeholder(R.mipmap.ic_defaut))
                            .into(riIdentityOne);
                }else if (resultBean.identityCard.size()==2){
                    Glide.with(getActivity())
                            .load(resultBean.identityCard.get(0))
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_defaut)
                                    .placeholder(R.mipmap.ic_defaut))
                            .into(riIdentityOne);
                    Glide.with(getActivity())
                            .load(resultBean.identityCard.get(1))
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_defaut)
                                    .placeholder(R.mipmap.ic_defaut))
                            .into(riIdentityTwo);
                }else if (resultBean.identityCard.size()==3){
                    Glide.with(getActivity())
                            .load(resultBean.identityCard.get(0))
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_defaut)
                                    .placeholder(R.mipmap.ic_defaut))
                            .into(riIdentityOne);
                    Glide.with(getActivity())
                            .load(resultBean.identityCard.get(1))
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_defaut)
                                    .placeholder(R.mipmap.ic_defaut))
                            .into(riIdentityTwo);
                    Glide.with(getActivity())
                            .load(resultBean.identityCard.get(2))
                            .apply(new RequestOptions()
                                    .error(R.mipmap.ic_defaut)
                                    .placeholder(R.mipmap.ic_defaut))
                            .into(riIdentityThree);
                }
                // An empty licence list passes null to Glide, so the view shows one of the
                // configured default images instead of a remote one.
                Glide.with(getActivity())
                        .load(resultBean.businessLicense.size() != 0 ? resultBean.businessLicense.get(0) : null)
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_defaut)
                                .placeholder(R.mipmap.ic_defaut))
                        .into(riBusiness);
                Glide.with(getActivity())
                        .load(resultBean.introImages.size() != 0 ? resultBean.introImages.get(0) : null)
                        .apply(new RequestOptions()
                                .error(R.mipmap.tianjiatupian)
                                .placeholder(R.mipmap.tianjiatupian))
                        .into(riMessage);
                Glide.with(getActivity())
                        .load(resultBean.backgroundImage)
                        .apply(new RequestOptions()
                                .error(R.mipmap.tianjiatupian)
                                .placeholder(R.mipmap.tianjiatupian))
                        .into(riBeijing);
                // When the lists are empty, introImages and businessLicense keep their earlier
                // values, which start as null.
                if(resultBean.introImages.size() != 0){
                    introImages=resultBean.introImages.get(0);
                }
                if(resultBean.businessLicense.size() != 0){
                    businessLicense=resultBean.businessLicense.get(0);
                }
                // Replaces the slot list with the server's photos so later uploads overwrite the
                // right slots.
                identityCardlist.clear();
                identityCardlist.addAll(resultBean.identityCard);
                // Unchanged images are sent back as these stored URLs when the form is submitted.
                beijing=resultBean.backgroundImage;
                logo=resultBean.logo;
                // beforehtml is wrapped into the preview document below and then set back to the
                // raw details kept in introContent, so a submit without a new edit sends the server's
                // content unchanged.
                beforehtml=resultBean.introContent;
                introContent=resultBean.introContent;
                beforehtml="<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n" +
                        "<html>\n" +
                        "<head>\n" +
                        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
                        "<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\n" +
                        "<title></title>\n" +
                        "<meta name=\"Generator\" content=\"Cocoa HTML Writer\">\n" +
                        "<style type=\"text/css\">\n" +
                        "p.p1 {margin: 0.0px 0.0px 0.0px 0.0px; font: 16.0px '.PingFang SC'; color: #000000}\n" +
                        "p.p2 {margin: 0.0px 0.0px 0.0px 0.0px; font: 12.0px Helvetica}\n" +
                        "span.s1 {font-family: '.PingFangSC-Regular'; font-weight: normal; font-style: normal; font-size: 16.00pt}\n" +
                        "span.s2 {font-family: 'Helvetica'; font-weight: normal; font-style: normal; font-size: 12.00pt}\n" +
                        "</style>\n" +
                        "</head>\n" +
                        "<body>"+beforehtml+"</body>\n"+"</html>";
                // JavaScript stays off while the details preview is rendered.
                webView.getSettings().setJavaScriptEnabled(false);
                // Unescapes ampersands in the whole wrapped document, for example "a&amp;b"
                // becomes "a&b".
                beforehtml = beforehtml.replaceAll("&amp;", "&");
                beforehtml = beforehtml.replaceAll("\"", "\"");
                beforehtml = beforehtml.replaceAll("<", "<");
                beforehtml = beforehtml.replaceAll(">", ">");
                // Both lines match every "<img", and the second also matches the tag just
                // rewritten, so "<img src" becomes "<img height=\"100%\" width=\"100%\" src".
                beforehtml = beforehtml.replaceAll("<img", "<img width=\"100%\"");
                beforehtml = beforehtml.replaceAll("<img", "<img height=\"100%\"");
                // A null base URL loads the string as the page content, with no base for relative
                // links.
                webView.loadDataWithBaseURL(null, beforehtml, "text/html", "utf-8", null);
                beforehtml = introContent;
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (getView() == null) return;
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    /**
     * Image fields that were not changed hold the URLs loaded by info(). lng and lat stay null
     * unless the map picker returned them (info() has none), and a null value is left out of the
     * request.
     */
    private void updateInfo() {
        // Builds the full update body from the text fields and the stored URL fields, then posts
        // it to Url.updateInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("logo", logo);
        map.put("name", etShopName.getText().toString());
        map.put("district", tvSite.getText().toString());
        map.put("location", etDeatilSite.getText().toString());
        map.put("lng", lonMe);
        map.put("lat", latMe);
        map.put("intro", etIntro.getText().toString());
        map.put("introImages", introImages);
        map.put("shopCategoryId", goodsClassifyId);
        // Sends the raw details, either the server's content kept by info() or the HTML most
        // recently returned by the editor.
        map.put("introContent", beforehtml);
        map.put("backgroundImage", beijing);
        // The pipe-joined identity URLs built just before this call in onClick.
        map.put("identityCard", identityCard);
        map.put("businessLicense", businessLicense);
        map.put("refundName", etshouhuoren.getText().toString());
        map.put("refundPhone", etdianhua.getText().toString());
        map.put("refundLocation", etdizhi.getText().toString());
        map.put("refundRemark", etbeizhu.getText().toString());

        // On success the form leaves edit mode the same way onRightClicked does; on error only a
        // toast is shown and edit mode stays on.
        mOkHttpHelper.post_json(getContext(), Url.updateInfo, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (getView() == null) return;
                ToastUtil.show("修改成功");
                tvCommit.setVisibility(View.GONE);
                editing=false;
                act.right.setText("编辑");

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (getView() == null) return;
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    //商品分类
    private void shopCategoryList(String categoryId) {
        // Requests the shop's category list and preselects categoryId in the spinner, or the first
        // category when categoryId is "0".
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        // Asks for page 1 with an empty page size.
        map.put("pageNo", "1");
        map.put("pageSize", "");
        // Uses a plain BaseCallback, so unlike the other requests no SpotsCallBack is shown here;
        // failure and error callbacks are empty, leaving the spinner unfilled.
        mOkHttpHelper.post_json(getContext(), Url.shopCategoryList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (getView() == null) return;
                // Both lists are cleared together so names and ids stay aligned by index.
                dataClassifyCommodity.clear();
                dataClassifyCommodityId.clear();
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    dataClassifyCommodity.add(resultBean.dataList.get(i).name);
                    dataClassifyCommodityId.add(resultBean.dataList.get(i).id);
                }

                // With "0", the first category's id is used and categoryPosition is left
                // unchanged, so index 0 is selected.
                if (categoryId.equals("0")){
                    goodsClassifyId = resultBean.dataList.get(0).id;
                }else{
                    goodsClassifyId = categoryId;
                    // categoryPosition keeps the index of the last entry whose id matches. If nothing
                    // matches, it stays at its previous value, which is 0 from the constructor.
                    // spinner() then selects that index.
                    for (int i = 0;i<resultBean.dataList.size();i++){
                        if (categoryId.equals(resultBean.dataList.get(i).id)){
                            categoryPosition=i;
                        }
                    }
                }
                // Data must be attached before spinner() sets the selected index, since that index
                // refers into this list.
                etShopClassify.attachDataSource(dataClassifyCommodity);
                spinner();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

        });
    }

    /**
     * Only logged when the editor returns; nothing in this fragment assigns it.
     */
    private String imageList;
    /**
     * 响应startActivityForResult返回的结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles three results: picked images (REQUEST_IMAGE with RESULT_OK), the map address
        // (101 with result 1) and the details editor (111 with 222). They are separate ifs, but
        // each checks its own request code, so only one branch runs.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {

            mSelectPath.clear();
            // Reads the picker's selection from the returned intent; maxSelectNum(1) limits it to
            // one item.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

            for (int i = 0; i < result.size(); i++) {
                // Above Android 9 the picker's Android Q copy path is used; on older versions the
                // plain path is used, falling back to the real path when the plain path is empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    mSelectPath.add(result.get(i).getAndroidQToPath());
                } else {
                    if (StringUtil.isEmpty(result.get(i).getPath())) {
                        mSelectPath.add(result.get(i).getRealPath());
                    } else {
                        mSelectPath.add(result.get(i).getPath());
                    }
                }
            }
            // Rebuilds imagsPath with one thumbnail item per picked path.
            StringBuilder sb = new StringBuilder();
            imagsPath.clear();
            for (String p : mSelectPath) {
                ImageItem imageItem = new ImageItem();
                imageItem.setThumbnailPath(p);
                sb.append(p).append("\n");
                imagsPath.add(imageItem);
            }
            // Each path is uploaded in its own request; imageType is read when each response
            // arrives, so it applies to the image view that opened the picker.
            for (int i = 0; i < mSelectPath.size(); i++) {
                uploadImage(mSelectPath.get(i));
            }

        }
        // Only handled when an intent is returned; lat and lng are kept for updateInfo.
        if (requestCode == 101 && resultCode == 1) {
            if (data != null) {
                poiName = data.getStringExtra("poiName");
                provinceMe = data.getStringExtra("province");
                cityMe = data.getStringExtra("city");
                townMe = data.getStringExtra("town");
                String province_city_town = data.getStringExtra("province_city_town");
                latMe = data.getStringExtra("lat");
                lonMe = data.getStringExtra("lng");
                addressMe = data.getStringExtra("address");
                Log.i(TAG, "onActivityResult: " + provinceMe + "--" + cityMe + "--" + townMe + "--" + province_city_town + "--" + latMe + "--" + lonMe + addressMe + "---" + poiName);
                // The parts are joined with no separator, so province "A", city "B", town "C" and
                // place "D" show as "ABCD".
                tvSite.setText(provinceMe + cityMe + townMe + poiName);
            }
        }

        // The editor's HTML is kept raw in beforehtml and detail for submit; html becomes the
        // wrapped preview document.
        if (requestCode == 111 && resultCode ==222) {
            detail = html = data.getStringExtra("html");
            Log.e(TAG, "onActivityResult: http  提交的富文本"+detail );
            Log.i(TAG, "onActivityResult:图片地址 ----------------"+imageList );
            // Set before html is wrapped, so submit sends the editor's HTML without the preview
            // document around it.
            beforehtml = html;
            html = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n" +
                    "<html>\n" +
                    "<head>\n" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
                    "<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\n" +
                    "<title></title>\n" +
                    "<meta name=\"Generator\" content=\"Cocoa HTML Writer\">\n" +
                    "<style type=\"text/css\">\n" +
                    "p.p1 {margin: 0.0px 0.0px 0.0px 0.0px; font: 16.0px '.PingFang SC'; color: #000000}\n" +
                    "p.p2 {margin: 0.0px 0.0px 0.0px 0.0px; font: 12.0px Helvetica}\n" +
                    "span.s1 {font-family: '.PingFangSC-Regular'; font-weight: normal; font-style: normal; font-size: 16.00pt}\n" +
                    "span.s2 {font-family: 'Helvetica'; font-weight: normal; font-style: normal; font-size: 12.00pt}\n" +
                    "</style>\n" +
                    "</head>\n" +
                    "<body>"+html+"</body>\n"+"</html>";
            // Same preview steps as info(): JavaScript off, ampersands unescaped, and image tags
            // widened to the full width and height of the view.
            webView.getSettings().setJavaScriptEnabled(false);
            html = html.replaceAll("&amp;", "&");
            html = html.replaceAll("\"", "\"");
            html = html.replaceAll("<", "<");
            html = html.replaceAll(">", ">");
            html = html.replaceAll("<img", "<img width=\"100%\"");
            html = html.replaceAll("<img", "<img height=\"100%\"");
            webView.loadDataWithBaseURL(null,html, "text/html",  "utf-8", null);
        }
    }


    /**
     * Compresses one local image with Luban, uploads it to Url.uploadFile, and on success stores
     * and shows the first returned URL in the field chosen by imageType.
     */
    private void uploadImage(String path) {
        List<String> paths = new ArrayList<>();
        List<File> files = new ArrayList<>();
        paths.add(path);
        // Compression runs synchronously; if it throws, files stays empty.
        try {
            files.addAll(Luban.with(getContext()).load(paths).get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map<String, List<File>> param = new HashMap<>();
        // With no compressed file the "file" entry is left out, but the upload request is still
        // sent.
        if (!ListUtil.isEmpty(files)) {
            param.put("file", files);
        }
        mOkHttpHelper.post_file(mContext, Url.uploadFile, param, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                if (getView() == null) return;
                // Only the first URL is used, whatever the number returned; a null URL list
                // changes nothing.
                if (result.urls != null) {
                    //0代表logo，1、2、3代表身份证照片，4代表营业执照，5代表介绍图，6代表背景图。
                    if (imageType.equals("0")){
                        // Replaces the logo URL kept from info(), so the next submit sends the new
                        // one.
                        logo=result.urls.get(0);
                        Glide.with(getActivity())
                                .load(logo)
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_defaut)
                                        .placeholder(R.mipmap.ic_defaut))
                                .into(riLogo);
                    }else if (imageType.equals("1")){
                        // identityCardlist is treated as ordered slots: index 0, 1 and 2 hold
                        // identity photos one, two and three. A new photo replaces the one in its
                        // slot, or is appended when the list does not reach that slot yet.
                        if (identityCardlist.size()>0){
                            identityCardlist.set(0, result.urls.get(0));
                        } else {
                            identityCardlist.add(result.urls.get(0));
                        }
                        Glide.with(getActivity())
                                .load(result.urls.get(0))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_defaut)
                                        .placeholder(R.mipmap.ic_defaut))
                                .into(riIdentityOne);
                    }else if (imageType.equals("2")){
                        if (identityCardlist.size()>1){
                            identityCardlist.set(1, result.urls.get(0));
                        } else {
                            identityCardlist.add(result.urls.get(0));
                        }
                        Glide.with(getActivity())
                                .load(result.urls.get(0))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_defaut)
                                        .placeholder(R.mipmap.ic_defaut))
                                .into(riIdentityTwo);
                    }else if (imageType.equals("3")){
                        // Slot three is handled as the list end: with three photos the last is
                        // removed and the new one appended back at index 2; with fewer it is
                        // appended. For example, with two photos it lands at index 2, and with one
                        // it lands at index 1.
                        if (identityCardlist.size()==3){
                            identityCardlist.remove(2);
                        }
                        // Appends the new URL after the removal above, if any.
                        identityCardlist.add(result.urls.get(0));
                        Glide.with(getActivity())
                                .load(result.urls.get(0))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_defaut)
                                        .placeholder(R.mipmap.ic_defaut))
                                .into(riIdentityThree);
                    }else if (imageType.equals("4")){
                        // Replaces the single stored licence URL.
                        businessLicense=result.urls.get(0);
                        Glide.with(getActivity())
                                .load(result.urls.get(0))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_defaut)
                                        .placeholder(R.mipmap.ic_defaut))
                                .into(riBusiness);
                    }else if (imageType.equals("5")){
                        // Replaces the single intro image URL sent as introImages.
                        introImages=result.urls.get(0);
                        Glide.with(getActivity())
                                .load(result.urls.get(0))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_defaut)
                                        .placeholder(R.mipmap.ic_defaut))
                                .into(riMessage);
                    }else if (imageType.equals("6")){
                        // Replaces the background URL sent as backgroundImage.
                        beijing=result.urls.get(0);
                        Glide.with(getActivity())
                                .load(result.urls.get(0))
                                .apply(new RequestOptions()
                                        .error(R.mipmap.ic_defaut)
                                        .placeholder(R.mipmap.ic_defaut))
                                .into(riBeijing);
                    }

                }
            }

            // Upload errors are ignored: no toast, and the stored field keeps its earlier URL.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /*
     * 检查手机权限
     */
    private void checkPmsCamera() {
        // Requests storage and camera access together; the picker opens only when both are
        // granted, and no denial handler is set, so a refusal does nothing.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(permissions -> {
                    // 有权限时开始图片选定
                    pmsCameraSuccess();
                }).start();

    }

    /*
     * 有权限时
     */
    public void pmsCameraSuccess() {
        // 进入相册
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(REQUEST_IMAGE);
    }

    /**
     * Loads a URL into the details WebView with JavaScript, wide viewport, overview mode,
     * single-column layout and file access enabled, then sets a default zoom from the screen
     * density.
     */
    private void webSetting(String url) {
        // The URL is loaded before the settings below are applied.
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setBuiltInZoomControls(true); //设置内置缩放控件
        webSettings.setSupportZoom(false); //不支持缩放




        //根据屏幕密度设置缩放比例
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the display's density, for example 240 dpi for DENSITY_HIGH, to pick the default
        // zoom.
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;

        // High, extra-high and TV densities use FAR, medium uses MEDIUM, low uses CLOSE, and any
        // other density falls back to MEDIUM.
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Both overrides only call the base class, so links keep the default WebView handling.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }



    /**
     * Title shown by the TitleFragment host.
     */
    @Override
    public String getTitleName() {
        return "店铺信息";
    }

    /**
     * Initial right button label, matching editing starting as false.
     */
    @Override
    public String rightText() {
        return "编辑";
    }
}
