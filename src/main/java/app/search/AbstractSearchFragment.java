/*
 * Gives search screens a swipe-refresh recycler base with a fixed layout resource and a fixed top
 * offset of 40. It exposes the inherited composite disposable, and on every resume it hides the
 * app rating prompt taken from a lazily built dispatcher.
 */
package app.search;

import kotlin.LazyThreadSafetyMode;

import app.dispatch.ProviderFactory;
import kotlin.Lazy;
import app.media.AppRatingPrompter;
import app.coursedetails.BaseSwipeRecyclerFragment;

/**
 * Abstract Search Fragment
 */
public abstract class AbstractSearchFragment extends BaseSwipeRecyclerFragment {

    /**
     * Built on the first getValue under a synchronized lazy, so every later onResume reuses the
     * same prompter across resumes and threads.
     */
    public final Object dispatcherLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderFactory(19, this));
    public final Integer maxLength = 40;

    public AbstractSearchFragment() {
        super(2131558502);
    }

    public final io.reactivex.rxjava3.disposables.CompositeDisposable getDisposables() {
        return compositeDisposable;
    }

    @Override
    public final Integer getTopOffsetOverride() {
        return maxLength;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((AppRatingPrompter) ((Lazy) dispatcherLazy).getValue()).setHidden(true);
    }
}
