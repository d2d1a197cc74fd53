/*
 * Turns a kind number into a no-argument lambda whose invoke() returns the result of one
 * parameterless static call. The calls span HTTP cache storage, media picker screens, URI actions,
 * an account screen and view model, a JavaScript interface and UTC offset formatting. Only kind is
 * stored, so instances with the same kind are interchangeable. Kinds 0 to 28 each select one call,
 * grouped by owning class, and any other value reaches the second JVM UTC offset call.
 */
package unnamed;

import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.UserAccountViewModel;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerFragment;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPreviewFragment;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashViewHolder;

import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.UtcOffsetJvmKt;
import kotlinx.datetime.format.UtcOffsetFormatKt;

public final class StaticValueSupplier implements Function0 {
    // Selects which static value invoke() returns.
    public final int kind;

    /**
     * No range check; kinds outside 0 to 28 quietly reach the default branch.
     */
    public StaticValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override 
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Kinds 0 and 1 come from the unlimited cache storage.
                return UnlimitedStorage.b();
            }
            case 1: {
                return UnlimitedStorage.c();
            }
            case 2: {
                // Kinds 2 to 6 come from the picker fragment, the preview fragment and the view
                // holder.
                return UnsplashPickerFragment.firstPickerInt();
            }
            case 3: {
                return UnsplashPickerFragment.secondPickerInt();
            }
            case 4: {
                return UnsplashPreviewFragment.firstPreviewInt();
            }
            case 5: {
                return UnsplashPreviewFragment.secondPreviewInt();
            }
            case 6: {
                return UnsplashViewHolder.viewHolderValue();
            }
            case 7: {
                // Kinds 7 to 10 come from UriAction, in the order k, l, i, c rather than
                // alphabetically.
                return UriAction.k();
            }
            case 8: {
                return UriAction.l();
            }
            case 9: {
                return UriAction.i();
            }
            case 10: {
                return UriAction.c();
            }
            case 11: {
                // Kinds 11 to 21 are the account screen actions in order, first through eleventh,
                // so kind minus 10 gives the ordinal; kind 15, for example, is the fifth.
                return UserAccountScreenKt.firstScreenAction();
            }
            case 12: {
                return UserAccountScreenKt.secondScreenAction();
            }
            case 13: {
                return UserAccountScreenKt.thirdScreenAction();
            }
            case 14: {
                return UserAccountScreenKt.fourthScreenAction();
            }
            case 15: {
                return UserAccountScreenKt.fifthScreenAction();
            }
            case 16: {
                return UserAccountScreenKt.sixthScreenAction();
            }
            case 17: {
                return UserAccountScreenKt.seventhScreenAction();
            }
            case 18: {
                return UserAccountScreenKt.eighthScreenAction();
            }
            case 19: {
                return UserAccountScreenKt.ninthScreenAction();
            }
            case 20: {
                return UserAccountScreenKt.tenthScreenAction();
            }
            case 21: {
                return UserAccountScreenKt.eleventhScreenAction();
            }
            case 22: {
                // Kinds 22 and 23 come from the account view model.
                return UserAccountViewModel.firstViewModelAction();
            }
            case 23: {
                return UserAccountViewModel.secondViewModelAction();
            }
            case 24: {
                // Kind 24 comes from the JavaScript interface base, 25 to 27 from the UTC offset
                // format helpers, and 28 plus the default from the JVM UTC offset helpers.
                return UserJavascriptInterfaceBase.H();
            }
            case 25: {
                return UtcOffsetFormatKt.t();
            }
            case 26: {
                return UtcOffsetFormatKt.g();
            }
            case 27: {
                return UtcOffsetFormatKt.p();
            }
            case 28: {
                return UtcOffsetJvmKt.a();
            }
            default: {
                // Catches kind 29 and every other unlisted value, negatives included.
                return UtcOffsetJvmKt.b();
            }
        }
    }
}
