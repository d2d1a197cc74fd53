/*
 * Packs the arguments of one of two composable calls into a three-argument lambda, so Compose can
 * supply the receiver content, Composer and changed flags later. Each constructor fixes kind and
 * stores its arguments in shared Object fields. invoke() casts them back to the types that
 * constructor took and forwards them in the target's parameter order. Kind 0 renders audience
 * member details and takes a ColumnScope as its first invoke argument. Kind 1 builds a text field
 * decoration box whose first invoke argument is the inner text field composable.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel;
import com.torlavio.unfold.library.design.compose.text.TextFieldLeadingIcon;
import com.torlavio.unfold.library.design.compose.text.TextFieldTrailingIcon;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentAdapter implements Function3 {
    // Selects which composable target invoke() dispatches to.
    public final int kind;
    /**
     * The seven fields are shared by both constructors and hold different things per kind, as
     * their two-part names show. Each cast in invoke() must match what the constructor for that
     * kind stored, so changing one constructor's assignments means changing the matching branch
     * too.
     */
    public final Object viewModelOrValue;
    public final Function1 callback;
    public final Object memberOrLabel;
    public final Object actionOrInteractionSource;
    public final Object actionOrLeadingIcon;
    /**
     * For kind 1 this holds the text, which decorationBox receives second, right after value, even
     * though it is stored in this later field.
     */
    public final Object callbackOrText;
    public final Object actionOrTrailingIcon;

    /**
     * Kind 0 constructor. The composable parameter is stored in actionOrInteractionSource and read
     * back as a Function2.
     */
    public ComposeContentAdapter(BioSiteAudienceViewModel viewModel, Function1 callback, AudienceMemberUiModel member, Function2 composable, Function0 firstAction, Function1 secondCallback, Function0 secondAction) {
        this.kind = 0;
        this.viewModelOrValue = viewModel;
        this.callback = callback;
        this.memberOrLabel = member;
        this.actionOrInteractionSource = composable;
        this.actionOrLeadingIcon = firstAction;
        this.callbackOrText = secondCallback;
        this.actionOrTrailingIcon = secondAction;
    }

    /**
     * Kind 1 constructor. Its assignments do not follow the field order, so check field names
     * rather than positions when editing.
     */
    public ComposeContentAdapter(String value, String text, String label, MutableInteractionSource interactionSource, TextFieldLeadingIcon leadingIcon, TextFieldTrailingIcon trailingIcon, Function1 callback) {
        this.kind = 1;
        this.viewModelOrValue = value;
        this.callbackOrText = text;
        this.memberOrLabel = label;
        this.actionOrInteractionSource = interactionSource;
        this.actionOrLeadingIcon = leadingIcon;
        this.actionOrTrailingIcon = trailingIcon;
        this.callback = callback;
    }

    @Override 
    public final Object invoke(Object content, Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                // The first invoke argument is cast to ColumnScope here, so this branch only works
                // when called as content of a column.
                return AudienceMemberDetailsKt.audienceMemberDetailsContent(((BioSiteAudienceViewModel)this.viewModelOrValue), this.callback, ((AudienceMemberUiModel)this.memberOrLabel), ((Function2)this.actionOrInteractionSource), ((Function0)this.actionOrLeadingIcon), ((Function1)this.callbackOrText), ((Function0)this.actionOrTrailingIcon), ((ColumnScope)content), ((Composer)composer), ((Integer)changed).intValue());
            }
            default: {
                // Here the first invoke argument is the inner field composable rather than a
                // scope. Anything that is not a Function2 fails the cast with a
                // ClassCastException.
                return UnfoldTextFieldKt.decorationBox(((String)this.viewModelOrValue), ((String)this.callbackOrText), ((String)this.memberOrLabel), ((MutableInteractionSource)this.actionOrInteractionSource), ((TextFieldLeadingIcon)this.actionOrLeadingIcon), ((TextFieldTrailingIcon)this.actionOrTrailingIcon), this.callback, ((Function2)content), ((Composer)composer), ((Integer)changed).intValue());
            }
        }
    }
}
