/*
 * Lets the user pick an address from place-search results. The ArrayAdapter holds the PoiItem
 * results that search() puts in and that the ListView reads. search() runs once in initView() with
 * the box's current text and again on each button tap. Tapping a row copies that item's fields
 * into an Intent, sets it as the activity result, and finishes.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.ui.fragment.TitleFragment;

/**
 * Address picker: lists the places matching the keyword; a tapped place goes back as result code 1 with the extras
 * poiName, province, city, town, province_city_town, lat, lng, address.
 */
public class MapSelectedAddressFra extends TitleFragment {
    @BindView(R.id.etKeywords)
    EditText etKeywords;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.lv)
    ListView lv;
    Unbinder unbinder;
    /**
     * Holds the current results; search() replaces its contents and each row click reads from it
     * by position.
     */
    private ArrayAdapter<PoiItem> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mapselectedaddress_activity, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        adapter = new ArrayAdapter<PoiItem>(mContext, R.layout.item_address_hint) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row view when there is one and inflates only when convertView
                // is null.
                View v = convertView != null ? convertView
                        : LayoutInflater.from(mContext).inflate(R.layout.item_address_hint, parent, false);
                PoiItem p = getItem(position);
                ((TextView) v.findViewById(R.id.tvName)).setText(p.getTitle());
                ((TextView) v.findViewById(R.id.tvAddress)).setText(p.getCityName() + p.getAdName() + p.getSnippet());
                return v;
            }
        };
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PoiItem p = adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("poiName", p.getTitle());
                intent.putExtra("province", p.getProvinceName());
                intent.putExtra("city", p.getCityName());
                intent.putExtra("town", p.getAdName());
                // Plain concatenation with no separator of the three names also sent separately.
                intent.putExtra("province_city_town", p.getProvinceName() + p.getCityName() + p.getAdName());
                // Sent as numbers, so the receiver must read them with the matching numeric
                // getter, not as strings.
                intent.putExtra("lat", p.getLatitude());
                intent.putExtra("lng", p.getLongitude());
                intent.putExtra("address", p.getSnippet());
                // Result code 1 is set before finishing so the caller receives the extras.
                act.setResult(1, intent);
                act.finishSelf();
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Runs a first search with whatever the keyword box holds when the view is created.
        search();
    }

    /**
     * Clears the old results, then adds the new ones; with the adapter's default notify setting,
     * each step refreshes the ListView.
     */
    private void search() {
        adapter.clear();
        // The search call runs on the calling thread, here the UI thread, and the adapter is
        // filled with its result when it returns.
        adapter.addAll(new PoiSearch(new PoiSearch.Query(etKeywords.getText().toString())).searchPOI());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "选择地址";
    }
}
