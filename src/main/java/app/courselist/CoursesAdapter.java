/*
 * Recycler adapter for the course list. items holds a flat mix of CategoryItem headers and
 * CourseItem entries, and layoutType decides whether a course renders as a list row or a grid
 * card. getItemViewType turns each position into a ViewType ordinal, onCreateViewHolder inflates
 * and wraps the matching layout, and onBindViewHolder fills the holder for that position. These
 * three must agree, because binding silently skips a holder of the wrong class. loadJob and scope
 * hold the background list rebuild started from CoursesActionHandler, and reloadCallback is what
 * WeakCoursesRefreshContinuation runs after it applies a diff.
 */
package app.courselist;

import app.download.AccountsStore;

import accessstatus.AccessStatusCalculator;

import adapterbinding.FragmentRecyclerBinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

import app.binding.BannerBinding;
import app.binding.MessageComposerBinding;
import app.binding.MultiViewBinding;
import app.binding.TitleOnlyBinding;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.app.settings.LayoutType;
import com.ixnolor.android.core.application.legacy.util.view.FadingEdgeTextView;
import com.ixnolor.android.core.application.ui.courses.course_list.ViewType;

import app.instabug.util.CoreUtilsKt;

import course.CategoryItem;
import course.ContentItem;
import course.CourseInfo;
import course.CourseItem;

import course2.CourseCardBinder;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import displaysettings.CourseDisplaySettings;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import playcore.appupdate.PlayCoreException;

import presentation.CourseDisplaySettingsImpl;

import kotlin.random.Random;

import kotlin.ranges.LongRange;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ranges.RangesKt;

import app.ui.player.ItemProvider;

