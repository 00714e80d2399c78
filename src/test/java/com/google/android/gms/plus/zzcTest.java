/*
 * Checks what zzc's zza builds from a zzr holding one account and one scope, together with Plus
 * options: the session it holds carries the account's name, the scopes as an array, the options'
 * actions, no features, the app's package as both package names, and extras.
 */
package com.google.android.gms.plus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.plus.internal.zzh;
import com.google.android.gms.plus.internal.zzn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class zzcTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * zzr only holds the account and the scopes, handing them back through zzc() and zzf().
     */
    private final zzr settings = new zzr(new Account("player@example.com", "com.google"),
            Collections.singleton("https://www.googleapis.com/auth/plus.login"));

    private zzn session(Object options) {
        // The result is cast to zzh to reach the session it holds; any other result type would
        // throw ClassCastException.
        return ((zzh) new zzc().zza(app, Looper.getMainLooper(), settings, options, null, null)).session;
    }

    @Test
    public void buildsAClientFromTheSettingsAndTheOptions() {
        Plus.PlusOptions options = new Plus.PlusOptions();
        options.zza.add("http://schemas.google.com/AddActivity");

        zzn session = session(options);

        assertEquals("player@example.com", session.accountName);
        assertArrayEquals(new String[]{"https://www.googleapis.com/auth/plus.login"}, session.scopes);
        assertArrayEquals(new String[]{"http://schemas.google.com/AddActivity"}, session.actions);
        assertArrayEquals(new String[0], session.features);
        assertEquals(app.getPackageName(), session.packageName);
        assertEquals(app.getPackageName(), session.callingPackageName);
        assertNull(session.applicationName);
        assertNotNull(session.extras);
    }

    @Test
    public void usesDefaultOptionsWhenNoneAreGiven() {
        // Null options yield an empty action array.
        assertArrayEquals(new String[0], session(null).actions);
    }
}
