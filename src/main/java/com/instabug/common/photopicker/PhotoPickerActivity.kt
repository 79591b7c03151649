package com.instabug.common.photopicker

import Q9.ThemeSettingsSheetContent
import android.os.Bundle
import c.BaseActivity
import com.instabug.library.InstabugCallback
import e.PhotoPickerCallback
import f.PickerOptions
import R5.PhotoPickerContract

/**
 * Activity that launches the photo picker as soon as it is created.
 */
class PhotoPickerActivity : BaseActivity(), InstabugCallback {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The Activity Result API requires registration before the activity starts, so registering
     * here in onCreate works; the picker opens immediately.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeSettingsSheetContent.enableEdgeToEdge(this)

        registerForActivityResult(
            PhotoPickerContract(this),
            PickerOptions(1)
        ).launch(PhotoPickerCallback())
    }
}
