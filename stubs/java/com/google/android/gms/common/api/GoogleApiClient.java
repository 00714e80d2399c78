// Stand-in for Play services' GoogleApiClient (a sign-in service, not rebuilt): the two callback
// types that com.google.android.gms.plus.zzc hands on.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {

    /**
     * No callback methods, unlike Play services' interface.
     */
    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
