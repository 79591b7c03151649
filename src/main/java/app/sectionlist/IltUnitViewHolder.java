/*
 * RecyclerView row holder for an ILT unit. It keeps the subjects that its row actions publish to,
 * Koin-resolved loaders created on first use, the action panel bindings keyed by session id, and
 * the two morph styles for its action button. ActionHandler pushes clicks into the subjects.
 * MorphableUpdateAction looks up panels in itemsByIndex and morphs them with expandTransition or
 * collapseTransition, storing the button text in lastText before collapsing.
 */
package app.sectionlist;

import android.widget.LinearLayout;

import app.attachments.TaskDispatcher;
import app.binding.ActionPanelBinding;
import app.binding.BannerBinding;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.rxjava3.subjects.PublishSubject;
import morph.StyleInitializer;

import java.util.LinkedHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import morph.StylePreset;

public final class IltUnitViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
    public static final int NO_FLAGS;
    /**
     * Button text saved just before a collapse morph; it stays null until the first collapse.
     */
    public CharSequence lastText;
    public final BannerBinding binding;
    public final PublishSubject registerSubject;
    public final PublishSubject joinWebinarSubject;
    public final PublishSubject showGradeSheetSubject;
    public final PublishSubject addToCalendarSubject;
    public final kotlin.Lazy<app.media.ResourceLoader> primaryLazy;
    public final kotlin.Lazy secondaryLazy;
    /**
     * Keyed by session id. The morph actions skip any session that has no entry here.
     */
    public final LinkedHashMap<Integer, ActionPanelBinding> itemsByIndex;
    public final StyleInitializer expandTransition;
    public final StyleInitializer collapseTransition;

    static {
        NO_FLAGS = 0;
    }

    public IltUnitViewHolder(BannerBinding binding, PublishSubject registerSubject, PublishSubject joinWebinarSubject,
            PublishSubject showGradeSheetSubject, PublishSubject addToCalendarSubject) {
        // The row's root view must be a LinearLayout, or the cast throws.
        super((LinearLayout) binding.root);
        Intrinsics.checkNotNullParameter(registerSubject, "registerSubject");
        Intrinsics.checkNotNullParameter(joinWebinarSubject, "joinWebinarSubject");
        Intrinsics.checkNotNullParameter(showGradeSheetSubject, "showGradeSheetSubject");
        Intrinsics.checkNotNullParameter(addToCalendarSubject, "addToCalendarSubject");
        this.binding = binding;
        this.registerSubject = registerSubject;
        this.joinWebinarSubject = joinWebinarSubject;
        this.showGradeSheetSubject = showGradeSheetSubject;
        this.addToCalendarSubject = addToCalendarSubject;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both lookups use SYNCHRONIZED mode. ProviderLazy kind 0 gives ResourceLoader and kind 1
        // gives HtmlLoader.
        this.primaryLazy = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new ProviderLazy(this, 0));
        this.secondaryLazy = kotlin.LazyKt.lazy(lazyThreadSafetyMode, new ProviderLazy(this, 1));
        this.itemsByIndex = new LinkedHashMap<>();
        // Expanding applies the CIRCLE preset and then TaskDispatcher kind 17, bound to this
        // holder.
        this.expandTransition = composeStyles(StylePreset.CIRCLE, new TaskDispatcher(17, this));
        // Collapsing applies the TEXT preset and then PaddingConfigurer, which makes the button a
        // square of the collapsed size.
        this.collapseTransition = composeStyles(StylePreset.TEXT, PaddingConfigurer.INSTANCE);
    }

    /** A style that applies first, then second. */
    private static StyleInitializer composeStyles(StyleInitializer first, StyleInitializer second) {
        return (style, context) -> {
            first.apply(style, context);
            second.apply(style, context);
        };
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
