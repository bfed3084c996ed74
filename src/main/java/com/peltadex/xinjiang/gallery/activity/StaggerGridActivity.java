/*
 * Shows a spot's photo URLs from the intent in a staggered grid and links two other screens. A
 * photo tap opens CommonGalleryActivity at that index. The upload text, after a login check,
 * starts UploadImageActivity for a result with the spot id. An upload result of RESULT_OK is
 * passed back up and this screen closes, rather than refreshing its own grid.
 */
package com.peltadex.xinjiang.gallery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.gallery.adapter.StaggerGridAdapter;
import com.peltadex.xinjiang.utils.LoginUtils;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;

/**
 * 图片墙: a spot's photos in a two-column staggered grid. A photo opens the full-screen gallery;
 * 上传 (logged-in users) opens UploadImageActivity for this spot. After a successful upload this
 * screen closes with RESULT_OK, which tells the caller to reload its photos.
 * {@link StaggerGridActivity#getIntent(Context, ArrayList, int)} 参数：imgUrls 图片地址, id 景点id
 */
public class StaggerGridActivity extends BaseFragmentActivity {
    /**
     * Ties the upload screen's result back to onActivityResult; results with any other code are
     * ignored.
     */
    private static final int REQUEST_UPLOAD = 0;

    private ArrayList<String> mImgList;
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stagger_grid);
        mImgList = getIntent().getStringArrayListExtra("imgUrls");
        // A missing extra becomes an empty list, so the adapter and the gallery intent never get
        // null.
        if (mImgList == null) {
            mImgList = new ArrayList<>();
        }
        // The id is -1 when no extra was passed, and it is forwarded to the upload screen as it
        // is.
        mId = getIntent().getIntExtra("id", -1);

        RDNaviBar navBar = findViewById(R.id.staggerGridNavBar);
        navBar.setTitle("图片");
        navBar.setLeftImage(R.drawable.btn_back_selector);
        navBar.setTvTitleColor(R.color.textColor48);
        navBar.setRightText("上传");
        navBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightImageClick() {
            }

            @Override
            public void onRightTextClick() {
                // The upload screen starts only when checkLogin returns true; otherwise nothing
                // starts here.
                if (LoginUtils.checkLogin(StaggerGridActivity.this)) {
                    startActivityForResult(UploadImageActivity.getIntent(StaggerGridActivity.this, mId), REQUEST_UPLOAD);
                }
            }
        });

        RecyclerView rv = findViewById(R.id.staggerGridRv);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        StaggerGridAdapter adapter = new StaggerGridAdapter(mImgList, this);
        adapter.setOnGalleryClickListener(new StaggerGridAdapter.OnGalleryClickListener() {
            @Override
            public void onItemClickedListener(int position) {
                // The whole list is passed with the tapped position so the gallery can page to
                // neighbouring photos. TYPE_CLICK_CLOSE makes a tap on the full image close it.
                startActivity(CommonGalleryActivity.getIntent(StaggerGridActivity.this, mImgList, position, CommonGalleryActivity.TYPE_CLICK_CLOSE));
                // Gives the new screen a scale-in entry and no exit animation for this one.
                overridePendingTransition(R.anim.scale_mid_in, 0);
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_UPLOAD && resultCode == RESULT_OK) {
            // The grid keeps its intent-supplied list and is not refreshed. The upload is reported
            // to the caller only by forwarding RESULT_OK and closing.
            setResult(RESULT_OK);
            finish();
        }
    }

    public static Intent getIntent(Context context, ArrayList<String> imgUrls, int id) {
        Intent intent = new Intent(context, StaggerGridActivity.class);
        // The list is stored as given. A null imgUrls therefore arrives in onCreate as a missing
        // extra and is replaced there by an empty list.
        intent.putStringArrayListExtra("imgUrls", imgUrls);
        intent.putExtra("id", id);
        return intent;
    }
}
