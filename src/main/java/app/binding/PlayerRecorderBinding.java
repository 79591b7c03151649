/*
 * Stores the nine views passed to one constructor as final fields; the five getters add no state
 * and each returns one of those same fields, so a field and its getter always give the same
 * object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnolor.android.core.application.util.view.SeekView;
import com.ixnolor.android.core.application.util.view.WaveformView;

import ui.view.ViewProvider;

/**
 * Binding of the player-recorder layout (0x7f0d010c), built by PlayerRecorderView in the order of
 * its view ids. The Kotlin callers also read cardAction, imageAction, permissionText, textDuration and waveform:
 * the getters below give them the same views.
 */
public final class PlayerRecorderBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView buttonDelete;

    @NonNull
    public final AppCompatImageView currentIcon;

    @NonNull
    public final AppCompatImageView recordIndicator;

    @NonNull
    public final SeekView seekView;

    @NonNull
    public final AppCompatTextView textViewTime;

    @NonNull
    public final AppCompatTextView textViewWaveformLoading;

    @NonNull
    public final WaveformView waveformView;

    /**
     * The fifth parameter, previousIcon, is stored in recordIndicator; no field keeps the name
     * previousIcon, so callers reach that view only through recordIndicator.
     */
    public PlayerRecorderBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView,
        @NonNull AppCompatImageView buttonDelete, @NonNull AppCompatImageView currentIcon,
        @NonNull AppCompatImageView previousIcon, @NonNull SeekView seekView,
        @NonNull AppCompatTextView textViewTime, @NonNull AppCompatTextView textViewWaveformLoading,
        @NonNull WaveformView waveformView) {
        this.root = root;
        this.cardView = cardView;
        this.buttonDelete = buttonDelete;
        this.currentIcon = currentIcon;
        this.recordIndicator = previousIcon;
        this.seekView = seekView;
        this.textViewTime = textViewTime;
        this.textViewWaveformLoading = textViewWaveformLoading;
        this.waveformView = waveformView;
    }

    /**
     * Same object as cardView; changing the view through either name changes the one card.
     */
    @NonNull
    public CardView getCardAction() {
        return cardView;
    }

    /**
     * Returns currentIcon, not buttonDelete or recordIndicator.
     */
    @NonNull
    public AppCompatImageView getImageAction() {
        return currentIcon;
    }

    /**
     * Returns textViewWaveformLoading: permissionText and textViewWaveformLoading are the same
     * TextView, so text set through one shows through the other.
     */
    @NonNull
    public AppCompatTextView getPermissionText() {
        return textViewWaveformLoading;
    }

    /**
     * Returns textViewTime, the same view as that field.
     */
    @NonNull
    public AppCompatTextView getTextDuration() {
        return textViewTime;
    }

    @NonNull
    public WaveformView getWaveform() {
        return waveformView;
    }

    /**
     * Gives the ConstraintLayout root, not cardView, as the layout's top view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
