/*
 * Lists what a host must give SearchSetup: its context, the views SearchSetup fills and listens
 * to, the main view model, and the owner whose lifecycle and view-model store scope the word
 * search.
 */
package core;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import viewmodel.MainViewModel;

/**
 * A search screen's views and state, handed to SearchSetup to be wired.
 */
public interface SearchScreen {
    Context getHostContext();

    MaterialButtonToggleGroup getToggleGroup();

    RecyclerView getResultsView();

    TabLayout getTabLayout();

    MainViewModel getViewModel();

    /**
     * Also a ViewModelStoreOwner: SearchSetup keeps the word search there.
     */
    LifecycleOwner getViewModelOwner();

    TextInputEditText getSearchInput();
}
