/*
 * Mutable holder for a DiscreteScrollLayoutManager reference, null until assigned.
 */
package app.scroll;

import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

/**
 * 持有 DiscreteScrollLayoutManager 的引用。
 */
public final class LayoutManagerRef {

    public DiscreteScrollLayoutManager manager;
}
