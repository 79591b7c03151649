package app.binding;

import android.view.View;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import ui.view.ViewProvider;

public final class MorphableButtonPairBinding implements ViewProvider {
    public final MorphableButton firstButton;
    public final MorphableButton rootView;

    /**
     * The first argument becomes the root and the second becomes firstButton. Swapping them
     * changes which button getRoot returns.
     */
    public MorphableButtonPairBinding(MorphableButton morphableButton, MorphableButton morphableButton2) {
        this.rootView = morphableButton;
        this.firstButton = morphableButton2;
    }

    @Override // ui.view.ViewProvider
    public View getRoot() {
        return this.rootView;
    }
}
