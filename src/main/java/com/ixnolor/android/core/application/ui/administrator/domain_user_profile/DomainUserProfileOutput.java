/*
 * Groups the profile screen's outputs into one immutable value: the profile, events, error,
 * loading and back-press streams, plus the domain text. The secondary constructor wraps raw
 * observables in RxStream and passes the error stream through as given. equals, hashCode and
 * toString all walk the six fields in declaration order, so two outputs are equal only when every
 * field is.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import kotlin.jvm.internal.Intrinsics;

import app.rx3.RxStream;

import io.realm.b0_2;

public final class DomainUserProfileOutput {

    public final RxStream userProfile;

    public final RxStream events;

    public final String domain;

    public final RxStream error;

    public final RxStream isLoading;

    public final RxStream onBackPressed;

    /**
     * Stores the arguments exactly as given, without null checks.
     */
    public DomainUserProfileOutput(RxStream rxStream, RxStream rxStream2, String str, RxStream rxStream3, RxStream rxStream4, RxStream rxStream5) {
        this.userProfile = rxStream;
        this.events = rxStream2;
        this.domain = str;
        this.error = rxStream3;
        this.isLoading = rxStream4;
        this.onBackPressed = rxStream5;
    }

    /**
     * The same outputs, the screen's observables each made a view-side stream (the errors are one
     * already).
     */
    public DomainUserProfileOutput(io.reactivex.rxjava3.core.Observable userProfile, io.reactivex.rxjava3.core.Observable events, String domain, RxStream error, io.reactivex.rxjava3.core.Observable isLoading, io.reactivex.rxjava3.core.Observable onBackPressed) {
        // Each observable gets its own new RxStream, so two outputs built this way from the same
        // observables compare equal only if RxStream's own equals says so.
        this(new RxStream(userProfile), new RxStream(events), domain, error, new RxStream(isLoading), new RxStream(onBackPressed));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainUserProfileOutput)) {
            return false;
        }
        DomainUserProfileOutput domainUserProfileOutput = (DomainUserProfileOutput) obj;
        if (!Intrinsics.areEqual(this.userProfile, domainUserProfileOutput.userProfile) || !Intrinsics.areEqual(this.events, domainUserProfileOutput.events) || !Intrinsics.areEqual(this.domain, domainUserProfileOutput.domain) || !Intrinsics.areEqual(this.error, domainUserProfileOutput.error) || !Intrinsics.areEqual(this.isLoading, domainUserProfileOutput.isLoading) || !Intrinsics.areEqual(this.onBackPressed, domainUserProfileOutput.onBackPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from userProfile's hash times 31 and folds in events, domain, error and isLoading
        // in that order through the b0_2 helpers, each given 31, before adding onBackPressed's
        // hash.
        return this.onBackPressed.hashCode() + b0_2.f(this.isLoading, b0_2.f(this.error, b0_2.h(this.domain, b0_2.f(this.events, this.userProfile.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Output(" rather than the class name.
        StringBuilder sb = new StringBuilder("Output(userProfile=");
        sb.append(this.userProfile);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", onBackPressed=");
        return b0_2.r(sb, this.onBackPressed, ")");
    }
}
