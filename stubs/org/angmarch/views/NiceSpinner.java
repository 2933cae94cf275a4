// Stands in for NiceSpinner (org.angmarch.views): a text view that drops down its items and reports the one picked.
package org.angmarch.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private List<?> items = new ArrayList<>();
    private AdapterView.OnItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showItems());
    }

    public <T> void attachDataSource(List<T> list) {
        items = list;
        setSelectedIndex(0);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int position) {
        // An index past the end is silently ignored here, where the library's NiceSpinner throws
        // IllegalArgumentException.
        if (position < items.size()) {
            setText(String.valueOf(items.get(position)));
        }
    }

    private void showItems() {
        if (items.isEmpty()) {
            return;
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<Object>(items)));
        final PopupWindow popup = new PopupWindow(list, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        list.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            setSelectedIndex(position);
            if (listener != null) {
                listener.onItemSelected(parent, view, position, id);
            }
        });
        popup.showAsDropDown(this);
    }
}
