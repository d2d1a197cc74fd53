/*
 * Sends a two-argument Function2 call to one of thirty static functions in ComposableSingletons
 * holder classes, most of them taking a Composer and an Integer. Each instance is built with a
 * fixed selector, and invoke forwards both arguments to the chosen function and returns its result
 * unchanged. The class holds no state beyond the selector, so repeated invokes on one instance
 * always reach the same target. Three selectors take icon arguments instead of a Composer and an
 * Integer, so callers must pair each selector with the argument types its target expects.
 */
package unnamed;

import androidx.compose.material.internal.ComposableSingletons$ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon;
import com.torlavio.unfold.biosite.presentation.components.ComposableSingletons$LayoutSelectorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.ComposableSingletons$IconCatalogueScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.ComposableSingletons$LinkPaywallEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.ComposableSingletons$LinkPaywallLearnMoreScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.ComposableSingletons$LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.ComposableSingletons$LinkSectionItemEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.theme.ComposableSingletons$EditThemeTabContentKt;
import com.torlavio.unfold.fragments.filter.ComposableSingletons$EffectListLayoutKt;
import com.torlavio.unfold.library.design.compose.modifier.ComposableSingletons$GuidelinesKt;
import com.torlavio.unfold.navigation_header.ComposableSingletons$HighlightedIconButtonKt;
import com.torlavio.unfold.planner.presentation.accounts.learn.ComposableSingletons$LearnMoreAboutInstagramPersonalAccountsMenuKt;
import com.torlavio.unfold.planner.presentation.media.ComposableSingletons$InstagramMediaListAdapterKt;
import com.torlavio.unfold.planner.presentation.onboard.ComposableSingletons$FeedPlannerOnboardingFragmentKt;
import com.torlavio.unfold.ui.edit.duration.ComposableSingletons$EditPageDurationBottomSheetDialogKt;
import com.torlavio.unfold.ui.edit.duration.ComposableSingletons$EditPageDurationBottomSheetLayoutKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared lambda class for composable singletons; the selector picks the body to run.
 */
public final class ComposableSingletonLambda implements Function2 {
  /**
   * Values 0 to 28 name specific targets; any other value, negatives included, falls to the
   * default branch and calls renderItemEditorContent.
   */
  public final int selector;

  /**
   * Nothing checks the selector here, so a bad value only shows up when invoke runs the default
   * body.
   */
  public ComposableSingletonLambda(int selector) {
    this.selector = selector;
  }

  /**
   * p0 and p1 are cast separately in each branch, so a wrong argument type surfaces as
   * ClassCastException when invoke runs, not when the instance is built.
   */
  @Override
  public Object invoke(Object p0, Object p1) {
    switch (selector) {
      // Cases 0 to 13 and 17 to 28 treat p0 as the Composer and p1 as the Integer and forward them
      // in that order.
      case 0:  return ComposableSingletons$EditPageDurationBottomSheetDialogKt.renderDurationSheetDialogOne((Composer) p0, (Integer) p1);
      case 1:  return ComposableSingletons$EditPageDurationBottomSheetDialogKt.renderDurationSheetDialogTwo((Composer) p0, (Integer) p1);
      case 2:  return ComposableSingletons$EditPageDurationBottomSheetLayoutKt.renderDurationSheetLayout((Composer) p0, (Integer) p1);
      case 3:  return ComposableSingletons$EditThemeTabContentKt.renderThemeTabContent((Composer) p0, (Integer) p1);
      case 4:  return ComposableSingletons$EffectListLayoutKt.previewNoneIcon((Composer) p0, (Integer) p1);
      case 5:  return ComposableSingletons$EffectListLayoutKt.previewEffectListPage((Composer) p0, (Integer) p1);
      // Unlike its neighbours, this target sits in an androidx.compose.material package, yet it is
      // dispatched the same way.
      case 6:  return ComposableSingletons$ExposedDropdownMenuPopup_androidKt.a((Composer) p0, (Integer) p1);
      case 7:  return ComposableSingletons$FeedPlannerOnboardingFragmentKt.renderOnboardingOne((Composer) p0, (Integer) p1);
      case 8:  return ComposableSingletons$FeedPlannerOnboardingFragmentKt.renderOnboardingTwo((Composer) p0, (Integer) p1);
      case 9:  return ComposableSingletons$GuidelinesKt.renderGuidelines((Composer) p0, (Integer) p1);
      case 10: return ComposableSingletons$HighlightedIconButtonKt.renderAllColorVariantsSquareModeToggle((Composer) p0, (Integer) p1);
      case 11: return ComposableSingletons$IconCatalogueScreenKt.renderSuccessStateContent((Composer) p0, (Integer) p1);
      case 12: return ComposableSingletons$IconCatalogueScreenKt.renderErrorStateContent((Composer) p0, (Integer) p1);
      case 13: return ComposableSingletons$IconCatalogueScreenKt.renderLoadingStateContent((Composer) p0, (Integer) p1);
      // Cases 14, 15 and 16 take no Composer: p0 must be an AvailableIcon and p1 an
      // AvailableIcon.Style, and whatever the target returns is passed back as the Object result.
      case 14: return ComposableSingletons$IconCatalogueScreenKt.displayText((AvailableIcon) p0, (AvailableIcon.Style) p1);
      case 15: return ComposableSingletons$IconCatalogueScreenKt.describeIconStyle((AvailableIcon) p0, (AvailableIcon.Style) p1);
      case 16: return ComposableSingletons$IconCatalogueScreenKt.resolveIconStyle((AvailableIcon) p0, (AvailableIcon.Style) p1);
      // Case 17 returns to the Composer and Integer form after the three icon cases.
      case 17: return ComposableSingletons$IconCatalogueScreenKt.renderCataloguePreview((Composer) p0, (Integer) p1);
      case 18: return ComposableSingletons$InstagramMediaListAdapterKt.renderMediaPlaceholder((Composer) p0, (Integer) p1);
      case 19: return ComposableSingletons$InstagramMediaListAdapterKt.renderMediaOverlay((Composer) p0, (Integer) p1);
      case 20: return ComposableSingletons$LayoutSelectorScreenKt.renderPasteTabTwo((Composer) p0, (Integer) p1);
      case 21: return ComposableSingletons$LearnMoreAboutInstagramPersonalAccountsMenuKt.renderContent((Composer) p0, (Integer) p1);
      case 22: return ComposableSingletons$LinkPaywallEditorScreenKt.renderPaywallEditorHeader((Composer) p0, (Integer) p1);
      case 23: return ComposableSingletons$LinkPaywallEditorScreenKt.renderPaywallEditorContent((Composer) p0, (Integer) p1);
      case 24: return ComposableSingletons$LinkPaywallEditorScreenKt.renderPaywallEditorSection((Composer) p0, (Integer) p1);
      case 25: return ComposableSingletons$LinkPaywallEditorScreenKt.renderPaywallEditorButton((Composer) p0, (Integer) p1);
      case 26: return ComposableSingletons$LinkPaywallLearnMoreScreenKt.renderLearnMoreContent((Composer) p0, (Integer) p1);
      case 27: return ComposableSingletons$LinkSectionEditorScreenKt.renderLinkSectionEditor((Composer) p0, (Integer) p1);
      case 28: return ComposableSingletons$LinkSectionItemEditorScreenKt.renderItemEditorHeader((Composer) p0, (Integer) p1);
      // Reached for 29 and for every value outside 0 to 28.
      default: return ComposableSingletons$LinkSectionItemEditorScreenKt.renderItemEditorContent((Composer) p0, (Integer) p1);
    }
  }
}
