/*
 * Wraps RecyclerView to report scroll changes to an optional listener and to refuse interception
 * of gestures that run mostly across the scroll axis. onInterceptTouchEvent reads the layout
 * manager saved by setLayoutManager on every event, so one must be set before touches arrive.
 * Between events it keeps the tracked pointer id and that pointer's start point.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyRecyclerView extends RecyclerView {

    /**
     * 在手指移动事件中记录的是上次MOVE事件时手指的"ID"
     */
    private int _ScrollPointerId = -1;
    private LayoutManager _layout;

    /**
     * Start point of the tracked pointer, rounded to whole pixels by adding 0.5 before the cast.
     * MOVE events never update it, so dx and dy are measured from the press, not from the previous
     * move.
     */
    private int oldx;

    private int oldy;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private OnMyScrollChangedListener mOnMyScrollChangedListener;

    public void setOnMyScrollChangedListener(OnMyScrollChangedListener listener){
        mOnMyScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnMyScrollChangedListener != null){
            mOnMyScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * 给对象赋予了LayoutManager对象
     * @param layout
     */
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        _layout = layout;

    }

    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean result = false;
        int action = e.getActionMasked();
        int actionIndex = e.getActionIndex();
        boolean canHorizontalScroll = _layout.canScrollHorizontally();
        boolean canVerticalScroll = _layout.canScrollVertically();

        switch(action){
            case MotionEvent.ACTION_DOWN:
                //第一指压下，不拦截
                _ScrollPointerId = e.getPointerId(0);
                oldx = (int) (e.getX()+0.5f);
                oldy = (int) (e.getY()+0.5f);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (e.getPointerId(actionIndex) == _ScrollPointerId) {
                    // If the tracked finger lifts, tracking moves to another pointer: index 0
                    // hands over to index 1, any other index to index 0, and the start point
                    // resets to that finger.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    _ScrollPointerId = e.getPointerId(newIndex);
                    oldx = (int) (e.getX(newIndex)+0.5f);
                    oldy = (int) (e.getY(newIndex)+0.5f);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //第二指压下后，_ScrollPointerId记录了按压手指的id
                _ScrollPointerId = e.getPointerId(actionIndex);
                oldx = (int) (e.getX(actionIndex)+0.5f);
                oldy = (int) (e.getY(actionIndex)+0.5f);
            // POINTER_DOWN has no break and falls into here with dx and dy both 0, so neither
            // comparison holds and the event always ends in super.
            case MotionEvent.ACTION_MOVE:
                final int index = e.findPointerIndex(_ScrollPointerId);
                int x = (int) (e.getX(index) + 0.5f);
                int y = (int) (e.getY(index) + 0.5f);
                if(getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    int dx = x - oldx;
                    int dy = y - oldy;
                    // Until dragging starts, a move mostly across the scroll direction returns
                    // false without calling super. In a horizontal list dx 3, dy 10 is not
                    // intercepted, while dx 10, dy 3 goes to super. Once dragging, the check is
                    // skipped.
                    if(canHorizontalScroll && Math.abs(dx) < Math.abs(dy) || canVerticalScroll && Math.abs(dy) < Math.abs(dx)){
                        return result;
                    }else{
                        return super.onInterceptTouchEvent(e);
                    }
                }
                break;
        }
        result = super.onInterceptTouchEvent(e);
        return result;

    }

    public interface OnMyScrollChangedListener{
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
