// Stand-in for the Android device's part in running the app, with Robolectric as the device: what
// the device sets up before the app runs, the launcher that starts it, and the main looper's turns.
package stubs.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import java.time.Duration

object AndroidHost {
    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /**
     * Sets the VM name a device has (Retrofit then delivers callbacks on the main thread) and
     * points the app's addresses at the stub server, started once per JVM.
     */
    fun prepare() {
        System.setProperty("java.vm.name", "Dalvik")
        StubServer.startForApp()
    }

    /** Starts the launcher activity that the manifest names, as a device's launcher does. */
    fun launch(): Activity {
        prepare()
        val context = RuntimeEnvironment.getApplication()
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    /** Starts the activity an intent names, as the system does for an intent the app starts. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        return controller.get().also { controllers[it] = controller }
    }

    /** Pauses a started activity and resumes it, as the system does when the user returns to it. */
    fun pauseAndResume(activity: Activity) {
        controllers.getValue(activity).pause().resume()
    }

    /**
     * Turns the main looper until done() holds, moving its clock on with real time so animations
     * (such as image cross-fades) run; fails after timeoutMs.
     */
    fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out after $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Turns the main looper for ms, letting background loads (images, lookups) arrive. */
    fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        runUntil(ms + 5_000) { System.currentTimeMillis() >= end }
    }
}
