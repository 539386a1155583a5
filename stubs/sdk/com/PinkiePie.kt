// Stand-in for the no-op helper the app calls after building an ad request.
package com

object PinkiePie {
    @JvmStatic
    fun DianePie() {}
}
