package app.twofactor

import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.binding.FragmentTwoFactorBackupCodeBinding
import app.binding.viewBinding
import app.compat.CompositeCallback
import app.fragments.AppBaseFragment
import app.rx3.RxStream
import app.screens.ScreenFactory
import app.sheet.SheetClickHandler
import app.twofactor2.TwoFactorChallengeListener
import app.ui.callbacks.SwitchCallback
import com.ixnolor.android.application.R
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import kotlin.LazyThreadSafetyMode
import morph.StyleInitializer
import org.koin.androidx.viewmodel.ext.android.viewModel
import verification.CodeInputEvent
import verification.CodeInputLoading
import verification.CodeInputStatus
import ui.twofactor.TwoFactorFunctions

/**
 * Two-factor sign-in with a backup code. The code is typed as XXXX-YYYY (CompositeCallback 12
 * formats it); Verify sends it through the view model's pipeline (DispatchFunction 25), and each
 * state of the form is drawn by SwitchCallback branch 4. Built by TwoFactorFactory kind 1, which
 * hands the challenge to the view model (ActionRunner 9).
 */
class TwoFactorBackupCodeFragment : AppBaseFragment(R.layout.fragment_two_factor_backup_code) {
    companion object

    @JvmField
    val viewModel: Lazy<TwoFactorViewModel> = viewModel()

    /** The parent fragment or the activity, whichever handles the challenge (ScreenFactory 14). */
    @JvmField
    val lazyDelegate: Lazy<TwoFactorChallengeListener> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScreenFactory(14, this).invoke() as TwoFactorChallengeListener
    }

    val binding by viewBinding { TwoFactorBackupCodeBindingFunction.bindFunction.invoke(it) as FragmentTwoFactorBackupCodeBinding }

    /** The Verify button's idle style. */
    @JvmField
    val orSignInWithEmailButton: StyleInitializer = TwoFactorSheetAdapter.configurer

    /** As the other code screens: nested, the parent's back stack is popped; standalone, the router goes back. */
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        if (parentFragment != null) {
            parentFragmentManager.popBackStack()
        } else {
            getScreenCache().goBack()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = binding.content
        val codeInput = form.image as EditText
        val verifyButton = form.actionButton as MorphableButton
        binding.background.setOnClickListener(SheetClickHandler(12, this))
        verifyButton.morph(orSignInWithEmailButton, false, null)

        val formatter = CompositeCallback(12, this)
        // Each change is written back in the XXXX-YYYY form before the form returns to editing.
        val editing = codeInput.textChanges().map {
            val typed = it.toString()
            val formatted = formatter.apply(typed) as String
            if (formatted != typed) {
                codeInput.setText(formatted)
                codeInput.setSelection(formatted.length)
            }
            CodeInputStatus.EDITING as CodeInputEvent
        }
        val pipeline = viewModel.value.pipeline
        val codes = verifyButton.clicks().map { codeInput.text.toString() }
        val results = pipeline.bindTrigger(RxStream(codes)).map(TwoFactorFunctions.resultMapper)
        val loading = pipeline.loading.filter { it == true }.map { CodeInputLoading.LOADING as CodeInputEvent }
        val render = SwitchCallback(1, this, TwoFactorBackupCodeFragment::class.java, "render", "render(Lverification/CodeInputEvent;)V", 0, 4)
        compositeDisposable.add(Observable.merge(editing, loading, results).subscribe { render.invoke(it) })
    }
}
