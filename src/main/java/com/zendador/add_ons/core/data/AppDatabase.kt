/*
 * Room database, schema version 1, whose one table holds SavedItem rows, reached through
 * dataDao().
 */
package com.zendador.add_ons.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zendador.add_ons.core.models.entity.SavedItem
import com.zendador.add_ons.core.repository.local.DataDao

@Database(entities = [SavedItem::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dataDao(): DataDao
}
