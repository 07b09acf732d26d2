/*
 * Connects a view-based search screen to the shared word search once, in the constructor, and then
 * keeps the views in step with the search state. Typing updates MainViewModel's query, and its
 * query and language LiveData are passed on to WordSearchViewModel. The search's state flow,
 * observed as LiveData on the screen's owner, drives show. show picks the results or the bonus
 * buckets by tab, rebuilds the length toggle only when the lengths change, and hands the chosen
 * bucket to the adapter. Tab and toggle clicks go back into the search, and the equality checks in
 * show stop that loop from firing again.
 */
package core;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.WordBuckets;
import app.language.Language;
import app.search.WordSearchState;
import app.search.WordSearchViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.velviro.helper.vierbilder1wort.R;

import di.AppContainer;

import java.util.ArrayList;
import java.util.List;

import viewmodel.MainViewModel;

/**
 * Wires a search screen when constructed: typed text goes to the view model's query, the query
 * and the language go to the word search, and its state fills the results list (tab 0 the
 * results, tab 1 the bonus words) and the word-length toggle. A null adapter makes a new one.
 */
public final class SearchSetup {
    private final SearchScreen screen;
    private final WordListAdapter adapter;
    private final WordSearchViewModel search;
    /**
     * The lengths the toggle has buttons for. It starts empty, so the first state always builds
     * the buttons.
     */
    private List<String> shownLengths = new ArrayList<>();

    public SearchSetup(SearchScreen screen, WordListAdapter adapter) {
        this.screen = screen;
        this.adapter = adapter != null ? adapter : new WordListAdapter();
        Context context = screen.getHostContext();
        LifecycleOwner owner = screen.getViewModelOwner();
        // The factory runs only when the owner's store has no WordSearchViewModel yet; later
        // SearchSetups on the same owner get that same instance. Each creation builds a new
        // AppContainer from the context. The cast throws if the owner is not a
        // ViewModelStoreOwner.
        search = new ViewModelProvider((ViewModelStoreOwner) owner, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new AppContainer(context).getWordSearchViewModel());
            }
        }).get(WordSearchViewModel.class);
        MainViewModel viewModel = screen.getViewModel();

        RecyclerView results = screen.getResultsView();
        results.setLayoutManager(new LinearLayoutManager(context));
        results.setAdapter(this.adapter);

        TabLayout tabs = screen.getTabLayout();
        // Tab positions must match the state's selectedTab values: show treats 0 as results and 1
        // as bonus.
        tabs.addTab(tabs.newTab().setText(R.string.tab_results));
        tabs.addTab(tabs.newTab().setText(R.string.tab_bonus));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This also fires when show selects a tab in code; in that case setSelectedTab
                // receives the value the state already holds.
                search.setSelectedTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Only the newly checked button is sent on, with the tag showLengths gave it (a length or
        // ALL_WORDS). The uncheck event of the previous button is ignored.
        screen.getToggleGroup().addOnButtonCheckedListener((group, id, checked) -> {
            if (checked) {
                search.setFilter((String) group.findViewById(id).getTag());
            }
        });

        screen.getSearchInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text goes through MainViewModel, so the query observer below is the only
                // way a query reaches the search.
                viewModel.updateQuery(s.toString(), false);
            }
        });
        // Observing on owner means no updates arrive while the owner is stopped, and the latest
        // value is delivered when it starts again.
        viewModel.query.observe(owner, query -> search.updateQuery(query, false));
        viewModel.language.observe(owner, language -> {
            // Finds the search's Language with the same code and calls setLanguage only when it
            // differs from the one the search already has, so a repeated value starts no new
            // search.
            for (Language wordLanguage : Language.Companion.getAll()) {
                if (wordLanguage.getCode().equals(language.getCode())
                        && wordLanguage != search.getStateFlow().getValue().getSelectedLanguage()) {
                    search.setLanguage(wordLanguage);
                }
            }
        });
        // Going through LiveData bound to owner means show runs on the main thread and only while
        // the owner is at least started.
        FlowLiveDataConversions.asLiveData(search.getStateFlow()).observe(owner, this::show);
    }

    private void show(WordSearchState state) {
        TabLayout tabs = screen.getTabLayout();
        // Selecting only on a difference avoids firing the tab listener again for every state.
        if (tabs.getSelectedTabPosition() != state.getSelectedTab()) {
            tabs.selectTab(tabs.getTabAt(state.getSelectedTab()));
        }
        WordBuckets words = state.getSelectedTab() == 0
                ? state.getSearchResult().getResults() : state.getSearchResult().getBonus();
        showLengths(words, state.getSelectedFilter());
        adapter.submit(words.wordsFor(state.getSelectedFilter()));
    }

    /**
     * One button for all words and one per word length found, the selected filter checked.
     */
    private void showLengths(WordBuckets words, String filter) {
        // The bucket keys; every key except ALL_WORDS must parse as an integer, or the sort
        // throws.
        List<String> lengths = new ArrayList<>(words.getMap().keySet());
        lengths.remove(WordBuckets.ALL_WORDS);
        // Sorting numerically puts "10" after "5": keys {"5", ALL_WORDS, "3", "10"} become
        // ALL_WORDS, "3", "5", "10" once ALL_WORDS is put back first.
        lengths.sort((a, b) -> Integer.parseInt(a) - Integer.parseInt(b));
        lengths.add(0, WordBuckets.ALL_WORDS);
        MaterialButtonToggleGroup group = screen.getToggleGroup();
        // List equality compares content and order, so the buttons, and their ids, are rebuilt
        // only when the lengths change.
        if (!lengths.equals(shownLengths)) {
            shownLengths = lengths;
            group.removeAllViews();
            for (String length : lengths) {
                MaterialButton button = new MaterialButton(group.getContext(), null, R.attr.materialButtonOutlinedStyle);
                // A generated id lets the checked listener find this button by id.
                button.setId(View.generateViewId());
                button.setTag(length);
                button.setText(WordBuckets.ALL_WORDS.equals(length) ? group.getContext().getString(R.string.filter_all) : length);
                group.addView(button);
            }
        }
        // The button is found by tag, so a filter that is not among the current lengths leaves the
        // check where it is. check is called only on a change, which keeps the listener from
        // sending the same filter back.
        View selected = group.findViewWithTag(filter);
        if (selected != null && group.getCheckedButtonId() != selected.getId()) {
            group.check(selected.getId());
        }
    }
}
