/*
 * Declares the one method through which an AppointmentBottomSheet gets its dependencies injected.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.appointment;

public interface AppointmentBottomSheet_GeneratedInjector {
    void injectAppointmentBottomSheet(AppointmentBottomSheet appointmentBottomSheet);
}
