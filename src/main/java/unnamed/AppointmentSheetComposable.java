/*
 * Binds a sheet and a string so that either its header or its body composable can be invoked later
 * with a Composer and an Integer. Kind 0 picks the header and any other value picks the body.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.AppointmentBottomSheet;

import kotlin.jvm.functions.Function2;

public final class AppointmentSheetComposable implements Function2 {
	// selects which sheet composable invoke renders
	public final int kind;
	public final AppointmentBottomSheet sheet;
	public final String text;

	public AppointmentSheetComposable(AppointmentBottomSheet appointmentBottomSheet, String str, int i) {
		kind = i;
		this.sheet = appointmentBottomSheet;
		this.text = str;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (kind) {
			case 0:
				// p1 and p2 are cast, so callers must pass a Composer and an Integer.
				return AppointmentBottomSheet.headerContent(sheet, text, (Composer) p1, (Integer) p2);
			default:
				return AppointmentBottomSheet.bodyContent(sheet, text, (Composer) p1, (Integer) p2);
		}
	}
}
