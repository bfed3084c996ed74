package com.peltadex.xinjiang.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.peltadex.xinjiang.widgets.LoadingFragment;

/**
 * Base of the app's fragments: the same loading dialog as BaseFragmentActivity, and isVisable,
 * which network callbacks check before touching views. It is false once the view is destroyed
 * and true again when the fragment resumes.
 */
public class BaseFragment extends Fragment {
    protected boolean isVisable = true;
    private LoadingFragment mLoadingFragment = new LoadingFragment();

    /**
     * Dismisses only a dialog that is added and showing, so a second call or a call before show does
     * nothing.
     */
    public void hideLoading() {
        if (mLoadingFragment.isAdded()
                && mLoadingFragment.getDialog() != null
                && mLoadingFragment.getDialog().isShowing()) {
            mLoadingFragment.dismiss();
        }
    }

    public void showLoading() {
        if (getFragmentManager() != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Only one loading dialog is on screen.
            Fragment prev = getFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            mLoadingFragment.show(ft, "dialog");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisable = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isVisable = false;
    }
}
