/*
 * Room database holding AugmentedSkuDetailsDao data in purchase_db, created once per process
 * through getInstance.
 */
package com.quaneto.billingrepo.localdb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.billing.repo.localdb.AugmentedSkuDetailsDao

abstract class LocalBillingDb : RoomDatabase() {

    abstract fun billingDao(): AugmentedSkuDetailsDao

    companion object Factory {
        @JvmField
        val factory: Factory = this

        @Volatile
        private var instance: LocalBillingDb? = null

        fun getInstance(context: Context): LocalBillingDb =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context.applicationContext).also { instance = it }
            }

        //创建数据库
        fun buildDatabase(context: Context): LocalBillingDb {
            // A version change without a migration wipes the tables.
            return Room.databaseBuilder(context, LocalBillingDb::class.java, "purchase_db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
