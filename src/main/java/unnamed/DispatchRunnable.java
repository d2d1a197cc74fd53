/*
 * Binds one target object to an int and, when run, passes both to one of six static methods chosen
 * by caseIndex. This lets one Runnable class serve an audio event dispatcher, a color picker list,
 * a content-card adapter, an image-background fragment, a font callback and a side sheet. The
 * target is stored as Object and cast only in run, so its type must match the chosen case.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundFragment;
import com.torlavio.unfold.views.ColorPickerListView;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 to 4 each pick a specific target, and any other value takes the side-sheet branch.
     */
    public final int caseIndex;
    public final Object target;
    public final int intValue;

    public DispatchRunnable(Object target, int intValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.intValue = intValue;
    }

    @Override public final void run() {
        int caseIndex = this.caseIndex;
        int intValue = this.intValue;
        Object obj = target;
        switch (caseIndex) {
            case 0:
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) obj, intValue);
                return;
            case 1:
                ColorPickerListView.scrollToColorPosition((ColorPickerListView) obj, intValue);
                return;
            case 2:
                // This is the only branch that passes the int before the target.
                ContentCardAdapter.f(intValue, (ContentCardAdapter) obj);
                return;
            case 3:
                ImageBackgroundFragment.notifyItemUpdated((ImageBackgroundFragment) obj, intValue);
                return;
            case 4:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) obj,
                        intValue);
                return;
            default:
                SideSheetBehavior.b((SideSheetBehavior) obj, intValue);
                return;
        }
    }
}
