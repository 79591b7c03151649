/*
 * Binds course data into card views: header and list-row layouts, a status action button, a
 * deadline label, progress bars and cover images. The four service lookups are Kotlin lazies built
 * by ServiceProvider and resolved from the root Koin scope on the first read, so Koin must be
 * started before any bind method runs. Both card layouts go through bindProgress and loadImage and
 * differ in which binding slot holds which view and in how the description is set.
 * bindActionButton and bindDeadline each turn a course state into a string resource and a tint
 * color, and leave the tint alone when no color is chosen.
 */
package course2;

import playcore.appupdate.PlayCoreException;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;


import app.binding.MultiViewBinding;
import app.ui.core.DateFormatter;
import app.media.ResourceLoader;
import app.media.ScreenConfigChecker;
import app.media.HtmlLoader;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.util.view.ReadMoreTextView;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;

import course.CourseInfo;
import course.StringResource;

import eh.ProcessorUtils;

import androidx.core.content.res.ResourcesCompat;

import time.TimeUtils;

import kotlin.Lazy;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import kotlin.LazyKt;
import androidx.core.graphics.BlendModeColorFilterCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.BlendModeCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.LazyThreadSafetyMode;

public final class CourseCardBinder implements KoinComponent {
    /** The one binder that the four lookups below share. */
    public static final CourseCardBinder INSTANCE;
    /**
     * Each of these four holds a kotlin Lazy typed as Object, so every reader casts it to Lazy
     * before calling getValue. The number passed to ServiceProvider in the static block picks the
     * type that is resolved.
     */
    public static final Object progressRepoLazy;
    public static final Object colorHelper;
    public static final Object imageLoader;
    public static final Object markdownLazy;

    static {
        CourseCardBinder binder = new CourseCardBinder();
        INSTANCE = binder;
        // With SYNCHRONIZED, the first getValue from any thread runs the Koin lookup exactly once,
        // other threads wait for it, and every later read shares the cached result.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        progressRepoLazy = LazyKt.lazy(mode, new ServiceProvider(binder, 0));
        colorHelper = LazyKt.lazy(mode, new ServiceProvider(binder, 1));
        imageLoader = LazyKt.lazy(mode, new ServiceProvider(binder, 2));
        markdownLazy = LazyKt.lazy(mode, new ServiceProvider(binder, 3));
    }

    /** The AccountsStore lookup (progressRepoLazy) under the name the course list rows read. */
    public static final Object accessResolverLazy = progressRepoLazy;

    /** The course card display settings (CoursesAdapter reads them when it binds a deadline). */
    public static final Object displaySettingsLazy = LazyKt.lazyOf(new presentation.CourseDisplaySettingsImpl());

    /**
     * Layout mapping for the header card: body is the progress bar, title the percent text, image
     * the completion icon, and header the cover loaded from shortDescription. The footer is hidden
     * (8 is View.GONE).
     */
    public static void bindCourseHeader(CourseInfo course, MultiViewBinding multiViewBinding) {
        Intrinsics.checkNotNullParameter(course, "course");
        ((TextView) multiViewBinding.footer).setVisibility(8);
        String str = course.slug;
        boolean z = false;
        // The flag is true only for a non-null, non-empty slug; both null and "" give false.
        if (str != null && str.length() != 0) {
            z = true;
        }
        ((ReadMoreTextView) multiViewBinding.extra).updateText(course.descriptionText, z);
        bindProgress((ProgressBar) multiViewBinding.body, (TextView) multiViewBinding.title, (ImageView) multiViewBinding.image, course);
        loadImage((ShapeableImageView) multiViewBinding.header, course.shortDescription);
    }

    /**
     * List rows render the description as HTML through the lazily resolved HtmlLoader, tied to the
     * lifecycle scope of the view tree. Their slot mapping differs from the header: footer is the
     * percent text, title the icon, image the cover.
     */
    public static void bindCourseListItem(CourseInfo course, MultiViewBinding multiViewBinding) {
        Intrinsics.checkNotNullParameter(course, "course");
        HtmlLoader renderer = (HtmlLoader) ((Lazy) markdownLazy).getValue();
        AppCompatTextView descriptionView = (AppCompatTextView) multiViewBinding.extra;
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(descriptionView);
        // Without a lifecycle owner on the description view, the description is not bound and
        // keeps whatever it showed before; progress and image are bound all the same.
        if (owner != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
            renderer.setHtml(course.description, descriptionView, true, scope, null, null);
        }
        bindProgress((ProgressBar) multiViewBinding.body, (AppCompatTextView) multiViewBinding.footer, (AppCompatImageView) multiViewBinding.title, course);
        loadImage((AppCompatImageView) multiViewBinding.image, course.shortDescription);
    }

