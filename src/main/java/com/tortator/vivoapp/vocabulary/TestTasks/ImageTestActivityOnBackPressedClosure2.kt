/*
 * Dismisses its held dialog on any click; the clicked view, possibly null, is ignored.
 */
package com.tortator.vivoapp.vocabulary.TestTasks

import android.app.Dialog
import android.view.View

internal class ImageTestActivityOnBackPressedClosure2(private val exitDialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        exitDialog.dismiss()
    }
}
