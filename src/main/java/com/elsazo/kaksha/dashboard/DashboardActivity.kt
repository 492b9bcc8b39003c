/*
 * Runs the main signed-in screen: a toolbar and navigation drawer tied to a Navigation component
 * graph, a notification badge in the options menu, a logout flow and custom back handling.
 * onCreate builds the views and registers a NetworkChangeReceiver that reports back through
 * handleConnection. It also hands the drawer to the NavController, and onDestroy unregisters the
 * receiver. Logout goes through DashboardViewModel, whose logout LiveData drives a loader and, on
 * success, clears the session and opens MainActivity in a fresh task. Back presses check drawer
 * state, connectivity and a FROM_FRAGMENT preference before they leave the screen or ask to exit.
 */
package com.elsazo.kaksha.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.data.viewmodel.DashboardViewModel
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtsFragment
import com.elsazo.kaksha.dashboard.ui.home.HomeFragment
import com.elsazo.kaksha.databinding.ActivityDashboardBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.di.Constants
import com.elsazo.kaksha.notification.NotificationActivity
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.startNewActivity
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.google.android.material.navigation.NavigationView
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this activity through the generated Hilt_DashboardActivity base. Implementing
 * HandleInternetDialog lets the network receiver report connectivity changes to it.
 */
@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() , NetworkChangeReceiver.HandleInternetDialog{

    /**
     * Assigned in onCreate before any view is touched, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDashboardBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private  var doubleBackToExitPressedOnce = false
    private lateinit var drawerLayout : DrawerLayout
    private lateinit var hView: View

    private lateinit var dashboardViewModel: DashboardViewModel

    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    var mMenu: Menu? = null
    /**
     * Badge text view inside the notification action view. It stays null until setupBadge finds
     * it, and while null, its text read through toString() becomes the string "null".
     */
    private var textCartItemCount: TextView? = null
    private lateinit var navController: NavController
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    var homeFragment: HomeFragment? = null
    /**
     * Only read through safe calls in onBackPressed, so while this is null those back steps do
     * nothing.
     */
    var myDoubtsFragment: DoubtsFragment? = null
    private lateinit var kProgressHUD: KProgressHUD


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarDashboard.toolbar)
        networkChangeReceiver = NetworkChangeReceiver(this)
        // Registered here and unregistered in onDestroy; both calls must stay paired or the
        // receiver outlives the activity.
        CommonMethod.registerReceiver(this, networkChangeReceiver)
        // Scoped to this activity, so the same ViewModel and its logout LiveData survive
        // configuration changes.
        dashboardViewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        sharedPreferenceHelper = SharedPreferenceHelper(this)


        drawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        // The lookup searches the content view, so it only works after setContentView above.
        navController = findNavController(R.id.nav_host_fragment_content_dashboard)

        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, binding.appBarDashboard.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.drawerArrowDrawable.color = ContextCompat.getColor(this@DashboardActivity, R.color.white)
        // syncState after adding the listener makes the toolbar icon match the drawer's current
        // open or closed state.
        toggle.syncState()



        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(setOf(
            R.id.nav_home, R.id.nav_profile,
           R.id.nav_quiz, R.id.nav_Orders,
            R.id.nav_faq, R.id.nav_privacy_policy, R.id.nav_referral),
            fallbackOnNavigateUpListener = { false },
            drawerLayout = drawerLayout
        )

        // With the drawer passed in the configuration, top-level destinations show the drawer icon
        // instead of an up arrow.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        //        for Loader initialization
        kProgressHUD = CommonMethod.initializeLoader(this)

        // Replaces the listener that setupWithNavController just installed, so ordinary
        // destinations must be forwarded to NavigationUI by the else branch below.
        navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {

                R.id.nav_home -> {
                    navController.navigate(R.id.nav_home)
                }
                R.id.nav_logout->{
                    logoutPopup()
                }

                R.id.nav_callus_button->{
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is needed.
                    var dialPhoneNumber = "tel:" + "+910000000000"
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(dialPhoneNumber)
                    startActivity(intent)
                }

                else -> {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }
            }
            // Every branch, including logout and dial, closes the drawer, and returning true marks
            // the item as handled.
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        // The drawer header is inflated by NavigationView, so its views are found through header
        // index 0 rather than the binding.
        hView = navView.getHeaderView(0)
        val userName= hView.findViewById(R.id.studentName) as TextView
        val rlInterface= hView.findViewById(R.id.rlInterface) as RelativeLayout

        userName.text = "Welcome, "+MyApp.sharedPref.fName
        binding.tvAppVersion.text = "Version: "+MyApp.applicationVersionName


        // Written on every creation of this screen, so later readers of interfaceId see "1" once
        // the dashboard has opened.
        MyApp.sharedPref.interfaceId = "1"


    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to false when the controller cannot go up, as set by
        // fallbackOnNavigateUpListener.
        return navController.navigateUp(appBarConfiguration)
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu items whose ids match destinations navigate there; all other items go to the
        // default handling.
        return item.onNavDestinationSelected(navController) ||
                super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only between onResume and onPause, so other code can tell whether the
        // dashboard is in the foreground.
        Constants.IS_DASHBOARD_SCREEN_VISIBLE = true
    }

    override fun onPause() {
        super.onPause()
        Constants.IS_DASHBOARD_SCREEN_VISIBLE = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared preference name held in ParamUtils when this activity is destroyed,
        // then releases the receiver registered in onCreate.
        ParamUtils.PREFS_NAME = null
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
    }

    override fun handleConnection(isConnected: Boolean) {

        // Forwards the receiver's connectivity state to CommonMethod, which animates the
        // no-internet banner in this layout.
        CommonMethod.handleAnimation(isConnected,binding.textNoInternet,this)
    }


    /**
     * Asks for confirmation before logging out; only the Logout button reaches callLogoutApi.
     */
    private fun logoutPopup(){

        val builder =  AlertDialog.Builder(this)
        builder.setMessage("Do you want to logout from App?")
            .setIcon(R.drawable.app_icon)
            .setPositiveButton(HtmlCompat.fromHtml("<font color='#00A7C6'>Logout</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)) { dialog, swhich ->

              callLogoutApi(dialog)

            }
            .setNegativeButton(HtmlCompat.fromHtml("<font color='#cc0000'>Cancel</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)) { dialog, which ->
                dialog.dismiss()
            }

        // Create the AlertDialog object
        val mDialog: AlertDialog = builder.create()
        mDialog.show()

        // Touches outside the dialog do not dismiss it, so it closes only through a button or
        // back.
        mDialog.setCanceledOnTouchOutside(false)
    }


    /**
     * The dialog is passed in so it stays open while the request runs and is dismissed only on
     * success.
     */
    private fun callLogoutApi(dialog: DialogInterface){
        // Removing earlier observers first stops repeated logout attempts from stacking several
        // observers that would each react to the same result.
        dashboardViewModel.logout.removeObservers(this)
        dashboardViewModel.logoutUser()
        dashboardViewModel.logout.observe(this, Observer {

            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    dialog.dismiss()
                    // Local session data is cleared only after the server confirms logout.
                    MyApp.sharedPref.logout()
                    // CLEAR_TASK with NEW_TASK empties the back stack, so back from MainActivity
                    // cannot return to the dashboard; the "call" extra tells it the launch came
                    // from logout.
                    startActivity(Intent(this, MainActivity::class.java).putExtra("call", "logout").setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                    finish()

                }
                is Resource.Error -> {
                    // Every error dismisses the loader. Only an error whose code is 401 shows the
                    // session-expired alert.
                    kProgressHUD.dismiss()
                    if(it.code==401){
                        CommonMethod.showLogoutAlert("Session expired!!!",this)
                    } else {
                        Toast.makeText(this, "Unable to logout. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        })


    }



    /**
     * On the first call the badge view is still null, so the text is "null" and the badge starts
     * hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_notify, menu)
        mMenu = menu
        // A shown "9+" is turned into "10" so that the badge logic shows "9+" again after the menu
        // is rebuilt.
        if (textCartItemCount?.text.toString() == "9+") {
            setupBadge(menu, "10")
        } else {
            setupBadge(menu, textCartItemCount?.text.toString())
        }
        return true
    }

    /**
     * Finds the badge in the notification action view, makes that view open NotificationActivity,
     * and sets the badge text and visibility from the count string.
     */
    fun setupBadge(menu: Menu, totalCartQty: String) {

        val actionItem = menu.findItem(R.id.notification)
        val actionView = MenuItemCompat.getActionView(actionItem)

        textCartItemCount = actionView.findViewById<View>(R.id.cart_badge) as TextView?

        actionView.setOnClickListener {
            startNewActivity(this, this, NotificationActivity::class.java)
        }

        if (textCartItemCount != null) {
            // The literal "null" comes from a null badge view's text and is treated like zero: the
            // text becomes "0" and the badge is hidden.
            if (totalCartQty == "null" || totalCartQty == "0") {
                val count = 0
                val min = Math.min(count, 99)
                textCartItemCount!!.text = min.toString()
                if (textCartItemCount!!.visibility != View.GONE) {
                    textCartItemCount!!.hide()
                }
            } else {
                // Any other value must be numeric text, because toInt throws NumberFormatException
                // otherwise.
                val count = totalCartQty.toInt()
                // Counts above nine are capped in the display. For example, "25" shows "9+", while
                // "7" shows "7".
                if (count > 9) {
                    var min = Math.min(count, 9)
                    min = 9
                    textCartItemCount!!.text = min.toString() + "+"
                } else {
                    val count = totalCartQty.toInt()
                    val min = Math.min(count, 9)
                    textCartItemCount!!.text = min.toString()
                }
                if (textCartItemCount!!.visibility != View.VISIBLE) {
                    textCartItemCount!!.show()
                }
            }
        }

    }

    /**
     * Back closes an open drawer first. When offline it goes straight to the exit prompt; when
     * online the FROM_FRAGMENT preference decides.
     */
    override fun onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!CommonMethod.isOnline(this) ) {
            backEvent()
        }else {

            // A null FROM_FRAGMENT means no screen recorded where it came from, so back falls
            // through to the exit prompt.
            if(sharedPreferenceHelper.getString(ParamUtils.FROM_FRAGMENT) !=null){
                if (sharedPreferenceHelper.getString(ParamUtils.FROM_FRAGMENT).equals("doubt")) {
                    // For "doubt" with DOUBT_TYPE "MY_DOUBT" or "ASK_DOUBT", back returns the
                    // doubts screen to its full list instead of leaving.
                    if(ParamUtils.DOUBT_TYPE !=null && ParamUtils.DOUBT_TYPE.equals("MY_DOUBT")) {
                        myDoubtsFragment?.loadAllDoubtFragment()
                    }else if(ParamUtils.DOUBT_TYPE.equals("ASK_DOUBT")){
                        myDoubtsFragment?.loadAllDoubtFragment()
                    }else{
                        // Any other origin restarts the dashboard and records "HomePoster", so the
                        // next back press reaches the exit prompt.
                        finish()
                        val i = Intent(this, DashboardActivity::class.java)
                        startActivity(i)
                        sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT,"HomePoster")
                    }

                } else if (sharedPreferenceHelper.getString(ParamUtils.FROM_FRAGMENT).equals("HomePoster")) {
                    backEvent()
                } else {
                    finish()
                    val i = Intent(this, DashboardActivity::class.java)
                    startActivity(i)
                    sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT,"HomePoster")
                }
            }else{
                backEvent()
            }


        }


    }

    /**
     * Shows a yes/no exit prompt; "No" passes a null listener, so it only closes the dialog.
     */
    private fun backEvent() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }



           android.app.AlertDialog.Builder(this)

            .setMessage("Are you sure, you want to exit?")
            .setPositiveButton(HtmlCompat.fromHtml("<font color='#00A7C6'>Yes</font>", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)) { _, _ ->
                val startMain = Intent(Intent.ACTION_MAIN)
                // Launching the home-screen intent puts the app in the background before this
                // activity finishes, rather than showing a previous activity.
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(startMain)
                finish()
            }
            .setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>No</font>", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS), null)
            .show()
    }


}
