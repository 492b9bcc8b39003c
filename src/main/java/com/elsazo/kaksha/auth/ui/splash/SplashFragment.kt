/*
 * Splash screen that decides where the app goes on launch. Once the view exists, a posted task
 * reads the hosting MainActivity's from value: logout goes straight to login, change_password goes
 * to forgot-password, and any other value starts a background thread that fills the progress bar.
 * When the bar is full, navigateToNextScreen picks login, a deep-link detail screen or the
 * dashboard on the main thread. The binding is shared by these steps and cleared in onDestroy, and
 * later posted tasks check it before using it.
 */
package com.elsazo.kaksha.auth.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.FragmentSplashBinding
import com.elsazo.kaksha.dynamicLink.DoubtDetail
import com.elsazo.kaksha.dynamicLink.HomePosterDetail
import com.elsazo.kaksha.evBookDetail.EvBookDetail
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.serieslist.SeriesListingActivity
import com.google.firebase.messaging.FirebaseMessaging

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class SplashFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroy; posted work reads it through safe calls or a
     * null check, because that work may run after teardown.
     */
    private var _binding: FragmentSplashBinding? = null

    /**
     * Written by the progress thread and read by posted main-thread tasks; each task reads the
     * value when it runs, which may already be higher than when it was posted.
     */
    private var progressStatus: Int = 0
    /**
     * Non-null accessor, valid only between onCreateView and onDestroy; it throws if used outside
     * that window.
     */
    private val binding: FragmentSplashBinding
        get() = _binding!!


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)

        // The topic subscription is requested each time the view is created.
        initializeFirebase()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting defers the routing until the current main-thread work, including this view
        // setup, has finished.
        Handler(Looper.getMainLooper()).post {
            // Only the exact strings logout and change_password change the route; any other value
            // falls through to the regular flow.
            var from = (activity as MainActivity).from
            if (from.equals("logout")) {
                // Popping splashScreenFragment inclusively removes the splash from the back stack,
                // so Back from login does not return here.
                findNavController().navigate(R.id.action_splashScreenFragment_to_loginFragment,
                        null,
                        NavOptions.Builder()
                                .setPopUpTo(R.id.splashScreenFragment, true)
                                .build())
            } else if (from.equals("change_password")) {
                // Passes Profile as the activityName argument to the forgot-password destination.
                val action = SplashFragmentDirections.actionSplashScreenFragmentToForgotPassword("Profile")
                findNavController().navigate(action)
            } else {
                /** Regular app opening flow (progress bar goes from 0 to 100 in about 2 seconds) **/
                val t = Thread {
                    // Each of the 100 steps posts its own update, so up to 100 tasks queue on the
                    // main thread, and progressStatus is exactly 100 when the loop exits.
                    while (progressStatus < 100) {
                        // Update the progress status
                        progressStatus += 1
                        try {
                            // Sleep the thread to display the progress bar smoothly
                            Thread.sleep(20)
                        } catch (e: InterruptedException) {
                            // An interrupt is only logged and the loop keeps going, so the bar
                            // still runs to 100.
                            e.printStackTrace()
                        }
                        Handler(Looper.getMainLooper()).post {
                            // Show the progress on the progress bar
                            _binding?.pb?.setProgress(progressStatus)
                        }
                    }
                    // Runs on the worker thread; the method re-posts to the main thread before it
                    // touches navigation.
                    navigateToNextScreen()
                }
                // Start the thread
                t.start()
            }
        }
    }

    private fun navigateToNextScreen() {
        Handler(Looper.getMainLooper()).post {
            // Skips routing once onDestroy has cleared the binding, so a splash that was left
            // early does not navigate or launch screens.
            if (_binding == null) return@post
            // Case-sensitive comparison: only a token equal to the empty string routes to login,
            // and any other value counts as signed in.
            if ("".equals(MyApp.sharedPref.token, false)) {
                findNavController().navigate(R.id.action_splashScreenFragment_to_loginFragment,
                        null,
                        NavOptions.Builder()
                                .setPopUpTo(R.id.splashScreenFragment, true)
                                .build())
            } else {
                // type picks the screen and key is passed as its identifier; key must be non-null
                // whenever type is set, because every branch uses key!!.
                val type = (activity as MainActivity).type
                val key = (activity as MainActivity).key
                type?.let {
                    // Any type other than the four listed strings opens DoubtDetail.
                    when (it) {
                        "batch" -> LiveClassDetail.launch(requireActivity(), LiveClassDetail.BatchParam(key!!, "", "", ""))
                        "ebook" -> EvBookDetail.launch(requireActivity(), EvBookDetail.EvBookParam(key!!, "", "", ""))
                        "mcq_series" -> SeriesListingActivity.launch(requireActivity(), SeriesListingActivity.SeriesListParam("", key!!, ""))
                        "homeposter" -> HomePosterDetail.launch(requireActivity(), HomePosterDetail.BatchParam(key!!))
                        else -> DoubtDetail.launch(requireActivity(), DoubtDetail.DoubtParam(key!!))
                    }
                    // Finishes MainActivity after launching the detail screen, so Back does not
                    // return to the splash.
                    requireActivity().finish()
                } ?: run {
                    // With no type, the dashboard opens and MainActivity is finished the same way.
                    startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                    requireActivity().finish()
                }
            }
        }

    }

    private fun initializeFirebase() {
        FirebaseMessaging.getInstance().subscribeToTopic("all-devices")
    }

    override fun onResume() {
        super.onResume()
        // No-limits layout lets the window draw past the system bars; it is set only while the
        // splash is resumed and cleared again in onPause.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null checks in posted tasks depend on this reset.
        _binding = null
    }
}
