/*
 * A two-argument function that merges values from two sources according to the id given at
 * construction. Most branches check a Unit trigger and pass the second value through, so each
 * trigger re-emits the current search term, code or pair. Other branches compute a flag or build a
 * Pair. Any id above 9 uses the default branch, which behaves like case 7.
 */
package app.admin.ui;

import app.coursedetails.CourseDetailsFragment;

import app.data.BugsMigration;

import app.alvonix.AlvoNixFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import profile.ProfileDetails;
import profile.UserProfile;

import app.ui.core.RequestSession;
import app.ui.core.StepUpDialogState;

public final class PairCombiner implements Function2 {
    public final int id;

    public PairCombiner(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value starts false, so any missing link in case 0, and every input to case 3 except
        // one, yields false.
        boolean zBooleanValue = false;
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) obj, "<unused var>");
                ProfileAndStats profileAndStats = (ProfileAndStats) obj2;
                Intrinsics.checkNotNullParameter(profileAndStats, "<destruct>");
                UserProfile userProfile = profileAndStats.profile;
                // A null profile, null profile details or null canViewUsers each give false rather
                // than an error.
                if (userProfile != null) {
                    ProfileDetails profileDetails = userProfile.getProfileDetails();
                    if (profileDetails != null) {
                        Boolean canViewUsers = profileDetails.getCanViewUsers();
                        if (canViewUsers != null) {
                            zBooleanValue = canViewUsers.booleanValue();
                        }
                    }
                }
                return Boolean.valueOf(zBooleanValue);
            case 1:
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                Intrinsics.checkNotNullParameter((String) obj2, "searchTerm");
                return (String) obj2;
            case 2:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "<unused var>");
                Intrinsics.checkNotNullParameter((String) obj2, "searchTerm");
                return (String) obj2;
            case 3:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                boolean zBooleanValue3 = ((Boolean) obj2).booleanValue();
                // True only for (false, true); for example, (true, true) and (false, false) both
                // give false.
                if (!zBooleanValue2 && zBooleanValue3) {
                    zBooleanValue = true;
                }
                return Boolean.valueOf(zBooleanValue);
            case 4:
                Intrinsics.checkNotNullParameter((String) obj2, "refresh");
                // Only the String is checked for null; a null Integer goes into the Pair as is.
                return new Pair((Integer) obj, (String) obj2);
            case 5:
                // The Boolean is unboxed, which throws on null, but its value is ignored and the
                // pair passes through unchanged.
                boolean zBooleanValue4 = ((Boolean) obj).booleanValue();
                Pair pair = (Pair) obj2;
                Intrinsics.checkNotNullParameter(pair, "pair");
                return pair;
            case 6:
                StepUpDialogState stepUpDialogState = (StepUpDialogState) obj;
                RequestSession requestSession = (RequestSession) obj2;
                Intrinsics.checkNotNullParameter(stepUpDialogState, "dialog");
                Intrinsics.checkNotNullParameter(requestSession, "button");
                // Case 6 only checks that both arguments are non-null and returns Unit.
                return Unit.INSTANCE;
            case 7:
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit3, "<unused var>");
                Intrinsics.checkNotNullParameter((String) obj2, "code");
                return (String) obj2;
            case 8:
                String str = (String) obj;
                boolean zBooleanValue5 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(str, "code");
                // Packs the code and the boxed flag into one Pair, so both values travel together
                // downstream.
                return new Pair(str, Boolean.valueOf(zBooleanValue5));
            case 9:
                Unit unit4 = (Unit) obj;
                Pair pair2 = (Pair) obj2;
                Intrinsics.checkNotNullParameter(unit4, "<unused var>");
                Intrinsics.checkNotNullParameter(pair2, "pair");
                return pair2;
            default:
                Unit unit5 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit5, "<unused var>");
                Intrinsics.checkNotNullParameter((String) obj2, "code");
                return (String) obj2;
        }
    }
}
