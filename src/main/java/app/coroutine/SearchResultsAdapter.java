/*
 * Backs three RecyclerViews with one adapter class whose constructor fixes a variant: course
 * search results, unit search results, or a course's shared files. The two search variants bind a
 * shared item layout from the list in contextRef and load images through a lazily created loader
 * held in rows. The shared-files variant binds from the ArrayList in rows and formats file sizes
 * using a weak reference to the context, which onCreateViewHolder stores in contextRef. Counts,
 * stable ids, binding and holder creation all switch on the same variant, so the casts of rows and
 * contextRef only hold for the matching constructor.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import adapterbinding.FragmentRecyclerBinder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ActionBinding;
import app.binding.ItemDetailBinding;
import app.course.files.CourseSharedFileListFragment;
import app.course.files.SharedFileViewHolder;
import app.discussion.ClickHandler;
import io.reactivex.rxjava3.subjects.PublishSubject;
import eh.ProcessorUtils;
import app.injection.ComponentInjector;
import app.listeners.SharedFileClickListener;
import app.media.ResourceLoader;
import app.search.UnitSearchResult;
import app.sharedfiles.SharedFileViewModel;
import app.unit.UnitState;
import app.util2.CoreUtils;
import course.CourseInfo;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.LazyThreadSafetyMode;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.koin.core.Koin;
import ui.search.SearchUnitViewHolder;
import ui.search.UnitSearchResultsFragment;
import org.koin.core.component.KoinComponent;

public final class SearchResultsAdapter extends FragmentRecyclerBinder implements KoinComponent {
    /** notifyDataSetChanged under the name the shared-files refresh calls. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    // 0: course results, 1: unit results, 2: shared files.
    public final int variant;
    // Variants 0 and 1 hold a lazy image loader here, variant 2 its list of files.
    public final Object rows;
    /**
     * A PublishSubject passes on only items emitted after a subscriber joins; each adapter gets
     * its own instance.
     */
    public final PublishSubject actions;
    // Variants 0 and 1 hold the shown results here, variant 2 a weak reference to the context.
    public Object contextRef;

    /**
     * contextRef stays null here until the first onCreateViewHolder call, which is why
     * onBindViewHolder checks the reference for null.
     */
    public SearchResultsAdapter(CourseSharedFileListFragment fragment) {
        super(fragment);
        this.variant = 2;
        this.rows = new ArrayList<>();
        this.actions = PublishSubject.create();
        // Scroll state is held back from restoring until the file list has items, so a restore
        // that arrives before the files load is not spent on an empty list.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        setHasStableIds(true);
    }

    public SearchResultsAdapter(SearchResultsFragment fragment) {
        super(fragment);
        this.variant = 0;
        // The loader is built on first use, in onBindViewHolder, under a lock so concurrent first
        // reads share one instance.
        this.rows = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentInjector(20, this));
        this.actions = PublishSubject.create();
        setHasStableIds(true);
        // Starting with an empty list makes getItemCount return 0 until results are assigned to
        // contextRef.
        this.contextRef = EmptyList.INSTANCE;
    }

    public SearchResultsAdapter(UnitSearchResultsFragment fragment) {
        super(fragment);
        this.variant = 1;
        this.rows = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentInjector(23, this));
        this.actions = PublishSubject.create();
        setHasStableIds(true);
        this.contextRef = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return ((List) this.contextRef).size();
            case 1:
                return ((List) this.contextRef).size();
            default:
                return ((ArrayList) this.rows).size();
        }
    }

    /**
     * Stable ids come from the item itself: the course id, the unit id, or the file id. A position
     * past the end, or a unit result with no unit, gives -1L, the value RecyclerView uses as
     * NO_ID; for example, position 5 in a four-item list returns -1L.
     */
    @Override
    public final long getItemId(int position) {
        switch (this.variant) {
            case 0: {
                CourseInfo courseInfo = (CourseInfo) CollectionsKt.getOrNull((List) this.contextRef, position);
                return courseInfo != null ? courseInfo.courseId : -1L;
            }
            case 1: {
                UnitSearchResult unitSearchResult = (UnitSearchResult) CollectionsKt.getOrNull((List) this.contextRef, position);
                if (unitSearchResult != null) {
                    UnitState unit = unitSearchResult.unit;
                    if (unit != null) {
                        return unit.unitId;
                    }
                }
                return -1L;
            }
            default: {
                SharedFileViewModel sharedFile = (SharedFileViewModel) CollectionsKt.getOrNull((ArrayList) this.rows, position);
                return sharedFile != null ? sharedFile.fileId : -1L;
            }
        }
    }

    @Override
    public Koin getKoin() {
        // Resolves the container through the KoinComponent default, which is the default Koin
        // context.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.variant) {
            case 0: {
                CourseInfo courseInfo = (CourseInfo) CollectionsKt.getOrNull((List) this.contextRef, position);
                if (courseInfo != null) {
                    ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
                    ItemDetailBinding itemDetailBinding = resultViewHolder.binding;
                    // Every visibility is set on each bind, 0 being View.VISIBLE and 8 View.GONE.
                    // A recycled row therefore always shows the image and status text and hides
                    // the leading container, the trailing container and the primary text.
                    itemDetailBinding.imageView.setVisibility(0);
                    TextView statusText = itemDetailBinding.statusText;
                    statusText.setVisibility(0);
                    itemDetailBinding.trailingContainer.setVisibility(8);
                    itemDetailBinding.leadingContainer.setVisibility(8);
                    itemDetailBinding.primaryText.setVisibility(8);
                    SearchResultsAdapter adapter = resultViewHolder.adapter;
                    // The first bind creates the lazy loader and later binds reuse it; the
                    // course's shortDescription is what is passed to it as the image source.
                    ResourceLoader resourceLoader = (ResourceLoader) ((Lazy) adapter.rows).getValue();
                    ProcessorUtils.loadInto(resourceLoader, courseInfo.shortDescription, itemDetailBinding.imageView, null, null);
                    String title = courseInfo.title;
                    statusText.setText(title);
                    // The course title fills both the status text and the tertiary text.
                    itemDetailBinding.tertiaryText.setText(title);
                    itemDetailBinding.rootView.setOnClickListener(new ClickHandler(adapter, 1, courseInfo));
                }
                return;
            }
            case 1: {
                UnitSearchResult unitSearchResult = (UnitSearchResult) CollectionsKt.getOrNull((List) this.contextRef, position);
                if (unitSearchResult != null) {
                    SearchUnitViewHolder unitViewHolder = (SearchUnitViewHolder) holder;
                    ItemDetailBinding itemDetailBinding = unitViewHolder.binding;
                    itemDetailBinding.imageView.setVisibility(0);
                    TextView statusText = itemDetailBinding.statusText;
                    statusText.setVisibility(0);
                    // Unlike course rows, unit rows keep the trailing container visible.
                    itemDetailBinding.trailingContainer.setVisibility(0);
                    itemDetailBinding.leadingContainer.setVisibility(8);
                    itemDetailBinding.primaryText.setVisibility(8);
                    SearchResultsAdapter adapter = unitViewHolder.adapter;
                    ResourceLoader resourceLoader = (ResourceLoader) ((Lazy) adapter.rows).getValue();
                    // The image and tertiary text come from the unit's course, and the status text
                    // from the unit's title.
                    CourseInfo courseInfo = unitSearchResult.course;
                    ProcessorUtils.loadInto(resourceLoader, courseInfo.shortDescription, itemDetailBinding.imageView, null, null);
                    statusText.setText(unitSearchResult.unit.title);
                    itemDetailBinding.tertiaryText.setText(courseInfo.title);
                    itemDetailBinding.rootView.setOnClickListener(new ClickHandler(adapter, 3, unitSearchResult));
                }
                return;
            }
            default: {
                SharedFileViewModel sharedFile = (SharedFileViewModel) CollectionsKt.getOrNull((ArrayList) this.rows, position);
                if (sharedFile != null) {
                    SharedFileViewHolder sharedFileViewHolder = (SharedFileViewHolder) holder;
                    ActionBinding actionBinding = sharedFileViewHolder.binding;
                    ((TextView) actionBinding.icon).setText(sharedFile.name);
                    SearchResultsAdapter adapter = sharedFileViewHolder.adapter;
                    // contextRef holds the weak reference set in onCreateViewHolder. Once that
                    // context has been collected, or before any holder exists, the size subtitle
                    // falls back to blank.
                    Reference reference = (WeakReference) adapter.contextRef;
                    Context context;
                    if (reference != null) {
                        context = (Context) reference.get();
                    } else {
                        context = null;
                    }
                    String subtitle = context != null ? sharedFile.formatSize(context) : "";
                    ((TextView) actionBinding.badge).setText(subtitle);
                    // The click listener receives the position as it was at bind time, along with
                    // the file.
                    SharedFileClickListener clickListener = new SharedFileClickListener(adapter, sharedFile, position, 1);
                    ((ConstraintLayout) actionBinding.root).setOnClickListener(clickListener);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Both search variants inflate the same layout and bind it through
                // ItemDetailBinding; they differ only in the holder class.
                View view = CoreUtils.inflateView(parent, 2131558654);
                ItemDetailBinding itemDetailBinding = ItemDetailBinding.bind(view);
                return new ResultViewHolder(this, view, itemDetailBinding);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = CoreUtils.inflateView(parent, 2131558654);
                ItemDetailBinding itemDetailBinding = ItemDetailBinding.bind(view);
                return new SearchUnitViewHolder(this, view, itemDetailBinding);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = CoreUtils.inflateView(parent, 2131558636);
                Context context = parent.getContext();
                // Each new holder replaces the stored reference with this parent's context. The
                // reference is weak, so the adapter does not keep the context alive.
                this.contextRef = new WeakReference<>(context);
                // Tracks which child view was not found, for the error message.
                int missingId = 2131362325;
                // Children are looked up in a fixed order, and missingId is moved ahead before
                // each lookup, so when one is absent the exception names the first missing id. The
                // last lookup, an ImageView, is only checked for presence and is not kept in the
                // binding.
                View firstView = ViewBindings.findChildViewById(view, 2131362325);
                if (firstView != null) {
                    missingId = 2131362326;
                    TextView secondView = (TextView) ViewBindings.findChildViewById(view, 2131362326);
                    if (secondView != null) {
                        missingId = 2131362327;
                        TextView thirdView = (TextView) ViewBindings.findChildViewById(view, 2131362327);
                        if (thirdView != null) {
                            missingId = 2131363067;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131363067) != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ActionBinding actionBinding = new ActionBinding(layout, firstView, secondView, thirdView, 1);
                                return new SharedFileViewHolder(this, view, actionBinding);
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its resource name for the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }
}
