// Stand-in for a device starting the app from its launcher icon, under Robolectric: the README's
// start command runs it (mvn ... -Dtest=Launcher). It starts the manifest's launcher activity with
// the real Application, waits for the first tab's first page, prints what the screen lists and
// writes a screenshot under target/.
package stubs.host

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.braronix.moviedb.android.R
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launcher {
    @Test
    fun start() {
        val activity = AndroidHost.launch() as AppCompatActivity
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_main)
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment
        val list = { page.view?.findViewById<RecyclerView>(R.id.filterRecyclerView) }
        AndroidHost.runUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        AndroidHost.runFor(1_500)

        val tabs = activity.findViewById<TabLayout>(R.id.tabs_main)
        println("section: ${activity.title}")
        println("tabs: " + (0 until tabs.tabCount).joinToString(", ") { tabs.getTabAt(it)!!.text.toString() })
        println("items in '${tabs.getTabAt(pager.currentItem)!!.text}': ${list()!!.adapter!!.itemCount}")

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // the first draw starts the posters' cross-fades, which end before the second
        root.draw(Canvas(bitmap))
        AndroidHost.runFor(500)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }
}
