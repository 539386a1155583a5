/*
 * Builds an AlertDialog from arguments that createDialog stores in the fragment's Bundle. Each
 * text can be given as a resource id or as a plain string, and a non-zero resource id wins. Button
 * clicks and cancels go to an EventListener, which is found on the parent fragment, the target
 * fragment or the host activity. The dialog's tag is passed along so a listener can tell several
 * dialogs apart. Because the settings live in the arguments, onCreateDialog can rebuild the same
 * dialog when the fragment is recreated.
 */
package com.zendador.add_ons.ui.mainComponent.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zendador.add_ons.utils.hideNavigationBottomWhenDialogShowing

class SimpleDialogFragment : AppCompatDialogFragment(), DialogInterface.OnClickListener {

    /**
     * Wraps the DialogInterface button constants so listeners get a typed value; onClick matches
     * on rawValue.
     */
    enum class Choice(val rawValue: Int) {
        POSITIVE(DialogInterface.BUTTON_POSITIVE),
        NEGATIVE(DialogInterface.BUTTON_NEGATIVE),
        NEUTRAL(DialogInterface.BUTTON_NEUTRAL);
    }

    fun show(manager: FragmentManager) {
        show(manager, DIALOG_TAG_DEFAULT)
    }

    /**
     * Committing with state loss lets the dialog be added even after the host has saved its state.
     * Any IllegalStateException from the transaction is caught, and then the dialog is simply not
     * shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Falls back to the default tag when the dialog was shown with a null tag, so listeners always
     * get a non-null string.
     */
    private fun getDialogTag(): String = tag ?: DIALOG_TAG_DEFAULT

    private fun getEventListener(): EventListener? {
        var listener: EventListener? = null

        // the parent fragment takes precedence over the target fragment
        val fragment = parentFragment ?: targetFragment
        // If a parent fragment exists but does not implement EventListener, the target fragment is
        // never checked, and the search goes straight to the activity.
        if (fragment != null && fragment is EventListener) {
            listener = fragment
        } else if (activity != null && activity is EventListener) {
            listener = activity as EventListener
        }

        return listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // notification
        val listener = getEventListener()
        // With no listener the cancel is ignored; the interface's default onCancel body does
        // nothing.
        listener?.onCancelOfSimpleDialogFragment(getDialogTag())
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // convert to Choice object
        val choice = SimpleDialogFragment.Choice.values().find { it.rawValue == which }
        // A value of which that matches none of the three button constants gives null, and the
        // click is ignored.
        if (choice == null) return

        // if EventListener not registered, do nothing
        val listener = getEventListener()

        // notification
        listener?.onClickButtonOfSimpleDialogFragment(getDialogTag(), choice)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireActivity())

        // message
        val messageRes = arguments?.getInt(EXTRA_MESSAGE_RES, 0) ?: 0
        if (messageRes != 0) {
            builder.setMessage(messageRes)
        } else {
            builder.setMessage(arguments?.getString(EXTRA_MESSAGE))
        }

        // title
        val titleRes = arguments?.getInt(EXTRA_TITLE_RES, 0) ?: 0
        if (titleRes != 0) {
            builder.setTitle(titleRes)
        } else {
            builder.setTitle(arguments?.getString(EXTRA_TITLE))
        }

        // choices
        val positive: String? = arguments?.getInt(EXTRA_POSITIVE_RES, 0)?.let {
            if (it != 0) {
                requireActivity().getString(it)
            } else {
                arguments?.getString(EXTRA_POSITIVE)
            }
        }
        if (positive != null) {
            builder.setPositiveButton(positive, this)
        }

        val negative: String? = arguments?.getInt(EXTRA_NEGATIVE_RES, 0)?.let {
            if (it != 0) {
                requireActivity().getString(it)
            } else {
                arguments?.getString(EXTRA_NEGATIVE)
            }
        }
        if (negative != null) {
            builder.setNegativeButton(negative, this)
        }

        val neutral: String? = arguments?.getInt(EXTRA_NEUTRAL_RES, 0)?.let {
            if (it != 0) {
                requireActivity().getString(it)
            } else {
                arguments?.getString(EXTRA_NEUTRAL)
            }
        }
        if (neutral != null) {
            builder.setNeutralButton(neutral, this)
        }


        // cancelable
        isCancelable = arguments?.getBoolean(EXTRA_CANCELABLE, false) ?: false

        val dialog = builder.create()
        hideNavigationBottomWhenDialogShowing(dialog, requireActivity())
        return dialog
    }

    interface EventListener {
        /**
         * The empty default body makes cancel handling optional, while implementers must handle
         * button clicks.
         */
        fun onCancelOfSimpleDialogFragment(fragmentTag: String) {}
        fun onClickButtonOfSimpleDialogFragment(fragmentTag: String, button: Choice)
    }

    companion object {
        private const val DIALOG_TAG_DEFAULT = "SimpleDialogFragment"

        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MESSAGE_RES = "EXTRA_MESSAGE_RES"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_POSITIVE_RES = "EXTRA_POSITIVE_RES"
        private const val EXTRA_POSITIVE = "EXTRA_POSITIVE"
        private const val EXTRA_NEGATIVE_RES = "EXTRA_NEGATIVE_RES"
        private const val EXTRA_NEGATIVE = "EXTRA_NEGATIVE"
        private const val EXTRA_NEUTRAL_RES = "EXTRA_NEUTRAL_RES"
        private const val EXTRA_NEUTRAL = "EXTRA_NEUTRAL"
        private const val EXTRA_CANCELABLE = "EXTRA_CANCELABLE"

        /**
         * Every key is written even when left at its default, so onCreateDialog reads 0 or null as
         * "not set".
         */
        fun createDialog(
            titleRes: Int = 0, title: String? = null,
            messageRes: Int = 0, message: String? = null,
            positiveRes: Int = 0, positive: String? = null,
            negativeRes: Int = 0, negative: String? = null,
            neutralRes: Int = 0, neutral: String? = null,
            cancelable: Boolean = false): SimpleDialogFragment {
            val fragment = SimpleDialogFragment()

            val bundle = Bundle()
            bundle.putInt(EXTRA_TITLE_RES, titleRes)
            bundle.putString(EXTRA_TITLE, title)
            bundle.putInt(EXTRA_MESSAGE_RES, messageRes)
            bundle.putString(EXTRA_MESSAGE, message)
            bundle.putInt(EXTRA_POSITIVE_RES, positiveRes)
            bundle.putString(EXTRA_POSITIVE, positive)
            bundle.putInt(EXTRA_NEGATIVE_RES, negativeRes)
            bundle.putString(EXTRA_NEGATIVE, negative)
            bundle.putInt(EXTRA_NEUTRAL_RES, neutralRes)
            bundle.putString(EXTRA_NEUTRAL, neutral)
            bundle.putBoolean(EXTRA_CANCELABLE, cancelable)

            fragment.arguments = bundle

            return fragment
        }
    }
}
