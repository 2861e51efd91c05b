/*
 * Turns a DailyLog into a JSON string of the form {sdk_type, sdk_version, d: {reqid, sdkid, adid,
 * dataList: [{date, adUnitId, actionList: [{actionId, value}]}]}}, with one dataList entry per ad
 * unit and one actionList entry per stored action.
 */
package com.kakao.adfit.common.actionlog

import android.content.Context
import com.kakao.adfit.common.util.AdvertisingIdProvider
import com.kakao.adfit.common.util.SdkIdentifier
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the JSON request body for a [DailyLog].
 */
internal class LogPayloadBuilder(val context: Context) {

    fun buildPayload(dailyLog: DailyLog): String {
        // A log with no ad units yields an empty string, which both the uploader and the sender
        // treat as nothing to send.
        if(dailyLog.getUnitMap().size == 0) return ""

        val data = JSONObject()
        // Every call generates a new random request id.
        data.put(REQUEST_ID_KEY, UUID.randomUUID().toString())
        data.put(SDK_ID_KEY, SdkIdentifier.get(context))

        val adIdInfo = AdvertisingIdProvider.getInfo(context)
        // The advertising id is included only when limit-ad-tracking is off; otherwise the adid
        // key is absent.
        if (!adIdInfo.isLimitAdTrackingEnabled) {
            data.put(AD_ID_KEY, adIdInfo.id)
        }

        val dataList = JSONArray()

        dailyLog.getUnitMap().forEach { (adUnitId, actionCounts) ->
            val unitObj = JSONObject()
            // Each unit entry repeats the log's date, and a unit with no actions still appears,
            // with an empty actionList.
            unitObj.put(DATE_KEY, dailyLog.date)
            unitObj.put(AD_UNIT_ID_KEY, adUnitId)

            val actionArray = JSONArray()
            actionCounts.forEach { (actionId, value) ->
                actionArray.put(JSONObject().put(ACTION_ID_KEY, actionId).put(VALUE_KEY, value))
            }
            unitObj.put(ACTION_LIST_KEY, actionArray)
            dataList.put(unitObj)
        }
        data.put(DATA_LIST_KEY, dataList)

        val payload =
            JSONObject().put(SDK_TYPE_KEY, "android")
                .put(SDK_VERSION_KEY, "3.0.9").put(DATA_KEY, data).toString()
        return payload
    }
    companion object {
        const val SDK_TYPE_KEY = "sdk_type"
        const val SDK_VERSION_KEY = "sdk_version"
        const val DATA_KEY = "d"
        const val DATE_KEY = "date"
        const val REQUEST_ID_KEY = "reqid"
        const val SDK_ID_KEY = "sdkid"
        const val AD_ID_KEY = "adid"
        const val DATA_LIST_KEY = "dataList"
        const val AD_UNIT_ID_KEY = "adUnitId"
        const val ACTION_LIST_KEY = "actionList"
        const val ACTION_ID_KEY = "actionId"
        const val VALUE_KEY = "value"
    }
}
