/*
 * Click listener whose only action is dismissing the dialog given at construction; the view
 * parameter is unused.
 */
package com.tortator.vivoapp.vocabulary.TestTasks

import android.app.Dialog
import android.view.View

internal class SpeakingActivityDisplaySpeechRecognizerClosure2(private val exitDialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        exitDialog.dismiss()
    }
}
