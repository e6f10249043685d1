/*
 * Click listener that only dismisses the exit dialog it was given; the clicked view is ignored.
 */
package com.tortator.vivoapp.vocabulary.TestTasks

import android.app.Dialog
import android.view.View

//обработчик нажатия на кнопку диалога выхода
internal class WritingActivityOnBackPressedClosure2(private val exitDialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        exitDialog.dismiss()
    }
}
