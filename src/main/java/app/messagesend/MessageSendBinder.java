/*
 * Binds the inflated message-send layout to a FragmentMessageSendBinding, as a function reference
 * standing in for FragmentMessageSendBinding.bind. Each required child is looked up by id in a
 * fixed order, and the first one missing ends the chain, with its resource name put into a
 * NullPointerException. The root view is cast to FrameLayout, so the layout root must be one.
 */
package app.messagesend;

import app.binding.FragmentMessageSendBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnolor.android.application.R;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSendBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance; arity 1, the owner class, the name and the JVM signature
     * describe the bind function it refers to, for Kotlin's reflection and equality on function
     * references.
     */
    public static final MessageSendBinder BINDER = new MessageSendBinder(1, FragmentMessageSendBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMessageSendBinding;", 0);

    public MessageSendBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is set before each lookup, so when a lookup returns null it already holds that
        // view's id; e.g. if editTextText is absent, missingId is R.id.editTextText and the error
        // names it.
        int missingId = R.id.buttonSendMessage;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonSendMessage);
        if (button != null) {
            missingId = R.id.container;
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.container);
            if (constraintLayout != null) {
                missingId = R.id.editTextSubject;
                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.editTextSubject);
                if (editText != null) {
                    missingId = R.id.editTextText;
                    EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.editTextText);
                    if (editText2 != null) {
                        missingId = R.id.progressSpinner;
                        SpinnerWithMessage spinnerWithMessage = (SpinnerWithMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressSpinner);
                        if (spinnerWithMessage != null) {
                            missingId = R.id.recyclerViewRecipients;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerViewRecipients);
                            if (recyclerView != null) {
                                missingId = R.id.scrollContainer;
                                // The scroll container is only checked for presence; the binding
                                // does not keep it.
                                if (((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scrollContainer)) != null) {
                                    missingId = R.id.toolbarTop;
                                    ToolbarTop toolbarTop = (ToolbarTop) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbarTop);
                                    if (toolbarTop != null) {
                                        missingId = R.id.toolbarTop2;
                                        ToolbarAttachment toolbarAttachment = (ToolbarAttachment) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbarTop2);
                                        if (toolbarAttachment != null) {
                                            // Nine values: the root cast to FrameLayout plus the
                                            // eight kept children, in the constructor's order.
                                            return new FragmentMessageSendBinding((FrameLayout) view, button, constraintLayout, editText, editText2, spinnerWithMessage, recyclerView, toolbarTop, toolbarAttachment);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName gives the full package:type/entry
        // name of the missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
