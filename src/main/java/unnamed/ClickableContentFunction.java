package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import com.torlavio.unfold.biosite.presentation.payments.OrderUiModel;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The three Object fields change type with id, and the constructor used sets both. For id 0,
 * primary is a label String, secondary a second label String and tertiary a Role. For id 1 they
 * are an OrderUiModel, a Boolean and a Function0.
 */
public final class ClickableContentFunction implements Function3 {
    public final int id;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final boolean flag;
    public final Object tertiary;

    /**
     * This constructor always sets id 1. secondary is a boxed Boolean that may be null; it is
     * passed on as a Boolean without unboxing. The receiver must then be a ColumnScope.
     */
    public ClickableContentFunction(OrderUiModel order, boolean enabled, Boolean secondary, Function0 firstAction, Function0 secondAction, Function0 thirdAction, boolean flag, Function0 tertiary) {
        this.id = 1;
        this.primary = order;
        this.enabled = enabled;
        this.secondary = secondary;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.flag = flag;
        this.tertiary = tertiary;
    }

    /**
     * This constructor always sets id 0, and the receiver must then be a Modifier.
     */
    public ClickableContentFunction(boolean enabled, String label, Role role, Function0 firstAction, Function0 secondAction, Function0 thirdAction, String secondLabel, boolean flag) {
        this.id = 0;
        this.enabled = enabled;
        this.primary = label;
        this.tertiary = role;
        this.secondary = secondLabel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flag = flag;
        this.thirdAction = thirdAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        int id = this.id;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Function0 thirdAction = this.thirdAction;
        Function0 secondAction = this.secondAction;
        Function0 firstAction = this.firstAction;
        boolean flag = this.flag;
        Object primary = this.primary;
        boolean enabled = this.enabled;
        switch (id) {
            case 0:
                String label = (String) primary;
                Role role = (Role) tertiary;
                String secondLabel = (String) secondary;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                // The order here differs from the constructor. secondLabel comes before the
                // actions, and flag comes before thirdAction.
                return ClickableKt.d(enabled, label, role, secondLabel, firstAction, secondAction, flag, thirdAction, modifier, composer, intValue);
            default:
                OrderUiModel order = (OrderUiModel) primary;
                Boolean value = (Boolean) secondary;
                Function0 action = (Function0) tertiary;
                return PaymentsReceivedDetailScreenKt.orderDetailContent(order, enabled, value, firstAction, secondAction, thirdAction, flag, action, (ColumnScope) receiver, (Composer) composerValue, ((Integer) changedValue).intValue());
        }
    }
}
