package com.velviro.helper.vierbilder1wort;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;
import org.koin.viewmodel.factory.KoinViewModelFactory;

import viewmodel.MainViewModel;

/**
 * Builds the ViewModelProvider.Factory that SplashActivity passes to ViewModelProvider for MainViewModel. It uses the owner
 * and the Koin scope captured at construction.
 */
final class ViewModelCreator extends Lambda<Object> implements Function0<Object> {
    final ViewModelStoreOwner owner;
    final Scope scope;

    ViewModelCreator(ViewModelStoreOwner owner, Scope scope) {
        super(0);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return
                new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                        scope, null, null);
    }
}
