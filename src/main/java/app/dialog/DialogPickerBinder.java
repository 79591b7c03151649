/*
 * Binds an already inflated picker dialog view into a CardRecyclerBinding and is exposed as a
 * one-argument function reference through the shared INSTANCE. It looks up the required child
 * views in a fixed order and fails with the resource name of the first one that is missing.
 */
package app.dialog;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardRecyclerBinding;

import com.ixnolor.android.application.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class DialogPickerBinder extends FunctionReferenceImpl implements Function1 {
    public static final DialogPickerBinder INSTANCE = new DialogPickerBinder(1, CardRecyclerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/DialogPickerDefaultBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one, for example picker_recycler when only the recycler is absent.
        int id = R.id.banner_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.banner_card);
        if (cardView != null) {
            id = R.id.guideline;
            // Both guidelines are only checked for presence; the binding keeps just the card and
            // the recycler.
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline)) != null) {
                id = R.id.guideline_2;
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_2)) != null) {
                    id = R.id.picker_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.picker_recycler);
                    if (recyclerView != null) {
                        // The root view itself must be a ConstraintLayout, or the cast fails.
                        return new CardRecyclerBinding((ConstraintLayout) view, cardView, recyclerView);
                    }
                }
            }
        }
        String path = "Missing required view with ID: ";
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException(path.concat(str));
    }

    public DialogPickerBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
