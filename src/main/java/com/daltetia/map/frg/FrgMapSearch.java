/*
 * Runs a keyword place search in the city held in F.city and lists the matches. A search starts
 * either from the search button or from the keyboard's search key. The search runs asynchronously,
 * with a progress indicator shown until onPoiSearched swaps in a new adapter or clears the list.
 * Tapping a row sends the chosen PoiItem back to the host activity and closes the screen.
 */
package com.daltetia.map.frg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.mdx.framework.utility.Helper;
import com.daltetia.map.F;
import com.daltetia.map.R;
import com.daltetia.map.adapter.AdaSearch;

/**
 * Searches places by keyword and returns the tapped one to the caller as the Parcelable extra
 * "poi" with RESULT_OK; cancel returns without a result.
 */
public class FrgMapSearch extends BaseFrg implements PoiSearch.OnPoiSearchListener {

    /**
     * The view fields are filled by findVMethod, after the layout has been set, and are read by
     * onClick to tell the two buttons apart.
     */
    public TextView tv_map_search_cancel;
    public EditText et_map_search;
    public TextView tv_map_search;
    public ListView lv_map_search;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.map_frg_search);
        // This must come after setContentView, because findVMethod looks the views up in that
        // layout.
        initView();
    }

    private void initView() {
        findVMethod();
        // Both buttons use this fragment as their click target, so onClick below must handle each
        // of them.
        tv_map_search_cancel.setOnClickListener(Helper.delayClickLitener(this));
        tv_map_search.setOnClickListener(Helper.delayClickLitener(this));
        // The method reference serves as the Runnable, so the keyboard key runs the same search as
        // the button.
        searchOnKey(et_map_search, this::search);
        lv_map_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows can only be tapped after a successful search has set an AdaSearch adapter;
                // a failed search sets none and leaves no rows.
                PoiItem poi = ((AdaSearch) lv_map_search.getAdapter()).get(position);
                // PoiItem travels in the Intent as a Parcelable under "poi", and the caller reads
                // it with that key.
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("poi", poi));
                finish();
            }
        });
    }

    /**
     * 在输入框里按键盘的搜索键时执行 search
     */
    public static void searchOnKey(EditText editText, final Runnable search) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search.run();
                    return true;
                }
                return false;
            }
        });
    }

    private void findVMethod() {
        tv_map_search_cancel = (TextView) findViewById(R.id.tv_map_search_cancel);
        et_map_search = (EditText) findViewById(R.id.et_map_search);
        tv_map_search = (TextView) findViewById(R.id.tv_map_search);
        lv_map_search = (ListView) findViewById(R.id.lv_map_search);
    }

    /**
     * 在 F.city 中按关键字搜索地点
     */
    private void search() {
        // Trimming means input of spaces alone is treated as empty and rejected with a hint,
        // without starting a search.
        String keyword = et_map_search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(getContext(), "请输入地点", Toast.LENGTH_SHORT).show();
            return;
        }
        pshow();
        // The category is empty and the city comes from F.city, which stays null until a map
        // screen has received a location fix.
        PoiSearch poiSearch = new PoiSearch(getActivity(), new PoiSearch.Query(keyword, "", F.city));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {
        // The progress indicator is dismissed first, so it closes on failure as well as on
        // success.
        pdismiss();
        // A result counts as found only on the success code with at least one place; an empty list
        // falls through to the no-result branch.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois().size() > 0) {
            lv_map_search.setAdapter(new AdaSearch(getContext(), result.getPois()));
        } else {
            // Old matches are cleared, so rows from an earlier search cannot be tapped after a
            // failed one.
            lv_map_search.setAdapter(null);
            Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The views are matched by identity against the fields filled in findVMethod.
        if (v == tv_map_search) {
            search();
        } else if (v == tv_map_search_cancel) {
            finish();
        }
    }
}
