/*
 * requireActivity is called at the click and again when the form closes. It throws
 * IllegalStateException if the fragment is detached at either point. The answer left by the form
 * is then written through ConsentPrefs.
 */
package ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.ConsentPrefs;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Opens the consent SDK's privacy options from the settings screen and stores the new answer.
 */
public final class GpdrClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public GpdrClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        UserMessagingPlatform.showPrivacyOptionsForm(fragment.requireActivity(),
                () -> ConsentPrefs.Companion.getInstance(fragment.requireActivity()).updateConsentState());
    }
}
