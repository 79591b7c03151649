/*
 * Wires a form of a username field, a submit button and a status line. A tap trims the input,
 * disables the button, hides the status and sends a kind-1 DomainRequest through
 * MessageRepository.queryFolder on the login manager's server API.
 * ResponseMapper.PASSWORD_RECOVERY turns the reply into a PasswordRecoveryResult, and the
 * subscription is kept in compositeDisposable. showResult then puts the outcome on screen.
 */
package errorlist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.domain.DomainRequest;
import app.domain.MessageRepository;
import app.fragments.AppBaseFragment;
import app.mapping.ResponseMapper;
import app.survey.ui.ClickListener;

import com.ixnolor.android.application.R;
import com.ixnolor.android.core.domain.usecases.PasswordRecoveryResult;

import dependencies.AppDependencies;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forgot-password screen: sends the entered username or email to resetpassword and shows whether
 * the reset was accepted. Built by SearchObjectFactory kind 21 for NavigationScreens.Ids.FORGOT_PASSWORD.
 */
public final class ErrorListFragment extends AppBaseFragment {

    public ErrorListFragment() {
        // The layout passed to the base class must hold every view id looked up in onViewCreated.
        super(R.layout.fragment_forgot_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The back arrow goes through ClickListener kind 16, which leaves the screen.
        view.findViewById(R.id.forgot_password_back).setOnClickListener(new ClickListener(16, this));
        EditText usernameInput = view.findViewById(R.id.forgot_password_username);
        Button submitButton = view.findViewById(R.id.forgot_password_submit);
        TextView statusText = view.findViewById(R.id.forgot_password_status);
        submitButton.setOnClickListener(v -> {
            String emailOrUsername = usernameInput.getText().toString().trim();
            // Input that is empty after trimming (for example "   " becomes "") sends nothing and
            // leaves the button enabled.
            if (emailOrUsername.length() == 0) {
                return;
            }
            // Disabling before the request stops a second tap from sending a duplicate while a
            // reply is pending.
            submitButton.setEnabled(false);
            statusText.setVisibility(View.GONE);
            MessageRepository api = AppDependencies.INSTANCE.getLoginManager().usersRepository.serverAPI;
            // Any result other than SUCCESS, and any error, both show the failed message.
            // observeOn moves showResult onto the main thread, where the views can be changed.
            this.compositeDisposable.add(MessageRepository.queryFolder(api, new DomainRequest(emailOrUsername, 1))
                    .map(ResponseMapper.PASSWORD_RECOVERY)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> showResult(submitButton, statusText, result == PasswordRecoveryResult.SUCCESS),
                            error -> showResult(submitButton, statusText, false)));
        });
    }

    // Shows the outcome below the form and lets the user send again.
    private void showResult(Button submitButton, TextView statusText, boolean sent) {
        // This re-enables the button disabled at submit, on both outcomes, so the user can retry.
        submitButton.setEnabled(true);
        statusText.setText(sent ? R.string.forgot_password_sent : R.string.forgot_password_failed);
        statusText.setVisibility(View.VISIBLE);
    }
}
