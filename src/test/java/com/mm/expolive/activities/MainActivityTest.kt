/*
 * Drives the signed-in main screen under Robolectric with the backend rule in place.
 * StartApp.launch is given a phone and password pair, and the result is cast to MainActivity, so
 * the main screen comes up and not the login screen. One test selects each bottom-navigation item
 * in turn and waits for the matching fragment to become the navigation host's primary fragment
 * with its view created. The other finds the toolbar's visible image button, clicks it and draws
 * frames until the drawer reports open.
 */
package com.mm.expolive.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.ImageButton
import androidx.navigation.fragment.NavHostFragment
import com.mm.expolive.R
import com.mm.expolive.fragments.AccountFragment
import com.mm.expolive.fragments.CartFragment
import com.mm.expolive.fragments.CreateLiveFragment
import com.mm.expolive.fragments.ExploreFragment
import com.mm.expolive.fragments.HomeFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's bottom navigation switches between the home, explore, live, cart and account tabs; the toolbar's menu button opens the drawer. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theBottomNavigationSwitchesTabs() {
        val main = StartApp.launch(null, "09420000001:seller1pass") as MainActivity
        // The shown tab is read afresh from the NavHostFragment's child manager on each call,
        // because every tab switch puts a different fragment there.
        fun shown() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        SignedIn.until("home first") { shown() is HomeFragment }
        // The loop ends on home, so the tab shown first is also left and then returned to; each
        // pair's class is what the host must show once that item is selected.
        for ((item, tab) in listOf(R.id.navigation_explore to ExploreFragment::class.java, R.id.navigation_live to CreateLiveFragment::class.java,
                R.id.navigation_cart to CartFragment::class.java, R.id.navigation_account to AccountFragment::class.java,
                R.id.navigation_home to HomeFragment::class.java)) {
            main.binding.navView.selectedItemId = item
            // The view check makes the wait last until the fragment's view exists, not only until
            // the fragment has become primary.
            SignedIn.until(tab.simpleName) { tab.isInstance(shown()) && shown()!!.view != null }
        }
    }

    @Test
    fun theToolbarsMenuButtonOpensTheDrawer() {
        val main = StartApp.launch(null, "09420000003:buyer3pass") as MainActivity
        val toolbar = main.binding.toolbar
        // The button is looked up again on every call, since it may not be a child yet, or not
        // shown, until the toolbar has been laid out.
        fun button() = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.firstOrNull { it is ImageButton && it.isShown }
        SignedIn.until("the menu button") { button() != null }
        button()!!.performClick()
        // The drawer slides in as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        // Each pass advances the main looper by 20 ms and draws the whole window onto a 320 by 470
        // bitmap, so the slide keeps moving until isOpen turns true.
        SignedIn.until("the drawer open") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); main.window.decorView.draw(frame); main.binding.drawerLayout.isOpen }
    }
}
