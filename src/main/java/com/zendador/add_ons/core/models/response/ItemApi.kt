/*
 * Server item, converted to the screen Item.
 */
package com.zendador.add_ons.core.models.response

import com.zendador.add_ons.core.models.Item

/** An item as the catalog server sends it. */
data class ItemApi(
    val itemId: String,
    val typeId: String,
    val itemName: String,
    val authorName: String,
    val description: String,
    val downloadCount: Long,
    val imageUrl: String,
    val fileUrl: String
) {
    /**
     * downloadCount 1500 becomes "1500"; the status defaults to NOT_DOWNLOAD_YET and filePath to
     * null.
     */
    fun toItem() = Item(
        itemId, typeId, itemName, authorName, downloadCount.toString(), imageUrl, description, fileUrl
    )
}
