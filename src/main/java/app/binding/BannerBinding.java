/*
 * Pairs a root layout with one content object of unspecified type and a kind number, and getRoot()
 * switches on kind to return root cast to the layout class for that kind. The generic constructor
 * takes kind from the caller, while the ConstraintLayout/RecyclerView constructor sets kind 6.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnolor.android.core.application.ui.two_factor_auth.step_up.VerificationRequiredBanner;

import ui.view.ViewProvider;

public final class BannerBinding implements ViewProvider {
    @NonNull
    public final ViewGroup root;

    /**
     * Typed as Object, so callers must cast it to the view they expect. The fixed-kind constructor
     * stores a RecyclerView here.
     */
    @NonNull
    public final Object content;

    /**
     * Selects which layout type getRoot() casts the root to.
     */
    public final int kind;

    public BannerBinding(@NonNull ViewGroup root, @NonNull Object content, int kind) {
        this.kind = kind;




        this.root = root;
        this.content = content;
    }

    public BannerBinding(@NonNull ConstraintLayout root, @NonNull Button button,
        @NonNull RecyclerView content) {
        this.kind = 6;




        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Any kind not listed, such as 10 or a negative value, falls to the
        // VerificationRequiredBanner cast, which throws ClassCastException for any other root
        // class.
        switch (kind) {
            case 1: {
                return (LinearLayout) root;
            }
            case 6: {
                return (ConstraintLayout) root;
            }
            case 4: {
                return (FrameLayout) root;
            }
            case 8: {
                return (FrameLayout) root;
            }
            case 5: {
                return (FrameLayout) root;
            }
            case 7: {
                return (FrameLayout) root;
            }
            case 2: {
                return (ConstraintLayout) root;
            }
            case 9: {
                return (FrameLayout) root;
            }
            case 0: {
                return (CardView) root;
            }
            case 3: {
                return (FrameLayout) root;
            }
            default: {
                return (VerificationRequiredBanner) root;
            }
        }
    }
}
