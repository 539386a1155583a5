/*
 * Screen-level item that travels between components as a Parcelable and turns into a SavedItem row
 * for Room. writeToParcel and createFromParcel must keep the same field order, because a Parcel is
 * read back by position.
 */
package com.zendador.add_ons.core.models

import android.os.Parcel
import android.os.Parcelable
import com.zendador.add_ons.core.models.entity.SavedItem

/**
 * An item as the screens show it. downloadStatus and filePath follow the saved row, when there is
 * one.
 */
data class Item(
    val itemId: String,
    val typeId: String,
    val itemName: String,
    val authorName: String,
    val downloadCount: String,
    val imageUrl: String,
    val description: String,
    val fileUrl: String,
    var downloadStatus: Int? = DownloadStatus.NOT_DOWNLOAD_YET.value,
    var filePath: String? = null
) : Parcelable {

    /**
     * The given status replaces downloadStatus, so an item whose status is null still yields a
     * valid row; for example, DOWNLOADED stores 1.
     */
    fun toSavedItem(status: DownloadStatus) = SavedItem(
        itemId, typeId, itemName, authorName, downloadCount, imageUrl, description, fileUrl,
        status.value, filePath
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(typeId)
        parcel.writeString(itemName)
        parcel.writeString(authorName)
        parcel.writeString(downloadCount)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(fileUrl)
        // writeValue keeps a null status, which writeInt could not.
        parcel.writeValue(downloadStatus)
        parcel.writeString(filePath)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Item> {
        /**
         * A null string read back becomes "" for the eight required fields; only filePath stays
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = Item(
            parcel.readString().orEmpty(), parcel.readString().orEmpty(),
            parcel.readString().orEmpty(), parcel.readString().orEmpty(),
            parcel.readString().orEmpty(), parcel.readString().orEmpty(),
            parcel.readString().orEmpty(), parcel.readString().orEmpty(),
            parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString()
        )

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }
}
