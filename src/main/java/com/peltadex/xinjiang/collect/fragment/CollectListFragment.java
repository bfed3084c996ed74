/*
 * Shows one kind of collected item as a list of article-style cards. onCreateView reads the
 * position argument and builds an inline adapter over mRows; onResume calls initNet, which sends
 * the token to the endpoint for that position. Each answer goes through the shared Callback, which
 * clears mRows, lets the typed onData turn every bean into a Row, and redraws. Row gives the three
 * answer shapes one form (id, title, image, description), and the click handler uses mPosition
 * again to choose the detail screen.
 */
package com.peltadex.xinjiang.collect.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.collect.model.LineCollectModel;
import com.peltadex.xinjiang.collect.model.SpotCollectModel;
import com.peltadex.xinjiang.collect.model.ThemeCollectModel;
import com.peltadex.xinjiang.createPlan.activity.LineDetailActivity;
import com.peltadex.xinjiang.detail.H5DetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.home.viewholder.HomeListArticleHolder;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * One page of 收藏: argument "position" 0 = collected spots (user/collect/ss), 1 = lines
 * (user/collect/route), 2 = articles (user/collect/topic). Reloaded on every resume, so an item
 * uncollected on its detail screen is gone on return. A row opens the item's detail screen.
 */
public class CollectListFragment extends Fragment {
    /**
     * Holds 0, 1 or 2 from the arguments; any other value is treated like 2 in both initNet and
     * the click handler.
     */
    private int mPosition;
    /**
     * Cleared by Callback.onSucceed before each refill, so repeated resumes replace the rows
     * instead of piling up duplicates.
     */
    private List<Row> mRows = new ArrayList<>();
    private RecyclerView.Adapter<HomeListArticleHolder> mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_list, container, false);
        // Needs the arguments set by CollectPageAdapter.getItem; without them getArguments() is
        // null and this line throws.
        mPosition = getArguments().getInt("position");
        RecyclerView rv = view.findViewById(R.id.collectListRv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecyclerView.Adapter<HomeListArticleHolder>() {
            @Override
            public HomeListArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeListArticleHolder(LayoutInflater.from(getContext()), parent);
            }

            @Override
            public void onBindViewHolder(HomeListArticleHolder holder, int position) {
                final Row row = mRows.get(position);
                // Same sizing as ArticleListRvAdapter: the screen width less 40dp, applied to the
                // image, title and description.
                int width = getResources().getDisplayMetrics().widthPixels - CommonUtils.dip2px(getContext(), 40);
                holder.getItemFragmentHomeListArticleIv().getLayoutParams().width = width;
                holder.getItemFragmentHomeListArticleTvTitle().getLayoutParams().width = width;
                holder.getItemFragmentHomeListArticleTvDes().getLayoutParams().width = width;
                // All three kinds keep their image URL in row.image, so the suffix and rounding
                // are the same on every tab.
                ImageUtils.loadRoundImage(holder.getItemFragmentHomeListArticleIv(), row.image + "-Newdeer11.500", 6);
                holder.getItemFragmentHomeListArticleTvTitle().setText(row.title);
                holder.getItemFragmentHomeListArticleTvDes().setText(row.des);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page kind, not the row, picks the screen, since a row's id only
                        // means something for its own endpoint.
                        if (mPosition == 0) {
                            startActivity(ScenicSpotDetailActivity.getIntent(getContext(), row.id));
                        } else if (mPosition == 1) {
                            startActivity(LineDetailActivity.getIntent(getContext(), row.id, false));
                        } else {
                            // Articles reuse the row's title and image as the H5 page's title and
                            // cover.
                            startActivity(H5DetailActivity.getIntent(getContext(), row.id, row.title, row.image));
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mRows.size();
            }
        };
        rv.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreateView, so mAdapter already
        // exists when an answer arrives.
        initNet();
    }

    private void initNet() {
        HashMap<String, String> params = new HashMap<>();
        // All three endpoints take the same map, holding only the token.
        params.put("token", SPUtil.getToken());
        if (mPosition == 0) {
            MyNetwork.getInstance().getSpotCollect(params, new Callback<SpotCollectModel>() {
                @Override
                void onData(SpotCollectModel data) {
                    // Each spot becomes a Row, with name as the title, cover_img as the image and
                    // description15 as the description.
                    for (SpotCollectModel.ListBean bean : data.getList()) {
                        mRows.add(new Row(bean.getId(), bean.getName(), bean.getCover_img(), bean.getDescription15()));
                    }
                }
            });
        } else if (mPosition == 1) {
            MyNetwork.getInstance().getLineCollect(params, new Callback<LineCollectModel>() {
                @Override
                void onData(LineCollectModel data) {
                    // A line supplies title, coverImg and subTitle; its dayCount is not shown.
                    for (LineCollectModel.ListBean bean : data.getList()) {
                        mRows.add(new Row(bean.getId(), bean.getTitle(), bean.getCoverImg(), bean.getSubTitle()));
                    }
                }
            });
        } else {
            MyNetwork.getInstance().getThemeCollect(params, new Callback<ThemeCollectModel>() {
                @Override
                void onData(ThemeCollectModel data) {
                    // An article maps the same fields as ArticleListBean: artTitle, artCover and
                    // artSubtitle.
                    for (ThemeCollectModel.ListBean bean : data.getList()) {
                        mRows.add(new Row(bean.getId(), bean.getArtTitle(), bean.getArtCover(), bean.getArtSubtitle()));
                    }
                }
            });
        }
    }

    /**
     * Replaces the rows with the answer's list, while the page still has its view.
     */
    private abstract class Callback<T> extends ResponseCallBack<BaseResponse<T>> {
        /**
         * Each subclass appends one Row per bean of its answer. It runs between the clear and the
         * notify, so it only adds.
         */
        abstract void onData(T data);

        @Override
        public void onSucceed(Response<BaseResponse<T>> response) {
            // getView() is null once the view is destroyed, for example when the tab is left while
            // the request runs; the answer is then dropped and mAdapter is not touched.
            if (getView() != null) {
                mRows.clear();
                onData(response.body().getData());
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailed(String msg, String code) {
        }

        @Override
        public void onNetworkError(String msg) {
        }
    }

    /**
     * One shape for all three answer kinds, so a single adapter and click handler serve every tab.
     */
    private static class Row {
        final int id;
        final String title;
        final String image;
        final String des;

        Row(int id, String title, String image, String des) {
            this.id = id;
            this.title = title;
            this.image = image;
            this.des = des;
        }
    }
}
