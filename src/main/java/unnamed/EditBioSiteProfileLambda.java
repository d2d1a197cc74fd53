/*
 * Turns each action of the bio site profile edit fragment into a no-argument function bound to
 * that fragment. Variants 0 to 3 map to the photo, remove-photo, name and bio click handlers, and
 * any other value falls through to the back handler.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileFragment;

import kotlin.jvm.functions.Function0;

public final class EditBioSiteProfileLambda implements Function0 {
   public final int variant;
   public final EditBioSiteProfileFragment fragment;

   public EditBioSiteProfileLambda(EditBioSiteProfileFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return switch (this.variant) {
         case 0 -> EditBioSiteProfileFragment.onPhotoClicked(this.fragment);
         case 1 -> EditBioSiteProfileFragment.onRemovePhotoClicked(this.fragment);
         case 2 -> EditBioSiteProfileFragment.onNameClicked(this.fragment);
         case 3 -> EditBioSiteProfileFragment.onBioClicked(this.fragment);
         default -> EditBioSiteProfileFragment.onBackClicked(this.fragment);
      };
   }
}
