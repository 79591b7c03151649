/*
 * Backs a RecyclerView that grows page by page. The items list holds user rows, section headers, a
 * trailing loader row and a trailing try-again row. getItemViewType turns each row's type into its
 * ordinal, and onCreateViewHolder maps that ordinal back to a holder. Load requests go out through
 * loadRequests as TRUE values, gated by dataSourceState so that only an Idle list asks for more;
 * requestLoadMore(true) is the one forced path. addLoader appends at the end and both removal
 * methods look only at the last row, so loader and try-again rows are expected to stay last.
 * Values pushed into scrollEvents that match LOAD_MORE run through the dispatcher chain built in
 * the constructor.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import kotlin.jvm.internal.Intrinsics;

import providers.ValueProvider;

import kotlin.NoWhenBranchMatchedException;



import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import androidx.viewbinding.ViewBindings;

import app.binding.BannerBinding;
import app.binding.MultiViewBinding;
import app.binding.SectionHeaderBinding;

import kotlin.collections.CollectionsKt;

import app.device2.Logger2;

import app.feedback2.TaggedLogger;

import app.alvonix.AlvoNixFragment;

import app.discussion.ClickHandler;

import app.media.ResourceLoader;

import app.rx3.MultiStepHandler;

import app.util2.CoreUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.ixnolor.android.R;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import eh.ProcessorUtils;

import viewholders.MultiViewHolder;
import viewholders.SectionHeaderViewHolder;

import kotlin.Lazy;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class InfiniteAdapter extends RecyclerView.Adapter implements KoinComponent {

    /**
     * Its target is read as the hosting AlvoNixFragment in onBindViewHolder to check whether a
     * refresh is in progress.
     */
    public final MultiStepHandler dataSource;
    public final InfiniteListAction scrollCheck;
    /**
     * Consulted before the guarded request in onNewItemsAdded and by the default kind of
     * InfiniteListAction; a true result blocks the request.
     */
    public final InfiniteListAction loadBlockCheck;
    /**
     * Holds a synchronized kotlin Lazy, read through getLogger, so the logger is created once on
     * first use even when several threads ask.
     */
    public final Object loggerLazy;
    /**
     * Rows in display order; a row's index is its adapter position, so every change must be
     * followed by the matching notify call.
     */
    public ArrayList<InfiniteAdapterItem> items;
    /**
     * Emits TRUE for each load request that passes the state check, and for every forced one;
     * nothing in this class subscribes to it.
     */
    public final PublishSubject loadRequests;
    /**
     * Input stream of list events; only values matching LOAD_MORE reach the chain set up in the
     * constructor.
     */
    public final PublishSubject scrollEvents;
    /**
     * Gates load requests; starts Idle and is set back to Idle by InfiniteListController.clear and
     * reset.
     */
    public InfiniteAdapter.DataSourceState dataSourceState;

    public InfiniteAdapter(MultiStepHandler multiStepHandler, CompositeDisposable compositeDisposable, InfiniteListAction infiniteListAction, InfiniteListAction infiniteListAction2) {
        Intrinsics.checkNotNullParameter(multiStepHandler, "dataSource");
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        this.dataSource = multiStepHandler;
        this.scrollCheck = infiniteListAction;
        this.loadBlockCheck = infiniteListAction2;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.loggerLazy = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new ValueProvider(26, this));
        this.items = new ArrayList();
        this.loadRequests = PublishSubject.create();
        this.scrollEvents = PublishSubject.create();
        this.dataSourceState = InfiniteAdapter.DataSourceState.Idle;
        // The subscription is added to the caller's CompositeDisposable, so disposing that
        // container ends it; the adapter never disposes it itself.
        compositeDisposable.add(CoreUtils.observeElement(this.scrollEvents, LoadTriggerEvent.LOAD_MORE).filter(new InfiniteAdapterDispatcher(this, 0)).doOnNext(new InfiniteAdapterDispatcher(this, 1)).subscribe(new InfiniteAdapterDispatcher(this, 2)));
    }

    @Override
    public final int getItemCount() {
        // Counts every row, including any loader or try-again row.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A position outside items, or a row with a null type, is reported as the try-again type:
        // with 3 items, position 3 yields TRY_AGAIN's ordinal instead of throwing
        // IndexOutOfBoundsException.
        InfiniteAdapterItem.Type type;
        InfiniteAdapterItem infiniteAdapterItem = (InfiniteAdapterItem) CollectionsKt.getOrNull(this.items, i);
        if (infiniteAdapterItem == null || (type = infiniteAdapterItem.type) == null) {
            type = InfiniteAdapterItem.Type.TRY_AGAIN;
        }
        return type.ordinal();
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onBindViewHolder(ViewHolder includedBinding, int i) {
        // Unlike getItemViewType, this reads items directly, so the position must be in range.
        InfiniteAdapterItem infiniteAdapterItem = (InfiniteAdapterItem) this.items.get(i);
        InfiniteAdapterItem.Type type = infiniteAdapterItem.type;
        switch (type.ordinal()) {
            // Loader rows only need the progress bar made visible, since 0 is View.VISIBLE.
            case 1:
                ((ProgressBar) ((LoaderViewHolder) includedBinding).binding.content).setVisibility(0);
                return;
            default:
                // The remaining types work on the row's root view.
                View view = includedBinding.itemView;
                switch (type.ordinal()) {
                    case 3:
                        // Tapping anywhere on the row retries the load through
                        // LoadMoreClickListener.
                        view.setOnClickListener(new LoadMoreClickListener(this));
                        return;
                    case 2: {
                        // A null user or a null surname leaves the header text as it was last
                        // bound.
                        Object obj = ((InfiniteAdapterItem) this.items.get(i)).data;
                        DomainUserJson domainUserJson = (DomainUserJson) obj;
                        String str;
                        if (domainUserJson != null && (str = domainUserJson.getSurname()) != null) {
                            // Only the first character is shown, and setAllCaps upper-cases it: a
                            // surname starting with "m" shows "M". An empty surname shows an
                            // empty header.
                            String substring = str.substring(0, Math.min(1, str.length()));
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            SectionHeaderViewHolder sectionHeaderViewHolder = (SectionHeaderViewHolder) includedBinding;
                            TextView textView = sectionHeaderViewHolder.binding.title;
                            textView.setAllCaps(true);
                            textView.setText(substring);
                        }
                        return;
                    }
                    case 0: {
                        // The separator style depends on whether the next row is a regular user row
                        boolean z = i != getLastIndex() && (type = ((InfiniteAdapterItem) this.items.get(i + 1)).type) != InfiniteAdapterItem.Type.SECTION && type != InfiniteAdapterItem.Type.LOADER && type != InfiniteAdapterItem.Type.TRY_AGAIN;
                        // The header spacer shows only under the last row once the end has been
                        // reached, for example on the row at position 9 of 10 items with
                        // ReachedTheEnd.
                        boolean z2 = i == getLastIndex() && this.dataSourceState == InfiniteAdapter.DataSourceState.ReachedTheEnd;
                        Object obj2 = ((InfiniteAdapterItem) this.items.get(i)).data;
                        // A user row without data keeps whatever the holder last showed.
                        if (obj2 == null) {
                            return;
                        }
                        DomainUserJson domainUserJson2 = (DomainUserJson) obj2;
                        MultiViewHolder multiViewHolder = (MultiViewHolder) includedBinding;
                        // Read from the fragment held as the data source's target.
                        boolean z3 = ((AlvoNixFragment) this.dataSource.target).refreshing;
                        String str = domainUserJson2.getAvatar();
                        MultiViewBinding multiViewBinding = multiViewHolder.binding;
                        // With an avatar URL the image is loaded and the extra group shown (0,
                        // VISIBLE); without one the group is hidden (8, GONE), so a reused holder
                        // does not keep the previous group visible.
                        if (str != null) {
                            ProcessorUtils.loadInto((ResourceLoader) ((Lazy) multiViewHolder.resourceLoaderLazy).getValue(), str, (ImageView) multiViewBinding.image, null, null);
                            ((Group) multiViewBinding.extra).setVisibility(0);
                        } else {
                            ((Group) multiViewBinding.extra).setVisibility(8);
                        }
                        ((TextView) multiViewBinding.title).setText(domainUserJson2.getNameFormatted());
                        // The background is cleared only while no refresh is running; during a
                        // refresh the current background stays.
                        if (!z3) {
                            ((FrameLayout) multiViewBinding.root).setBackgroundResource(0);
                        }
                        // Exactly one of footer and body is visible: the footer when the next row
                        // is another user row, the body otherwise, such as before a header or on
                        // the last row.
                        multiViewBinding.footer.setVisibility(z ? 0 : 8);
                        multiViewBinding.body.setVisibility(z ? 8 : 0);
                        ((Space) multiViewBinding.header).setVisibility(z2 ? 0 : 8);
                        // The click handler receives the row's data object.
                        view.setOnClickListener(new ClickHandler(this, 12, obj2));
                        return;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type.values()[i].ordinal() equals i, so this only checks that the view type is a valid
        // ordinal; an out-of-range i throws ArrayIndexOutOfBoundsException.
        int ordinal = InfiniteAdapterItem.Type.values()[i].ordinal();
        if (ordinal == 1) {
            // Loader rows need their progress bar child, or the lookup fails with a
            // NullPointerException naming its id.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.load_more_layout, viewGroup, false);
            FrameLayout frameLayout = (FrameLayout) inflate;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loader);
            if (progressBar != null) {
                return new LoaderViewHolder(new BannerBinding(frameLayout, progressBar, 8));
            }
            String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.loader));
            throw new NullPointerException(concat);
        }
        if (ordinal == 2) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            return new SectionHeaderViewHolder(SectionHeaderBinding.inflate(from, viewGroup));
        }
        if (ordinal == 0) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cl_user_item, viewGroup, false);
            // i2 tracks the id being looked up, so the exception below names the first missing
            // child; if imageRind is absent, the message ends with imageRind's resource name.
            int i2 = R.id.bottomSpacer;
            Space space = (Space) ViewBindings.findChildViewById(inflate2, R.id.bottomSpacer);
            if (space != null) {
                i2 = R.id.emailSeparator;
                View findChildViewById = ViewBindings.findChildViewById(inflate2, R.id.emailSeparator);
                if (findChildViewById != null) {
                    i2 = R.id.footerSeparator;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate2, R.id.footerSeparator);
                    if (findChildViewById2 != null) {
                        i2 = R.id.image;
                        Group group = (Group) ViewBindings.findChildViewById(inflate2, R.id.image);
                        if (group != null) {
                            i2 = R.id.imageGuideline2;
                            // The guidelines and several other children are only checked for
                            // presence and are not passed to the binding.
                            if (((Guideline) ViewBindings.findChildViewById(inflate2, R.id.imageGuideline2)) != null) {
                                i2 = R.id.imageGuideline3;
                                if (((Guideline) ViewBindings.findChildViewById(inflate2, R.id.imageGuideline3)) != null) {
                                    i2 = R.id.imageRind;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.imageRind);
                                    if (imageView != null) {
                                        i2 = R.id.imageView155;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate2, R.id.imageView155)) != null) {
                                            i2 = R.id.linearLayout9;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.linearLayout9)) != null) {
                                                i2 = R.id.space2;
                                                if (((Space) ViewBindings.findChildViewById(inflate2, R.id.space2)) != null) {
                                                    i2 = R.id.title;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, R.id.title);
                                                    if (textView != null) {
                                                        return new MultiViewHolder(new MultiViewBinding((FrameLayout) inflate2, space, findChildViewById, findChildViewById2, group, imageView, textView));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String concat2 = "Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2));
            throw new NullPointerException(concat2);
        }
        // Any ordinal other than 0 to 3 is rejected.
        if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
        // Ordinal 3 rows use section_layout; only sectionTitle is required, and the holder keeps
        // just the root.
        View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_layout, viewGroup, false);
        if (((TextView) ViewBindings.findChildViewById(inflate3, R.id.sectionTitle)) != null) {
            return new SectionViewHolder((FrameLayout) inflate3);
        }
        String concat3 = "Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.sectionTitle));
        throw new NullPointerException(concat3);
    }

    /** Rebinds the row at index (the last row before a page was appended); none below 0. */
    public final void updateItemAt(int index) {
        if (index >= 0 && index < this.items.size()) {
            notifyItemChanged(index);
        }
    }

    /** After a page is shown: while the last row is in view and the list Idle, the next page is asked for. */
    public final void onNewItemsAdded() {
        // Moving to WaitingForRequestedModels before emitting means a second call emits nothing
        // until something sets the state back to Idle.
        if (this.dataSourceState == InfiniteAdapter.DataSourceState.Idle && !((Boolean) this.loadBlockCheck.invoke())) {
            this.dataSourceState = InfiniteAdapter.DataSourceState.WaitingForRequestedModels;
            this.loadRequests.onNext(Boolean.TRUE);
        }
    }

    /**
     * Appends a loader row and notifies one insert at its index; for example, 5 items become 6
     * with the loader at 5.
     */
    public final void addLoader() {
        this.items.add(new InfiniteAdapterItem(null, InfiniteAdapterItem.Type.LOADER));
        notifyItemRangeInserted(getLastIndex(), 1);
        ((TaggedLogger) getLogger()).logError("InfiniteAdapter -> Loader added", null);
    }

    /**
     * Returns -1 for an empty list, which the removal methods treat as nothing to remove.
     */
    public final int getLastIndex() {
        return this.items.size() - 1;
    }

    /**
     * The Logger2 comes from loggerLazy and is cast to TaggedLogger at each log site.
     */
    public final Logger2 getLogger() {
        return (Logger2) ((Lazy) this.loggerLazy).getValue();
    }

    /**
     * With z true the request is emitted at once, bypassing dataSourceState; LoadMoreClickListener
     * uses this after setting IsLoading itself. With z false the request is emitted only when
     * Idle, and otherwise the reason is logged. Neither branch changes dataSourceState.
     */
    public final void requestLoadMore(boolean z) {
        if (z) {
            this.loadRequests.onNext(Boolean.TRUE);
            return;
        }
        switch (this.dataSourceState) {
            case DidEncounterError:
                ((TaggedLogger) getLogger()).logError("InfiniteAdapter -> Load more items (bottom) rejected, lastLoadFailed!", null);
                break;
            case ReachedTheEnd:
                ((TaggedLogger) getLogger()).logError("InfiniteAdapter -> Load more items (bottom) rejected, lastBottomLoadWasEmpty!", null);
                break;
            case IsLoading:
            case WaitingForRequestedModels:
                ((TaggedLogger) getLogger()).logError("InfiniteAdapter -> Load more items (bottom) rejected, still loading!", null);
                break;
            case Idle:
                this.loadRequests.onNext(Boolean.TRUE);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void removeLoader() {
        // Removes the last row only if it is a loader; an empty list or any other last row is left
        // untouched.
        if (getLastIndex() < 0 || ((InfiniteAdapterItem) this.items.get(getLastIndex())).type != InfiniteAdapterItem.Type.LOADER) {
            return;
        }
        this.items.remove(getLastIndex());
        ((TaggedLogger) getLogger()).logError("InfiniteAdapter -> Loader removed", null);
        // After removal, getLastIndex()+1 is the removed row's old index: with 5 items and the
        // loader at 4, the list drops to 4 items and index 4 is notified.
        notifyItemRangeRemoved(getLastIndex() + 1, 1);
    }

    public final void removeTryAgain() {
        // Works like removeLoader but for the try-again row; if a loader sits after it, the
        // try-again row stays in place.
        if (getLastIndex() < 0 || ((InfiniteAdapterItem) this.items.get(getLastIndex())).type != InfiniteAdapterItem.Type.TRY_AGAIN) {
            return;
        }
        this.items.remove(getLastIndex());
        ((TaggedLogger) getLogger()).logError("InfiniteAdapter -> TryAgain removed", null);
        notifyItemRangeRemoved(getLastIndex() + 1, 1);
    }

    /**
     * Load lifecycle of the list. Idle is the only state in which the guarded paths emit:
     * onNewItemsAdded, LoadMoreRunnable, InfiniteListAction and requestLoadMore(false).
     * ReachedTheEnd also decides whether the last user row shows its header spacer.
     */
    public enum DataSourceState {
        Idle,
        WaitingForRequestedModels,
        IsLoading,
        DidEncounterError,
        ReachedTheEnd
    }
}