import util.CoreUtils;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class CoursesAdapter extends FragmentRecyclerBinder implements ItemProvider, KoinComponent {

    /**
     * Nullable: when unset, applying a diff runs no follow-up.
     */
    public CoursesLoadAction reloadCallback;
    /**
     * The only handle to the running rebuild; CoursesActionHandler cancels it before starting a
     * new one.
     */
    public Job loadJob;
    /**
     * Work in this scope runs on the default (background) dispatcher, so anything that notifies
     * the adapter from here must move to the main thread.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    /**
     * Element type is ContentItem. Positions line up one-to-one with adapter positions: a header
     * at index 0 followed by its courses at 1, 2 and so on.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Read on every getItemViewType and onBindViewHolder call, so changing it only shows after the
     * items are rebound.
     */
    public LayoutType layoutType = LayoutType.LIST;

    public final PublishSubject courseSelections = PublishSubject.create();
    public final PublishSubject actionRequests = PublishSubject.create();

    public CoursesAdapter(CourseListFragment courseListFragment) {
        super(courseListFragment);
        // With PREVENT_WHEN_EMPTY, RecyclerView holds back restoring saved scroll state until the
        // adapter has items, so a restored position is not lost against an empty list.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final Object getItem(int position) {
        CategoryItem categoryItem;
        ContentItem contentItem = (ContentItem) CollectionsKt.getOrNull(items, position);
        if (contentItem instanceof CategoryItem) {
            categoryItem = (CategoryItem) contentItem;
        }
        else {
            categoryItem = null;
        }
        return categoryItem;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        int dataId;
        ContentItem contentItemM0 = null;
        // Any exception while reading the item is swallowed and treated as a missing item, which
        // falls through to the random id below.
        try {
            contentItemM0 = (ContentItem) CollectionsKt.getOrNull(this.items, i);
        } catch (Throwable th) {
        }
        if (contentItemM0 != null) {
            if ((contentItemM0 instanceof CategoryItem)) {
                // Category ids are negated so a header and a course with the same id stay apart:
                // id 5 gives -5 for a category and 5 for a course. The int result is widened to
                // long on return.
                dataId = (contentItemM0.getId() * -1);
            }
            else {
                dataId = contentItemM0.getId();
            }
            return dataId;
        }
        else {
            // items without data get a random negative id
            LongRange range = new LongRange(-9223372036854775807L, -1000);
            Random random = Random.Default;
            Intrinsics.checkNotNullParameter(random, "random");
            try {
                return RangesKt.random(range, random);
            }
            catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ViewType viewType;
        // A position past the end gives null, which is not a CategoryItem, so it is typed as a
        // course row for the current layout.
        ContentItem contentItem = (ContentItem) CollectionsKt.getOrNull(items, position);
        if (contentItem instanceof CategoryItem) {
            viewType = ViewType.CATEGORY_HEADER;
        }
        else {
            switch (layoutType) {
                case LIST:
                    viewType = ViewType.COURSE_LIST;
                    break;
                case GRID:
                    viewType = ViewType.COURSE_GRID;
                    break;
                default:
                    // Reached only for a layout type other than LIST or GRID.
                    throw new PlayCoreException(14);
            }
        }
        // The ordinal is the int RecyclerView stores; onCreateViewHolder compares against the same
        // ordinals, so the enum order must stay stable.
        return viewType.ordinal();
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ContentItem contentItem = (ContentItem) CollectionsKt.getOrNull(this.items, position);
        // A position no longer in items (for example, during a list swap) is left unbound rather
        // than failing.
        if (contentItem == null) {
            return;
        }
        boolean isCategory = contentItem instanceof CategoryItem;
        CourseBindingViewHolder courseBindingViewHolder = null;
        CourseCardViewHolder courseCardViewHolder = null;
        CourseRowViewHolder courseRowViewHolder = null;
        if (isCategory) {
            // If the holder is not the header holder, the header is left unbound with no error;
            // the same silent skip applies to both course branches.
            if (holder instanceof CourseBindingViewHolder) {
                courseBindingViewHolder = (CourseBindingViewHolder) holder;
            }
            if (courseBindingViewHolder != null) {
                CoreUtilsKt.setTitleText(courseBindingViewHolder.binding, ((CategoryItem) contentItem).category);
            }
        }
        else {
            // Only headers and courses are expected; any other ContentItem subtype throws.
            if (!(contentItem instanceof CourseItem)) {
                throw new PlayCoreException(14);
            }
            switch (this.layoutType) {
                case LIST:
                    if (holder instanceof CourseRowViewHolder) {
                        courseRowViewHolder = (CourseRowViewHolder) holder;
                    }
                    if (courseRowViewHolder != null) {
                        CourseInfo course = ((CourseItem) contentItem).course;
                        Intrinsics.checkNotNullParameter(course, "course");
                        Object resolverLazy = CourseCardBinder.accessResolverLazy;
                        BannerBinding cardBinding = courseRowViewHolder.binding;
                        MessageComposerBinding content = (MessageComposerBinding) cardBinding.content;
                        content.title.setText(course.title);
                        ((FadingEdgeTextView) content.titleInput).setText(course.description);
                        CourseCardBinder.bindProgress((ProgressBar) content.subtitle, content.textInput, (ImageView) content.image, course);
                        CourseCardBinder.loadImage((ShapeableImageView) content.messageInput, course.imageUrl);
                        Button actionButton = (Button) content.actionButton;
                        // The action button exists only in some row layouts, so its absence just
                        // skips the access-status button.
                        if (actionButton != null) {
                            ((AccountsStore) ((Lazy) CourseCardBinder.accessResolverLazy).getValue()).getClass();
                            // The status is computed from the course with an empty second list,
                            // then drawn onto the button, which is then made visible (0 is
                            // View.VISIBLE).
                            CourseCardBinder.bindActionButton(actionButton, AccessStatusCalculator.calculate(course, EmptyList.INSTANCE));
                            actionButton.setVisibility(0);
                        }
                        // In list mode the deadline display follows the display-settings flag; the
                        // grid branch always passes false.
                        CourseCardBinder.bindDeadline((AppCompatTextView) content.subtitleInput, course, ((CourseDisplaySettingsImpl) (CourseDisplaySettings) ((Lazy) CourseCardBinder.displaySettingsLazy).getValue()).isEnabled());
                        CoursesAdapter adapter;
                        // setOnClickListener replaces any listener left from a previous bind, so a
                        // recycled row never fires for its old course. Rows use mode 1, grid cards
                        // mode 0.
                        CourseClickListener listener = new CourseClickListener(adapter = courseRowViewHolder.adapter, course, 1);
                        courseRowViewHolder.itemView.setOnClickListener(listener);
                        View button = (Button) ((MessageComposerBinding) cardBinding.content).actionButton;
                        if (button != null) {
                            // The action button gets its own listener, so tapping it does not also
                            // fire the row's click.
                            button.setOnClickListener(new CourseClickListener(course, adapter));
                        }
                    }
                    break;
                case GRID:
                    if (holder instanceof CourseCardViewHolder) {
                        courseCardViewHolder = (CourseCardViewHolder) holder;
                    }
                    if (courseCardViewHolder != null) {
                        CourseInfo course = ((CourseItem) contentItem).course;
                        Intrinsics.checkNotNullParameter(course, "course");
                        Object resolverLazy = CourseCardBinder.accessResolverLazy;
                        MultiViewBinding binding = courseCardViewHolder.binding;
                        Intrinsics.checkNotNullParameter(binding, "binding");
                        ((TextView) binding.footer).setText(course.title);
                        CourseCardBinder.bindProgress((ProgressBar) binding.body, (TextView) binding.title, (ImageView) binding.image, course);
                        CourseCardBinder.loadImage((ShapeableImageView) binding.header, course.imageUrl);
                        CourseCardBinder.bindDeadline((AppCompatTextView) binding.extra, course, false);
                        CourseClickListener listener = new CourseClickListener(courseCardViewHolder.adapter, course, 0);
                        courseCardViewHolder.itemView.setOnClickListener(listener);
                    }
                    break;
                default:
                    throw new PlayCoreException(14);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Category headers use a separate layout and a title-only binding.
        if (viewType == ViewType.CATEGORY_HEADER.ordinal()) {
            View headerView = CoreUtils.inflate(viewGroup, 2131558754);
            TitleOnlyBinding headerBinding = TitleOnlyBinding.bind(headerView);
            return new CourseBindingViewHolder(headerView, headerBinding);
        }
        ViewType listType = ViewType.COURSE_LIST;
        // Any type other than the header and COURSE_LIST ordinals gets the grid layout, so
        // COURSE_GRID falls through to the second half of this method.
        View itemView = CoreUtils.inflate(viewGroup, viewType == listType.ordinal() ? 2131558632 : 2131558631);
        int listOrdinal = listType.ordinal();
        // Starts as the title view's id, which is the last check in the list chain. If every other
        // view is found but the title is missing, the chain falls out with this default and
        // reports the title.
        int missingId = 2131363267;
        if (viewType == listOrdinal) {
            // The list row keeps its fields inside a content child; if that child is missing, a
            // NullPointerException names the resource instead of failing later.
            View contentView = ViewBindings.findChildViewById(itemView, 2131362112);
            if (contentView == null) {
                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(2131362112));
                throw new NullPointerException(message);
            }
            // The action button and divider are looked up without a null check; the action button
            // may be null, which onBindViewHolder tolerates.
            Button actionButton = (Button) ViewBindings.findChildViewById(contentView, 2131362017);
            View dividerView = ViewBindings.findChildViewById(contentView, 2131362124);
            // The guidelines, and the Flow further down, are only checked for presence and are not
            // kept in the binding.
            if ((Guideline) ViewBindings.findChildViewById(contentView, 2131362387) != null) {
                if ((Guideline) ViewBindings.findChildViewById(contentView, 2131362388) != null) {
                    ShapeableImageView courseImage = (ShapeableImageView) ViewBindings.findChildViewById(contentView, 2131362483);
                    if (courseImage != null) {
                        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(contentView, 2131362502);
                        if (statusIcon != null) {
                            TextView progressText = (TextView) ViewBindings.findChildViewById(contentView, 2131362957);
                            if (progressText != null) {
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(contentView, 2131362961);
                                if (progressBar != null) {
                                    AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, 2131363227);
                                    if (badgeText != null) {
                                        FadingEdgeTextView descriptionText = (FadingEdgeTextView) ViewBindings.findChildViewById(contentView, 2131363232);
                                        if (descriptionText != null) {
                                            if ((Flow) ViewBindings.findChildViewById(contentView, 2131363240) != null) {
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(contentView, 2131363267);
                                                if (titleText != null) {
                                                    // The content child must be a ConstraintLayout and
                                                    // the row root a CardView, or these casts throw
                                                    // ClassCastException.
                                                    ConstraintLayout layout = (ConstraintLayout) contentView;
                                                    MessageComposerBinding content = new MessageComposerBinding(layout, actionButton, dividerView, courseImage, statusIcon,
                                                            progressText, progressBar, badgeText, descriptionText, titleText);
                                                    CardView cardView = (CardView) itemView;
                                                    BannerBinding cardBinding = new BannerBinding(cardView, content, 0);
                                                    return new CourseRowViewHolder(this, itemView, cardBinding);
                                                }
                                            } else {
                                                missingId = 2131363240;
                                            }
                                        } else {
                                            missingId = 2131363232;
                                        }
                                    } else {
                                        missingId = 2131363227;
                                    }
                                } else {
                                    missingId = 2131362961;
                                }
                            } else {
                                missingId = 2131362957;
                            }
                        } else {
                            missingId = 2131362502;
                        }
                    } else {
                        missingId = 2131362483;
                    }
                } else {
                    missingId = 2131362388;
                }
            } else {
                missingId = 2131362387;
            }
            // Each failed lookup above has set missingId to its own id, so the message names the
            // first required view that was absent in check order.
            String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // The grid card has no content child; its views are looked up directly on the root,
        // starting with a ConstraintLayout that must exist but is not kept.
        if ((ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131362123) != null) {
            ShapeableImageView courseImage = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131362483);
            if (courseImage != null) {
                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(itemView, 2131362502);
                if (statusIcon != null) {
                    TextView progressText = (TextView) ViewBindings.findChildViewById(itemView, 2131362957);
                    if (progressText != null) {
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, 2131362961);
                        if (progressBar != null) {
                            AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131363227);
                            if (badgeText != null) {
                                // This view must be present, but it is not passed to the grid
                                // binding.
                                if ((TextView) ViewBindings.findChildViewById(itemView, 2131363232) != null) {
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(itemView, 2131363267);
                                    if (titleText != null) {
                                        CardView cardView = (CardView) itemView;
                                        MultiViewBinding binding = new MultiViewBinding(cardView, courseImage, statusIcon, progressText, progressBar, badgeText, titleText, 1);
                                        return new CourseCardViewHolder(this, itemView, binding);
                                    }
                                } else {
                                    missingId = 2131363232;
                                }
                            } else {
                                missingId = 2131363227;
                            }
                        } else {
                            missingId = 2131362961;
                        }
                    } else {
                        missingId = 2131362957;
                    }
                } else {
                    missingId = 2131362502;
                }
            } else {
                missingId = 2131362483;
            }
        } else {
            missingId = 2131362123;
        }
        // Same reporting as the list branch: the first absent view in check order is named.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
