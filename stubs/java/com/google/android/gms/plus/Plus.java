// Stand-in for Play services' Plus API (a sign-in service, not rebuilt): its options hold the
// entries that com.google.android.gms.plus.zzc copies.
package com.google.android.gms.plus;

import java.util.ArrayList;

public final class Plus {

    public static final class PlusOptions {

        public final ArrayList<String> zza = new ArrayList<String>();
    }
}
