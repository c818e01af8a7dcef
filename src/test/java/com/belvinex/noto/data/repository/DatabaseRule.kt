/*
 * JUnit rule that builds a new in-memory NotoDatabase before each test and closes it after, so
 * tests share no rows. Queries may run on the test thread.
 */
package com.belvinex.noto.data.repository

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.junit.rules.ExternalResource

/** A fresh in-memory database for each test. */
class DatabaseRule : ExternalResource() {
    /**
     * Valid only between before() and after(); any property that reads it must be lazy.
     */
    lateinit var database: NotoDatabase

    override fun before() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NotoDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    override fun after() = database.close()
}
