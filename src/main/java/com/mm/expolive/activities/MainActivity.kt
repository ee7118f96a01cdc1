/*
 * Hosts the main screen: a toolbar with a drawer and options menu, and a navigation host whose
 * graph is built in code from TAB_FRAGMENTS. Callers start it through Launcher.createIntent, which
 * writes the start id, argument and flag into companion fields and clears shouldReset. onCreate
 * copies startId and startFlagged into instance fields, so the activity sees the values of
 * whichever call ran last before it was created. onCreate also streams the stored user from the
 * view model's data store into userProfile and observes userProfileLiveData.
 */
package com.mm.expolive.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import com.google.android.material.navigation.NavigationView
import com.mm.expolive.R
import com.mm.expolive.viewmodels.RegisterViewModel
import app.binding.MainBinding
import app.listeners.MainBaseActivity
import app.listeners.MainClickListener2
import app.listeners.ViewModelObserver
import java.util.Locale

class MainActivity : MainBaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var binding: MainBinding
    val viewModel: RegisterViewModel by viewModels()
    val requestCode: Int = 123

    @JvmField
    var backPressed: Boolean = false
    var lastStartId: Long = -1L
    var initialFlag = false
    @JvmField
    var returningToLive = false

    override fun getAppBarTitle(): String = ""

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The drawer closes whatever item was picked. Ids other than home and logout do nothing
        // but are still reported as handled.
        binding.drawerLayout.closeDrawers()
        when (id) {
            R.id.drawer_home -> Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)
                .navigate(R.id.navigation_home, null as Bundle?)
            R.id.drawer_logout -> mDialog.show(
                supportFragmentManager,
                "logout"
            )
        }
        return true
    }

    override fun onBackPressed() {
        // When shouldReset is set, it is cleared and backPressed is raised. Default back handling
        // runs in every case.
        if (shouldReset) {
            shouldReset = false
            backPressed = true

            Log.e("STATUS_FLAG", "$shouldReset--------$backPressed")
        }

        super.onBackPressed()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only an exact match with Locale.ENGLISH, meaning language "en" with no country, shows
        // "en". For example, en_US differs from Locale.ENGLISH and shows "my".
        showToast(this, if (newConfig.locale == Locale.ENGLISH) "en" else "my")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The nav host names no graph: the tabs of the bottom navigation are its destinations.
        val navController = (supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController
        // Destinations come from the controller's own navigator provider, so the NavHostFragment
        // can show them. Each tab id becomes a destination id, so the bottom navigation's menu ids
        // must match these.
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        for ((tabId, fragmentClass) in TAB_FRAGMENTS) {
            val destination = navController.navigatorProvider
                .getNavigator(FragmentNavigator::class.java).createDestination()
            destination.id = tabId
            destination.className = fragmentClass
            graph.addDestination(destination)
        }
        // The start destination is set before the graph is assigned, and assigning the graph shows
        // the home tab first.
        graph.startDestination = R.id.navigation_home
        navController.graph = graph

        // These are snapshots of the companion fields. Later createIntent calls change the fields
        // but not this activity's copies.
        lastStartId = startId
        initialFlag = startFlagged

        // The collection lasts as long as lifecycleScope, and each emitted user overwrites
        // userProfile.value.
        lifecycleScope.launch { viewModel.dataStore.getUser().collect { viewModel.userProfile.value = it } }
        viewModel.userProfileLiveData.observe(this, ViewModelObserver(2, this))

        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = ""
        binding.toolbar.subtitle = ""
        // The !! holds because setSupportActionBar was called just above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The drawer toggle's menu icon shows only as the home-as-up button.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.setNavigationOnClickListener(MainClickListener2(0, this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The two checks are independent. Every item, handled or not, returns true and counts as
        // consumed.
        if (item.itemId == R.id.menu_notifications) {
            startActivity(Intent(this, NotificationListActivity::class.java))
        }
        if (item.itemId == R.id.menu_search) {
            startActivity(Intent(this, HomeSearchActivity::class.java))
        }
        return true
    }

    override fun setupViews() {
    }

    companion object Launcher {
        // Launch arguments picked up by the next created activity
        @JvmField
        var shouldReset = false
        /** Set by the screens that open the cart tab. */
        @JvmField
        var restoreTab = true
        @JvmField
        var resetTab = false
        @JvmField
        var isActive = false
        @JvmField
        var isLiveActive = false

        /** The fragments of the bottom navigation's tabs, by menu id. */
        val TAB_FRAGMENTS = listOf(
            R.id.navigation_home to "com.mm.expolive.fragments.HomeFragment",
            R.id.navigation_explore to "com.mm.expolive.fragments.ExploreFragment",
            R.id.navigation_live to "com.mm.expolive.fragments.CreateLiveFragment",
            R.id.navigation_cart to "com.mm.expolive.fragments.CartFragment",
            R.id.navigation_account to "com.mm.expolive.fragments.AccountFragment"
        )
        /**
         * The value -1 marks that no id was given.
         */
        var startId = -1L
        var startArgId = -1L
        var startFlagged = false

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context?,
            startDestId: Int = R.id.navigation_home,
            id: Long = -1L,
            arg: Long = -1L,
            isFlagged: Boolean = false
        ): Intent {
            // Every launch clears shouldReset before writing the new start values.
            shouldReset = false
            startId = id
            startArgId = arg
            startFlagged = isFlagged

            val intent = Intent(context, MainActivity::class.java)
                .putExtra("startDest", startDestId)
            // NEW_TASK with CLEAR_TASK discards the existing task, so this activity becomes its
            // root. NEW_TASK also lets a non-activity context start it.
            intent.flags =
                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

}
