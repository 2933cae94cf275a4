/*
 * Shows a one-to-one chat whose traffic goes over EventBus: requests are posted as sticky
 * SendmessageBean events (history page, send, delete, and a goods card when type is "0"), and
 * replies come back as sticky MessageWrap events that handleData parses into SocketBean. listBeans
 * is the single message list shared with ChatAdapter, so each change to it is followed by
 * notifyDataSetChanged. page and totalPage track how far back the history has been loaded, and
 * pull-down fetches older pages. Pictures are picked after a permission check, compressed with
 * Luban and uploaded over HTTP, and the returned URL is then sent as an image message.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;

import com.google.gson.GsonBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ImageItem;
import com.mj6789.mjygh.bean.MessageWrap;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.bean.SendmessageBean;
import com.mj6789.mjygh.bean.SocketBean;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.imageloader.GlideEngine;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.ChatAdapter;
import com.mj6789.mjygh.utils.GsonUtil;
import com.mj6789.mjygh.utils.ListUtil;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.mj6789.mjygh.view.NormalDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class ChatFra extends TitleFragment implements View.OnClickListener, NaviRightListener{

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_fasong)
    TextView tvFasong;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.imTianjia)
    ImageView imTianjia;

    private ChatAdapter chatAdapter;
    /**
     * The same instance is handed to ChatAdapter, so it is changed in place and never reassigned;
     * rows are kept oldest first.
     */
    private List<DataListBean> listBeans = new ArrayList<>();
    /**
     * Scratch copy used only by handleData to keep the rows already shown while a history page is
     * merged in.
     */
    private List<DataListBean> oldListBeans = new ArrayList<>();
    /**
     * Highest history page requested so far; page 1 holds the newest messages.
     */
    private int page =1;
    /**
     * Page count from the last history reply; starting at 1 means pull-down does nothing until a
     * reply reports more pages.
     */
    private int totalPage = 1;
    /**
     * handleData switches stackFromEnd on this manager and sets it on recycle again for each
     * reply.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    private ArrayList<ImageItem> imagsPath = new ArrayList<>();
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private String type;
    private String fromuserId;
    private String nick;
    private String selfAvatar;
    private String id;
    private String avatar;
    Unbinder unbinder;
    /**
     * Request code that ties the picker opened in pmsCameraSuccess to onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_kefu, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Reads the chat partner and optional goods id from the arguments, asks for history page 1,
     * then subscribes and wires the list and buttons.
     */
    private void initView() {
        // nick must be present, since its length is read below.
        nick = getArguments().getString("nick");
        fromuserId = getArguments().getString("fromUserId");
        selfAvatar = getArguments().getString("selfAvatar");
        avatar = getArguments().getString("avatar");
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        // Titles longer than eight characters are cut, so "ABCDEFGHIJ" shows as "ABCDEFGH...".
        if (nick.length()>8){
            act.titleTv.setText(nick.substring(0,8)+"...");
        }else {
            act.titleTv.setText(nick);
        }
        if (!StringUtil.isEmpty(type)){
            // Type "0" posts a COMMODITY event whose extras carry {"id": id} as JSON, before the
            // history request.
            if (type.equals("0")) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", id);
                String reqJsonStr = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(params);
                SendmessageBean messageBean = new SendmessageBean();
                messageBean.type = "COMMODITY";
                messageBean.fromUserId = fromuserId;
                messageBean.pageNo = "1";
                messageBean.extras = reqJsonStr;
                EventBus.getDefault().postSticky(messageBean);
            }
        }
        SendmessageBean sendmessageBean = new SendmessageBean();
        sendmessageBean.type = "USERMESSAGE";
        sendmessageBean.fromUserId = fromuserId;
        sendmessageBean.pageNo = "1";
        // postSticky keeps the last event of each type in EventBus and hands it to subscribers
        // that register later, so the request still reaches a listener that subscribes after this
        // point.
        EventBus.getDefault().postSticky(sendmessageBean);
        // onCreateView runs again for the same instance when the view is recreated, while the
        // subscription lasts until onDestroy; registering twice would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only pull-down is offered; onLoadMore below would reload page 1 if load-more were turned
        // on.
        smart.setEnableLoadMore(false);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = 1;
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "USERMESSAGE";
                sendmessageBean.fromUserId = fromuserId;
                sendmessageBean.pageNo = "1";
                EventBus.getDefault().postSticky(sendmessageBean);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down asks for the next older page. With totalPage 3, two pulls request
                // pages 2 and 3, and a third only marks no more data. page is raised before the
                // reply comes, so handleData treats the reply as an older page and prepends it.
                if (page>=totalPage){
                    refreshLayout.setNoMoreData(true);
                    return;
                }else {
                    page++;
                    SendmessageBean sendmessageBean = new SendmessageBean();
                    sendmessageBean.type = "USERMESSAGE";
                    sendmessageBean.fromUserId = fromuserId;
                    sendmessageBean.pageNo = page+"";
                    EventBus.getDefault().postSticky(sendmessageBean);
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
        // A new chat starts anchored at the bottom, so the latest messages are in view.
        linearLayoutManager.setStackFromEnd(true);
        recycle.setLayoutManager(linearLayoutManager);
        chatAdapter = new ChatAdapter(getContext(),listBeans);
        recycle.setAdapter(chatAdapter);
        chatAdapter.setOnItemClickListener(new ChatAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(String title) {
            }
            //查看大图
            @Override
            public void OnBigClickListener(int position,String url) {
                ImagePreview
                        .getInstance()
                        .setContext(getContext())
                        // 只有一张图片，直接传入这张图片的url
                        .setImage(url)
                        // 显示下载按钮
                        .setShowDownButton(true)
                        // 开启预览
                        .start();
            }
        });

        // Both buttons go to onClick, which switches on the view id.
        tvFasong.setOnClickListener(this);
        imTianjia.setOnClickListener(this);
    }
    /**
     * Sticky main-thread subscriber for socket replies. Command "21" merges a history page, "11"
     * appends one incoming message, and any other command only scrolls; every call that passes the
     * first check ends by scrolling to the last row.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleData(MessageWrap mMessageEvent) {
        // After onDestroyView (its bindings are released) the reply is dropped. getView() is no
        // test here: it is still null when registering in onCreateView delivers a sticky reply.
        if (recycle == null) return;
        // Snapshot of the rows shown before this reply, taken before listBeans is cleared below.
        oldListBeans.clear();
        oldListBeans.addAll(listBeans);
        SocketBean socketBean = GsonUtil.parseJsonWithGson(mMessageEvent.message, SocketBean.class);
        // Command "21" is a history page. An older page is put in front and the previous
        // messages are appended after it; page 1 replaces them, as it already holds the newest.
        if (socketBean.command.equals("21")){
            if (page == 1) {
                oldListBeans.clear();
            }
            // An empty totalPage keeps the previous count; a non-numeric one makes parseInt throw.
            if (!StringUtil.isEmpty(socketBean.data.totalPage)) {
                totalPage = Integer.parseInt(socketBean.data.totalPage);
            }
            // Both spinners are ended, whichever gesture sent the request.
            smart.finishLoadMore();
            smart.finishRefresh();
            // Worked merge: with [c, d] shown and a page-2 reply of [a, b], the list becomes [a,
            // b, c, d]; on page 1 the snapshot was cleared, so the list becomes just the reply.
            listBeans.clear();
            if( socketBean.data.dataList!=null) {
                for (int i = 0; i < socketBean.data.dataList.size(); i++) {
                    listBeans.add(socketBean.data.dataList.get(i));
                }
            }
            listBeans.addAll(oldListBeans);
            avatar = socketBean.data.avatar;
            selfAvatar = socketBean.data.selfAvatar;
            // The reply's avatars are written onto every row, older ones included, so all rows
            // show the latest pictures.
            for (int i= 0;i<listBeans.size();i++) {
                listBeans.get(i).avatar = socketBean.data.avatar;
                listBeans.get(i).selfAvatar = socketBean.data.selfAvatar;
            }
            // Turned off for history so the merged list is laid out from the top; setting the
            // manager again applies the change.
            linearLayoutManager.setStackFromEnd(false);
            recycle.setLayoutManager(linearLayoutManager);
            chatAdapter.notifyDataSetChanged();
        }else if (socketBean.command.equals("11")){
            DataListBean listBean = new DataListBean();
            avatar = socketBean.data.avatar;
            selfAvatar = socketBean.data.selfAvatar;
            listBean.chatDate = socketBean.data.chatDate;
            listBean.content = socketBean.data.content;
            listBean.createDate = socketBean.data.createTime;
            listBean.fromId = socketBean.data.fromId;
            listBean.id = socketBean.data.id;
            listBean.msgType = socketBean.data.msgType;
            listBean.toId = socketBean.data.toId;
            listBean.avatar = socketBean.data.avatar;
            listBean.selfAvatar = socketBean.data.selfAvatar;
            listBeans.add(listBean);
            linearLayoutManager.setStackFromEnd(true);
            recycle.setLayoutManager(linearLayoutManager);
            chatAdapter.notifyDataSetChanged();
            SendmessageBean sendmessageBean = new SendmessageBean();
            sendmessageBean.type = "USERMESSAGE";
            sendmessageBean.fromUserId = fromuserId;
            sendmessageBean.pageNo = "1";
            EventBus.getDefault().postSticky(sendmessageBean);
            // Reset so that a later page-1 reply, handled as "21", replaces the list instead of
            // being prepended to it.
            page = 1;
        }
        // Any exception from the scroll is swallowed, so a failed scroll does not break message
        // handling.
        try{
            recycle.scrollToPosition(chatAdapter.getItemCount()-1);
        }catch (Exception e){ }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the view bindings only. The EventBus subscription stays until onDestroy,
        // so handleData can still run after the views are nulled, and drops what comes then.
        unbinder.unbind();
    }

    /**
     * Pairs with the register call in initView, so the subscription outlives view recreation and
     * ends only when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_fasong:
                // Blank input is refused with a prompt, and nothing is sent.
                if (StringUtil.isEmpty(etContent.getText().toString())){
                    ToastUtil.show("请输入信息");
                    return;
                }
                // SEND: from is the uid stored in shared preferences (null when none is stored),
                // to is the chat partner, and msgType "0" marks text.
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "SEND";
                sendmessageBean.from = SharePrefUtil.getString(getContext(), "uid",null);
                sendmessageBean.to = fromuserId;
                sendmessageBean.msgType = "0";
                sendmessageBean.content = etContent.getText().toString();
                EventBus.getDefault().postSticky(sendmessageBean);

                // The row is added locally at once rather than waiting for a socket reply; its id
                // and dates stay empty.
                DataListBean listBean = new DataListBean();
                listBean.chatDate = "";
                listBean.content = etContent.getText().toString();
                listBean.createDate = "";
                listBean.fromId = SharePrefUtil.getString(getContext(), "uid",null);
                listBean.id = "";
                listBean.msgType = "0";
                listBean.toId = "123456";
                listBean.avatar = avatar;
                listBean.selfAvatar = selfAvatar;
                listBeans.add(listBean);
                chatAdapter.notifyDataSetChanged();
                recycle.scrollToPosition(chatAdapter.getItemCount()-1);
                // Cleared last, because both the event and the row read the text above.
                etContent.setText("");
                break;
            case R.id.imTianjia: // 添加图片
                // Android 6.0 (M) and later grant these permissions at runtime; on older versions
                // the gallery opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsCamera();
                }else {
                    pmsCameraSuccess();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for storage and camera together; only the granted case is handled, so a denial leaves
     * the screen unchanged.
     */
    private void checkPmsCamera() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        pmsCameraSuccess();
                    }
                })
                .start();
    }

    /**
     * Opens the picker for one image with a camera entry and built-in compression of files of 100
     * KB and larger; cropping is off. The result returns to onActivityResult under REQUEST_IMAGE.
     */
    public void pmsCameraSuccess() {
        /**
         * 进入相册
         */
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .theme(R.style.picture_default_style)// 主题样式
                .loadImageEngine(GlideEngine.createGlideEngine())// Glide加载方式
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数 int
                .isCamera(true)// 是否显示拍照按钮 true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(false)// 是否裁剪 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .synOrAsy(true)// 同步true或异步false 压缩
                .forResult(REQUEST_IMAGE);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == REQUEST_IMAGE)) {
            mSelectPath.clear();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                // Above Android 9 (P), that is API 29 and later, getAndroidQToPath is used; before
                // that, getPath, or getRealPath when getPath is empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    mSelectPath.add(selectList.get(i).getAndroidQToPath());
                }else  {
                    if (StringUtil.isEmpty(selectList.get(i).getPath())){
                        mSelectPath.add(selectList.get(i).getRealPath());
                    }else
                        mSelectPath.add(selectList.get(i).getPath());
                }
            }
            // imagsPath is rebuilt from the same paths as thumbnail items.
            StringBuilder sb = new StringBuilder();
            imagsPath.clear();
            for (String p : mSelectPath) {
                ImageItem imageItem = new ImageItem();
                imageItem.setThumbnailPath(p);
                sb.append(p);
                sb.append("\n");
                imagsPath.add(imageItem);
            }
            // Each path is uploaded on its own, so each picture becomes a separate message.
            for (int i=0;i<mSelectPath.size();i++){
                uploadImage(mSelectPath.get(i));
            }
        }
    }

    /**
     * Compresses one file with Luban and posts it under the form key "file" to Url.uploadFile; on
     * success, the first returned URL is sent as an image message.
     */
    private void uploadImage(String file) {
        Map<String, List<File>> maps = new HashMap<>();
        List<String> imgs = new ArrayList<String>();
        List<File> fs = new ArrayList<>();
        imgs.add(file);
        // Luban's get() compresses on the calling thread. On IOException the trace is printed and
        // fs stays empty, so the map has no "file" entry and the request is sent without a file.
        try {
            fs.addAll(Luban.with(getContext()).load(imgs).get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!ListUtil.isEmpty(fs))
            maps.put("file", fs);
        mOkHttpHelper.post_file(mContext, Url.uploadFile, maps, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // With urls null, nothing is sent or shown; onError below is empty, so this code
                // does nothing more on a failed upload.
                if (result.urls!=null){
                    SendmessageBean sendmessageBean = new SendmessageBean();
                    sendmessageBean.type = "SEND";
                    sendmessageBean.from = SharePrefUtil.getString(ChatFra.this.mContext, "uid","");
                    sendmessageBean.to = fromuserId;
                    // msgType "1" marks a picture; the content is its URL.
                    sendmessageBean.msgType = "1";
                    sendmessageBean.content = result.urls.get(0);
                    EventBus.getDefault().postSticky(sendmessageBean);
                    // The picture is sent even when the chat was left during the upload; only the
                    // row needs the view.
                    if (getView() == null) return;

                    DataListBean listBean = new DataListBean();
                    listBean.chatDate = "";
                    listBean.content = result.urls.get(0);
                    listBean.createDate = "";
                    listBean.fromId = SharePrefUtil.getString(ChatFra.this.mContext, "uid","");
                    listBean.id = "";
                    listBean.msgType = "1";
                    listBean.toId = "123456";
                    listBean.avatar = avatar;
                    listBean.selfAvatar = selfAvatar;
                    listBeans.add(listBean);
                    chatAdapter.notifyDataSetChanged();
                    recycle.scrollToPosition(chatAdapter.getItemCount()-1);
                }
            }
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onRightClicked(View v) {
        // Only the right-hand confirm button acts; the left one just closes.
        final NormalDialog dialog = new NormalDialog(getContext(), "确认删除记录？", "取消", "确定", true);
        dialog.show();
        dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick(){
            @Override
            public void OnRightClick() {
                // DELATE asks for this chat's history to be deleted; the local list is cleared at
                // once without waiting for a reply.
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "DELATE";
                sendmessageBean.fromUserId = fromuserId;
                sendmessageBean.userId = userId;
                EventBus.getDefault().postSticky(sendmessageBean);
                listBeans.clear();
                chatAdapter.notifyDataSetChanged();
            }
            @Override
            public void OnLeftClick() {

            }
        });
    }

    @Override
    public String getTitleName() {
        return "名称";
    }
    /**
     * Label of the right title action, whose click is handled by onRightClicked.
     */
    @Override
    public String rightText() {
        return "删除记录";
    }
}
