// Stand-in for the view property that the kotlin-android-extensions plugin would generate for
// fragment_movies (the plugin fails under kotlin-maven-plugin here).
package kotlinx.android.synthetic.main.fragment_movies.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R

val View.filterRecyclerView: RecyclerView
    get() = findViewById(R.id.filterRecyclerView)
