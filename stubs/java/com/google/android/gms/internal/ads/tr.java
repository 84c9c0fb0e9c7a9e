// Stand-in for the Google Mobile Ads SDK: the media content delegate of a native ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class tr {
    /** The video controller delegate; a blank ad has no video, so there is none. */
    public Object f() throws RemoteException {
        return null;
    }
}
