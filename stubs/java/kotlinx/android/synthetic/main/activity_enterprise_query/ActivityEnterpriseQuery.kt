// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout
// activity_enterprise_query (package kotlinx.android.synthetic.main.activity_enterprise_query, made
// by the kotlin-android-extensions compiler plugin, which Kotlin 1.8 removed). Each property looks
// the view up by its id in the activity.
package kotlinx.android.synthetic.main.activity_enterprise_query

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.sybero.pbd_common.weight.view.CommonSlidingTabLayout
import com.sybero.sybero_toolbox.R

val Activity.tab_layout: CommonSlidingTabLayout
    get() = findViewById(R.id.tab_layout)

val Activity.viewpager: ViewPager
    get() = findViewById(R.id.viewpager)
