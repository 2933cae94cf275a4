/*
 * A generic container activity that shows one fragment under a navigation bar. onCreate reuses the
 * fragment already in act_content after a recreation, or otherwise builds the one named in the
 * Intent. The fragment then sets up the bar: a TitleFragment gives the title text, and a
 * NaviRightListener gives the right button's text and click handling. Fragments call back through
 * hideNaviBar and finishSelf, and activity results are passed on to the hosted fragment.
 */
package com.mj6789.mjygh.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.databinding.ActCommonBinding;
import com.mj6789.mjygh.ui.fragment.TitleFragment;

/**
 * Hosts one fragment (EXTRA_FRAGMENT, arguments EXTRA_ARGS) under the title bar.
 */
public class CommonActivity extends FragmentActivity {

    public static final String EXTRA_FRAGMENT = "fragment";
    public static final String EXTRA_ARGS = "args";

    public TextView titleTv;
    public TextView right;
    private ActCommonBinding binding;
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleTv = binding.actNavi.naviTitle;
        right = binding.actNavi.naviRightTxt;
        binding.actNavi.naviLeft.setOnClickListener(v -> finish());

        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the FragmentManager restores the fragment by itself, and
        // adding a new one here would place a second copy in act_content.
        fragment = fm.findFragmentById(R.id.act_content);
        if (fragment == null) {
            // The extra holds a fully qualified class name, which the FragmentFactory loads with
            // this activity's class loader. The arguments are set before the transaction is
            // committed, so the fragment already has them in its own onCreate.
            fragment = fm.getFragmentFactory().instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
            fm.beginTransaction().add(R.id.act_content, fragment).commit();
        }
        if (fragment instanceof TitleFragment) {
            titleTv.setText(((TitleFragment) fragment).getTitleName());
        }
        if (fragment instanceof NaviRightListener) {
            NaviRightListener listener = (NaviRightListener) fragment;
            right.setText(listener.rightText());
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(listener::onRightClicked);
        } else {
            right.setVisibility(View.GONE);
        }
    }

    public void hideNaviBar() {
        binding.actNavi.getRoot().setVisibility(View.GONE);
    }

    public void finishSelf() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started from here are forwarded, so the hosted fragment receives
        // them as well.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
