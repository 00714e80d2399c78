// Stand-in for Play services' Api (a sign-in service, not rebuilt): the client builder and
// client types that com.google.android.gms.plus.zzc is written against.
package com.google.android.gms.common.api;

public final class Api {

    public abstract static class zza<T extends zze, O> {
    }

    public interface zze {
    }
}
