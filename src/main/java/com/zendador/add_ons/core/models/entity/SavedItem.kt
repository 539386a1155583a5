package com.zendador.add_ons.core.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zendador.add_ons.core.models.Item

/** A downloaded item kept on the device, with its status and the path of its file. */
@Entity(tableName = "saved_item")
data class SavedItem(
    @PrimaryKey val itemId: String,
    val typeId: String,
    val itemName: String,
    val authorName: String,
    val downloadCount: String,
    val imageUrl: String,
    val description: String,
    val fileUrl: String,
    val downloadStatus: Int,
    val filePath: String?
) {
    /**
     * Keeps the saved downloadStatus and filePath, so the screen shows the stored state rather
     * than the server's defaults.
     */
    fun toItem() = Item(
        itemId, typeId, itemName, authorName, downloadCount, imageUrl, description, fileUrl,
        downloadStatus, filePath
    )
}
