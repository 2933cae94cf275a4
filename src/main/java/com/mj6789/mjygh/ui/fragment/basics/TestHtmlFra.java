/*
 * A rich-text editing screen that loads starting HTML from its arguments into a RichEditText.
 * Bold, italic, underline, streak, size and color choices from a FontStylePanel are passed on to
 * the editor, and onFontStyleChang pushes a FontStyle back into the panel. Picking images inserts
 * each local path into the editor, compresses it with Luban and uploads the batch. pathList and
 * imageList collect the local paths and the returned URLs in matching order. The title bar's right
 * button converts the editor to HTML, swaps each local path for its URL and hands the HTML to the
 * host activity with result code 222.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.html.CustomHtml;
import com.mj6789.mjygh.html.FontStyle;
import com.mj6789.mjygh.html.FontStylePanel;
import com.mj6789.mjygh.html.RichEditImageGetter;
import com.mj6789.mjygh.html.RichEditText;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.imageloader.GlideEngine;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

import top.zibin.luban.Luban;

public class TestHtmlFra extends TitleFragment implements NaviRightListener, View.OnClickListener, FontStylePanel.OnFontPanelListener, RichEditText.OnSelectChangeListener {

    private Unbinder unbinder;
    private static final String TAG = "TestHtmlActivity";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public void onClick(View v) {
    }

    String gid;

    @BindView(R.id.richEditText)
    RichEditText richEditText;

    @BindView(R.id.fontStylePanel)
    FontStylePanel fontStylePanel;

    String html;
    /**
     * Local paths of picked images, in pick order; entry i is paired with imageList entry i when
     * saving.
     */
    List<String> pathList = new ArrayList<>();
    /**
     * Uploaded image URLs, appended in response order, so index i must match pathList index i.
     */
    List<String> imageList = new ArrayList<>();

    private String htmlString;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.testhtml_activity, container, false);
        // Binding must come before initView, which uses richEditText and fontStylePanel; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        fontStylePanel.setOnFontPanelListener(this);
        richEditText.setOnSelectChangeListener(this);
        initRichTextCon();

        if (!TextUtils.isEmpty(htmlString)) {
            richEditText.setText(htmlString);
        }
    }

    private void initRichTextCon() {
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle; a missing or empty htmlString key leaves the editor empty.
        String initialHtml = getArguments().getString("htmlString");
        if (!TextUtils.isEmpty(initialHtml)) {
            Log.d("richText", "html转span:" + initialHtml);
            Log.i(TAG, "initRichTextCon: ------>");
            // Parses the HTML into spans, handing CustomHtml an image getter bound to richEditText
            // for the img tags in the source.
            Spanned spanned = CustomHtml.fromHtml(initialHtml, 0, new RichEditImageGetter(getContext(), richEditText), null);
            richEditText.setText(spanned);
        }
    }

    @Override
    public void onRightClicked(View v) {
        //保存

        html = CustomHtml.toHtml(richEditText.getEditableText(), 0);
        // Empty HTML stops the save with a toast and leaves the screen open.
        if (TextUtils.isEmpty(html)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        html = CustomHtml.toHtml(richEditText.getEditableText(), 0);
        if (html.contains("img")) {
            // Saving only proceeds once every picked path has an uploaded URL; while the counts
            // differ the tap does nothing and the screen stays open.
            if (imageList.size() == pathList.size()) {
                for (int i = 0; i < pathList.size(); i++) {
                    // Replaces every occurrence of local path i with URL i, e.g. a src of
                    // /storage/a.jpg becomes the first uploaded URL; a different pairing order
                    // would put the wrong image in the HTML.
                    html = html.replace(pathList.get(i), imageList.get(i));
                }
                Intent intent = new Intent();
                intent.putExtra("html", html);
                // imageList goes out in its toString() form, bracketed and comma-separated, not as
                // a string array.
                intent.putExtra("imageList", imageList.toString());
                // The caller must check result code 222 to read the html and imageList extras.
                act.setResult(222, intent);
                act.finish();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("html", html);
            intent.putExtra("imageList", imageList.toString());
            act.setResult(222, intent);
            act.finish();
        }
    }


    private void uploadFile(List<File> list) {
        // All compressed files of one pick go in a single request under the file key.
        Map<String, List<File>> params = new HashMap();
        params.put("file", list);
        mOkHttpHelper.post_file(mContext, Url.uploadFile, params, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // URLs are appended in response order; a failed upload adds nothing but the
                // network error toast, and the save check in onRightClicked stays false.
                List<String> urls = result.urls;
                for (int i = 0; i < urls.size(); i++) {
                    imageList.add(urls.get(i));
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Skips the toast once the fragment's view has been destroyed.
                if (getView() == null) return;
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }


    @Override
    public void setBold(boolean isChecked) {
        richEditText.setBold(isChecked);
    }

    @Override
    public void setItalic(boolean isChecked) {
        richEditText.setItalic(isChecked);
    }

    @Override
    public void setUnderline(boolean isChecked) {
        richEditText.setUnderline(isChecked);
    }

    @Override
    public void setStreak(boolean isChecked) {
        richEditText.setStreak(isChecked);
    }

    @Override
    public void insertImg() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //跳转到调用系统相册
            selectnumber = (20 - getImgStrList(CustomHtml.toHtml(richEditText.getEditableText(), 0)).size());
            PictureSelector.create(act)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(selectnumber)
                    .imageSpanCount(3)
                    .isCamera(true)
                    .sizeMultiplier(0.5f)
                    .compress(true)
                    .minimumCompressSize(100)
                    .enableCrop(false)
                    .freeStyleCropEnabled(true)
                    .showCropFrame(true)
                    .synOrAsy(true)
                    .forResult(0);
        } else {
            pickPicture();
        }
    }

    private void pickPicture() {
        // Same cap and picker setup as the other branch of insertImg.
        selectnumber = (20 - getImgStrList(CustomHtml.toHtml(richEditText.getEditableText(), 0)).size());
        //跳转到调用系统图库
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(selectnumber)
                .imageSpanCount(3)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)
                .enableCrop(false)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .synOrAsy(true)
                .forResult(0);

    }

    @Override
    public String getTitleName() {
        return "发布图文信息";
    }

    @Override
    public String rightText() {
        return "完成";
    }

    @Override
    public void setFontSize(int size) {
        richEditText.setFontSize(size);
    }

    @Override
    public void setFontColor(int color) {
        richEditText.setFontColor(color);
    }

    @Override
    public void onFontStyleChang(FontStyle style) {
        fontStylePanel.initFontStyle(style);
    }

    @Override
    public void onSelect(int start, int end) {

    }

    /**
     * Most images the next picker may return; recomputed from the editor's HTML before each
     * launch.
     */
    private int selectnumber = 20;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request or result code, as long as data is present.
        if (data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            List<File> files = new ArrayList<>();
            try {
                for (int i = 0; i < list.size(); i++) {
                    // On API 29 and above getAndroidQToPath is used; below that the plain path,
                    // falling back to the real path when the plain one is empty.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        pathList.add(list.get(i).getAndroidQToPath());
                        // Luban.get() compresses synchronously here, and the same path goes to
                        // pathList, the upload batch and the editor, keeping their orders aligned.
                        files.addAll(Luban.with(mContext).load(list.get(i).getAndroidQToPath()).get());
                        richEditText.setImg(list.get(i).getAndroidQToPath());
                    } else {
                        if (StringUtil.isEmpty(list.get(i).getPath())) {
                            pathList.add(list.get(i).getRealPath());
                            files.addAll(Luban.with(mContext).load(list.get(i).getRealPath()).get());
                            richEditText.setImg(list.get(i).getRealPath());
                        } else {
                            pathList.add(list.get(i).getPath());
                            files.addAll(Luban.with(mContext).load(list.get(i).getPath()).get());
                            richEditText.setImg(list.get(i).getPath());
                        }
                    }
                    Log.i(TAG, "onActivityResult: 打印选择的图片路径上传" + list.get(i).getPath());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadFile(files);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Collects the src value of each img tag in the HTML, ignoring case; only the list's size is
     * used here, to count the images already in the editor.
     */
    private static List<String> getImgStrList(String htmlStr) {
        List<String> imagUrlStrList = new ArrayList<>();
        String img = "";
        Pattern p_image;
        Matcher m_image;
// 匹配img的路径
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
// 得到<img />数据
            img = m_image.group();
// 匹配<img>中的src数据
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img);
            while (m.find()) {
                String src = m.group(1);
                imagUrlStrList.add(src);
                Log.e("path", src);
            }
        }
        return imagUrlStrList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; unbind throws if it is called a second time.
        unbinder.unbind();
    }
}
