/*
 * Collects the eleven views of the appearance sheet in final fields set by one constructor, and,
 * unlike the other bindings in this package, implements androidx ViewBinding directly, with
 * getRoot narrowed to return the ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of sheet_appearance, as AppearanceSheetView binds them: the light and dark options with
 * their containers, icons and indicators, and the automatic-mode row and switch.
 */
public final class SheetAppearanceBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * darkOption and lightOption are plain Views, kept apart from their FrameLayout containers, so
     * each mode has both an option view and a container field.
     */
    public final View darkOption;
    public final FrameLayout darkOptionContainer;
    public final FrameLayout systemModeContainer;
    public final ShapeableImageView darkIcon;
    public final ShapeableImageView lightIcon;
    public final View lightOption;
    public final FrameLayout lightOptionContainer;
    /**
     * darkIndicator and lightIndicator are separate radio buttons that this class does not join in
     * a RadioGroup, so keeping only one checked falls to the code that binds them.
     */
    public final AppCompatRadioButton darkIndicator;
    public final AppCompatRadioButton lightIndicator;
    public final SwitchCompat automaticModeSwitch;

    public SheetAppearanceBinding(ConstraintLayout root, View darkOption, FrameLayout darkOptionContainer,
            FrameLayout systemModeContainer, ShapeableImageView darkIcon, ShapeableImageView lightIcon, View lightOption,
            FrameLayout lightOptionContainer, AppCompatRadioButton darkIndicator, AppCompatRadioButton lightIndicator,
            SwitchCompat automaticModeSwitch) {
        this.root = root;
        this.darkOption = darkOption;
        this.darkOptionContainer = darkOptionContainer;
        this.systemModeContainer = systemModeContainer;
        this.darkIcon = darkIcon;
        this.lightIcon = lightIcon;
        this.lightOption = lightOption;
        this.lightOptionContainer = lightOptionContainer;
        this.darkIndicator = darkIndicator;
        this.lightIndicator = lightIndicator;
        this.automaticModeSwitch = automaticModeSwitch;
    }

    /**
     * Covariant return: ViewBinding declares View, and this override returns the ConstraintLayout
     * so callers get the concrete type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
