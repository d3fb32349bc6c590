/*
 * Checks the system endpoints of RetrofitClient.systemApi against StubServer, calling each one
 * inside runBlocking and unwrapping body()!!.data. Before each test the stub is started and then
 * reset explicitly, so edits that an earlier test made to StubServer.data, and the calls it
 * recorded, are gone. The tests change the JSON data between calls to show that answers follow the
 * data, and they read the stub's recorded lists and counters to show that each request arrived
 * with its body.
 */
package com.garnolio.fj

import com.garnolio.fj.data.api.CloseVersionUpdateRequest
import com.garnolio.fj.data.api.RetrofitClient
import com.garnolio.fj.data.model.remote.VersionUpdateRequest
import com.garnolio.fj.data.model.remote.system.CloseAppRequest
import com.garnolio.fj.data.model.remote.system.UploadUserErrorLogsRequest
import com.garnolio.fj.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class SystemApiTest {

    private val api get() = RetrofitClient.systemApi

    @Before
    fun setUp() {
        StubServer.start()
        // start() resets only when it creates the server, so after the first test this call is
        // what reloads the data file and clears the recordings.
        StubServer.reset()
    }

    @Test
    fun versionUpdateOnlyWhenServerIsNewer(): Unit = runBlocking {
        val request = VersionUpdateRequest("231", "2.3.1", "ad-1", "taku")
        // The stub sends the version object only when its stored versionCode is greater than the
        // request's versionCode parsed as an int, where text that does not parse counts as 0; null
        // here means the stored code is not above 231.
        assertNull(api.versionUpdate(request).body()!!.data)

        // 240 > 231, so the same request now gets the object, while versionName still comes from
        // the unchanged data.
        StubServer.data.getAsJsonObject("version").addProperty("versionCode", 240)
        val update = api.versionUpdate(request).body()!!.data!!
        assertEquals(240, update.versionCode)
        assertEquals("2.3.1", update.versionName)

        assertTrue(api.closeVersionUpdate(CloseVersionUpdateRequest("240")).body()!!.data!!)
        assertEquals(listOf("240"), StubServer.closeVersionUpdates)
    }

    @Test
    fun configurationsComeFromTheData(): Unit = runBlocking {
        val all = api.getAllConfiguration().body()!!.data!!
        assertEquals("gameClassPage", all.systemInfo!!.userAdConfigNormal!!.pageInterstitialPages!![0].pageCode)
        assertEquals(2, all.adData!!.jumpLinks!!.size)

        val jump = api.commonJumpConfig().body()!!.data!!
        assertTrue(jump.selfEnabled)
        assertEquals("com.example.anime", jump.anime!![0].packageName)
        StubServer.data.getAsJsonObject("commonJumpConfig").addProperty("selfEnabled", false)
        assertFalse(api.commonJumpConfig().body()!!.data!!.selfEnabled)

        assertFalse(api.queryVestJump().body()!!.data!!.enabled)
        StubServer.data.getAsJsonObject("vestJump").addProperty("enabled", true)
        assertTrue(api.queryVestJump().body()!!.data!!.enabled)
    }

    @Test
    fun appEventsAreRecorded(): Unit = runBlocking {
        // openApp keeps no body, so the stub's count for it is the number of "api/system/openApp"
        // paths in its call list.
        assertEquals(200, api.openApp().body()!!.code)
        assertEquals(1, StubServer.openAppCount)
        assertTrue(api.cacheUserChannelContext().body()!!.data!!)
        assertEquals(1, StubServer.count("api/system/cacheUserChannelContext"))
        api.uploadUserErrorLogs(UploadUserErrorLogsRequest("boom"))
        assertEquals(listOf("boom"), StubServer.errorLogs)
        api.closeApp(CloseAppRequest("ad-7"))
        assertEquals(1, StubServer.closeAppCount)
        assertEquals("ad-7", StubServer.closeApps[0]["adId"].asString)
    }
}
