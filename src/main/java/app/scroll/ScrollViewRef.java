/*
 * Immutable holder for one DiscreteScrollView reference, which is fixed when the object is
 * constructed.
 */
package app.scroll;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * 持有 DiscreteScrollView 的引用。
 */
public final class ScrollViewRef {

    public final DiscreteScrollView scrollView;

    public ScrollViewRef(DiscreteScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
