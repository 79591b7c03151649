/*
 * Shows a screen saying the client is too old, naming the app when its label can be read.
 * onViewCreated looks up the label, then picks one of two message strings and wires the action
 * button to a SheetClickHandler.
 */
package daltero

import android.os.Bundle
import android.view.View
import app.binding.viewBinding
import app.fragments.AppBaseFragment
import app.sheet.SheetClickHandler
import com.ixnolor.android.application.R

class ClientTooOldFragment : AppBaseFragment(R.layout.fragment_client_too_old) {

    override fun onBackPressed(): Boolean = false

    private val binding by viewBinding(ErrorActionListener)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contextLocal = context
        // appName stays null if the context or package name is missing, or the label lookup
        // throws.
        val appName: String? = if (contextLocal != null) {
            val packageName = contextLocal.packageName
            if (packageName != null) {
                try {
                    context?.packageManager?.let { packageManager ->
                        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
                        val applicationLabel = packageManager.getApplicationLabel(applicationInfo)
                        // A label that is a CharSequence but not a String, such as styled text,
                        // becomes null here and so selects the generic message.
                        applicationLabel as? String
                    }
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        binding.run {
            label.text = if (appName != null) {
                // The app label is formatted into this string's placeholder.
                getString(R.string.client_too_old_inside_msg_1).format(appName)
            } else {
                getString(R.string.client_too_old_inside_msg_2)
            }
            actionButton.setOnClickListener {
                // A fresh handler with code 10 and this fragment is built on each click.
                SheetClickHandler(10, this@ClientTooOldFragment).onClick(it)
            }
        }
    }
}
