// Stand-in for Play services' client settings (a sign-in service, not rebuilt): the account and
// the scopes it was given.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Set;

public class zzr {

    private final Account account;
    private final Set<String> scopes;

    public zzr(Account account, Set<String> scopes) {
        this.account = account;
        this.scopes = scopes;
    }

    public Account zzc() {
        return account;
    }

    public Set<String> zzf() {
        return scopes;
    }
}
