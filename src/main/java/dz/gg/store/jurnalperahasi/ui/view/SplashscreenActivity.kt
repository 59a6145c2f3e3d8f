/*
 * Shows a splash screen with the app version, then after a short delay picks the next screen from
 * two facts: whether the DashboardViewModel's bayiList holds any entries and whether Prefs has a
 * unit type stored. Navigation is scheduled after each non-null value the list's LiveData
 * delivers, and the activity finishes itself once it starts the next screen.
 */
package dz.gg.store.jurnalperahasi.ui.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ActivitySplashscreenBinding
import dz.gg.store.jurnalperahasi.ui.view.welcome.WelcomeActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.DashboardViewModel
import dz.gg.store.jurnalperahasi.ui.viewmodelfactory.DashboardViewModelFactory

class SplashscreenActivity : BaseActivity() {
    lateinit var binding: ActivitySplashscreenBinding
    lateinit var viewModel: DashboardViewModel
    var isBabyAvailable = false
    var isUnitSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A stored unitType of -1 counts as no unit chosen; any other value counts as chosen.
        isUnitSelected = prefs.unitType != -1

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splashscreen)
        viewModel = ViewModelProvider(this, DashboardViewModelFactory(this)).get(DashboardViewModel::class.java)

        var version = ""
        try {
            // If the package lookup fails or versionName is null, version stays empty and the
            // label shows only the prolog.
            version = applicationContext.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        val versionProlog = resources.getString(R.string.splash_version_prolog) + " " + version
        binding.version.text = versionProlog

        binding.theming = theming

        viewModel.bayiList.observe(this, Observer { bayiList ->
            if (bayiList != null) {
                isBabyAvailable = !bayiList.isEmpty()

                // Handler() binds to the main looper here, so the delayed navigation runs on the
                // UI thread.
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // Example: an empty list goes to WelcomeActivity with no extra; two
                        // entries with unitType -1 go there with baby_available true; two entries
                        // with unitType 0 open ParentActivity.
                        when {
                            !isBabyAvailable -> {
                                startActivity(Intent(this@SplashscreenActivity, WelcomeActivity::class.java))
                                finish()
                            }
                            !isBabyAvailable && !isUnitSelected -> {
                                startActivity(Intent(this@SplashscreenActivity, WelcomeActivity::class.java))
                                finish()
                            }
                            isBabyAvailable && !isUnitSelected -> {
                                val intent = Intent(this@SplashscreenActivity, WelcomeActivity::class.java)
                                intent.putExtra("baby_available", true)
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                startActivity(Intent(this@SplashscreenActivity, ParentActivity::class.java))
                                finish()
                            }
                        }
                    }

                }, 750)
            }
        })
    }
}
