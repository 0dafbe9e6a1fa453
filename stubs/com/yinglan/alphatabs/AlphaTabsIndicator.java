/*
 * Stand-in for the AlphaTabs library (com.yinglan.alphatabs), which no package registry serves:
 * only what this app calls, written from its callers.
 */
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of tabs, its child views; the current tab is the selected one. */
public class AlphaTabsIndicator extends LinearLayout {

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tapping a tab tells the listener the tab's index at the time of the tap. */
    public void setOnTabChangedListner(final OnTabChangedListner listener) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View tab) {
                    listener.onTabSelected(indexOfChild(tab));
                }
            });
        }
    }

    /** Marks the tab at index as current; an index with no tab marks none. */
    public void setTabCurrenItem(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
