/*
 * The query is exposed read-only as the same MutableLiveData cast up to LiveData, so only
 * updateQuery changes it. language stays publicly settable.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;

/**
 * State of the view-based search screen: the selected language and the current query.
 */
public final class MainViewModel extends ViewModel {
    public final MutableLiveData<SupportedLanguage> language = new MutableLiveData<>();
    private final MutableLiveData<String> mutableQuery = new MutableLiveData<>();
    public final LiveData<String> query = mutableQuery;

    /**
     * Sets the query when it differs from the current one; force sets it again even when it is
     * the same, so observers search once more.
     */
    public final void updateQuery(String query, boolean force) {
        // query must not be null. For example, with a current query of "cat", a new "cat" without
        // force changes nothing, while with force observers get "cat" again.
        if (force || !query.equals(mutableQuery.getValue())) {
            mutableQuery.setValue(query);
        }
    }
}
