package app.sectionlist;

import android.widget.LinearLayout;

import app.attachments.TaskDispatcher;
import app.binding.ActionPanelBinding;
import app.binding.IltSessionItemBinding;
import app.di.component.DiComponent;
import app.di.core.DiContainer;
import app.di.ext.KoinExtensions;
import app.recycler.BaseViewHolder;
import app.subjects.ActionSubject;
import app.transitions.MorphTransition;

import java.util.LinkedHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import morph.StylePreset;

/**
 * Row holder for ILT sessions. User actions are published through the four subjects and are not
 * handled here.
 */
public final class IltUnitViewHolder extends BaseViewHolder implements DiComponent {
    public static final int NO_FLAGS;
    /**
     * Button text saved by MorphableUpdateAction just before the collapse morph.
     */
    public CharSequence lastText;
    public final IltSessionItemBinding binding;
    public final ActionSubject registerSubject;
    public final ActionSubject joinWebinarSubject;
    public final ActionSubject showGradeSheetSubject;
    public final ActionSubject addToCalendarSubject;
    public final Object primaryLazy;
    public final Object secondaryLazy;
    public final LinkedHashMap<Integer, ActionPanelBinding> itemsByIndex;
    public final MorphTransition expandTransition;
    public final MorphTransition collapseTransition;

    static {
        NO_FLAGS = 0;
    }

    public IltUnitViewHolder(IltSessionItemBinding binding, ActionSubject registerSubject, ActionSubject joinWebinarSubject,
            ActionSubject showGradeSheetSubject, ActionSubject addToCalendarSubject) {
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
        // gives ErrorLogger.
        this.primaryLazy = android.support.v4.media.session.b_2.z(lazyThreadSafetyMode, new ProviderLazy(this, 0));
        this.secondaryLazy = android.support.v4.media.session.b_2.z(lazyThreadSafetyMode, new ProviderLazy(this, 1));
        // Action panels keyed by session id. MorphableUpdateAction skips any session that has no
        // entry.
        this.itemsByIndex = new LinkedHashMap<>();
        // Expand uses the circle preset. Collapse uses the text preset with the square size set by
        // PaddingConfigurer.
        this.expandTransition = com.google.common.reflect.e_2.l0(StylePreset.CIRCLE, new TaskDispatcher(17, this));
        this.collapseTransition = com.google.common.reflect.e_2.l0(StylePreset.TEXT, PaddingConfigurer.INSTANCE);
    }

    @Override
    public final DiContainer getKoin() {
        return KoinExtensions.getKoin(this);
    }
}
