// Stand-in for the ad SDK's overlay info: the fields of its safe-parcel, by field id. The listeners
// (fields 3 and 4) are the binders that implement them; others are not unwrapped.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import unnamed.OverlayCallbacks;
import unnamed.amr;
import unnamed.aoe;
import unnamed.bme;

public final class AdOverlayInfoParcel {
    /** The ad's click listener; e() reports a click. */
    public interface ClickListener {
        void e();
    }

    public final amr a_3;
    public final ClickListener b;
    public final OverlayCallbacks c;
    public final String f;
    public final boolean g;
    public final String h;
    public final IBinder i;
    public final int j;
    public final int k;
    public final String l;
    public final bme m;
    public final String n;
    public final aoe o;

    public AdOverlayInfoParcel(amr launchInfo, IBinder clickListener, IBinder callbacks, IBinder field5, IBinder field6,
                               String field7, boolean field8, String field9, IBinder field10, int field11, int field12,
                               String field13, bme versionInfo, String field16, aoe settings) {
        this.a_3 = launchInfo;
        this.b = clickListener instanceof ClickListener ? (ClickListener) clickListener : null;
        this.c = callbacks instanceof OverlayCallbacks ? (OverlayCallbacks) callbacks : null;
        this.f = field7;
        this.g = field8;
        this.h = field9;
        this.i = field10;
        this.j = field11;
        this.k = field12;
        this.l = field13;
        this.m = versionInfo;
        this.n = field16;
        this.o = settings;
    }
}
