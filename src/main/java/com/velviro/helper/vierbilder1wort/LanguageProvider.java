/*
 * Function0 that looks up the SupportedLanguage instance in the owner's Koin scope each time it is
 * invoked; SplashActivity wraps it in a synchronized lazy, so there the lookup runs at most once.
 */
package com.velviro.helper.vierbilder1wort;

import android.content.ComponentCallbacks;

import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

final class LanguageProvider extends Lambda<Object> implements Function0<Object> {
    final ComponentCallbacks owner;

    LanguageProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(owner).get(Reflection.getOrCreateKotlinClass(SupportedLanguage.class), null,
                null);
    }
}
