/*
 * Holds the six streams a view passes to AlvoNixViewModel.transform. Four are triggers: refresh,
 * row requests, the permission check and user selection. A BehaviorSubject keeps the id of the
 * last listed user, and a PublishSubject carries list update events. The class behaves as a value:
 * equals, hashCode and toString all cover the six fields, in constructor order.
 */
package app.alvonix;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.rx3.RxStream;

import io.realm.RealmHelpers;

public final class AlvoNixInput {
    public final RxStream domainUserSelected;
    /**
     * AlvoNixCommandHandler updates this on each user page. The next-page request reads its
     * current value through getValue, so the next search starts after that user.
     */
    public final BehaviorSubject lastUserId;
    public final RxStream permissionTrigger;
    public final RxStream refreshTrigger;
    public final RxStream requestRowsTrigger;
    /**
     * AlvoNixCommandHandler pushes new pages, scroll load triggers and reload events into this
     * subject.
     */
    public final PublishSubject updateTableView;

    /**
     * Only the two subjects are null-checked here; the four RxStream arguments are stored
     * unchecked.
     */
    public AlvoNixInput(RxStream eventStream, BehaviorSubject userIdSubject, RxStream eventStream2, PublishSubject actionSubject, RxStream eventStream3, RxStream eventStream4) {
        Intrinsics.checkNotNullParameter(userIdSubject, "lastUserId");
        Intrinsics.checkNotNullParameter(actionSubject, "updateTableView");
        this.refreshTrigger = eventStream;
        this.lastUserId = userIdSubject;
        this.requestRowsTrigger = eventStream2;
        this.updateTableView = actionSubject;
        this.permissionTrigger = eventStream3;
        this.domainUserSelected = eventStream4;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without comparing fields. Otherwise each of the six fields
        // must match under Intrinsics.areEqual, which also counts two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof AlvoNixInput)) {
                return false;
            }
            AlvoNixInput alvoNixInput = (AlvoNixInput) obj;
            if (!Intrinsics.areEqual(this.refreshTrigger, alvoNixInput.refreshTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastUserId, alvoNixInput.lastUserId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestRowsTrigger, alvoNixInput.requestRowsTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateTableView, alvoNixInput.updateTableView)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.permissionTrigger, alvoNixInput.permissionTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.domainUserSelected, alvoNixInput.domainUserSelected)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of all six fields, from refreshTrigger first to domainUserSelected
        // last, with 31 as the multiplier between steps.
        return this.domainUserSelected.hashCode() + RealmHelpers.hashWithSeed(this.permissionTrigger, (this.updateTableView.hashCode() + RealmHelpers.hashWithSeed(this.requestRowsTrigger, (this.lastUserId.hashCode() + (this.refreshTrigger.hashCode() * 31)) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Builds text such as Input(refreshTrigger=..., ..., domainUserSelected=...).
        // RealmHelpers.appendObjectAndString appends the last field and the closing parenthesis.
        StringBuilder sb = new StringBuilder("Input(refreshTrigger=");
        sb.append(this.refreshTrigger);
        sb.append(", lastUserId=");
        sb.append(this.lastUserId);
        sb.append(", requestRowsTrigger=");
        sb.append(this.requestRowsTrigger);
        sb.append(", updateTableView=");
        sb.append(this.updateTableView);
        sb.append(", permissionTrigger=");
        sb.append(this.permissionTrigger);
        sb.append(", domainUserSelected=");
        return RealmHelpers.appendObjectAndString(sb, this.domainUserSelected, ")");
    }
}
