/*
 * Creates the Plus API client. When the client is requested, it wraps the caller's settings and
 * any Plus options in a zzn object and hands that to a new zzh client with the connection
 * callbacks.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.common.util.zzv;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.zzh;
import com.google.android.gms.plus.internal.zzn;

final class zzc
  extends Api.zza<zzh, Plus.PlusOptions>
{
  public final int zza()
  {
    return 2;
  }
  
  /**
   * The apiOptions argument must be null or a Plus.PlusOptions, or the cast throws
   * ClassCastException.
   */
  public final Api.zze zza(Context context, Looper looper, zzr clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
  {
    Plus.PlusOptions options = (Plus.PlusOptions)apiOptions;
    // Fall back to default options when none were supplied.
    if (options == null) {
      options = new Plus.PlusOptions();
    }
    // The zza collection from the options is turned into a String array, and the app's package
    // name fills two zzn arguments.
    return new zzh(context, looper, clientSettings, new zzn(clientSettings.zzc().name, zzv.zza(clientSettings.zzf()), options.zza.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras()), connectionCallbacks, connectionFailedListener);
  }
}
