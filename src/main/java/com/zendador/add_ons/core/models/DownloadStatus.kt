package com.zendador.add_ons.core.models

/** Download state of an item; value is what Item and SavedItem store. */
enum class DownloadStatus(val value: Int) {
    /**
     * These numbers are what rows store; renumbering changes the meaning of rows already saved.
     */
    NOT_DOWNLOAD_YET(0),
    DOWNLOADED(1),
    INSTALLED(2)
}
