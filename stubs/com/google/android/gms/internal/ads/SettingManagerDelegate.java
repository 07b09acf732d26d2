package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' settings delegate (not served here): it takes the calls, binder
 * calls in the SDK, and does nothing.
 */
public final class SettingManagerDelegate {
    public final void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {}

    public final void setInitializationListener(SettingManagerInitializationListener listener) throws RemoteException {}

    public final void setAdapterStatusListener(AdapterStatusListener listener) throws RemoteException {}
}
