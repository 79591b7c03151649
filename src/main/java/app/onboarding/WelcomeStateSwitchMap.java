/*
 * Maps each WelcomeMessage.State ordinal to a fixed case number, LIVE 1, BETA 2, DISABLED 3, for
 * use in switches; each NoSuchFieldError catch lets loading continue if that constant is absent at
 * runtime, leaving its slot 0.
 */
package app.onboarding;

import com.instabug.library.ui.onboarding.WelcomeMessage;

public abstract class WelcomeStateSwitchMap {
    public static final int[] $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State = new int[WelcomeMessage.State.values().length];

    static {
        try {
            $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State[WelcomeMessage.State.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State[WelcomeMessage.State.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State[WelcomeMessage.State.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
