package com.velviro.helper.vierbilder1wort;

import android.content.ComponentCallbacks;

import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;

import o6.c0_2;
import o6.s_2;

/**
 * Each invoke looks up SupportedLanguage from the owner's Koin scope. Nothing is cached in this
 * class.
 */
final class LanguageProvider extends s_2 implements n6.a_2 {
    final ComponentCallbacks owner;

    LanguageProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return d.b_2.c(owner).a(null, c0_2.a(SupportedLanguage.class),
                null);
    }
}
