/*
 * Binds several layouts through six generic view slots plus a kind number. The first constructor
 * takes every slot as a plain View with a caller-given kind, and the second sets kind 2 for a
 * FrameLayout root. The third takes typed views with a caller-given kind. getRoot() switches on
 * kind to cast root to the layout class for that kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import ui.view.ViewProvider;

public final class MultiViewBinding implements ViewProvider {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View header;

    @NonNull
    public final View image;

    @NonNull
    public final View title;

    @NonNull
    public final View footer;

    @NonNull
    public final View body;

    @NonNull
    public final View extra;

    /**
     * Selects which layout type getRoot() casts the root to.
     */
    public final int kind;

    /**
     * All six child slots and kind come straight from the caller, who must match kind to root's
     * class.
     */
    public MultiViewBinding(@NonNull ViewGroup root, @NonNull View header, @NonNull View image,
        @NonNull View title, @NonNull View footer, @NonNull View body, @NonNull View extra, int kind) {
        this.kind = kind;




        this.root = root;
        this.header = header;
        this.image = image;
        this.title = title;
        this.footer = footer;
        this.body = body;
        this.extra = extra;
    }

    /**
     * Kind 2: header is a Space, extra a Group, image an ImageView and title a TextView.
     */
    public MultiViewBinding(@NonNull FrameLayout root, @NonNull Space header,
        @NonNull View footer, @NonNull View body, @NonNull Group extra, @NonNull ImageView image,
        @NonNull TextView title) {
        this.kind = 2;




        this.root = root;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.extra = extra;
        this.image = image;
        this.title = title;
    }

    /**
     * Typed arguments pick this overload over the first. The order differs: body is a ProgressBar
     * and footer is the TextView passed last.
     */
    public MultiViewBinding(@NonNull ViewGroup root, @NonNull ShapeableImageView header,
        @NonNull ImageView image, @NonNull TextView title, @NonNull ProgressBar body,
        @NonNull View extra, @NonNull TextView footer, int kind) {
        this.kind = kind;




        this.root = root;
        this.header = header;
        this.image = image;
        this.title = title;
        this.body = body;
        this.extra = extra;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Kind 1 expects a CardView root, 2 a FrameLayout and 3 a ScrollView. Kind 0 and every
        // other value expect a ConstraintLayout; otherwise the cast throws ClassCastException.
        switch (kind) {
            case 1: {
                return (CardView) root;
            }
            case 2: {
                return (FrameLayout) root;
            }
            case 3: {
                return (ScrollView) root;
            }
            case 0: {
                return (ConstraintLayout) root;
            }
            default: {
                return (ConstraintLayout) root;
            }
        }
    }
}
