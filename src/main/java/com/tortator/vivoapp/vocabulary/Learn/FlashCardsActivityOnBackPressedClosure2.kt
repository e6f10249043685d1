/*
 * Click listener whose only action is dismissing the Dialog passed to its constructor, whichever
 * view was clicked.
 */
package com.tortator.vivoapp.vocabulary.Learn

import android.app.Dialog
import android.view.View

internal class FlashCardsActivityOnBackPressedClosure2(private val exitDialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        exitDialog.dismiss()
    }
}
