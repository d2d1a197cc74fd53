/*
 * Lazily creates one of three helpers for an UnsplashPickerFragment. The captured fragment goes to
 * the static factory that kind picks, and the factory's result is returned.
 */
package unnamed;

import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerFragment;

import kotlin.jvm.functions.Function0;

// Static lambda from UnsplashPickerFragment
public final class UnsplashPickerSupplier implements Function0 {
    public final int kind;
    public final UnsplashPickerFragment unsplashPickerFragment;
    
    public UnsplashPickerSupplier(UnsplashPickerFragment unsplashPickerFragment, int kind) {
        this.kind = kind;
        this.unsplashPickerFragment = unsplashPickerFragment;
    }
    
    @Override
    public final Object invoke() {
        // Kind 1 creates the view-model factory and 0 creates the photos adapter. Any other value,
        // e.g. 2, creates the scroll listener, even though its label comes between the two cases.
        return switch (this.kind) {
            case 1 -> UnsplashPickerFragment.createViewModelFactory(this.unsplashPickerFragment);
            default -> UnsplashPickerFragment.createScrollListener(this.unsplashPickerFragment);
            case 0 -> UnsplashPickerFragment.createPhotosAdapter(this.unsplashPickerFragment);
        };
    }
}
