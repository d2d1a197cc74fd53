/*
 * Postpones a call on a held Fragment until invoke runs, then returns whatever the chosen helper
 * yields. classId 0 calls InsetExtensionsKt.insetsFor. Every other id calls one of six
 * ThumbnailPickerDelegate functions, each receiving only the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.torlavio.unfold.android.util.extension.InsetExtensionsKt;
import com.torlavio.unfold.biosite.presentation.edit.helpers.ThumbnailPickerDelegate;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
   // selects which function invoke calls
   public final int classId;
   public final Fragment fragment;

   public FragmentSupplier(Fragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int id = this.classId;
      // Ids 1 to 5 each map to one delegate function. Values above 5 or below 0 all reach
      // bioSiteBridgeOf, so classId 6 and classId 42 behave the same.
      switch(id) {
      case 0:
         return InsetExtensionsKt.insetsFor(this.fragment);
      case 1:
         return ThumbnailPickerDelegate.contextOf(this.fragment);
      case 2:
         return ThumbnailPickerDelegate.lifecycleOwnerOf(this.fragment);
      case 3:
         return ThumbnailPickerDelegate.fragmentManagerOf(this.fragment);
      case 4:
         return ThumbnailPickerDelegate.imageCopyHelperOf(this.fragment);
      case 5:
         return ThumbnailPickerDelegate.navigatorOf(this.fragment);
      default:
         return ThumbnailPickerDelegate.bioSiteBridgeOf(this.fragment);
      }
   }
}
