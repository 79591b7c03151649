package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageState;
import com.ixnolor.android.core.application.ui.units.types.info_message.InfoMessageUnitViewModel;

import kotlin.Lazy;

/**
 * The info-message fragment's view model, looked up on first read from the fragment's
 * ViewModelStore; a newly read model gets the message (and the optional title, action title, action
 * and image) as its infoMessage, so it is set before the fragment's view reads it.
 */
public final class UnitViewModelFactory implements Lazy<InfoMessageUnitViewModel> {
    public final Fragment fragment;
    public final String htmlMessage;
    public final String title;
    public final String actionTitle;
    public final InfoMessageUnitViewModel.Action action;
    public final Integer imageRes;
    private InfoMessageUnitViewModel value;

    public UnitViewModelFactory(Fragment fragment, String htmlMessage, String title, String actionTitle,
        InfoMessageUnitViewModel.Action action, Integer imageRes) {
        this.fragment = fragment;
        this.htmlMessage = htmlMessage;
        this.title = title;
        this.actionTitle = actionTitle;
        this.action = action;
        this.imageRes = imageRes;
    }

    @Override
    public final InfoMessageUnitViewModel getValue() {
        if (value == null) {
            InfoMessageUnitViewModel viewModel = new ViewModelProvider(fragment).get(InfoMessageUnitViewModel.class);
            viewModel.setInfoMessage(new InfoMessageState(htmlMessage, title, actionTitle, action, imageRes, 0));
            value = viewModel;
        }
        return value;
    }

    @Override
    public final boolean isInitialized() {
        return value != null;
    }
}
