// Stand-in for Play services' scope helper (a sign-in service, not rebuilt): scopes to an array.
package com.google.android.gms.common.util;

import java.util.Collection;

public final class zzv {

    public static String[] zza(Collection<String> scopes) {
        return scopes.toArray(new String[0]);
    }
}
