/*
 * Captures a MailingListViewModel, two callbacks and two ints so that a composable in
 * MailingListEditorScreenKt can be invoked later with just a Composer and an Integer. Type 0 calls
 * the editor content lambda and any other type calls the MailingListEditor lambda. Both receive
 * identical arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MailingListEditorLambda implements Function2 {
    public final /* synthetic */ int type;
    public final /* synthetic */ MailingListViewModel viewModel;
    public final /* synthetic */ int startIndex;
    public final /* synthetic */ int endIndex;
    public final /* synthetic */ Function0 onEdit;
    public final /* synthetic */ Function0 onDismiss;

    /**
     * The constructor's argument order differs from the field order: the two callbacks come before
     * the two ints, and the type comes last.
     */
    public /* synthetic */ MailingListEditorLambda(MailingListViewModel mailingListViewModel, Function0 function0, Function0 function02, int i, int i2, int i3) {
        this.type = i3;
        this.viewModel = mailingListViewModel;
        this.onEdit = function0;
        this.onDismiss = function02;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The Integer is unboxed before the call, so a null second argument throws
                // NullPointerException for either type.
                return MailingListEditorScreenKt.mailingListEditorContent$lambda$14(
                        viewModel,
                        onEdit,
                        onDismiss,
                        startIndex,
                        endIndex,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                );

            default:
                return MailingListEditorScreenKt.MailingListEditor$lambda$10$lambda$9(
                        viewModel,
                        onEdit,
                        onDismiss,
                        startIndex,
                        endIndex,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                );
        }
    }
}
