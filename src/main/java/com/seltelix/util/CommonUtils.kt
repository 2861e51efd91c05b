/*
 * Collects helpers for banner ads and for importing recipient phone numbers from a file into the
 * contact database. The ad helpers size the banner from the container or screen width and request
 * an ad only when a network is available. A load listener reveals the banner, and an observer ties
 * the AdView to the host lifecycle. The import starts in phoneNoForReadFile, which checks the
 * saved file path on the IO dispatcher and then either opens a document picker or reads the file
 * into app.smsList. It then hands off to readFileProcess, which stores each entry and reports
 * progress through app.uiHandler. Failures show up as toasts carrying a short numeric code.
 */
package com.seltelix.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.seltelix.HugeSmsApp
import com.seltelix.hugesms.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.Contact
import unnamed.ContactDbAccess
import unnamed.KeyboardHelper
import unnamed.PrefKey
import unnamed.PrefsHelper
import unnamed.ProgressDialog
import unnamed.SmsFileHelper

object CommonUtils {

    /**
     * Falls back to the full screen width when the container has not been laid out yet and reports
     * width 0. The pixels are then converted to density-independent units for the adaptive banner
     * call; for example, 1080 px at density 2.75 gives 392 after truncation.
     */
    fun computeAdSize(ctx: Context, wm: WindowManager, adViewContainer: FrameLayout): AdSize {
        val display: Display = wm.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels: Float = adViewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, adWidth)
    }

    /**
     * Formats the current local date as an eight-digit year-month-day string, which
     * isAdAllowedToday compares against.
     */
    @SuppressLint("SimpleDateFormat")
    fun currentDateString(): String {

        val sdf = SimpleDateFormat("yyyyMMdd")

        val cal = Calendar.getInstance()

        return sdf.format(cal.time)
    }

    /**
     * Returns false only when the current date string equals one of two fixed values; on every
     * other day it returns true.
     */
    fun isAdAllowedToday(): Boolean = currentDateString() != "20201104" && currentDateString() != "20201105"

    /**
     * Sets the unit id and size and attaches the view to the container. The lifecycle observer is
     * registered even when offline, so pause, resume and destroy still reach the view. An ad is
     * requested only when a network is available, and the container becomes visible when the ad
     * loads.
     */
    fun loadAds(ctx: Context,
                adView: AdView,
                adUnitId: String,
                adSize: AdSize,
                lifecycle: Lifecycle,
                adContainer: FrameLayout) {
        adView.adUnitId = adUnitId
        adView.setAdSize(adSize)
        adContainer.addView(adView)
        if(KeyboardHelper.isNetworkAvailable(ctx)) {
            adView.loadAd(AdRequest.Builder().build())
            adView.adListener = AdLoadedShowListener(adContainer)
        }
        lifecycle.addObserver(LoadAdsObserver(adView))
    }

    /**
     * Follows the same flow as loadAds for an AdView already placed in a layout: no unit id, size
     * or container is set here, and the view itself becomes visible on load.
     */
    fun loadMiddleBannerAds(ctx: Context, adView: AdView, lifecycle: Lifecycle) {
        if(KeyboardHelper.isNetworkAvailable(ctx)) {
            adView.loadAd(AdRequest.Builder().build())
            adView.adListener = AdViewShowListener(adView)
        }
        lifecycle.addObserver(LoadMiddleBannerAdsObserver(adView))
    }

    fun phoneNoForReadFile(ctx: Context, app: HugeSmsApp, db: ContactDbAccess, handler: Handler) {
        // Runs on the main dispatcher, so toasts shown directly in this block run on the UI
        // thread; file checks and reading switch to IO.
        CoroutineScope(Dispatchers.Main).launch {
            try {


                // 파일 업로드를 진행하기 전, 저장된 경로의 파일이 존재하는지의 여부를 판별한다.
                if (withContext(Dispatchers.IO) {


                    // Whether the path stored under PREF_NM exists decides between reading the
                    // file and showing the not-found toast below.
                    return@withContext SmsFileHelper.isFileExists(PrefsHelper.getString(ctx.applicationContext,
                                                                                         PrefKey.PREF_NM.key))


                }) {

                    withContext(Dispatchers.IO) {


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


                            AppLogger.debug("Environment.isExternalStorageLegacy() = ${Environment.isExternalStorageLegacy()}")


                            if (!Environment.isExternalStorageLegacy()) {  // 외부 저장소 접근이 제한되었고, 여러분이 오직 앱에서 만 생성한 내장 파일들만 접근이 허용된 경우.. 입니다.


                                // The MIME type comes from the extension that
                                // SmsFileHelper.getExtension returns for the sample name, so the
                                // picker filters on that type.
                                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(SmsFileHelper.getExtension("sms.txt"))

                                with(Intent(Intent.ACTION_OPEN_DOCUMENT)) {


                                    addCategory(Intent.CATEGORY_OPENABLE)
                                    type = mimeType
                                    flags = Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    try {
                                        // 파일 선택기를 연다. (요청 코드 201)
                                        (ctx as Activity).startActivityForResult(this, 201)
                                    } catch (e: ActivityNotFoundException) {
                                        AppLogger.logError(e)
                                        withContext(Dispatchers.Main) {
                                            Toast.makeText(ctx, "There is no program that can open the file.", Toast.LENGTH_SHORT).show()
                                        }
                                    }


                                }

                                // Leaves the IO block without reading, so on this path smsList is
                                // not filled here and readFileProcess is not called.
                                return@withContext

                            }


                            // The non-null assertion turns a null list into a
                            // NullPointerException, which is reported below with code 91.
                            app.smsList = SmsFileHelper.readPhoneNoList()!!


                            // 읽어들인 수신자 데이터를 DB 에 저장한다.
                            readFileProcess(ctx, app, db)


                        } else {


                            // Below Q, the stored file is read directly, the same as in the
                            // legacy-storage case above.
                            app.smsList = SmsFileHelper.readPhoneNoList()!!


                            // 읽어들인 수신자 데이터를 DB 에 저장한다.
                            readFileProcess(ctx, app, db)


                        }


                    }


                } else {


                    Toast.makeText(ctx, ctx.getString(R.string.msg_file_not_found), Toast.LENGTH_SHORT).show()


                }


            } catch (e: NullPointerException) {


                // Specific exception types are caught before the general one, so codes 91, 92 and
                // 93 tell apart a null value, an I/O failure and anything else.
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(ctx, "[91] ${ctx.getString(R.string.msg_file_loading_fail)}", Toast.LENGTH_SHORT).show()
                }
				AppLogger.logError(e)


            } catch (e: IOException) {


                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(ctx, "[92] ${ctx.getString(R.string.msg_file_loading_fail)}", Toast.LENGTH_SHORT).show()
                }
				AppLogger.logError(e)


            } catch (e: Exception) {


                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(ctx, "[93] ${ctx.getString(R.string.msg_file_loading_fail)}", Toast.LENGTH_SHORT).show()
                }
				AppLogger.logError(e)


            }
        }
    }

    /**
     * Expects app.smsList to be filled already; each UI step switches to Main itself, so callers
     * may run it from any dispatcher.
     */
    suspend fun readFileProcess(ctx: Context, app: HugeSmsApp, db: ContactDbAccess) {
        if (app.smsList.size < 0) {
            Toast.makeText(ctx, "[911] ${ctx.getString(R.string.msg_file_loading_fail)}", Toast.LENGTH_SHORT).show()
            return
        }

        val rowMaxCount = app.smsList.size
        // An empty list shows the empty-file toast and returns before any dialog is shown or any
        // row is inserted.
        if (rowMaxCount <= 0) {
            withContext(Dispatchers.Main) { Toast.makeText(ctx, ctx.getString(R.string.msg_file_desc_empty), Toast.LENGTH_SHORT).show() }
            return
        }


        // The dialog receives the row count, which matches the largest value sent to the handler
        // below.
        withContext(Dispatchers.Main) { ProgressDialog(ctx, rowMaxCount).show() }

        withContext(Dispatchers.Default) {

            // 읽어들인 수신자 수 만큼 반복하며 DB 에 저장하고, 진행 상황을 핸들러로 알린다.
            for (i in 0 until rowMaxCount) {


                val item = app.smsList[i]

                // Each entry needs both a phoneName and a phoneNo key; a missing key throws
                // NullPointerException, which phoneNoForReadFile reports with code 91.
                val phoneName = item["phoneName"]!!
                val phoneNo = item["phoneNo"]!!
                db.insertSendContact(Contact().apply { name = phoneName ; this.phoneNo = phoneNo })
                if (app.uiHandler != null) {
                    // Sends the number of rows stored so far, so with three rows the handler
                    // receives 1, 2 and 3; without a handler, rows are still stored.
                    app.uiHandler!!.sendEmptyMessage(i + 1)
                }

            }

        }


        // Shown only after every row has been inserted, because the loop's withContext returns
        // first.
        withContext(Dispatchers.Main) { Toast.makeText(ctx, ctx.getString(R.string.msg_file_add_success), Toast.LENGTH_SHORT).show() }


    }
}
