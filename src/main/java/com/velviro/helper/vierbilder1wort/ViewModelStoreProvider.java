package com.velviro.helper.vierbilder1wort;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.z0_2;

import o6.q_2;
import o6.s_2;

/**
 * Supplies the activity's view model store to x0, so MainViewModel is kept in that activity's
 * store.
 */
final class ViewModelStoreProvider extends s_2 implements n6.a_2 {
    final ComponentActivity activity;

    ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        z0_2 store = activity.r();
        q_2.d(store, "viewModelStore");
        return store;
    }
}
