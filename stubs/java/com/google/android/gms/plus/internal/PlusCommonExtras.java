// Stand-in for Play services' Plus extras (a sign-in service, not rebuilt).
package com.google.android.gms.plus.internal;

public class PlusCommonExtras {
}
