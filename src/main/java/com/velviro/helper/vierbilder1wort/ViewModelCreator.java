package com.velviro.helper.vierbilder1wort;

import androidx.activity.m_2;
import androidx.lifecycle.a1_2;

import o6.c0_2;
import o6.s_2;

import p7.h_2;

import viewmodel.MainViewModel;

/**
 * Builds the x0.b_2 factory that SplashActivity passes to x0 for MainViewModel. It uses the owner
 * and the Koin scope captured at construction.
 */
final class ViewModelCreator extends s_2 implements n6.a_2 {
    final a1_2 owner;
    final h_2 scope;

    ViewModelCreator(a1_2 owner, h_2 scope) {
        super(0);
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        a1_2 owner = this.owner;
        h_2 scope = this.scope;
        return
                m_2.c(owner, c0_2.a(MainViewModel.class),
                        null, null, scope);
    }
}
