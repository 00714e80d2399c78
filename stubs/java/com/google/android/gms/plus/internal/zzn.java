// Stand-in for Play services' Plus session (a sign-in service, not rebuilt): keeps what it is
// given.
package com.google.android.gms.plus.internal;

public class zzn {

    public final String accountName;
    public final String[] scopes;
    public final String[] actions;
    public final String[] features;
    public final String packageName;
    public final String callingPackageName;
    public final String applicationName;
    public final PlusCommonExtras extras;

    public zzn(String accountName, String[] scopes, String[] actions, String[] features,
               String packageName, String callingPackageName, String applicationName,
               PlusCommonExtras extras) {
        this.accountName = accountName;
        this.scopes = scopes;
        this.actions = actions;
        this.features = features;
        this.packageName = packageName;
        this.callingPackageName = callingPackageName;
        this.applicationName = applicationName;
        this.extras = extras;
    }
}
