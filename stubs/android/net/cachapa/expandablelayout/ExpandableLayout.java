/*
 * Stand-in for net.cachapa.expandablelayout.ExpandableLayout, which no Maven registry serves.
 * Written from this app's callers (LineMapActivity, LineDetailAdapter, the detail screens and the
 * plan detail holders): a FrameLayout whose height slides between 0 (collapsed, the starting
 * state) and its children's full height (expanded), reporting each step to a listener.
 */
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library, which saves its expansion in the instance state, this stub keeps none, so a
 * layout that is rebuilt comes back collapsed.
 */
public class ExpandableLayout extends FrameLayout {

    public static final class State {
        public static final int COLLAPSED = 0;
        public static final int COLLAPSING = 1;
        public static final int EXPANDING = 2;
        public static final int EXPANDED = 3;

        private State() {
        }
    }

    public interface OnExpansionUpdateListener {
        /**
         * expansionFraction runs from 0 (collapsed) to 1 (expanded); state is one of State.
         */
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private static final int DURATION = 300;

    private float mExpansion = 0f;
    private int mState = State.COLLAPSED;
    private ValueAnimator mAnimator;
    private OnExpansionUpdateListener mListener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    /**
     * Only FrameLayout sees attrs: the library's el_expanded, el_duration, el_parallax and
     * orientation attributes are ignored here, so the layout always starts collapsed, slides
     * vertically and takes 300 ms.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return mState == State.EXPANDING || mState == State.EXPANDED;
    }

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * mExpansion));
    }

    private void animateTo(final float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mExpansion == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mExpansion, target);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansion((float) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    setExpansion(target);
                }
            }
        });
        // The direction is known from the start, so isExpanded answers for the target at once.
        mState = target > mExpansion ? State.EXPANDING : State.COLLAPSING;
        mAnimator.start();
    }

    private void setExpansion(float expansion) {
        if (expansion == mExpansion) {
            return;
        }
        float delta = expansion - mExpansion;
        if (expansion == 0f) {
            mState = State.COLLAPSED;
        } else if (expansion == 1f) {
            mState = State.EXPANDED;
        } else {
            mState = delta < 0 ? State.COLLAPSING : State.EXPANDING;
        }
        mExpansion = expansion;
        requestLayout();
        if (mListener != null) {
            mListener.onExpansionUpdate(expansion, mState);
        }
    }
}
