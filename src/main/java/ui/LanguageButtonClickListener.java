/*
 * The dialog lists the codes in enum order. The index of the chosen row picks the entry at the
 * same place in the languages array, so the two arrays must keep one order.
 */
package ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velviro.helper.vierbilder1wort.MainFragment;
import com.velviro.helper.vierbilder1wort.R;
import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;

import core.UiHelpers;

/**
 * Lets the user pick the search language; the pick goes to the view model and the button.
 */
public final class LanguageButtonClickListener implements View.OnClickListener {
    private final MainFragment fragment;

    public LanguageButtonClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SupportedLanguage[] languages = SupportedLanguage.values();
        String[] codes = new String[languages.length];
        for (int i = 0; i < languages.length; i++) {
            // Upper-cased with the default locale; for example "de" is listed as "DE".
            codes[i] = languages[i].getCode().toUpperCase();
        }
        new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.language_button)
                .setItems(codes, (dialog, which) -> {
                    // The button shows the new language at once, independently of observers of the
                    // view model.
                    view.setBackgroundResource(UiHelpers.getLanguageBackground(languages[which]));
                    // setValue must run on the main thread, and dialog item callbacks do.
                    fragment.getViewModel().language.setValue(languages[which]);
                })
                .show();
    }
}
