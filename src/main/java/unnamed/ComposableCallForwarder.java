/*
 * Packs three captured values, a fixed int and a kind code into one two-argument Kotlin function,
 * so that a single class can stand for 29 different composable calls. Invoke receives a Composer
 * and a boxed Integer on each call. It casts the untyped captured fields to the parameter types of
 * the chosen target, passes them on with the stored int, and returns whatever that target returns.
 * A wrong pairing of kind and captured values is not caught at construction; it only surfaces as a
 * ClassCastException when invoke runs. The three constructors fill the same five fields and differ
 * only in argument order and in which slots must already be a Function2.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.components.BioSitesAnalyticsWidgetKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerItem;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModel;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarState;
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarViewKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScopeInstance;
import com.torlavio.unfold.social_feed.SocialMediaAccount;
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerScreenKt;
import com.torlavio.unfold.ui.home.sidemenu.SideMenuCrossSellCardKt;
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorKt;
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorParams;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ComposableCallForwarder implements Function2 {
   /**
    * Untyped first argument that invoke casts per kind, so its real type must match the selected
    * branch: for example a ColumnScope for kind 0, a Modifier for kind 5 and a List for kind 10.
    */
   public final Object first;
   /**
    * For kinds 1, 3, 7, 16 and 19, invoke passes this value after third, so it lands in the
    * target's third parameter slot.
    */
   public final Object second;
   /**
    * Kinds 6 and 19 pass this value without a cast, so any object reaches the target there.
    */
   public final Object third;
   /**
    * Fixed at construction and passed unchanged just before the Composer in every branch, unlike
    * flags, which arrive fresh on each invoke.
    */
   public final int changed;
   // selects which call invoke forwards to
   public final int kind;

   /**
    * Takes the captured values in field order with no static types beyond Object, so any kind can
    * be built through it.
    */
   public ComposableCallForwarder(int changed, int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Requires second to be a Function2 at compile time. The matching branches, for example kinds 1
    * and 16, call their target with first, then third, then second, which is the order these
    * parameters arrive here.
    */
   public ComposableCallForwarder(Object first, Object third, Function2 second, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
      this.changed = changed;
   }

   /**
    * Requires second and third to be Function2 values. Kind 22 and the default branch call their
    * targets in the order second, third, first, which mirrors this parameter order.
    */
   public ComposableCallForwarder(Function2 second, Function2 third, Object first, int changed, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.first = first;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Kinds 0 through 27 each have their own branch. Kind 28 and every value outside 0..27 reach
      // the default TimePickerDialogKt call, so kind 40 behaves exactly like kind 28.
      switch(this.kind) {
      case 0:
         return AlertDialogKt.e((ColumnScope)this.first, (Function2)this.second, (Function2)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 1:
         return AndroidSelectionHandles_androidKt.c((OffsetProvider)this.first, (Alignment)this.third, (Function2)this.second, this.changed, (Composer)composer, (Integer)flags);
      case 2:
         return BackdropScaffoldKt.a((BackdropValue)this.first, (Function2)this.second, (Function2)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 3:
         return BasicTextContextMenuProviderKt.f((ProvidableCompositionLocal)this.first, (Function5)this.third, (Function2)this.second, this.changed, (Composer)composer, (Integer)flags);
      case 4:
         return BioSitesAnalyticsWidgetKt.a((RowScope)this.first, (String)this.second, (String)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 5:
         return CanvasKt.a((Modifier)this.first, (String)this.second, (Function1)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 6:
         // Both second and third go through uncast, so this branch puts no type constraint on
         // them.
         return ComposableLambdaImpl.l((ComposableLambdaImpl)this.first, this.second, this.third, this.changed, (Composer)composer, (Integer)flags);
      case 7:
         return CoreTextFieldKt.n((Modifier)this.first, (TextFieldSelectionManager)this.third, (Function2)this.second, this.changed, (Composer)composer, (Integer)flags);
      case 8:
         return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession)this.first, (TextContextMenuDataProvider)this.second, (Function0)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 9:
         return DigitalDownloadsOnboardingScreenKt.f((Painter)this.first, (String)this.second, (Function0)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 10:
         // second must be the nested SectionManagerItem.Header type; any other SectionManagerItem
         // fails the cast.
         return EditBioSiteSectionManagerScreenKt.d((List)this.first, (SectionManagerItem.Header)this.second, (Function1)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 11:
         return ExposedDropdownMenu_androidKt.a((View)this.first, (Density)this.second, (Function0)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 12:
         // Kinds 12 and 13 both target LifecycleEffectKt with a LifecycleOwner first. They differ
         // in the scope type that second must hold: LifecycleResumePauseEffectScope here and
         // LifecycleStartStopEffectScope for kind 13.
         return LifecycleEffectKt.a((LifecycleOwner)this.first, (LifecycleResumePauseEffectScope)this.second, (Function1)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 13:
         return LifecycleEffectKt.f((LifecycleOwner)this.first, (LifecycleStartStopEffectScope)this.second, (Function1)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 14:
         return MailingListAdditionalSettingsScreenKt.m((SectionMailingList)this.first, (Function1)this.second, (Function1)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 15:
         return MediaClipSelectorKt.c((MediaClipSelectorParams)this.first, (Function1)this.second, (Function0)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 16:
         return NavBackStackEntryProviderKt.c((NavBackStackEntry)this.first, (SaveableStateHolder)this.third, (Function2)this.second, this.changed, (Composer)composer, (Integer)flags);
      case 17:
         // Here all three captured values are functions: two Function1 values followed by a
         // Function0.
         return OfferingImporterScreenKt.l((Function1)this.first, (Function1)this.second, (Function0)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 18:
         return OfferingSectionEditorScreenKt.b((OfferingViewModel)this.first, (EditBioSiteBaseBottomDialogViewModel)this.second, (Function1)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 19:
         // first is cast to the registry and second to Function2, while third is passed on as a
         // plain Object.
         return RetainedValuesStoreRegistry.b((RetainedValuesStoreRegistry)this.first, this.third, (Function2)this.second, this.changed, (Composer)composer, (Integer)flags);
      case 20:
         // The two strings come before the Modifier here, the reverse of kind 5, where the
         // Modifier is first.
         return SduiFanningCarouselViewKt.o((String)this.first, (String)this.second, (Modifier)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 21:
         return SduiSearchBarViewKt.a((SduiSearchBarState)this.first, (Function1)this.second, (Function1)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 22:
         return SegmentedButtonKt.i((Function2)this.second, (Function2)this.third, (PaddingValues)this.first, this.changed, (Composer)composer, (Integer)flags);
      case 23:
         // Kinds 23 and 24 call two statics on SettingsScopeInstance with the instance itself as
         // first. They differ in whether second is a String or a List and whether third is a
         // Function0 or a Function1.
         return SettingsScopeInstance.d((SettingsScopeInstance)this.first, (String)this.second, (Function0)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 24:
         return SettingsScopeInstance.e((SettingsScopeInstance)this.first, (List)this.second, (Function1)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 25:
         return SideMenuCrossSellCardKt.a((String)this.first, (String)this.second, (Function0)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 26:
         return SocialMediaAccountPickerScreenKt.f((SocialMediaAccount)this.first, (Function0)this.second, (Function0)this.third, this.changed, (Composer)composer, (Integer)flags);
      case 27:
         // second must be an actual Object[] array; a List or a single value fails the cast.
         return TextLinkScope.h((TextLinkScope)this.first, (Object[])this.second, (Function1)this.third, this.changed, (Composer)composer, (Integer)flags);
      default:
         // This is the only branch that casts first to a Function3.
         return TimePickerDialogKt.c((Function2)this.second, (Function2)this.third, (Function3)this.first, this.changed, (Composer)composer, (Integer)flags);
      }
   }
}
