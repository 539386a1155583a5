package com.zendador.add_ons.utils

import com.google.android.gms.ads.nativead.NativeAd
import com.zendador.add_ons.core.models.Item
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

object Constants {
    /** The catalog server; on this machine the stand-in of stubs/catalog listens here. */
    const val BASE_URL = "http://localhost:18089/"

    /** A native ad row follows every ADS_INTERVAL items. */
    private const val ADS_INTERVAL = 4

    /** skins.json of a skin pack with one skin, whose image is textureName. */
    fun getSkinsJson(skinName: String, textureName: String): String = JSONObject()
        .put("skins", JSONArray().put(
            JSONObject()
                .put("localization_name", skinName)
                .put("geometry", "geometry.humanoid.custom")
                .put("texture", textureName)
                .put("type", "free")
        ))
        .put("serialize_name", skinName)
        .put("localization_name", skinName)
        .toString()

    /** manifest.json of a skin pack; the uuids are derived from the name, so a rebuilt pack keeps them. */
    fun getSkinManifestJson(skinName: String): String {
        // One version array serves both header and module and is written as [1,0,0].
        val version = JSONArray().put(1).put(0).put(0)
        return JSONObject()
            .put("format_version", 1)
            .put("header", JSONObject()
                .put("name", skinName)
                .put("uuid", UUID.nameUUIDFromBytes("header:$skinName".toByteArray()).toString())
                .put("version", version))
            .put("modules", JSONArray().put(JSONObject()
                .put("type", "skin_pack")
                .put("uuid", UUID.nameUUIDFromBytes("module:$skinName".toByteArray()).toString())
                .put("version", version)))
            .toString()
    }

    /**
     * Puts an ad after every ADS_INTERVAL items of one page. Ads are taken in turn, starting one
     * further on for each page, so consecutive pages don't show the same ad first.
     */
    fun mapWithAdsItem(ads: List<NativeAd>?, items: List<Item>, page: Int): List<Any> {
        // With no ads, the items are returned as they are.
        if (ads.isNullOrEmpty()) return items
        val result = ArrayList<Any>()
        items.forEachIndexed { index, item ->
            result.add(item)
            // With 3 ads, page 1 and 10 items, ads follow items 4 and 8 (index 3 and 7):
            // ads[(1+0)%3] = ads[1], then ads[(1+1)%3] = ads[2]. The last two items get none.
            if ((index + 1) % ADS_INTERVAL == 0) result.add(ads[(page + index / ADS_INTERVAL) % ads.size])
        }
        return result
    }
}
