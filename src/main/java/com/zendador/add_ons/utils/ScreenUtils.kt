/*
 * Converts dp to pixels and reads the screen width.
 */
package com.zendador.add_ons.utils

import android.content.Context
import android.content.res.Resources

class ScreenUtils {
    companion object {
        /**
         * Uses the system density, not a context's: 8 dp at density 2.0 gives 16f.
         */
        fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    }
}
