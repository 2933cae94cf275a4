/*
 * The base for fragments hosted by CommonActivity. onAttach records the Context, the host as a
 * CommonActivity when it is one, and the stored uid, and subclasses share the OkHttpHelper and
 * EventCenter instances.
 */
package com.mj6789.mjygh.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mj6789.mjygh.biz.EventCenter;
import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.ui.activity.CommonActivity;
import com.mj6789.mjygh.utils.SharePrefUtil;

/**
 * Base of the fragments shown in CommonActivity, which shows getTitleName() in its title bar.
 */
public abstract class TitleFragment extends Fragment {

    protected View rootView;
    protected CommonActivity act;
    protected Context mContext;
    protected String userId;
    protected OkHttpHelper mOkHttpHelper = OkHttpHelper.getInstance();
    protected EventCenter eventCenter = EventCenter.getInstance();

    public abstract String getTitleName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // act stays null when the fragment is attached to any other activity, so subclasses have
        // to check it before use.
        if (context instanceof CommonActivity) {
            act = (CommonActivity) context;
        }
        userId = SharePrefUtil.getString(context, "uid", "");
    }
}
