/*
 * Handles keyboard editor actions for two search fields through one listener type. Its two stored
 * objects change meaning with the selector: for 0 they are a callback and a SearchEditText,
 * otherwise a search layout binding and the UnsplashPickerFragment. The boolean each handler
 * returns goes back to the TextView, where true marks the action as consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.torlavio.unfold.databinding.LayoutSearchUnsplashBinding;
import com.torlavio.unfold.library.design.searchbar.SearchEditText;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerFragment;

import kotlin.jvm.functions.Function1;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int selector;
    public final Object callbackOrBinding;
    public final Object editTextOrFragment;

    public SearchEditorActionListener(Object obj, Object obj2, int i11) {
        this.selector = i11;
        this.callbackOrBinding = obj;
        this.editTextOrFragment = obj2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i11, KeyEvent keyEvent) {
        switch (this.selector) {
            // A selector that does not match the stored types makes the casts throw
            // ClassCastException, so constructor arguments and selector must be chosen together.
            case 0:
                return SearchEditText.handleEditorAction((Function1) this.callbackOrBinding, (SearchEditText) this.editTextOrFragment, textView, i11, keyEvent);
            default:
                return UnsplashPickerFragment.onSearchEditorAction((LayoutSearchUnsplashBinding) this.callbackOrBinding, (UnsplashPickerFragment) this.editTextOrFragment, textView, i11, keyEvent);
        }
    }
}
