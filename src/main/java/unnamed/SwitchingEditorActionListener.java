/*
 * Routes a text field's editor action to a static handler, passing the stored owner along with the
 * text view, action id and key event it received. The handler's boolean is returned as is, and
 * under the TextView listener contract true marks the action as consumed. The owner's type varies
 * by case. Usually it is the screen or view itself, but some cases expect a view binding, an
 * EditText or a shared target type.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.giphy.sdk.ui.views.GiphySearchBar;
import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink.LinkedSocialGridEditLinkBottomDialogFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment;
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment;
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteBottomDialog;
import com.torlavio.unfold.databinding.BottomSheetUploadBrandColorBinding;
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet;
import com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity;
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment;
import com.torlavio.unfold.views.color.AddBrandColorView;

/**
 * Forwards editor actions to one of several static handlers, chosen by {@code ret_val}.
 */
public final class SwitchingEditorActionListener implements TextView.OnEditorActionListener {
  public final int ret_val;
  /**
   * Cast differently per case. Cases 2 and 6 both expect a BioSiteEditorActionTarget, case 3 a
   * view binding and case 4 an EditText, so one object type can serve more than one case.
   */
  public final Object lambdaParam;

  public SwitchingEditorActionListener(final Object lambdaParam, final int ret_val) {
    this.ret_val = ret_val;
    this.lambdaParam = lambdaParam;
  }

  @Override
  public boolean onEditorAction(TextView textView, int mapper, KeyEvent keyEvent) {
    return switch(ret_val) {
      case 0 -> AddBrandColorView.onColorEditorAction((AddBrandColorView) lambdaParam, textView, mapper, keyEvent);
      // Two classes share the simple name AddBrandColorView, so case 1 uses the fully qualified
      // one from the background selector package.
      case 1 -> com.torlavio.unfold.backgroundpicker.backgroundselector.AddBrandColorView.onHexEditorAction((com.torlavio.unfold.backgroundpicker.backgroundselector.AddBrandColorView) lambdaParam, textView, mapper, keyEvent);
      case 2 -> BioSiteEditorInputView.onEditorActionSubmit((BioSiteEditorActionTarget) lambdaParam, textView, mapper, keyEvent);
      case 3 -> ColorAssetBottomSheet.onHexEditorAction((BottomSheetUploadBrandColorBinding) lambdaParam, textView, mapper, keyEvent);
      case 4 -> ColorPalettePickerView.onHexEditorAction((EditText) lambdaParam, textView, mapper, keyEvent);
      case 5 -> EditActivity.onTextEditorAction((EditActivity) lambdaParam, textView, mapper, keyEvent);
      case 6 -> EditBioSiteSocialsFragment.onSocialEditorAction((BioSiteEditorActionTarget) lambdaParam, textView, mapper, keyEvent);
      case 7 -> GifsFragment.onSearchEditorAction((GifsFragment) lambdaParam, textView, mapper, keyEvent);
      case 8 -> GiphySearchBar.h((GiphySearchBar) lambdaParam, textView, mapper, keyEvent);
      case 9 -> LinkedSocialGridEditLinkBottomDialogFragment.onEditorAction((LinkedSocialGridEditLinkBottomDialogFragment) lambdaParam, textView, mapper, keyEvent);
      case 10 -> PaymentsProviderPrerequisitesBottomDialogFragment.onCustomHandleEditorAction((PaymentsProviderPrerequisitesBottomDialogFragment) lambdaParam, textView, mapper, keyEvent);
      case 11 -> ProjectEditorActivity.onProjectTitleEditorAction((ProjectEditorActivity) lambdaParam, textView, mapper, keyEvent);
      // Values 0 to 11 are named. 12 and any other value reach the custom URL handler.
      default -> PublishBioSiteBottomDialog.onCustomUrlEditorAction((PublishBioSiteBottomDialog) lambdaParam, textView, mapper, keyEvent);
    };
  }
}
