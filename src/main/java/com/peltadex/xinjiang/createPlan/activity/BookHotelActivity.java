/*
 * Shows a fixed set of nine place names as a three-column grid for hotel booking. onCreate first
 * fills mList with name and web address pairs in initLocalData. initUi then sets up the title bar
 * and hands the list to BookHotelRvAdapter. Nothing is loaded from the network or read from the
 * intent.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.adapter.BookHotelRvAdapter;
import com.peltadex.xinjiang.createPlan.model.BookHotelModel;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

public class BookHotelActivity extends AppCompatActivity {

    /**
     * Entries shown in the grid, filled once in onCreate before the adapter is built.
     */
    private List<BookHotelModel> mList = new ArrayList<>();
    private BookHotelRvAdapter mAdapter;
    @BindView(R.id.bookHotelNavBar)
    RDNaviBar mBookHotelNavBar;
    @BindView(R.id.bookHotelRv)
    RecyclerView mBookHotelRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_hotel);
        ButterKnife.bind(this);
        // Runs before initUi so mList already holds every entry when the adapter receives it.
        initLocalData();
        initUi();
    }

    private void initLocalData() {
        // Each entry pairs a display name with a hotel search URL for that place. The order here
        // is the order the grid shows them in.
        mList.add(new BookHotelModel("下川岛", "http://m.elong.com/hotel/2037/nlist/#areaid=n668512291742670_100756475&areatype=5&placename=%E4%B8%8B%E5%B7%9D%E5%B2%9B"));
        mList.add(new BookHotelModel("三合镇", "http://m.elong.com/hotel/2037/nlist/#areaid=n668512291742670_100758399&areatype=5&placename=%E4%B8%89%E5%90%88%E9%95%87"));
        mList.add(new BookHotelModel("上川岛", "http://m.elong.com/hotel/2037/nlist/#areaid=n668512291742670_100758398&areatype=5&placename=%E4%B8%8A%E5%B7%9D%E5%B2%9B"));
        mList.add(new BookHotelModel("都斛镇", "http://m.elong.com/hotel/2037/nlist/#areaid=n668512291742670_100757219&areatype=5&placename=%E9%83%BD%E6%96%9B%E9%95%87"));
        mList.add(new BookHotelModel("台城", "http://m.elong.com/hotel/2037/nlist/#&areaid=n668512291742670_100757209&areatype=5&placename=%E5%8F%B0%E5%9F%8E"));
        mList.add(new BookHotelModel("白沙镇", "http://m.elong.com/hotel/2037/nlist/#areaid=n668512291742670_100758400&areatype=5&placename=%E7%99%BD%E6%B2%99%E9%95%87"));
        mList.add(new BookHotelModel("赤溪镇", "http://m.elong.com/hotel/2037/nlist/#areaid=n668512291742670_100758403&areatype=5&placename=%E8%B5%A4%E6%BA%AA%E9%95%87"));
        mList.add(new BookHotelModel("北陡镇", "http://m.elong.com/hotel/2037/nlist/#areaid=n668512291742670_100758401&areatype=5&placename=%E5%8C%97%E9%99%A1%E9%95%87"));
        mList.add(new BookHotelModel("广海镇", "http://m.elong.com/hotel/2037/nlist/#areaid=n668512291742670_100758402&areatype=5&placename=%E5%B9%BF%E6%B5%B7%E9%95%87"));
    }

    private void initUi() {
        initNarBar();
        initRv();
    }

    private void initRv() {
        // With three columns, the nine entries fill three rows.
        mBookHotelRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BookHotelRvAdapter(BookHotelActivity.this, mList);
        mBookHotelRv.setAdapter(mAdapter);
    }

    private void initNarBar() {
        mBookHotelNavBar.setTitle("预订酒店");
        mBookHotelNavBar.setLeftImage(R.drawable.btn_back_selector);
        mBookHotelNavBar.setTvTitleColor(R.color.black);
        mBookHotelNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                // The back arrow just closes the screen; the right-side callbacks do nothing.
                finish();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });
    }


    /**
     * Builds an explicit intent with no extras.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, BookHotelActivity.class);
        return intent;
    }

}
