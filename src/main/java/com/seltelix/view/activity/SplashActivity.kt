/*
 * Splash screen that copies text files once, checks runtime permissions and syncs contacts, then
 * waits up to four seconds for a splash interstitial before opening the main screen. onCreate
 * calls initialize, which builds the countdown timer and the ad object and then calls
 * checkPermissions. That starts the ad load and then either proceeds at once or shows the
 * permission dialog. proceed starts the timer, and its ticks show the ad as soon as it has loaded.
 * Closing the ad, the timer running out, or ads being disallowed today each lead to
 * goToNextScreen.
 */
package com.seltelix.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.widget.Toast
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.seltelix.hugesms.R
import com.seltelix.util.CommonUtils
import kotlinx.android.synthetic.main.activity_splash.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.ContactSync
import unnamed.DialogPermissionBinding
import unnamed.KeyboardHelper
import unnamed.PermissionCallback
import unnamed.PermissionDialog
import unnamed.PermissionUtils
import unnamed.PrefKey
import unnamed.SplashViewModel
import unnamed.TxtFileHelper

class SplashActivity: BaseActivity() {

    private val activity: SplashActivity = this
    private var splashTimer: CountDownTimer? = null
    private lateinit var interstitial: InterstitialAd

    private fun initialize() {

        // The copy is skipped once PREF_COPY_TXT_FILE reads true.
        if (!getPrefHelper().getBoolean(PrefKey.PREF_COPY_TXT_FILE.key, false)) {
            TxtFileHelper.copyTxtFilesToStorage(applicationContext, getPrefHelper())
        }

        // A 4000 ms run with 200 ms ticks gives about 20 chances to show a loaded ad, and the
        // first tick fires right after start.
        splashTimer = object : CountDownTimer(4000, 200) {

            override fun onFinish() {
                goToNextScreen()
            }

            override fun onTick(millisUntilFinished: Long) {

                if (CommonUtils.isAdAllowedToday()) {
                    // If the ad is not loaded yet, the timer keeps ticking; if it never loads,
                    // onFinish navigates after 4 s.
                    if (!interstitial.isLoaded) return

                    interstitial.show()
                } else {
                    goToNextScreen()
                }

                // Reached after showing the ad or after navigating; cancelling stops later ticks
                // and onFinish, so in the ad case navigation is left to onAdClosed.
                splashTimer?.cancel()
            }

        }

        tv_version.text = KeyboardHelper.getAppVersion(this)

        // Admob
        interstitial = InterstitialAd(this@SplashActivity)
        // Set the ad unit ID for the InterstitialAd
        interstitial.adUnitId = getString(R.string.admob_fullscreen_splash)

        // This runs last because it loads the interstitial and may start the timer, and both use
        // the lateinit interstitial field assigned above.
        checkPermissions()
    }

    fun startTimer() {
        splashTimer?.start()
    }

    fun checkPermissions() {

        // Loading starts before the permission check so the ad can load while the dialog is open.
        loadInterstitialAd()

        val binding = DialogPermissionBinding.inflate(layoutInflater)
        val vm: SplashViewModel by viewModel()
        binding.setViewModel(vm)
        binding.setLifecycleOwner(this)

        val permissionCallback: PermissionCallback = object : PermissionCallback {
            override fun onGranted(){
                proceed(vm)
            }

            override fun onDenied(deniedList: List<String>) {
                Toast.makeText(this@SplashActivity,
                        getString(R.string.dialog_perm_denied_msg),
                        Toast.LENGTH_SHORT
                ).show()

                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
                // After opening this app's settings page, finishAffinity closes this activity and
                // those below it in the task, so the app does not continue without the
                // permissions.
                finishAffinity()
            }
        }

        val permissions = vm.requiredPermissions()

        // 퍼미션 확인 후 처리
        if (PermissionUtils.hasPermissions(this, *permissions)) {
            proceed(vm)
        }
        else {
            PermissionDialog(activity, binding, vm, permissionCallback).show()
        }
    }

    private fun proceed(vm: SplashViewModel) {
        // 연락처 동기화
        ContactSync(activity).optimizeContacts()

        // 기기 변경 클리어
        vm.clearDeviceChange()

        // 후속 처리
        startTimer()
    }

    // 스플래시용 전면 광고 로드
    private fun loadInterstitialAd() {

        if (KeyboardHelper.isNetworkAvailable(this)) {
            interstitial.loadAd(AdRequest.Builder().build())

            interstitial.adListener = object : AdListener() {
                override fun onAdClosed() {
                    goToNextScreen()
                }
            }
        }
    }

    private fun startMainScreen() {
        val intent =
                if (hugeApp().enabled) Intent(this, MainActivity::class.java)
                else Intent(this, MainOneActivity::class.java)

        // CLEAR_TOP together with finish keeps the splash off the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun goToNextScreen() {
        startMainScreen()
    }

    // --------------------------------- Override

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initialize()
    }

    override fun onDestroy() {
        // The timer is cancelled so a pending tick or onFinish cannot open the main screen after
        // this activity is destroyed.
        splashTimer?.cancel()
        super.onDestroy()
    }

}
