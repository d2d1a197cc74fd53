/*
 * One click listener class serves six buttons of an InstagramMediaFragment: the tag picks which
 * static handler receives the fragment and the clicked view. Tags 0 to 4 map to
 * onErrorButtonClick, onAddMediaClick, onDeleteMediaClick, onHideMediaClick and
 * onReplaceMediaClick in that order. Any other tag falls to onManageMediaClick.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;

public final class MediaFragmentClickListener implements View.OnClickListener {
    public final int tag;
    public final InstagramMediaFragment fragment;

    public MediaFragmentClickListener(InstagramMediaFragment fragment, int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int tag = this.tag;
        // The fragment is captured at construction and passed to every handler, so the listener
        // keeps a reference to it for as long as the listener lives.
        InstagramMediaFragment fragment = this.fragment;
        switch (tag) {
            case 0:
                InstagramMediaFragment.onErrorButtonClick(fragment, view);
                return;
            case 1:
                InstagramMediaFragment.onAddMediaClick(fragment, view);
                return;
            case 2:
                InstagramMediaFragment.onDeleteMediaClick(fragment, view);
                return;
            case 3:
                InstagramMediaFragment.onHideMediaClick(fragment, view);
                return;
            case 4:
                InstagramMediaFragment.onReplaceMediaClick(fragment, view);
                return;
            default:
                InstagramMediaFragment.onManageMediaClick(fragment, view);
                return;
        }
    }
}
