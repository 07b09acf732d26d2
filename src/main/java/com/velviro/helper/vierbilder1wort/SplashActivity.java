/*
 * Splash screen that shows its layout and gets MainViewModel from a Koin factory, kept in this
 * activity's own view model store. It seeds the view model with the Koin-provided language and the
 * current query, then starts the consent request. MainActivity is started later by NavigateToMain,
 * the function handed to requestConsent.
 */
package com.velviro.helper.vierbilder1wort;

import android.os.Bundle;

import ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import viewmodel.MainViewModel;

public final class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Lazily resolve the selected language through Koin
        Lazy<Object> lang = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageProvider(this));
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelCreator factoryProducer = new ViewModelCreator(this, koinScope);

        final KClass<MainViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        final ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(this);

        // Both producers are invoked right away rather than lazily, so the factory and the store
        // exist before the provider is built.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
        ViewModelStore store = (ViewModelStore) storeProducer.invoke();

        // Here we create our viewModel
        MainViewModel viewModel = new ViewModelProvider(store, factory, CreationExtras.Empty.INSTANCE).get(JvmClassMappingKt.getJavaClass(viewModelClass));
        // Pass the language and the current query to the view model
        viewModel.language.setValue((SupportedLanguage) lang.getValue());
        // A query that was never set counts as no query, so an empty string is sent instead.
        String query = viewModel.query.getValue();
        viewModel.updateQuery(query == null ? "" : query, true);


        AdManager adManager;
        // Set in the application's onCreate, which runs before any activity is created.
        adManager = VierBilder1WortApp.adManager;
        if (adManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
        // NavigateToMain captures both the manager and this activity, so it can report the consent
        // result and start MainActivity from here.
        adManager.requestConsent(this, false, new NavigateToMain(adManager, this));
    }
}
