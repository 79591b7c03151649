/*
 * Opens the system image-only picker as soon as the activity is created, and hands the picked
 * result to a PhotoPickerContract built with this activity.
 */
package com.instabug.common.photopicker

import androidx.activity.enableEdgeToEdge
import android.os.Bundle
import androidx.activity.ComponentActivity as BaseActivity
import com.instabug.library.InstabugCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import R5.PhotoPickerContract

/**
 * Activity that launches the photo picker as soon as it is created.
 */
class PhotoPickerActivity : BaseActivity(), InstabugCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val launcher = registerForActivityResult(
            PickVisualMedia(),
            PhotoPickerContract(this)
        )
        // Launching only when savedInstanceState is null keeps a recreated activity, such as after
        // rotation, from opening a second picker.
        if (savedInstanceState == null) launcher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }
}
