/*
 * Groups three small entry points of the email-code step: building the screen's fragment for a
 * challenge, styling the intro text, and mapping a LoginResult to its two-factor form through
 * DeviceUtils. The class holds no state, so its two shared instances behave the same.
 */
package app.twofactor.email;

import android.content.Context;

import app.courselist.CourseListEffect;
import morph.MorphStyle;
import morph.StyleInitializer;
import app.device.DeviceUtils;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.TwoFactorAuthChallengeJson;

import login.result.LoginResult;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeFactory implements StyleInitializer, Function {
    public static final ChallengeFactory stateFactory = new ChallengeFactory();
    public static final ChallengeFactory resultMapper = new ChallengeFactory();

    // Creates the email code screen for the given challenge
    public static TwoFactorEmailCodeFragment newInstance(ChallengeFactory factory, TwoFactorAuthChallengeJson challenge) {
        // Rejects a null challenge before the fragment is built; the new fragment gets the
        // challenge only through the argumentsInitializer set below.
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        TwoFactorEmailCodeFragment fragment = new TwoFactorEmailCodeFragment();
        fragment.argumentsInitializer = new CourseListEffect(fragment, challenge, 60, 4);
        return fragment;
    }

    @Override
    public void apply(MorphStyle morphStyle, Context context) {
        morphStyle.width = morphStyle.height = -4;
        morphStyle.text = context.getString(R.string.two_factor_email_intro);
    }

    @Override
    public Object apply(Object obj) {
        // An argument that is not a LoginResult fails the cast with ClassCastException before the
        // null check runs.
        LoginResult loginResult = (LoginResult) obj;
        Intrinsics.checkNotNullParameter(loginResult, "it");
        return DeviceUtils.mapLoginResultTo2fa(loginResult);
    }

    /** newInstance(factory, challenge) under the name the login screens call. */
    public static TwoFactorEmailCodeFragment newState(ChallengeFactory factory, TwoFactorAuthChallengeJson challenge) {
        return newInstance(factory, challenge);
    }
}
