package com.garnolio.fj

import android.os.Looper
import com.garnolio.fj.stub.StubServer
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Robolectric tests of the app: the stub server runs before App is created, and its data is
 * reloaded after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() {
            StubServer.start()
        }
    }

    @After
    fun resetStub() {
        StubServer.reset()
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
