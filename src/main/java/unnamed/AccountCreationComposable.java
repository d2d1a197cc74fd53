package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.ui.login.MandatoryAccountCreationActivity;

import kotlin.jvm.functions.Function2;

/**
 * Id 0 renders accountCreationContent. Every other id, not only 1, renders accountCreationScreen
 * with the same activity and flag.
 */
public final class AccountCreationComposable implements Function2 {
    public final int id;
    public final MandatoryAccountCreationActivity activity;
    public final boolean flag;

    public AccountCreationComposable(MandatoryAccountCreationActivity activity, boolean flag, int id) {
        this.id = id;
        this.activity = activity;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int id = this.id;
        boolean flag = this.flag;
        MandatoryAccountCreationActivity activity = this.activity;
        // Both arguments are cast before the switch. A non-Composer first argument or a null
        // second argument therefore fails for every id.
        Composer composer = (Composer) composerValue;
        int intValue = ((Integer) changedValue).intValue();
        switch (id) {
            case 0:
                return MandatoryAccountCreationActivity.accountCreationContent(activity, flag, composer, intValue);
            default:
                return MandatoryAccountCreationActivity.accountCreationScreen(activity, flag, composer, intValue);
        }
    }
}
