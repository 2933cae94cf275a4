package com.mj6789.mjygh.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Request callback; T (taken from the subclass's generic superclass) is the type the body is parsed into.
 */
public abstract class BaseCallback<T> {

    public Type mType;

    public BaseCallback() {
        // Only the direct superclass is read. Each instance must therefore come from a class that
        // extends a callback with T given, as in new SpotsCallBack<Foo>(ctx) {}. Otherwise this
        // cast throws.
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onBeforeRequest(Request request);

    public abstract void onFailure(Request request, Exception e);

    public abstract void onResponse(Response response);

    public abstract void onSuccess(Response response, T t);

    public abstract void onError(Response response, int code, Exception e);
}
