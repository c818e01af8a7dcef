package com.belvinex.noto

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun resourcesHaveTheCommittedIds() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Noto", app.getString(R.string.app_name))
    }
}
