/*
 * Shows the word-search screen and exposes its parts to shared search code through the
 * SearchScreen interface. onCreateView inflates fragment_main, checks that each required child
 * view exists, and stores a FragmentMainBinding. onViewCreated then styles the language button,
 * configures the search field, opens the keyboard and passes the fragment to SearchSetup. The tab
 * bar, search field, toggle group and results list are reached through Kotlin lazies that read
 * binding on first access and keep that first value. The MainViewModel is built by a Koin factory
 * and lives in this fragment's own ViewModelStore.
 */
package com.velviro.helper.vierbilder1wort;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import org.koin.viewmodel.factory.KoinViewModelFactory;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.MainViewModel;
import core.SearchScreen;
import core.SearchSetup;
import core.UiHelpers;

import databinding.FragmentMainBinding;
import databinding.ToggleButtonBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import ui.LanguageButtonClickListener;

public final class MainFragment extends Fragment implements SearchScreen {
    public static final int NONE = 0;
    /**
     * Set only in onCreateView and cleared in onDestroyView. Every view provider and onViewCreated
     * read it, so they are usable only while the view exists.
     */
    public FragmentMainBinding binding;
    /**
     * Each of these four lazies resolves only on its first getValue, so that first call must
     * happen while binding is set. After that, the lazy keeps returning the same view object.
     */
    public final Lazy<TabLayout> tabLayout;
    public final Lazy<TextInputEditText> searchInput;
    public final Lazy<MaterialButtonToggleGroup> toggleGroup;
    public final Lazy<RecyclerView> resultsView;
    /**
     * Holds the fragment itself, not its view lifecycle owner. Whatever uses getViewModelOwner is
     * therefore tied to the fragment's lifecycle rather than to the view's.
     */
    public final MainFragment viewModelOwner;
    /**
     * Resolved on first getValue. It fetches the MainViewModel from this fragment's
     * ViewModelStore, or has the Koin factory create one, so the same instance survives view
     * recreation.
     */
    public final ViewModelLazy<MainViewModel> viewModel;
    /**
     * Synchronized lazy, so concurrent first reads resolve the Koin lookup once.
     */
    public final Lazy<SharedPreferences> preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedPreferencesProvider(this));

    /**
     * Resolves the SharedPreferences through Koin for the given callbacks. The cast assumes that
     * lookup yields a SharedPreferences.
     */
    public static final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        public final ComponentCallbacks callbacks;
        public SharedPreferencesProvider(ComponentCallbacks componentCallbacks) { super(0); this.callbacks = componentCallbacks; }
        @Override
        public final SharedPreferences invoke() {
            // Uses the Koin scope that belongs to the given component and asks it for a
            // SharedPreferences with no qualifier and no parameters.
            return (SharedPreferences) AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        }
    }

    /**
     * Returns the fragment it was built with. One instance is shared by the store provider and the
     * factory provider so that both resolve the same owner.
     */
    public static final class OwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment owner;
        public OwnerProvider(Fragment fragment) { super(0); this.owner = fragment; }
        @Override
        public final Fragment invoke() { return owner; }
    }

    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Function0 ownerProvider;
        public final Scope scope;
        public ViewModelFactoryProvider(OwnerProvider ownerProvider, Scope scope) {
            super(0);
            this.ownerProvider = ownerProvider;
            this.scope = scope;
        }
        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProvider.invoke();
            // Creates a KoinViewModelFactory for MainViewModel from the scope captured in the
            // constructor, passing null for both the qualifier and the parameters.
            return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(MainViewModel.class), scope, null, null);
        }
    }

    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

        public final Function0 ownerProvider;
        public ViewModelStoreProvider(OwnerProvider ownerProvider) { super(0); this.ownerProvider = ownerProvider; }
        @Override
        public final ViewModelStore invoke() {
            // Asks the owner for its ViewModelStore. Here the owner is the fragment, so the view
            // model is scoped to the fragment and not to its activity.
            ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
            // Throws with the given message if the owner returned no store.
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }
    }

    /**
     * Only builds the providers here. No view is read and no view model is created until a getter
     * first resolves a lazy.
     */
    public MainFragment() {
        final class TabLayoutProvider extends Lambda<TabLayout> implements Function0<TabLayout> {
            TabLayoutProvider() { super(0); }
            @Override
            public final TabLayout invoke() {
                FragmentMainBinding mainBinding = MainFragment.this.binding;
                // Throws NullPointerException when binding is null, which happens if the lazy is
                // first read before onCreateView or after onDestroyView. The same guard is
                // repeated in the other three providers.
                Intrinsics.checkNotNull(mainBinding);
                TabLayout tabLayout = mainBinding.tabs;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabs");
                return tabLayout;
            }
        }
        this.tabLayout = LazyKt.lazy(new TabLayoutProvider());
        final class SearchInputProvider extends Lambda<TextInputEditText> implements Function0<TextInputEditText> {
            SearchInputProvider() { super(0); }
            @Override
            public final TextInputEditText invoke() {
                FragmentMainBinding mainBinding = MainFragment.this.binding;
                Intrinsics.checkNotNull(mainBinding);
                TextInputEditText textInputEditText = mainBinding.searchInput;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.searchInput");
                return textInputEditText;
            }
        }
        this.searchInput = LazyKt.lazy(new SearchInputProvider());
        final class ToggleGroupProvider extends Lambda<MaterialButtonToggleGroup> implements Function0<MaterialButtonToggleGroup> {
            ToggleGroupProvider() { super(0); }
            @Override
            public final MaterialButtonToggleGroup invoke() {
                FragmentMainBinding mainBinding = MainFragment.this.binding;
                Intrinsics.checkNotNull(mainBinding);
                MaterialButtonToggleGroup materialButtonToggleGroup = mainBinding.toggleButtonContainer.toggleButton;
                Intrinsics.checkNotNullExpressionValue(materialButtonToggleGroup, "binding.toggleButtonContainer.toggleButton");
                return materialButtonToggleGroup;
            }
        }
        this.toggleGroup = LazyKt.lazy(new ToggleGroupProvider());
        final class ResultsViewProvider extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            ResultsViewProvider() { super(0); }
            @Override
            public final RecyclerView invoke() {
                FragmentMainBinding mainBinding = MainFragment.this.binding;
                Intrinsics.checkNotNull(mainBinding);
                RecyclerView recyclerView = mainBinding.searchResults;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.searchResults");
                return recyclerView;
            }
        }
        this.resultsView = LazyKt.lazy(new ResultsViewProvider());
        this.viewModelOwner = this;
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The Koin scope is looked up once, at construction, and is captured for the later factory
        // call.
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(ownerProvider, AndroidKoinScopeExtKt.getKoinScope(this));
        kotlin.reflect.KClass<MainViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerProvider);

        // The arguments go in the order class, store producer, factory producer, creation-extras
        // producer. Nothing runs until viewModel.getValue is called.
        this.viewModel = new ViewModelLazy<MainViewModel>(viewModelClass, viewModelStoreProvider, viewModelFactoryProvider, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
        // id always holds the view currently being checked. When a lookup fails, the exception
        // names that view; for example, if searchResults is missing, the message ends with its
        // resource name.
        int id = R.id.currentLanguageButton;
        Button button = (Button) root.findViewById(R.id.currentLanguageButton);
        if (button != null) {
            id = R.id.horizontalScrollView;
            // The scroll view, the header container and the input layout are only checked for
            // presence and are not kept in the binding.
            if (((HorizontalScrollView) root.findViewById(R.id.horizontalScrollView)) != null) {
                id = R.id.searchHeaderContainer;
                if (((ConstraintLayout) root.findViewById(R.id.searchHeaderContainer)) != null) {
                    id = R.id.searchInput;
                    TextInputEditText textInputEditText = (TextInputEditText) root.findViewById(R.id.searchInput);
                    if (textInputEditText != null) {
                        id = R.id.searchInputLayout;
                        if (((TextInputLayout) root.findViewById(R.id.searchInputLayout)) != null) {
                            id = R.id.searchResults;
                            RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.searchResults);
                            if (recyclerView != null) {
                                id = R.id.searchResultsContainer;
                                FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.searchResultsContainer);
                                if (frameLayout != null) {
                                    id = R.id.tabs;
                                    TabLayout tabLayout = (TabLayout) root.findViewById(R.id.tabs);
                                    if (tabLayout != null) {
                                        id = R.id.toggleButtonContainer;
                                        View toggleButtonContainer = root.findViewById(R.id.toggleButtonContainer);
                                        if (toggleButtonContainer != null) {
                                            // Binds the included toggle-button layout, whose
                                            // toggleButton group is later read by
                                            // ToggleGroupProvider.
                                            ToggleButtonBinding toggleButtonBinding = ToggleButtonBinding.bind(toggleButtonContainer);
                                            // The cast assumes the layout's root element is a
                                            // ConstraintLayout.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                            this.binding = new FragmentMainBinding(constraintLayout, button, textInputEditText, recyclerView, frameLayout, tabLayout, toggleButtonBinding);
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so that any later provider call fails its null check instead of
        // using views that are being torn down.
        this.binding = null;
        super.onDestroyView();
    }

    @SuppressLint({"ResourceType"})
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new lazy is built on each call and resolved at once on the next line. The cast there
        // assumes LanguageProvider yields a SupportedLanguage.
        Lazy selectedLanguage = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageProvider(this));

        // The button's background is chosen by UiHelpers from the current language.
        binding.currentLanguageButton.setBackgroundResource(UiHelpers.getLanguageBackground((SupportedLanguage) selectedLanguage.getValue()));
        binding.currentLanguageButton.setOnClickListener(new LanguageButtonClickListener(this));

        TextView textView = binding.searchInput;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.searchInput");
        // text class, visible-password variation, all caps, no suggestions
        textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        {
            Context context = requireContext();
            TextInputEditText editText = binding.searchInput;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.searchInput");
            // Opens the soft keyboard on the search field as soon as the view is ready.
            UiHelpers.showKeyboard(context, editText);
        }
        // The new SearchSetup is given this screen and is not kept here.
        new SearchSetup(this, null);
    }

    @Override
    public final Context getHostContext() {
        // Returns null while the fragment is not attached to an activity.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        return activity;
    }
    @Override
    public final MaterialButtonToggleGroup getToggleGroup() {
        // Resolves through the lazy, so the first call needs a live binding.
        return this.toggleGroup.getValue();
    }
    @Override
    public final RecyclerView getResultsView() {
        return this.resultsView.getValue();
    }
    @Override
    public final TabLayout getTabLayout() {
        return this.tabLayout.getValue();
    }
    @Override
    public final MainViewModel getViewModel() {
        // The first call obtains the view model from the fragment's store; later calls return the
        // cached instance.
        return this.viewModel.getValue();
    }
    @Override
    public final androidx.lifecycle.LifecycleOwner getViewModelOwner() {
        return this.viewModelOwner;
    }
    @Override
    public final TextInputEditText getSearchInput() {
        return this.searchInput.getValue();
    }

}
