/*
 * Immutable value describing an info message: the raw HTML text, its parsed Spanned form, and an
 * optional title, action title, action and image resource. The constructor parses the HTML once
 * and uses a bit mask to store null for chosen optional arguments. equals, hashCode and toString
 * cover all six fields in the same order, so equals and hashCode stay consistent with each other.
 */
package com.ixnolor.android.core.application.ui.units.types.info_message;

import kotlin.jvm.internal.Intrinsics;

import android.text.Html;
import android.text.Spanned;

import app.survey.support.SurveyUtils;

public final class InfoMessageState {
    public final String messageHtml;
    public final String title;
    public final String actionTitle;
    public final InfoMessageUnitViewModel.Action action;
    public final Integer imageRes;
    public final Spanned spanned;

    // Each set bit of defaultsMask replaces the matching optional argument with null.
    public InfoMessageState(
            String htmlText, String title, String actionTitle, InfoMessageUnitViewModel.Action action,
            Integer imageRes, int defaultsMask) {
        // The HTML is parsed once here in compact mode and never recomputed, so messageHtml and
        // spanned, both final, always describe the same text.
        Spanned spanned = SurveyUtils.fromHtmlCompat(htmlText, Html.FROM_HTML_MODE_COMPACT);
        Intrinsics.checkNotNullParameter(htmlText, "messageHtml");
        Intrinsics.checkNotNullParameter(spanned, "spanned");

        this.messageHtml = htmlText;
        // Bit 1 is never tested, so messageHtml is always kept; bits 2, 4, 8 and 16 drop title,
        // actionTitle, action and imageRes. Example: defaultsMask 6 (2 | 4) stores null for both
        // titles but keeps action and imageRes.
        this.title = (defaultsMask & 2) != 0 ? null : title;
        this.actionTitle = (defaultsMask & 4) != 0 ? null : actionTitle;
        this.action = (defaultsMask & 8) != 0 ? null : action;
        this.imageRes = (defaultsMask & 0x10) != 0 ? null : imageRes;
        this.spanned = spanned;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InfoMessageState)) return false;
        InfoMessageState state = (InfoMessageState) o;

        if (!Intrinsics.areEqual(messageHtml, state.messageHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, state.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionTitle, state.actionTitle)) {
            return false;
        }
        // Action is compared by reference with !=, while the other fields use null-tolerant
        // equality.
        if (action != state.action) {
            return false;
        }
        if (!Intrinsics.areEqual(imageRes, state.imageRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(spanned, state.spanned)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // messageHtml and spanned are hashed without null checks because both passed the
        // constructor's non-null checks; each nullable field adds 0 when null.
        int result = messageHtml.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (actionTitle != null ? actionTitle.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (imageRes != null ? imageRes.hashCode() : 0);
        result = 31 * result + spanned.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "State(" +
                "messageHtml=" + messageHtml +
                ", title=" + title +
                ", actionTitle=" + actionTitle +
                ", action=" + action +
                ", imageRes=" + imageRes +
                ", spanned=" + spanned +
                ')';
    }



}
