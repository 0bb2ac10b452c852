/*
 * Makes a call through a local Binder that checks the "ads.Service" interface token and records
 * the transaction code and the strong binder it reads, then expects code 1 and the binder returned
 * by the supplier passed to g3.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.os.*;

import app.AndroidCase;
import org.junit.*;

public class llTest extends AndroidCase {
    @Test
    public void sendsTheLogCallbackWithCodeOne() {
        // Slot 0 holds the transaction code and slot 1 the binder read from the parcel, both
        // filled inside onTransact.
        Object[] got = new Object[2];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException when the token written by the caller
                // differs, so a wrong descriptor fails the test here.
                data.enforceInterface("ads.Service");
                got[0] = code;
                got[1] = data.readStrongBinder();
                // The reply gets a no-exception header so that a caller reading the reply sees
                // success.
                reply.writeNoException();
                return true;
            }
        };
        IBinder callback = new Binder();
        new ll(remote, "ads.Service", 0).g3(() -> callback);
        assertEquals(1, got[0]);
        assertSame(callback, got[1]);
    }
}
