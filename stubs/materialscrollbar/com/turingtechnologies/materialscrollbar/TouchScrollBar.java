// Stand-in for the materialscrollbar library (not served by any registry here): only the members this app calls.
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A bar placed in a FrameLayout beside the RecyclerView it scrolls. Touching or dragging it at a
 * height scrolls that RecyclerView to the same share of its items, and the indicator shows the
 * adapter's letter for that item until the finger lifts.
 */
public class TouchScrollBar extends View {

    private AlphabetIndicator indicator;

    public TouchScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the indicator in the middle of the bar's parent. addSpace is kept for the callers;
     * this bar takes its own place in the layout.
     */
    public void setIndicator(AlphabetIndicator indicator, boolean addSpace) {
        this.indicator = indicator;
        ((ViewGroup) getParent()).addView(indicator, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RecyclerView recyclerView = findRecyclerView();
        int count = recyclerView.getAdapter().getItemCount();
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL || count == 0) {
            indicator.setVisibility(GONE);
            return true;
        }
        float share = Math.min(Math.max(event.getY() / getHeight(), 0f), 1f);
        int position = Math.min((int) (share * count), count - 1);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        if (recyclerView.getAdapter() instanceof INameableAdapter) {
            indicator.setCharacter(((INameableAdapter) recyclerView.getAdapter()).getCharacterForElement(position));
            indicator.setVisibility(VISIBLE);
        }
        return true;
    }

    private RecyclerView findRecyclerView() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) parent.getChildAt(i);
            }
        }
        throw new IllegalStateException("TouchScrollBar needs a RecyclerView beside it");
    }
}
