/*
 * Packs many unrelated zero-argument callbacks into one class. The constructor stores a single
 * untyped target and a mode, and invoke casts the target to the type that mode expects before
 * passing it to a static method. The mode and target are fixed for the object's life, so each call
 * to invoke repeats the same dispatch. Nothing checks at construction that the target matches the
 * mode, so a mismatch surfaces only when invoke runs, as a ClassCastException from the cast.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.window.core.Version;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.PreferenceUtils;

import bo.app.a5;

import com.braze.ui.actions.UriAction;
import com.torlavio.unfold.UxBLoginActivity;
import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.dialogs.pro.UploadUnfoldProMediaBottomSheet;
import com.torlavio.unfold.duration_picker.components.preview.VideoClipPreview;
import com.torlavio.unfold.template_animator.tree.ViewAlphaAnimationNode;
import com.torlavio.unfold.template_animator.tree.ViewPropertyFrameAnimationNode;
import com.torlavio.unfold.template_animator.tree.ViewPropertyRotationAnimationNode;
import com.torlavio.unfold.uicomponent.video_player.VideoView;
import com.torlavio.unfold.video.timeline.editor.data.database.VideoTimelineDatabase_Impl;
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.VideoTimelineEditorConfirmTrackDeletionPromptViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.VideoTimelineEditorErrorOverlayViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.loading.VideoTimelineEditorLoadingOverlayViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarViewModel;
import com.torlavio.unfold.video_editor.data.database.VideoProjectDatabase_Impl;
import com.torlavio.unfold.video_editor.data.template.VideoTemplateAssetStorageImpl;
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselComponent;
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapter;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsScreenState;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import java.util.Date;

import kotlin.jvm.functions.Function0;

// Shared Function0 whose mode selects which static target is called with the captured argument.
public final class ArgumentDispatchThunk implements Function0 {
    public final int mode;
    /**
     * Typed as Object because its real type depends on mode. For mode 0 it must be an
     * UploadUnfoldProMediaBottomSheet, for mode 27 a java.util.Date, and so on for each case.
     */
    public final Object target;

    public ArgumentDispatchThunk(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.target;
        // A null target passes every cast. Mode 25 then throws NullPointerException when it calls
        // the getter, and for the other modes the outcome depends on the called method.
        switch (i) {
            case 0:
                return UploadUnfoldProMediaBottomSheet.onUploadClicked((UploadUnfoldProMediaBottomSheet) obj);
            case 1:
                return UriAction.b((ResolveInfo) obj);
            case 2:
                return UserAccountScreenKt.launchPicker((ManagedActivityResultLauncher) obj);
            case 3:
                return UxBLoginActivity.onCloseClicked((UxBLoginActivity) obj);
            case 4:
                return Version.a((Version) obj);
            case 5:
                return VideoClipPreview.onPreviewClicked((VideoClipPreview) obj);
            case 6:
                // Modes 6 and 8 pass two different database implementations to their own createDao
                // helpers, and the helper's result becomes the invoke value.
                return VideoProjectDatabase_Impl.createDao((VideoProjectDatabase_Impl) obj);
            case 7:
                return VideoTemplateAssetStorageImpl.resolveStorageDirectory((VideoTemplateAssetStorageImpl) obj);
            case 8:
                return VideoTimelineDatabase_Impl.createDao((VideoTimelineDatabase_Impl) obj);
            case 9:
                // Modes 9, 10 and 12 to 15 each hand a view model to that class's own createStore
                // helper.
                return VideoTimelineEditorBottomMenuViewModel.createStore((VideoTimelineEditorBottomMenuViewModel) obj);
            case 10:
                return VideoTimelineEditorConfirmTrackDeletionPromptViewModel.createStore((VideoTimelineEditorConfirmTrackDeletionPromptViewModel) obj);
            case 11:
                // Modes 11 and 18 take a screen state object rather than the class whose helper is
                // called.
                return VideoTimelineEditorErrorOverlayKt.onRetryClicked((VideoTimelineErrorOverlayState) obj);
            case 12:
                return VideoTimelineEditorErrorOverlayViewModel.createStore((VideoTimelineEditorErrorOverlayViewModel) obj);
            case 13:
                return VideoTimelineEditorLoadingOverlayViewModel.createStore((VideoTimelineEditorLoadingOverlayViewModel) obj);
            case 14:
                return VideoTimelineEditorProjectPreviewViewModel.createStore((VideoTimelineEditorProjectPreviewViewModel) obj);
            case 15:
                return VideoTimelineEditorTopBarViewModel.createStore((VideoTimelineEditorTopBarViewModel) obj);
            case 16:
                return VideoTrackSlotCarouselAdapter.onItemClicked((VideoTrackSlotCarouselAdapter) obj);
            case 17:
                return VideoTrackSlotCarouselComponent.createAdapter((VideoTrackSlotCarouselComponent) obj);
            case 18:
                return VideoTransitionsPanelKt.onDismissRequested((VideoTransitionsScreenState) obj);
            case 19:
                return VideoView.createPlayer((VideoView) obj);
            case 20:
                // Modes 20 to 22 each pass a node to that node class's own createAnimator helper.
                return ViewAlphaAnimationNode.createAnimator((ViewAlphaAnimationNode) obj);
            case 21:
                return ViewPropertyFrameAnimationNode.createAnimator((ViewPropertyFrameAnimationNode) obj);
            case 22:
                return ViewPropertyRotationAnimationNode.createAnimator((ViewPropertyRotationAnimationNode) obj);
            case 23:
                return WideNavigationRailStateImpl.a((WideNavigationRailStateImpl) obj);
            case 24:
                return WorkContinuationImpl.a((WorkContinuationImpl) obj);
            case 25:
                // Mode 25 is the one case that calls an instance method directly. The primitive
                // long from getLastCancelAllTimeMillis is boxed so it can be returned as Object,
                // so 1500 becomes Long 1500.
                return Long.valueOf(((PreferenceUtils) obj).getLastCancelAllTimeMillis());
            case 26:
                return a5.a((a5) obj);
            case 27:
                return com.braze.support.c.a((Date) obj);
            case 28:
                // Mode 28 casts to bo.app.id but calls c7.a, so here the target type and the
                // called class differ.
                return bo.app.c7.a((bo.app.id) obj);
            default:
                // Any mode outside 0 to 28, including 29 or -1, ends here and needs a bo.app.d0
                // target.
                return bo.app.d0.a((bo.app.d0) obj);
        }
    }
}
