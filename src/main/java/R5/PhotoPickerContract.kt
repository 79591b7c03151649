package R5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Hands the picked image back to the screen that started the picker and closes the picker.
 * Nothing picked gives RESULT_CANCELED.
 */
class PhotoPickerContract(private val activity: Activity) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            activity.setResult(Activity.RESULT_OK, Intent().setData(result).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }
}
