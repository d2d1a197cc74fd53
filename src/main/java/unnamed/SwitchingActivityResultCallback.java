/*
 * Routes one activity result to a static handler on the object that registered for it. The
 * constructor pairs that object with a selector. When the result arrives, onActivityResult casts
 * both the owner and the result to the types the selected handler takes and calls it. The result's
 * shape depends on the case: an ActivityResult for most cases, a Map for cases 5, 6, 12 and 13, a
 * Boolean for case 11, and an uncast Object for case 0. Nothing is returned, so handlers act only
 * through their own side effects.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

import com.canhub.cropper.CropImageIntentChooser;
import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImagePickerFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingActivity;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment;
import com.torlavio.unfold.dialog.permission.GrantPermissionDialog;
import com.torlavio.unfold.dialogs.BrandMembersDialog;
import com.torlavio.unfold.export.ExportScreenDialog;
import com.torlavio.unfold.planner.presentation.manage.ManageMediaFragment;
import com.torlavio.unfold.sdui.presentation.SduiFragment;
import com.torlavio.unfold.social_feed.SocialMediaAccountPickerDialog;
import com.torlavio.unfold.ui.brandkitv2.portation.PortationBottomSheet;
import com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity;
import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment;
import com.torlavio.unfold.uicomponent.templatepicker.base.BaseTemplatePickerPageFragment;
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity;
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity;

import java.util.Map;

/**
 * An {@link androidx.activity.result.ActivityResultCallback} that forwards the result to one of
 * several static handlers, chosen by {@code ret_val}.
 */
public final class SwitchingActivityResultCallback implements ActivityResultCallback {
  /**
   * Picks the handler. Values 0 to 17 each map to one named case, and any other value reaches the
   * timeline editor handler in the default branch, so 18 and 40 behave the same.
   */
  public final int ret_val;
  /**
   * The owner passed as the handler's first argument. Its runtime type must match what the chosen
   * case casts it to. A mismatch throws ClassCastException when the result arrives, not at
   * construction.
   */
  public final Object lambdaParam;

  public SwitchingActivityResultCallback(final Object lambdaParam, final int ret_val) {
    this.ret_val = ret_val;
    this.lambdaParam = lambdaParam;
  }

  @Override
  public void onActivityResult(java.lang.Object activityResult) {
    // The result arrives untyped and each case casts it to what its handler takes. A selector
    // paired with a launcher that produces another result type therefore fails at the cast, not at
    // registration.
    switch (ret_val) {
      // Case 0 casts the owner to a Compose State and hands the result over without any cast.
      case 0 -> ActivityResultRegistryKt.a((State) lambdaParam, activityResult);
      case 1 -> BaseTemplatePickerPageFragment.onTemplatePickerResult((BaseTemplatePickerPageFragment) lambdaParam, (ActivityResult) activityResult);
      case 2 -> BrandMembersDialog.onBrandMembersResult((BrandMembersDialog) lambdaParam, (ActivityResult) activityResult);
      case 3 -> BrandsStickerListFragment.onBrandStickerResult((BrandsStickerListFragment) lambdaParam, (ActivityResult) activityResult);
      case 4 -> CropImageIntentChooser.a((CropImageIntentChooser) lambdaParam, (ActivityResult) activityResult);
      case 5 -> EditActivity.observeOnCreateState((EditActivity) lambdaParam, (Map) activityResult);
      case 6 -> ExportScreenDialog.onPermissionsResult((ExportScreenDialog) lambdaParam, (Map) activityResult);
      case 7 -> GrantPermissionDialog.onSettingsResult((GrantPermissionDialog) lambdaParam, (ActivityResult) activityResult);
      case 8 -> ImagePickerFragment.onImagePickerResult((ImagePickerFragment) lambdaParam, (ActivityResult) activityResult);
      case 9 -> LinkedSocialGridConnectFragment.onSocialOauthResult((LinkedSocialGridConnectFragment) lambdaParam, (ActivityResult) activityResult);
      case 10 -> LinkedStoresOnboardingActivity.onImporterResult((LinkedStoresOnboardingActivity) lambdaParam, (ActivityResult) activityResult);
      // Case 11 expects a Boolean rather than an ActivityResult. A null result still passes the
      // cast and reaches the handler as null.
      case 11 -> ManageMediaFragment.onPermissionResult((ManageMediaFragment) lambdaParam, (Boolean) activityResult);
      case 12 -> PortationBottomSheet.onPermissionsResult((PortationBottomSheet) lambdaParam, (Map) activityResult);
      case 13 -> ProjectEditorActivity.onStoragePermissionsResult((ProjectEditorActivity) lambdaParam, (Map) activityResult);
      case 14 -> SduiFragment.onSduiActivityResult((SduiFragment) lambdaParam, (ActivityResult) activityResult);
      case 15 -> ShareBioSiteFragment.onShareTargetResult((ShareBioSiteFragment) lambdaParam, (ActivityResult) activityResult);
      case 16 -> SocialMediaAccountPickerDialog.onSocialOauthResult((SocialMediaAccountPickerDialog) lambdaParam, (ActivityResult) activityResult);
      case 17 -> VideoEditorActivity.onSubscriptionScreenResult((VideoEditorActivity) lambdaParam, (ActivityResult) activityResult);
      default -> VideoTimelineEditorActivity.onMediaPickerLaunchResult((VideoTimelineEditorActivity) lambdaParam, (ActivityResult) activityResult);
    }
  }
}
