package app.search;

import kotlin.LazyThreadSafetyMode;

import app.dispatch.ProviderFactory;
import lang.LazyValue;
import app.media.AppRatingPrompter;
import app.coursedetails.BaseSwipeRecyclerFragment;

/**
 * Abstract Search Fragment
 */
public abstract class AbstractSearchFragment extends BaseSwipeRecyclerFragment {

    /**
     * Built once on first access. SYNCHRONIZED mode makes threads that race on that first access
     * share one instance.
     */
    public final Object dispatcherLazy = android.support.v4.media.session.b_2.z(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderFactory(19, this));
    /**
     * Returned unchanged as the top offset override: 40.
     */
    public final Integer maxLength = 40;

    public AbstractSearchFragment() {
        super(2131558502);
    }

    @Override
    public final Integer getTopOffsetOverride() {
        return maxLength;
    }

    @Override
    public final void onResume() {
        // Hides the rating prompter again on every resume, not only the first one.
        super.onResume();
        ((AppRatingPrompter) ((LazyValue) dispatcherLazy).getValue()).setHidden(true);
    }
}
