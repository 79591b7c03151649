package app.functions;

import app.dispatch4.ScreenCache;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumers of the login screens, told apart by kind. Kind 18 closes the login pop-up (the screen
 * on top of the router) when its model's subject emits.
 */
public final class IndexedConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public IndexedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 18:
                ((ScreenCache) this.target).goBack();
                return;
            case 11:
                // The step's screenshot could not be loaded (RensaFenPreviewFragment): the progress bar
                // goes away and the image stays hidden.
                ((app.rensafen.RensaFenPreviewFragment) this.target).progressBar.setVisibility(android.view.View.INVISIBLE);
                return;
            default:
                throw new IllegalStateException("IndexedConsumer kind " + this.kind + " is not written yet");
        }
    }
}
