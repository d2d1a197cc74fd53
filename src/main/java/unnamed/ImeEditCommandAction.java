/*
 * Binds a start index, an end index and an edit command scope into a one-argument function that is
 * applied to a TextFieldBuffer. The call goes to one of three ImeEditCommand_androidKt helpers
 * chosen by $id. The buffer arrives as invoke()'s argument, and start and end are passed in the
 * order they were captured.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;

import kotlin.jvm.functions.Function1;

public final class ImeEditCommandAction implements Function1 {
    public final int $end;
    // Selects which edit command invoke() applies
    public final int $id;
    public final int $start;
    public final ImeEditCommandScope $this_editCommand;

    public ImeEditCommandAction(int start, int end, ImeEditCommandScope editCommandScope, int id) {
        this.$id = id;
        this.$start = start;
        this.$end = end;
        this.$this_editCommand = editCommandScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 forwards to e, id 1 to d, and any other id to a. All three receive the same
        // arguments in the same order.
        switch (this.$id) {
            case 0: {
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
                int start = this.$start;
                int end = this.$end;
                return ImeEditCommand_androidKt.e(start, end, this.$this_editCommand, textFieldBuffer);
            }
            case 1: {
                int start = this.$start;
                int end = this.$end;
                return ImeEditCommand_androidKt.d(start, end, this.$this_editCommand, (TextFieldBuffer) obj);
            }
            default:
                return ImeEditCommand_androidKt.a(this.$start, this.$end, this.$this_editCommand, (TextFieldBuffer) obj);
        }
    }

    /**
     * Fixes the id at 0, so an instance built here always forwards to e.
     */
    public ImeEditCommandAction(ImeEditCommandScope editCommandScope, int start, int end) {
        this.$id = 0;
        this.$this_editCommand = editCommandScope;
        this.$start = start;
        this.$end = end;
    }
}
