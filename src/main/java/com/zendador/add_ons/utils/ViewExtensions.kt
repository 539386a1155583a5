package com.zendador.add_ons.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager

/**
 * Replaces any earlier click listener on the view.
 */
fun View.click(action: () -> Unit) = setOnClickListener { action() }

/**
 * Keeps the activity's system bar flags while the dialog shows: the dialog's window is not
 * focusable until it has taken them over, so showing it doesn't bring the navigation bar back.
 */
fun hideNavigationBottomWhenDialogShowing(dialog: Dialog, activity: Activity) {
    dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    dialog.setOnShowListener {
        // Copied before FLAG_NOT_FOCUSABLE is cleared. In the other order the window could take
        // focus while still on its default bar flags.
        dialog.window?.decorView?.systemUiVisibility = activity.window.decorView.systemUiVisibility
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
