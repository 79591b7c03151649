/*
 * Stores a precomputed happiness total on the given AppRatingPrompter, then runs its prompt check
 * with that same total; invoke returns Unit.INSTANCE to satisfy Kotlin's Function0.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AddHappinessAction implements Function0 {

    public final AppRatingPrompter owner;
    public final float delta;

    public AddHappinessAction(AppRatingPrompter appRatingPrompter, float f) {
        this.owner = appRatingPrompter;
        this.delta = f;
    }

    @Override
    public final Object invoke() {
        AppRatingPrompter appRatingPrompter = owner;
        float f = this.delta;
        appRatingPrompter.happiness = f;
        appRatingPrompter.checkAndShowPrompt(f);
        return Unit.INSTANCE;
    }
}
