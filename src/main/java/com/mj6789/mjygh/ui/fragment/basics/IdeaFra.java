/*
 * Sends the seller's feedback text. The commit button's listener, set up in initView(), rejects
 * blank input. feedback() then posts sid and content and, on success, shows a toast and closes the
 * hosting activity. The bindings from ButterKnife.bind must exist before initView() runs, which is
 * why bind comes first.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

//意见反馈
public class IdeaFra extends TitleFragment {
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_idea, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed for this check, so input of only spaces is refused with a toast.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtil.show("请输入反馈内容");
                    return;
                }
                // Reached only with non-blank text.
                feedback();
            }
        });
    }

    private void feedback() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        // The untrimmed text is sent, so leading and trailing spaces reach the server.
        map.put("content", etContent.getText().toString());
        mOkHttpHelper.post_json(mContext, Url.feedback, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                ToastUtil.show("提交成功");
                // Closes only after success; an error keeps the typed text on screen.
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "意见反馈";
    }
}
