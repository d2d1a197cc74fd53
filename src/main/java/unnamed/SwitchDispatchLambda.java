/*
 * Puts nineteen unrelated two-argument callbacks behind one Function2 type. Each instance stores
 * one bound target and a classId. On each call, invoke() casts the target and both arguments to
 * the types that case needs, then forwards them to a static or companion method. The targets range
 * from radio group and toggle listeners to tipping and video editor mappers and composable
 * content. Because target is stored as Object, nothing ties it to classId at construction; whoever
 * builds the instance must get the pairing right.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import com.bumptech.glide.request.transition.Transition;
import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState;
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingInteraction;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingViewModel;
import com.torlavio.unfold.fragments.TextureListFragment;
import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt;
import com.torlavio.unfold.library.design.compose.text.TextFieldTrailingIcon;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.VideoTimelineEditorTimelineViewModel;
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput;
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity;
import com.torlavio.unfold.video_editor.presentation.VideoEditorViewModel;
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet;
import com.torlavio.unfold.views.UnfoldPageContainer;
import com.torlavio.unfold.views.text.TextTypesView;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchDispatchLambda implements Function2 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   /**
    * Its runtime type must match the cast in the case that classId selects, for example a
    * TippingFragment for 3 or a SlotState.Video for 12. Otherwise invoke() throws
    * ClassCastException.
    */
   public final Object target;

   public SwitchDispatchLambda(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Each classId maps to exactly one target. Renumbering or inserting cases would silently
      // reroute existing instances, because callers refer to targets only by these numbers.
      switch (this.classId) {
         case 0:
            return TextFieldDecoratorModifierNode.b((TextFieldDecoratorModifierNode)this.target, (ClipEntry)obj, (ClipMetadata)obj2);
         case 1:
            // Cases 1 and 2 have the same RadioGroup and Integer shape but forward to different
            // owners. Only classId decides whether a TextTypesView or a TextureListFragment
            // receives the change.
            return TextTypesView.onRadioGroupCheckedChanged((TextTypesView)this.target, (RadioGroup)obj, (Integer)obj2);
         case 2:
            return TextureListFragment.onRadioGroupCheckedChanged((TextureListFragment)this.target, (RadioGroup)obj, (Integer)obj2);
         case 3:
            // The first argument is a Boolean, not a RadioGroup; the bound fragment comes before
            // it and the Integer comes after it.
            return TippingFragment.onToggleChanged((TippingFragment)this.target, (Boolean)obj, (Integer)obj2);
         case 4:
            // Cases 4 and 5 bind the interaction itself as the target and map a SectionSupportMe
            // together with a BioSite. Each casts to a distinct TippingInteraction type, so a
            // ChangeImage cannot stand in for a ChangeDescription.
            return TippingViewModel.mapChangeImage((TippingInteraction.ChangeImage)this.target, (SectionSupportMe)obj, (BioSite)obj2);
         case 5:
            return TippingViewModel.mapChangeDescription((TippingInteraction.ChangeDescription)this.target, (SectionSupportMe)obj, (BioSite)obj2);
         case 6:
            return URLParserKt.a((URLBuilder)this.target, (String)obj, (List)obj2);
         case 7:
            return UnfoldPageContainer.onBitmapReady((UnfoldPageContainer)this.target, (Bitmap)obj, (Transition)obj2);
         case 8:
            // Cases 8 to 15 receive a Composer and an Integer, while the target supplies the
            // captured state. Here that state is a Function0, which is forwarded rather than
            // called.
            return UnfoldSearchBarKt.searchIcon((Function0)this.target, (Composer)obj, (Integer)obj2);
         case 9:
            return UnfoldTextFieldKt.renderDropdownIcon((TextFieldTrailingIcon.Dropdown)this.target, (Composer)obj, (Integer)obj2);
         case 10:
            // The bound value is a screen state rather than the owning class, so one state object
            // yields one preview.
            return UserAccountScreenKt.renderScreenPreview((UserAccountScreenState)this.target, (Composer)obj, (Integer)obj2);
         case 11:
            return VideoEditorActivity.composeLivePreviewFailureOverlay((VideoEditorActivity)this.target, (Composer)obj, (Integer)obj2);
         case 12:
            // Unlike the composable cases, the Integer arrives first and the VideoTrackUserInput
            // second. The slot is the bound value passed ahead of both.
            return VideoEditorViewModel.mapVideoTrackInput((SlotState.Video)this.target, (Integer)obj, (VideoTrackUserInput)obj2);
         case 13:
            return VideoTimelineEditorReorderMenuViewModel.composeReorderMenuState((VideoTimelineEditorReorderMenuViewModel)this.target, (Composer)obj, (Integer)obj2);
         case 14:
            return VideoTimelineEditorTimelineViewModel.composeTimelineState((VideoTimelineEditorTimelineViewModel)this.target, (Composer)obj, (Integer)obj2);
         case 15:
            return VideoTransitionsBottomSheet.composeContent((VideoTransitionsBottomSheet)this.target, (Composer)obj, (Integer)obj2);
         case 16:
            return ((WrapContentElement.Companion) null).a((Alignment.Horizontal)this.target, (IntSize)obj, (LayoutDirection)obj2);
         case 17:
            return ((WrapContentElement.Companion) null).c((Alignment.Vertical)this.target, (IntSize)obj, (LayoutDirection)obj2);
         default:
            return ((WrapContentElement.Companion) null).b((Alignment)this.target, (IntSize)obj, (LayoutDirection)obj2);
      }
   }
}
