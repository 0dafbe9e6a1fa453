/*
 * Stand-in for the AlphaTabs library (com.yinglan.alphatabs), which no package registry serves:
 * only what this app calls, written from its callers.
 */
package com.yinglan.alphatabs;

/** Told which tab the user tapped. */
public interface OnTabChangedListner {
    void onTabSelected(int tabNum);
}