    /** The course unit list's status card: its action button. */
    public static void bind(Button button, CourseStatus state) {
        bindActionButton(button, state);
    }

    /**
     * Idle, Completed and Started each get a fixed label and color and leave the button clickable.
     * NotAvailable always makes it unclickable. Any other CourseStatus subclass throws
     * PlayCoreException(14).
     */
    public static void bindActionButton(Button button, CourseStatus state) {
        Number color;
        StringResource textResource;
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(state, "state");
        boolean z = true;
        if (state.equals(IdleState.instance)) {
            textResource = new StringResource(2131886252, null);
            color = Integer.valueOf(2131100591);
        } else if (state instanceof CompletedState) {
            textResource = new StringResource(2131886245, null);
            color = Integer.valueOf(2131100589);
        } else if (state instanceof StartedState) {
            textResource = new StringResource(2131886251, null);
            color = Integer.valueOf(2131100590);
        } else {
            if (!(state instanceof NotAvailableState)) {
                throw new PlayCoreException(14);
            }
            // A course that has not begun shows its deadline message. A begun and ended course
            // shows the ended label. A begun course that has not ended gets no text and no color.
            CourseInfo courseInfo = ((NotAvailableState) state).course;
            if (!courseInfo.hasBegun) {
                color = Integer.valueOf(2131100591);
                textResource = courseInfo.getDeadlineMessage();
                z = false;
            } else if (courseInfo.hasEnded) {
                textResource = new StringResource(2131886234, null);
                color = Integer.valueOf(2131100559);
                z = false;
            } else {
                textResource = null;
                color = null;
                z = false;
            }
        }
        String text;
        // A null resource writes empty text, so an older label never stays on the button.
        if (textResource != null) {
            Context context = button.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            text = textResource.resolve(context);
        } else {
            text = "";
        }
        button.setText(text);
        // The tint changes only when a color was chosen; otherwise the button keeps whatever
        // background tint it already had.
        if (color != null) {
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(ResourcesCompat.getColor(button.getResources(), color.intValue(), null)));
        }
        button.setClickable(z);
    }

    /**
     * The label starts hidden and becomes visible (0 is View.VISIBLE) only at the end, once both a
     * text and a color exist, so every early return leaves it hidden. When z is true, courses that
     * have not begun or have already ended get no label at all.
     */
    public static final void bindDeadline(AppCompatTextView appCompatTextView, CourseInfo courseInfo, boolean z) {
        Number color;
        StringResource textResource;
        appCompatTextView.setVisibility(8);
        if (z && (!courseInfo.hasBegun || courseInfo.hasEnded)) {
            return;
        }
        // Inactive courses follow the same begun/ended split as the action button, and a begun,
        // unended one shows nothing.
        if (!courseInfo.isActive) {
            if (!courseInfo.hasBegun) {
                color = Integer.valueOf(2131100591);
                textResource = courseInfo.getDeadlineMessage();
            } else if (courseInfo.hasEnded) {
                textResource = new StringResource(2131886234, null);
                color = Integer.valueOf(2131100559);
            } else {
                textResource = null;
                color = null;
            }
        } else {
            // Active courses that have ended, or that have no enrollment, stay hidden.
            if (courseInfo.hasEnded) {
                return;
            }
            if (!courseInfo.hasEnrollment) {
                textResource = null;
                color = null;
            } else {
                Long secondsLeft = courseInfo.timeUntilEnd;
                // A null timeUntilEnd leaves the text null, so the label stays hidden. The
                // TimeUnit conversions truncate. For example, 90 s is 1 minute and gets the first
                // label; 1500 s is 25 minutes with 0 hours, so the minute label gets 25; 5400 s is
                // exactly 1 hour; 36000 s is 10 hours.
                if (secondsLeft == null) {
                    textResource = null;
                } else if (TimeUnit.SECONDS.toMinutes(secondsLeft.longValue()) < 2) {
                    textResource = new StringResource(2131886240, null);
                } else if (TimeUnit.SECONDS.toHours(secondsLeft.longValue()) < 1) {
                    textResource = new StringResource(2131886238, (int) TimeUnit.SECONDS.toMinutes(secondsLeft.longValue()));
                } else if (TimeUnit.SECONDS.toHours(secondsLeft.longValue()) == 1) {
                    textResource = new StringResource(2131886235, 1);
                } else if (TimeUnit.SECONDS.toHours(secondsLeft.longValue()) < 12) {
                    textResource = new StringResource(2131886235, (int) TimeUnit.SECONDS.toHours(secondsLeft.longValue()));
                } else if (TimeUtils.isToday(courseInfo.endTime)) {
                    textResource = new StringResource(2131886243, null);
                } else if (TimeUnit.SECONDS.toDays(secondsLeft.longValue()) < 1) {
                    textResource = new StringResource(2131886242, null);
                } else {
                    textResource = new StringResource(2131886241, ((DateFormatter) ((Lazy) courseInfo.dateFormatter).getValue()).formatDate(courseInfo.endTime));
                }
                color = Integer.valueOf(2131100559);
            }
        }
        if (textResource == null || color == null) {
            return;
        }
        Context context = appCompatTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        appCompatTextView.setText(textResource.resolve(context));
        ViewCompat.setBackgroundTintList(appCompatTextView, ColorStateList.valueOf(ResourcesCompat.getColor(appCompatTextView.getResources(), color.intValue(), null)));
        appCompatTextView.setVisibility(0);
    }

    /**
     * The image source string goes unchanged to ProcessorUtils.loadInto together with the lazily
     * resolved ResourceLoader.
     */
    public static void loadImage(ImageView imageView, String str) {
        ProcessorUtils.loadInto((ResourceLoader) ((Lazy) imageLoader).getValue(), str, imageView, null, null);
    }

    /**
     * ServiceProvider reaches the root scope through this, using KoinComponent's default global
     * Koin.
     */
    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Sets the bar's value, tints its layers by completion status, then shows either the percent
     * text or a status icon.
     */
    public static void bindProgress(ProgressBar progressBar, TextView activeText, ImageView completedIcon, CourseInfo course) {
        progressBar.setProgress(course.progressPercent);
        ScreenConfigChecker screenConfigChecker = (ScreenConfigChecker) ((Lazy) colorHelper).getValue();
        screenConfigChecker.getClass();
        CourseCompletionStatus status = course.completionStatus;
        Intrinsics.checkNotNullParameter(status, "status");
        Context context = progressBar.getContext();
        // When the bar has no context, the helper's own context is used for the color lookups.
        if (context == null) {
            context = screenConfigChecker.context;
        }
        int statusColorRes;
        // not_attempted and unknown share one color; any enum value not listed throws
        // PlayCoreException(14).
        switch (status) {
            case completed:
                statusColorRes = 2131100558;
                break;
            case incomplete:
                statusColorRes = 2131100561;
                break;
            case failed:
                statusColorRes = 2131100559;
                break;
            case not_attempted:
            case unknown:
                statusColorRes = 2131100560;
                break;
            default:
                throw new PlayCoreException(14);
        }
        int progressColor = ContextCompat.getColor(context, statusColorRes);
        int backgroundColor = ContextCompat.getColor(context, 2131100554);
        Drawable progressDrawable = progressBar.getProgressDrawable();
        // Only a LayerDrawable is tinted. Its progress and background layers each get a SRC blend
        // filter, which replaces the layer's own color.
        LayerDrawable layerDrawable = progressDrawable instanceof LayerDrawable ? (LayerDrawable) progressDrawable : null;
        if (layerDrawable != null) {
            Drawable progressLayer = layerDrawable.findDrawableByLayerId(android.R.id.progress);
            BlendModeCompat blendModeCompat = BlendModeCompat.SRC;
            progressLayer.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(progressColor, blendModeCompat));
            layerDrawable.findDrawableByLayerId(android.R.id.background).setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(backgroundColor, blendModeCompat));
        }
        // Completed and failed make the text INVISIBLE (4), so it keeps its layout space, and show
        // an icon. The other statuses show the text and remove the icon with GONE.
        switch (status) {
            case completed:
                activeText.setVisibility(4);
                completedIcon.setImageResource(2131231351);
                completedIcon.setVisibility(0);
                break;
            case failed:
                activeText.setVisibility(4);
                completedIcon.setImageResource(2131231352);
                completedIcon.setVisibility(0);
                break;
            case not_attempted:
            case incomplete:
            case unknown:
                activeText.setVisibility(0);
                completedIcon.setVisibility(8);
                // %% is a literal percent sign, so a progressPercent of 42 becomes "42%".
                activeText.setText(String.format("%s%%", Arrays.copyOf(new Object[]{Integer.valueOf(course.progressPercent)}, 1)));
                break;
            default:
                throw new PlayCoreException(14);
        }
    }
}
