// Stand-in for com.google.android.gms.internal.measurement.zzaeh of Play Services measurement (not served by the
// registry): the invalid protocol buffer exception of its shaded protobuf.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzaeh extends IOException {
    public zzaeh(String message) {
        super(message);
    }
}
