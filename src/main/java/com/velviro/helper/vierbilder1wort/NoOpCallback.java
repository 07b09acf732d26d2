package com.velviro.helper.vierbilder1wort;

/**
 * onAdDismissed does nothing, so dismissing an ad shown from onStart triggers no further action.
 */
public final class NoOpCallback implements VierBilder1WortApp.Callback {
    @Override
    public final void onAdDismissed() {

    }
}
