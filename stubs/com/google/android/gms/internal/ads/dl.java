// Stand-in for the ads SDK's log callback interface that ll sends (the ads SDK is not on Maven
// Central): a binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface dl extends IInterface {
}
