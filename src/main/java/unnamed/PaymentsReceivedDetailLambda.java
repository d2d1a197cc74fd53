/*
 * Turns one of two static PaymentsReceivedDetailBottomDialogFragment methods into a no-argument
 * Function0 bound to a fragment: selector 0 calls copyCustomerEmail, any other value calls
 * openSalesEditor, and that method's result is returned.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailBottomDialogFragment;

import kotlin.jvm.functions.Function0;

public final class PaymentsReceivedDetailLambda implements Function0 {
  public final int selector; // picks which fragment action invoke runs
  public final PaymentsReceivedDetailBottomDialogFragment fragment;

  public PaymentsReceivedDetailLambda(PaymentsReceivedDetailBottomDialogFragment fragment,
                                      int selector) {
    this.fragment = fragment;
    this.selector = selector;
  }

  @Override public Object invoke() {
    if (selector == 0) {
      return PaymentsReceivedDetailBottomDialogFragment.copyCustomerEmail(fragment);
    }
    return PaymentsReceivedDetailBottomDialogFragment.openSalesEditor(fragment);
  }
}
