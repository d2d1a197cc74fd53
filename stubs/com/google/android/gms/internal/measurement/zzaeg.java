// Stand-in for com.google.android.gms.internal.measurement.zzaeg of Play Services measurement (not served by the
// registry): the invalid wire type exception of its shaded protobuf.
package com.google.android.gms.internal.measurement;

public class zzaeg extends zzaeh {
    public zzaeg(String message) {
        super(message);
    }
}
