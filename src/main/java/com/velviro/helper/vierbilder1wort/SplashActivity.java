package com.velviro.helper.vierbilder1wort;

import android.os.Bundle;

import ads.AdManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.x0;
import androidx.lifecycle.z0_2;

import c6.f_2;
import c6.g_2;

import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;

import e.d_2;

import o6.c0_2;
import o6.q_2;

import p7.h_2;

import viewmodel.MainViewModel;

/**
 * Creates MainViewModel, gives it the language and current query, then runs the consent flow.
 * Moving on to MainActivity happens only in the consent callback.
 */
public final class SplashActivity extends d_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Lazily resolve the selected language through Koin
        f_2 lang = g_2.a(1, new LanguageProvider(this));
        h_2 koinScope = d.b_2.c(this);
        ViewModelCreator factoryProducer = new ViewModelCreator(this, koinScope);

        final o6.g_2 viewModelClass = c0_2.a(MainViewModel.class);
        final ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(this);

        q_2.e(u0_2.e, "extrasProducer");

        x0.b_2 factory = (x0.b_2) factoryProducer.invoke();
        z0_2 store = (z0_2) storeProducer.invoke();

        // Here we create our viewModel
        MainViewModel viewModel = (MainViewModel) new x0(store, factory, b1.a_2.a_3.b).a(androidx.activity.n_2.a(viewModelClass));
        // Pass the language and the current query to the view model
        viewModel.language.c((SupportedLanguage) lang.getValue());
        Object currentQuery = viewModel.query.e;
        // A stored value equal to LiveData.k counts as no query, so an empty string is sent
        // instead.
        String query = (String) (currentQuery == LiveData.k ? null : currentQuery);
        viewModel.updateQuery(query == null ? "" : query, true);


        AdManager adManager;
        adManager = VierBilder1WortApp.adManager;
        // adManager is assigned in the application's onCreate. If it is missing here, the code
        // throws.
        if (adManager == null) {
            q_2.l("adManager");
            throw null;
        }
        adManager.requestConsent(this, false, new NavigateToMain(adManager, this));
    }
}
