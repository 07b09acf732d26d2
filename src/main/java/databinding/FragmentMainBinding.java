/*
 * Holds the main search layout's views in final fields that are set once, so the fragment can use
 * them without looking them up. The toggle group is reached through its own nested binding,
 * toggleButtonContainer, whose toggleButton field is the group.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of fragment_main that MainFragment reads after inflating it.
 */
public final class FragmentMainBinding {
    public final ConstraintLayout root;
    public final Button currentLanguageButton;
    public final TextInputEditText searchInput;
    public final RecyclerView searchResults;
    public final FrameLayout searchResultsContainer;
    public final TabLayout tabs;
    public final ToggleButtonBinding toggleButtonContainer;

    /**
     * No argument is checked, so every field stores whatever view it is given, null included.
     */
    public FragmentMainBinding(ConstraintLayout root, Button currentLanguageButton,
            TextInputEditText searchInput, RecyclerView searchResults,
            FrameLayout searchResultsContainer, TabLayout tabs,
            ToggleButtonBinding toggleButtonContainer) {
        this.root = root;
        this.currentLanguageButton = currentLanguageButton;
        this.searchInput = searchInput;
        this.searchResults = searchResults;
        this.searchResultsContainer = searchResultsContainer;
        this.tabs = tabs;
        this.toggleButtonContainer = toggleButtonContainer;
    }
}
