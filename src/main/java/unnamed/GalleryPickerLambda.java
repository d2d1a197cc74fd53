/*
 * Exposes ten lazily evaluated values of a gallery picker fragment through one no-argument
 * function type, with each instance fixed to one value by its variant.
 */
package unnamed;

import com.torlavio.unfold.mediapicker.gallery.GalleryPickerFragment;

import kotlin.jvm.functions.Function0;

public final class GalleryPickerLambda implements Function0 {
    public final int variant;

    public final GalleryPickerFragment fragment;

    public GalleryPickerLambda(GalleryPickerFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
      // Holds the result of the four boolean cases so they share a single return, where the value
      // is boxed to Boolean. The other cases return their value directly.
      boolean n;
      switch (this.variant) {
        case 0:
          return GalleryPickerFragment.provideViewModelFactory(this.fragment);
        case 1:
          return GalleryPickerFragment.provideMediaType(this.fragment);
        case 2:
          n = GalleryPickerFragment.isMultiSelection(this.fragment);
          break;
        case 3:
          return GalleryPickerFragment.provideSelectionLimit(this.fragment);
        case 4:
          n = GalleryPickerFragment.isVideoAllowed(this.fragment);
          break;
        case 5:
          return GalleryPickerFragment.provideSourceScreen(this.fragment);
        case 6:
          return GalleryPickerFragment.provideAdapter(this.fragment);
        case 7:
          return GalleryPickerFragment.provideLayoutManager(this.fragment);
        case 8:
          n = GalleryPickerFragment.isPhotoAllowed(this.fragment);
          break;
        // Variant 9 and any value above it reach this branch, so an out-of-range variant reports
        // the camera flag instead of failing.
        default:
          n = GalleryPickerFragment.isCameraEnabled(this.fragment);
          break;
      }
      return n;
    }
}
