/*
 * Immutable bundle of what the profile screen's logic exposes: two strings, domain and appVersion,
 * and fourteen RxStream outputs such as the user profile, account list, sign-out results and
 * loading flags. One constructor takes the streams directly; the other takes RxJava Observables
 * and wraps each in a new RxStream. badges turns a profile's gamification entries into badge row
 * models. equals, hashCode and toString compare, hash and print all sixteen fields in declaration
 * order of the constructor.
 */
package app.profile;

import app.rx3.RxStream;

import io.realm.b0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileOutput {
    public final String domain;
    public final RxStream forceSignOut;
    public final RxStream gracefulSignOutResult;
    public final RxStream isLoading;
    public final RxStream isSwitchingUserAccounts;
    public final RxStream navigation;
    public final RxStream showAdminView;
    public final RxStream showSwitchAccount;
    public final RxStream switchAccountResultWithAccount;
    public final RxStream userProfile;
    public final RxStream webPortal;
    public final String appVersion;
    public final RxStream userAccounts;
    public final RxStream addAccount;
    public final RxStream deleteAccount;
    public final RxStream clearDb;

    /**
     * Only domain is checked for null. userProfile and clearDb are dereferenced directly in
     * hashCode, so a null in either makes hashCode throw.
     */
    public ProfileOutput(RxStream userProfile, String domain, String appVersion, RxStream navigation, RxStream showAdminView, RxStream userAccounts, RxStream showSwitchAccount, RxStream addAccount, RxStream deleteAccount, RxStream gracefulSignOutResult, RxStream forceSignOut, RxStream isLoading, RxStream isSwitchingUserAccounts, RxStream switchAccountResultWithAccount, RxStream webPortal, RxStream clearDb) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.userProfile = userProfile;
        this.domain = domain;
        this.appVersion = appVersion;
        this.navigation = navigation;
        this.showAdminView = showAdminView;
        this.userAccounts = userAccounts;
        this.showSwitchAccount = showSwitchAccount;
        this.addAccount = addAccount;
        this.deleteAccount = deleteAccount;
        this.gracefulSignOutResult = gracefulSignOutResult;
        this.forceSignOut = forceSignOut;
        this.isLoading = isLoading;
        this.isSwitchingUserAccounts = isSwitchingUserAccounts;
        this.switchAccountResultWithAccount = switchAccountResultWithAccount;
        this.webPortal = webPortal;
        this.clearDb = clearDb;
    }

    /** The same outputs, each of the screen's observables made a view-side stream. */
    public ProfileOutput(io.reactivex.rxjava3.core.Observable userProfile, String domain, String appVersion, io.reactivex.rxjava3.core.Observable navigation, io.reactivex.rxjava3.core.Observable showAdminView, io.reactivex.rxjava3.core.Observable userAccounts, io.reactivex.rxjava3.core.Observable showSwitchAccount, io.reactivex.rxjava3.core.Observable addAccount, io.reactivex.rxjava3.core.Observable deleteAccount, io.reactivex.rxjava3.core.Observable gracefulSignOutResult, io.reactivex.rxjava3.core.Observable forceSignOut, io.reactivex.rxjava3.core.Observable isLoading, io.reactivex.rxjava3.core.Observable isSwitchingUserAccounts, io.reactivex.rxjava3.core.Observable switchAccountResultWithAccount, io.reactivex.rxjava3.core.Observable webPortal, io.reactivex.rxjava3.core.Observable clearDb) {
        // domain and appVersion are passed on unwrapped. Each Observable gets its own new wrapper.
        this(new RxStream(userProfile), domain, appVersion, new RxStream(navigation), new RxStream(showAdminView), new RxStream(userAccounts), new RxStream(showSwitchAccount), new RxStream(addAccount), new RxStream(deleteAccount), new RxStream(gracefulSignOutResult), new RxStream(forceSignOut), new RxStream(isLoading), new RxStream(isSwitchingUserAccounts), new RxStream(switchAccountResultWithAccount), new RxStream(webPortal), new RxStream(clearDb));
    }

    /** The profile's badges (its gamification's badge list) as the badge rows show them; none without gamification. */
    public final java.util.List<Object> badges(profile.UserProfile profile) {
        // A profile without gamification yields an empty list, not null.
        app.model2.UnitScoreSource gamification = profile.gamification();
        java.util.List<Object> badges = gamification != null ? gamification.getAnswerIds() : null;
        java.util.List<Object> items = new java.util.ArrayList<Object>();
        if (badges != null) {
            for (Object badge : badges) {
                // Each element is cast to UnitLabels, so an element of any other type throws
                // ClassCastException here and no list is returned.
                items.add(new app.badges.BadgeItemViewModel((app.model2.UnitLabels) badge));
            }
        }
        return items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check accepts only ProfileOutput itself.
        if (obj instanceof ProfileOutput) {
            ProfileOutput profileOutput = (ProfileOutput) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the field's
            // own equals, so equality of the streams depends on RxStream's equals.
            if (!Intrinsics.areEqual(this.userProfile, profileOutput.userProfile) || !Intrinsics.areEqual(this.domain, profileOutput.domain)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appVersion, profileOutput.appVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navigation, profileOutput.navigation) || !Intrinsics.areEqual(this.showAdminView, profileOutput.showAdminView) || !Intrinsics.areEqual(this.userAccounts, profileOutput.userAccounts) || !Intrinsics.areEqual(this.showSwitchAccount, profileOutput.showSwitchAccount) || !Intrinsics.areEqual(this.addAccount, profileOutput.addAccount) || !Intrinsics.areEqual(this.deleteAccount, profileOutput.deleteAccount) || !Intrinsics.areEqual(this.gracefulSignOutResult, profileOutput.gracefulSignOutResult) || !Intrinsics.areEqual(this.forceSignOut, profileOutput.forceSignOut) || !Intrinsics.areEqual(this.isLoading, profileOutput.isLoading) || !Intrinsics.areEqual(this.isSwitchingUserAccounts, profileOutput.isSwitchingUserAccounts) || !Intrinsics.areEqual(this.switchAccountResultWithAccount, profileOutput.switchAccountResultWithAccount) || !Intrinsics.areEqual(this.webPortal, profileOutput.webPortal) || !Intrinsics.areEqual(this.clearDb, profileOutput.clearDb)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from userProfile's hash times 31, then passes domain, appVersion and each stream
        // in turn through helper calls with the multiplier 31.
        int hashCode = this.userProfile.hashCode() * 31;
        int domainHash = b0_2.h(this.domain, hashCode, 31);
        int appVersionHash = b0_2.h(this.appVersion, domainHash, 31);
        int result = b0_2.f(this.navigation, appVersionHash, 31);
        result = b0_2.f(this.showAdminView, result, 31);
        result = b0_2.f(this.userAccounts, result, 31);
        result = b0_2.f(this.showSwitchAccount, result, 31);
        result = b0_2.f(this.addAccount, result, 31);
        result = b0_2.f(this.deleteAccount, result, 31);
        result = b0_2.f(this.gracefulSignOutResult, result, 31);
        result = b0_2.f(this.forceSignOut, result, 31);
        result = b0_2.f(this.isLoading, result, 31);
        result = b0_2.f(this.isSwitchingUserAccounts, result, 31);
        result = b0_2.f(this.switchAccountResultWithAccount, result, 31);
        result = b0_2.f(this.webPortal, result, 31);
        // clearDb, the last field, is added without a further multiply.
        return this.clearDb.hashCode() + result;
    }

    public final String toString() {
        // Prints under the name Output rather than ProfileOutput. badges is a method, not a field,
        // so its result does not appear.
        return "Output(userProfile=" + this.userProfile + ", domain=" + this.domain + ", appVersion=" + this.appVersion + ", navigation=" + this.navigation + ", showAdminView=" + this.showAdminView + ", userAccounts=" + this.userAccounts + ", showSwitchAccount=" + this.showSwitchAccount + ", addAccount=" + this.addAccount + ", deleteAccount=" + this.deleteAccount + ", gracefulSignOutResult=" + this.gracefulSignOutResult + ", forceSignOut=" + this.forceSignOut + ", isLoading=" + this.isLoading + ", isSwitchingUserAccounts=" + this.isSwitchingUserAccounts + ", switchAccountResultWithAccount=" + this.switchAccountResultWithAccount + ", webPortal=" + this.webPortal + ", clearDb=" + this.clearDb + ")";
    }
}
