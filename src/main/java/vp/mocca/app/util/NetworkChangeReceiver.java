package vp.mocca.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered at runtime by StartModel for CONNECTIVITY_ACTION, so it needs no manifest entry.
 * Every broadcast is passed on; the listener asks ConnectivityHelper for the new state.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final NetworkChangeListener mListener;

    public NetworkChangeReceiver(NetworkChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            mListener.onNetworkChange();
        }
    }
}
