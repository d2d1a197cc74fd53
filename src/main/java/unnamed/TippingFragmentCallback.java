/*
 * Adapts a tipping fragment's handlers into Function1 callbacks. Kinds 0 to 3 and 6 forward a
 * string edit, kinds 4 and 5 forward editor commands, and kind 7 and any other kind forward a
 * monetary amount. The fragment is bound once, and each invoke passes it along with the cast
 * argument.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue;
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment;

import kotlin.jvm.functions.Function1;

public final class TippingFragmentCallback implements Function1 {
	// selects which fragment callback invoke runs
	public final int kind;
	public final TippingFragment fragment;

	public TippingFragmentCallback(TippingFragment tippingFragment, int i) {
		kind = i;
		this.fragment = tippingFragment;
	}

	@Override
	public final Object invoke(Object t) {
		switch (kind) {
			case 0:
				return TippingFragment.onTitleChanged(fragment, (String) t);
			case 1:
				return TippingFragment.onDescriptionChanged(fragment, (String) t);
			case 2:
				return TippingFragment.onButtonLabelChanged(fragment, (String) t);
			case 3:
				return TippingFragment.onMessageChanged(fragment, (String) t);
			case 4:
				return TippingFragment.handleTippingCommand(fragment, (TippingCommand) t);
			case 5:
				return TippingFragment.handleCloseCommand(fragment, (CloseSectionEditorCommand) t);
			// Kind 6 also takes a String, so kinds 0 to 3 and 6 share an argument type and only
			// kind tells them apart.
			case 6:
				return TippingFragment.onCurrencyChanged(fragment, (String) t);
			default:
				return TippingFragment.onAmountChanged(fragment, (MonetaryValue) t);
		}
	}
}
