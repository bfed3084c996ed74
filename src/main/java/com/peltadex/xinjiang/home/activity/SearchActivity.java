/*
 * Lets the user search by keyword. Every edit to the search field queries the server, the
 * keyboard's search action or a key-up runs the same query, and clearing the field brings back the
 * stored search history. One ListView serves both states: it holds either an ArrayAdapter of past
 * keywords or a SearchResultAdapter of results, whichever was set last. Views must be bound in
 * onCreate before initUI registers the listeners.
 */
package com.peltadex.xinjiang.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.home.adapter.SearchResultAdapter;
import com.peltadex.xinjiang.home.model.SearchHistoryModel;
import com.peltadex.xinjiang.home.model.SearchResultModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class SearchActivity extends BaseFragmentActivity implements View.OnClickListener {
    @BindView(R.id.searchNavBar)
    RDNaviBar mSearchNavBar;
    @BindView(R.id.searchEt)
    EditText mSearchEt;
    @BindView(R.id.searchElv)
    ListView mSearchElv;


    private InputMethodManager imm;
    /**
     * Starts empty, and each listener overwrites it with the field's text before searching. search
     * gets its own copy as a parameter that shadows this field.
     */
    private String keyword = "";
    private SearchResultAdapter mSearchResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Makes the soft keyboard offer a search key, so the editor listener can receive
        // IME_ACTION_SEARCH as its int argument.
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                // With no KeyEvent only the search action runs a search; anything else returns false.
                // A real event is always consumed by returning true, but only its key-up starts a search.
                if (keyEvent != null) {
                    switch (keyEvent.getAction()) {
                        case KeyEvent.ACTION_UP:
                            // Empty text shows a toast asking for something to search for, and no
                            // request is sent.
                            keyword = mSearchEt.getText().toString();
                            if (keyword.length() > 0) {
                                search(keyword);
                            } else {
                                MyToast.showToast(SearchActivity.this, "请输入要搜索的内容");
                            }
                            break;
                    }
                    return true;
                }
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = mSearchEt.getText().toString();
                    if (keyword.length() > 0) {
                        search(keyword);
                    } else {
                        MyToast.showToast(SearchActivity.this, "请输入要搜索的内容");
                    }
                    return true;
                }
                return false;
            }
        });
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Deleting the last character restores the history list, and any other edit
                // searches at once. Typing "abc" therefore sends three requests, for "a", "ab" and
                // "abc", and the check in the success callback keeps only the one that still
                // matches the field.
                if (charSequence.length() == 0) {
                    initHistoryList();
                } else {
                    keyword = charSequence.toString();
                    search(keyword);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Shows the history before anything is typed, because the text watcher fires only on
        // changes.
        initHistoryList();
    }

    private void search(final String keyword) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The server reads the search term from the keyWord parameter.
        params.put("keyWord", keyword);
        // Each call shows the loading indicator, and every callback path hides it again.
        showLoading();
        MyNetwork.getInstance().getSearchResult(params, new ResponseCallBack<BaseResponse<SearchResultModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<SearchResultModel>> response) {
                hideLoading();
                // Results that arrive while the activity is not visible are dropped. Each response
                // is paired with the keyword its own request used, and is dropped once the field
                // no longer holds that keyword.
                if (mIsVisiable && keyword.equals(mSearchEt.getText().toString())) {
                    initResultList(response.body().getData().getList(), keyword);
                }
            }

            @Override
            public void onFailed(String message, String responseCode) {
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                hideLoading();
                if (mIsVisiable) {

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Rebuilds the history list from the database each time, whether called at startup or when the
     * field is cleared.
     */
    private void initHistoryList() {
        List<SearchHistoryModel> models = UserDBHelper.getInstance(this).quertSearchHistory();
        Log.i("321", "initHistoryList: " + models.size());
        List<String> list = new ArrayList<>();
        for (SearchHistoryModel model : models) {
            list.add(model.getKeyword());
        }
        if(list.size() != 0) {
            // Reverses the order the helper returns, so the entry it returns last is shown first:
            // stored a, b, c appear as c, b, a.
            Collections.reverse(list);
        }
        // Each keyword goes into itemSearchTv of the item_search_list row. An empty history gives
        // an empty ListView.
        mSearchElv.setAdapter(new ArrayAdapter<>(this, R.layout.item_search_list, R.id.itemSearchTv, list));
    }

    private void initResultList(List<SearchResultModel.ListBean> list, String keyword) {

        // A null list keeps whatever the ListView showed before, whether history or older results.
        if (list != null) {
            // A new adapter is built for each result so that it carries the keyword of its own
            // search.
            mSearchResultAdapter = new SearchResultAdapter(this, keyword);
            mSearchResultAdapter.setList(list);
            mSearchResultAdapter.notifyDataSetChanged();
            mSearchElv.setAdapter(mSearchResultAdapter);
        }
    }
}
