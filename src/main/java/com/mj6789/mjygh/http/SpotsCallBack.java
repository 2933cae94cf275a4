/*
 * Wraps each request in a progress dialog: onBeforeRequest shows it, and either onFailure or
 * onResponse dismisses it, so it closes whether or not the network call got through. Subclasses
 * still supply onSuccess and onError.
 */
package com.mj6789.mjygh.http;

import android.app.ProgressDialog;
import android.content.Context;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.utils.ToastUtil;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback that shows a progress dialog while the request runs and toasts on a network failure.
 */
public abstract class SpotsCallBack<T> extends BaseCallback<T> {

    private final ProgressDialog dialog;

    public SpotsCallBack(Context context) {
        dialog = new ProgressDialog(context);
    }

    @Override
    public void onBeforeRequest(Request request) {
        dialog.show();
    }

    @Override
    public void onFailure(Request request, Exception e) {
        dialog.dismiss();
        // The toast text is looked up through the dialog's own Context, so no separate Context
        // field is needed.
        ToastUtil.show(dialog.getContext().getString(R.string.httperror));
    }

    @Override
    public void onResponse(Response response) {
        dialog.dismiss();
    }
}
