/*
 * Builds the content view of a sheet from an inflated layout. It shows the instructor's name and
 * avatar, plus an action button and a session number styled by status. All the work happens in the
 * constructor, which inflates the layout, checks that nine child views exist and then fills them
 * in. The sheet callbacks do nothing, and getView returns the built root. The avatar loader is
 * resolved lazily, and the class serves as its own KoinComponent.
 */
package app.sectionlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import app.media.ResourceLoader;
import app.dispatch.ProviderFactory;
import app.ui.core.SheetContent2;
import app.ui.core.SheetView;
import kotlin.Lazy;
import eh.ProcessorUtils;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import app.state.UiState;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;

public final class UnitSheetView implements SheetContent2, KoinComponent {
    public Object tag;
    public final ConstraintLayout rootLayout;
    public final boolean dismissible;

    public UnitSheetView(UiState status, String instructorName, String instructorAvatarUrl, Context context) {
        Intrinsics.checkNotNullParameter(instructorName, "instructorName");
        Intrinsics.checkNotNullParameter(instructorAvatarUrl, "instructorAvatarUrl");
        // A SYNCHRONIZED lazy, so the ResourceLoader from ProviderFactory is created once, on the
        // first getValue call below, even if threads race.
        Lazy lazyLoader = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderFactory(27, this));
        // Inflated with no parent and not attached, so the layout's own root is returned, and the
        // ConstraintLayout cast below depends on that root's type.
        View view = LayoutInflater.from(context).inflate(2131558665, null, false);
        // i always holds the ID being checked, so when a lookup fails the thrown message names
        // exactly the missing view.
        int i = 2131361929;
        // Views are checked in a fixed order, and each one must exist even when, like this one, it
        // is not kept. The first missing view skips to the throw at the end.
        if ((Barrier) ViewBindings.findChildViewById(view, 2131361929) != null) {
            i = 2131361964;
            MorphableButton actionButton = (MorphableButton) ViewBindings.findChildViewById(view, 2131361964);
            if (actionButton != null) {
                i = 2131362180;
                if (ViewBindings.findChildViewById(view, 2131362180) != null) {
                    i = 2131362183;
                    if (ViewBindings.findChildViewById(view, 2131362183) != null) {
                        i = 2131362518;
                        ShapeableImageView instructorAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362518);
                        if (instructorAvatar != null) {
                            i = 2131362711;
                            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362711) != null) {
                                i = 2131363282;
                                TextView sessionNumberView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363282);
                                if (sessionNumberView != null) {
                                    i = 2131363285;
                                    TextView instructorNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363285);
                                    if (instructorNameView != null) {
                                        i = 2131363286;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363286) != null) {
                                            this.rootLayout = (ConstraintLayout) view;
                                            // This header is always sticky.
                                            this.dismissible = true;

                                            instructorNameView.setText(instructorName);
                                            ProcessorUtils.loadInto(
                                                    (ResourceLoader) lazyLoader.getValue(),
                                                    instructorAvatarUrl,
                                                    instructorAvatar,
                                                    AppCompatResources.getDrawable(context, 2131231259),
                                                    null);

                                            int buttonColor;
                                            // SessionItem, ErrorItem and any other status each get
                                            // their own tint colour resource, so a null status
                                            // takes the last branch.
                                            if (status instanceof SessionItem) {
                                                buttonColor = 2131099964;
                                            } else if (status instanceof ErrorItem) {
                                                buttonColor = 2131099962;
                                            } else {
                                                buttonColor = 2131099954;
                                            }
                                            ColorStateList buttonTint = ContextCompat.getColorStateList(context, buttonColor);
                                            actionButton.setBackgroundTintList(buttonTint);

                                            // setCompoundDrawables uses the bounds already set and
                                            // does not measure the drawable, so the icon is sized
                                            // here to a square of this dimension.
                                            int iconSize = context.getResources().getDimensionPixelSize(2131165538);

                                            Drawable icon;
                                            if (status instanceof SessionItem) {
                                                icon = AppCompatResources.getDrawable(context, 2131231262);
                                            } else if (status instanceof ErrorItem) {
                                                icon = AppCompatResources.getDrawable(context, 2131231261);
                                            } else {
                                                icon = null;
                                            }

                                            if (icon != null) {
                                                icon.setBounds(0, 0, iconSize, iconSize);
                                            }
                                            // With any other status the icon is null, and this
                                            // clears the button's left drawable.
                                            actionButton.setCompoundDrawables(icon, null, null, null);

                                            // Only SessionItem gets the first label; ErrorItem and
                                            // every other status share the second.
                                            int actionTextResId = status instanceof SessionItem ? 2131886638 : 2131886637;
                                            actionButton.setText(context.getString(actionTextResId));

                                            // Stays 0 for statuses that are neither SessionItem
                                            // nor ErrorItem. For example, a SessionItem with index
                                            // 3 shows 3, and an ErrorItem with errorCode 7 shows
                                            // 7.
                                            int sessionNumber = 0;
                                            if (status instanceof SessionItem) {
                                                sessionNumber = ((SessionItem) status).index;
                                            } else if (status instanceof ErrorItem) {
                                                sessionNumber = ((ErrorItem) status).errorCode;
                                            }

                                            // The number is converted to a String and passed as
                                            // the single format argument of the string resource.
                                            sessionNumberView.setText(
                                                    context.getString(2131886631, String.valueOf(sessionNumber)));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getView() {
        // Returns the same root on every call, because the view is built once in the constructor.
        return rootLayout;
    }

    @Override
    public boolean isSticky() {
        return dismissible;
    }

    @Override
    public Koin getKoin() {
        // Uses the default Koin lookup that the KoinComponent interface provides.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void attach(SheetView view) {
    }

    @Override
    public void onStateChanged(SheetView sheetView) {
    }
}
