/* Stand-in for the bug-report library's add-feature screen (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the form for a new feature request (title, description, name, email) and its presenter. */
package addfeature;

import android.text.Editable;
import android.util.Patterns;

import forms.InputField;
import fragments.BaseFragment;
import presenters.BasePresenter;

public class AddFeatureFragment extends BaseFragment implements AddFeatureView {

    public BasePresenter presenter;
    public InputField titleInput;
    public InputField descriptionInput;
    public InputField nameInput;
    public InputField emailInput;

    /** The title, or null when it is empty (a request needs one); the field then shows an error. */
    public String getValidatedTitle() {
        String title = textOf(titleInput);
        if (title.isEmpty()) {
            if (titleInput != null) {
                titleInput.setError(" ");
            }
            return null;
        }
        return title;
    }

    /** The email, or null when it is not an email address; the field then shows an error. */
    public String getValidatedEmail() {
        String email = textOf(emailInput);
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            if (emailInput != null) {
                emailInput.setError(" ");
            }
            return null;
        }
        return email;
    }

    private static String textOf(InputField field) {
        Editable text = field != null ? field.getText() : null;
        return text != null ? text.toString().trim() : "";
    }
}
