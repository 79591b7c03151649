/*
 * Two one-argument handlers, chosen by mode. The untyped holder and fragment slots mean different
 * things in each mode. Mode 0 shows or hides the terms fragment's bottom bar from a boolean flag.
 * Any other mode builds an observable of the selected flag from an AlvoNixViewModel and an event
 * observable.
 */
package app.terms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.CoreUtils;
import app.alvonix.AlvoNixMapper;
import app.alvonix.AlvoNixViewModel;

import kotlin.Unit;

import ui.rxbinding.ViewEventObservable;

import app.collections.CommonUtils;

public final class TermsFlagAction implements Function1 {
    public final int mode;
    public final Object holder;
    public final Object fragment;

    public TermsFlagAction(Object obj, int i, Object obj2) {
        this.mode = i;
        this.holder = obj;
        this.fragment = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.fragment;
        Object obj3 = this.holder;
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // holder is a shared BooleanRef that keeps bottomVisible across calls. For
                // example, with the bar visible, flag true saves true and hides the bar, and flag
                // false then restores it to true.
                Ref.BooleanRef visibleRef = (Ref.BooleanRef) obj3;
                TermsFragment termsFragment = (TermsFragment) obj2;
                // Hide the bottom bar while the flag is set and restore its previous state afterwards.
                if (booleanValue) {
                    visibleRef.element = termsFragment.bottomVisible;
                    termsFragment.updateToolbarMargins(false);
                } else {
                    TermsResponseMapper termsResponseMapper = TermsFragment.Companion;
                    termsFragment.updateToolbarMargins(visibleRef.element);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // On each Unit, this calls fetchUsers(true) and maps the result through
                // selectedFlagExtractor. It then applies the event observable's optional handler
                // and starts with false, so subscribers get a value at once.
                return CoreUtils.startWith(CommonUtils.applyOptionalHandler(((AlvoNixViewModel) obj3).navigator.fetchUsers(true).map(AlvoNixMapper.selectedFlagExtractor), (ViewEventObservable) obj2), Boolean.FALSE);
        }
    }
}
