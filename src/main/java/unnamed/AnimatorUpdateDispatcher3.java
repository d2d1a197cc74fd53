/*
 * Forwards each ValueAnimator frame to one of thirteen static update handlers, chosen by the
 * integer fixed at construction, so one listener class can serve drawables, views and helpers from
 * several libraries and the app. The target is stored as a plain Object and is cast to the type
 * the chosen handler expects only when a frame arrives. A target that does not match its classId
 * therefore surfaces as a ClassCastException on the first update, not at construction. Any classId
 * outside 0 to 11 falls through to the buffering indicator handler.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.airbnb.lottie.LottieDrawable;
import com.facebook.fresco.animation.drawable.animator.AnimatedDrawable2ValueAnimatorHelper;
import com.giphy.sdk.ui.drawables.GPHBrandingDrawer;
import com.giphy.sdk.ui.views.VideoBufferingIndicator;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.torlavio.unfold.databinding.ActivityProjectEditorBottomButtonsMenuBinding;
import com.torlavio.unfold.library.design.scroll.SingleFragmentViewPager;
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchAdapter;
import com.torlavio.unfold.template_animator.ValueTreeAnimator;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuComponent;

public final class AnimatorUpdateDispatcher3 implements ValueAnimator.AnimatorUpdateListener {
    // Selects which target the update is forwarded to.
    public final int classId;
    /**
     * Receiver handed to the chosen handler; its runtime type must match the cast in the case that
     * classId selects, for example a DrawerLayout for classId 3 or a LottieDrawable for classId 5.
     */
    public final Object target;

    /**
     * Stores both values without checking them, and both fields are final, so the pairing of
     * target and handler is fixed for the life of the listener.
     */
    public AnimatorUpdateDispatcher3(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each case casts the target and passes it together with the animator, so the handler
        // reads the current animated value itself; this listener keeps no state between frames.
        switch (this.classId) {
            case 0:
                AnimatedDrawable2ValueAnimatorHelper.a((Drawable) this.target, valueAnimator);
                return;
            case 1:
                DefaultTimeBar.a((DefaultTimeBar) this.target, valueAnimator);
                return;
            case 2:
                DeterminateDrawable.b((DeterminateDrawable) this.target, valueAnimator);
                return;
            case 3:
                DrawerLayoutUtils.a((DrawerLayout) this.target, valueAnimator);
                return;
            case 4:
                GPHBrandingDrawer.a((GPHBrandingDrawer) this.target, valueAnimator);
                return;
            case 5:
                LottieDrawable.h((LottieDrawable) this.target, valueAnimator);
                return;
            case 6:
                MaterialMainContainerBackHelper.b((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
            case 7:
                ProjectBottomButtonMenuComponent.updateOptionItemsMargin$lambda$5$lambda$4((ActivityProjectEditorBottomButtonsMenuBinding) this.target, valueAnimator);
                return;
            case 8:
                SduiQuickSearchAdapter.ViewHolder.onSelectionAnimated((SduiQuickSearchAdapter.ViewHolder) this.target, valueAnimator);
                return;
            case 9:
                SingleFragmentViewPager.handleAnimationUpdate((SingleFragmentViewPager) this.target, valueAnimator);
                return;
            case 10:
                SingleFragmentViewPager.PagingGestureHandler.applyAnchorAnimation((SingleFragmentViewPager.PagingGestureHandler) this.target, valueAnimator);
                return;
            case 11:
                ValueTreeAnimator.handleAnimationUpdate((ValueTreeAnimator) this.target, valueAnimator);
                return;
            // Reached for every classId not matched above, including negative values and values
            // above 11, so any such id pairs the target with VideoBufferingIndicator.
            default:
                VideoBufferingIndicator.a((VideoBufferingIndicator) this.target, valueAnimator);
                return;
        }
    }
}
