/*
 * Fills Add_DiscountFra's seven view fields from the inflated layout by ID, and sets them back to
 * null on unbind.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.mjygh.R;

public class Add_DiscountFra_ViewBinding implements Unbinder {
    private Add_DiscountFra target;

    /**
     * Each lookup finds the view by ID under source and casts it to the field's type.
     * ButterKnife's findRequiredViewAsType throws when the view is missing or of another type,
     * naming the field from the description string.
     */
    public Add_DiscountFra_ViewBinding(Add_DiscountFra target, View source) {
        this.target = target;

        target.imDianpu = Utils.findRequiredViewAsType(source, R.id.imDianpu, "field 'imDianpu'", ImageView.class);
        target.imShangpin = Utils.findRequiredViewAsType(source, R.id.imShangpin, "field 'imShangpin'", ImageView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
        target.etAstrictMoney = Utils.findRequiredViewAsType(source, R.id.etAstrictMoney, "field 'etAstrictMoney'", EditText.class);
        target.etExpirationTime = Utils.findRequiredViewAsType(source, R.id.etExpirationTime, "field 'etExpirationTime'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        Add_DiscountFra target = this.target;
        // target is cleared before the fields, so a second call finds null and throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imDianpu = null;
        target.imShangpin = null;
        target.tvSelect = null;
        target.etMoney = null;
        target.etAstrictMoney = null;
        target.etExpirationTime = null;
        target.tvCommit = null;
    }
}
