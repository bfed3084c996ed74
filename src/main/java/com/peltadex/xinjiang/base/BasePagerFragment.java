package com.peltadex.xinjiang.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A page of a ViewPager that loads lazily: fetchData() runs once per created view, as soon as the
 * view exists and the page is the one shown (the pager sets the visible hint). The arguments are
 * set by then.
 */
public abstract class BasePagerFragment extends BaseFragment {
    private boolean isViewInitiated = false;
    private boolean isVisibleToUser = false;
    private boolean isDataInitiated = false;

    public abstract void fetchData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
        isDataInitiated = false;
    }

    private void prepareFetchData() {
        if (isViewInitiated && isVisibleToUser && !isDataInitiated) {
            isDataInitiated = true;
            fetchData();
        }
    }
}
