/*
 * Puts thirty unrelated no-argument callbacks behind one Function0 type. Each instance stores a
 * single bound object and a classId. On each call, invoke() casts that object to the type the
 * chosen case needs, passes it to a static helper, and returns the result. The targets include
 * gesture and touch-listener factories, sync and muxer tasks, template picker and preview hooks,
 * text layout nodes, render nodes and UI actions. The object is stored as Object, so whoever
 * constructs the instance must pair it with a classId whose cast it satisfies.
 */
package unnamed;

import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.unit.IntRect;

import com.torlavio.unfold.SwipeActivity;
import com.torlavio.unfold.biosite.presentation.edit.helpers.ThumbnailPickerDelegate;
import com.torlavio.unfold.biosite.presentation.edit.templates.TemplatePreviewView;
import com.torlavio.unfold.data.sounds.TrackEditRepositoryOrmLiteImpl;
import com.torlavio.unfold.data.sync.SyncDeltaManager;
import com.torlavio.unfold.data.sync.SyncDeltaWorker;
import com.torlavio.unfold.db.DatabaseHelper;
import com.torlavio.unfold.discovery.data.templatepicker.TemplatePickerRepositoryImpl;
import com.torlavio.unfold.library.design.compose.text.TextFieldTrailingIcon;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;
import com.torlavio.unfold.templatedatakit.TemplatePreviewRepositoryRouter;
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaGestureManager;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaImageComponent;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaVideoComponent;
import com.torlavio.unfold.ui.settings.UnfoldSettingsHostActivity;
import com.torlavio.unfold.uicomponent.templatepicker.favorite.TemplatePickerFavoriteFragment;
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder.TransitionSlotViewHolder;
import com.torlavio.unfold.video_engine.encoder.SyncMuxer;
import com.torlavio.unfold.video_template.renderer.node.TransitionRenderNode;
import com.torlavio.unfold.video_template.renderer.node.UVMapEffectNode;
import com.torlavio.unfold.views.UnfoldImageView;
import com.torlavio.unfold.views.UnfoldPageContainer;
import com.torlavio.unfold.views.UnfoldVideoView;

import kotlin.jvm.functions.Function0;

public final class SwitchDispatchThunk implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   /**
    * Usually an instance of the class that owns the called method, but not always: classId 14
    * expects an IntRect, 17 a DatabaseHelper, and 27 a TextFieldTrailingIcon.
    */
   public final Object target;

   public SwitchDispatchThunk(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Cases 0 to 28 each map one classId to one helper. Reordering or inserting cases would
      // silently reroute existing instances, because callers identify targets only by these
      // numbers.
      switch (this.classId) {
         case 0:
            return SwipeActivity.createGestureDetector((SwipeActivity)this.target);
         case 1:
            return SwipeableState.a((SwipeableState)this.target);
         case 2:
            // The result is computed again on every call; this class caches nothing between
            // invocations.
            return SyncDeltaManager.getLogPrefix((SyncDeltaManager)this.target);
         case 3:
            return SyncDeltaWorker.invokeWorkerTask((SyncDeltaWorker)this.target);
         case 4:
            return SyncMuxer.invokeMuxerTask((SyncMuxer)this.target);
         case 5:
            return TemplatePickerFavoriteFragment.createTemplateListAdapter((TemplatePickerFavoriteFragment)this.target);
         case 6:
            return TemplatePickerRepositoryImpl.onMembershipChanged((TemplatePickerRepositoryImpl)this.target);
         case 7:
            return TemplatePreviewRepositoryRouter.resolveSource((TemplatePreviewRepositoryRouter)this.target);
         case 8:
            return TemplatePreviewView.onFirstFrameRendered((TemplatePreviewView)this.target);
         case 9:
            return TextAnnotatedStringNode.c((TextAnnotatedStringNode)this.target);
         case 10:
            return TextContextMenuToolbarHandlerNode.a((TextContextMenuToolbarHandlerNode)this.target);
         case 11:
            return TextFieldColors.a((TextFieldColors)this.target);
         case 12:
            TextFieldDelegate.Companion textFieldDelegateCompanion = null;
            return textFieldDelegateCompanion.b((TextDelegate)this.target);
         case 13:
            return TextLayoutState.a((TextLayoutState)this.target);
         case 14:
            // Here the bound value is an IntRect, not a TextLinkScope, and it is the only argument
            // TextLinkScope.j receives.
            return TextLinkScope.j((IntRect)this.target);
         case 15:
            return TextStringSimpleNode.b((TextStringSimpleNode)this.target);
         case 16:
            return ThumbnailPickerDelegate.scopeOf((ThumbnailPickerDelegate)this.target);
         case 17:
            // The bound DatabaseHelper is the sole input, so the returned value comes from
            // whichever helper instance the caller bound.
            return TrackEditRepositoryOrmLiteImpl.getStoryItemFieldDao((DatabaseHelper)this.target);
         case 18:
            return TransitionRenderNode.buildRecognizedChildBehaviors((TransitionRenderNode)this.target);
         case 19:
            return TransitionSlotViewHolder.invokeTransitionSlotAction((TransitionSlotViewHolder)this.target);
         case 20:
            return UVMapEffectNode.createPass((UVMapEffectNode)this.target);
         case 21:
            // Cases 21 to 23 look alike but expect three different media types. Binding an image
            // component under 21 or 23 fails at the cast.
            return UiMediaGestureManager.invokeGestureAction((UiMediaGestureManager)this.target);
         case 22:
            return UiMediaImageComponent.invokeImageComponentAction((UiMediaImageComponent)this.target);
         case 23:
            return UiMediaVideoComponent.invokeVideoComponentAction((UiMediaVideoComponent)this.target);
         case 24:
            return UnfoldImageView.createTouchListeners((UnfoldImageView)this.target);
         case 25:
            return UnfoldPageContainer.invokePageContainerAction((UnfoldPageContainer)this.target);
         case 26:
            return UnfoldSettingsHostActivity.openContactForm((UnfoldSettingsHostActivity)this.target);
         case 27:
            // The bound value is the icon itself, not a view or fragment. SwitchDispatchLambda
            // case 9 binds the nested Dropdown type instead.
            return UnfoldTextFieldKt.onDropdownClick((TextFieldTrailingIcon)this.target);
         case 28:
            return UnfoldVideoView.createTouchListener((UnfoldVideoView)this.target);
         // Covers classId 29 and every value outside 0 to 28, including negatives. A stray classId
         // therefore fails with ClassCastException unless the target happens to be an
         // UploadAssetsBottomSheet.
         default:
            return UploadAssetsBottomSheet.onOpenPicker((UploadAssetsBottomSheet)this.target);
      }
   }
}
