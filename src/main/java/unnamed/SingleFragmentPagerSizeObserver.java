/*
 * Size-change observer for a SingleFragmentViewPager wrapper layout that forwards the two size
 * ints it receives, with the captured pager, to a static pager method.
 */
package unnamed;

import com.torlavio.unfold.library.design.scroll.SingleFragmentViewPager;

public final class SingleFragmentPagerSizeObserver implements SingleFragmentViewPager.WrapperLayout.SizeChangeObserver {
    public final int kind;
    public final SingleFragmentViewPager pager;

    public SingleFragmentPagerSizeObserver(SingleFragmentViewPager singleFragmentViewPager, int i) {
        this.kind = i;
        this.pager = singleFragmentViewPager;
    }

    @Override
    public final void consume(int i, int i2) {
        int i3 = this.kind;
        SingleFragmentViewPager singleFragmentViewPager = this.pager;
        // Kind 0 adjusts the initial position; every other kind refreshes the page indicator
        // instead.
        switch (i3) {
            case 0:
                SingleFragmentViewPager.adjustInitialPositionOnSizeChange(singleFragmentViewPager, i, i2);
                return;
            default:
                SingleFragmentViewPager.refreshPageIndicatorOnSizeChange(singleFragmentViewPager, i, i2);
                return;
        }
    }
}
