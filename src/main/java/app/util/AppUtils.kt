/*
 * Collects small Android helpers bound to one Context: text built from string and plural
 * resources, intents that open settings, web pages and the dialer, keyboard hiding, Firebase
 * Analytics events, and flags and counters kept in the app.pref shared preferences file. The ads
 * counter is the shared state. incrementAdsCounter raises it, isAdsThresholdReached compares it
 * against 7, and resetAdsCounter clears it, all through the same key. Formatting of cities,
 * regions, dates and times is handed to FormatUtil, and the later members are other names that
 * forward to the earlier ones.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.ConfigurationCompat
import com.google.firebase.analytics.FirebaseAnalytics
import net.jalvovel.jalvovel.R

class AppUtils(@JvmField val context: Context, private val helper: FormatUtil){
    @JvmField val prefFileName = "app.pref"
    @JvmField val ptRefKey = "ptRef"
    @JvmField val calHintShownKey = "isCalHintShown"
    private val adsActionsCounterKey = "adsActionsCounter"
    private val adsActionThreshold = 7

    fun buildLateCancellationMessage(minCnclHours: Int?): String {
        // Only a positive hour count adds the policy paragraph and a blank line. For example, 24
        // puts the plural hours text into the policy string, while null or 0 returns just the
        // enrol prompt.
        return (if(minCnclHours != null && minCnclHours > 0) {
            val hours = context.resources.getQuantityString(R.plurals.hours, minCnclHours, minCnclHours)
            "${context.getString(R.string.lateCancellationPolicy, hours)}\n\n"
        } else "") + context.getString(R.string.enrol_prompt_emo)
    }

    fun getLanguageCode(): String {
        val locales = ConfigurationCompat.getLocales(context.resources.configuration)
        // Uses the first locale of the current configuration and falls back to "en" when the list
        // is empty.
        return if(locales.size() > 0) locales[0].language else "en"
    }

    fun openAppSettings(activity: Activity) {
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        myAppSettings.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(myAppSettings)
    }

    fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val webIntent = Intent(Intent.ACTION_VIEW, uri).apply{
            // NEW_TASK is set on both intents because the stored context may not be an Activity,
            // and starting an activity from such a context needs that flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val intent = Intent.createChooser(webIntent, context.getString(R.string.open_with)).apply{
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try{
            context.startActivity(intent)
        }catch (e: Exception){
            Toast.makeText(context, R.string.open_browser_failed, Toast.LENGTH_LONG).show()
        }
    }

    fun hideKeyboard(vararg views: EditText){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        for(v in views){
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    fun incrementAdsCounter(){
        val adsCounter = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).getInt(adsActionsCounterKey, 0) + 1
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit().putInt(adsActionsCounterKey, adsCounter).apply()
    }

    fun resetAdsCounter(){
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit().putInt(adsActionsCounterKey, 0).apply()
    }

    fun isImperialRegion(): Boolean{
        // Only the us, lr and mm country codes count as imperial, and they are compared in lower
        // case.
        return arrayOf("us", "lr", "mm").contains(context.resources.configuration.locale.country.lowercase())
    }

    fun logBookingEvent(source: String?, content: String){
        // Only "dashboard" and "schedule" get their own event names; null or any other source logs
        // plain "book".
        val eventName = when(source){
            "dashboard" -> {
                "book_from_dashboard"
            }
            "schedule" -> {
                "book_from_schedule"
            }
            else -> "book"
        }
        val bundle = Bundle()
        bundle.putString("content", content)
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }

    fun logScreenView(name: String?){
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, name)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun logWaitlistJoin(source: String?, content: String){
        val bundle = Bundle()
        bundle.putString("source", source)
        bundle.putString("content", content)
        FirebaseAnalytics.getInstance(context).logEvent("join_waitlist", bundle)
    }

    fun logPaymentClick(source: String?){
        val bundle = Bundle()
        bundle.putString("source", source)
        FirebaseAnalytics.getInstance(context).logEvent("payment_click", bundle)
    }

    fun dialPhone(subj: String?){
        val intent = Intent(Intent.ACTION_DIAL)
        // The argument goes into the tel: URI unchanged, and ACTION_DIAL only opens the dialer
        // with the number filled in, so it needs no call permission.
        intent.data = Uri.parse("tel:${subj}")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try{
            context.startActivity(intent)
        }catch(e: Exception){
            Toast.makeText(context, R.string.phone_call_failed, Toast.LENGTH_LONG).show()
        }
    }

    fun setCalHintShown(){
        context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit().putBoolean(calHintShownKey, true).apply()
    }

    fun isAdsThresholdReached(): Boolean{
        // This is true from the seventh increment on. Counts 0 to 6 give false and 7 gives true,
        // until resetAdsCounter writes 0 again.
        return context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).getInt(adsActionsCounterKey, 0) >= adsActionThreshold
    }

    fun formatAddress(address: String?, city: String?, regionCode: String?): String{
        // Gives the address line, a newline, then the formatted city and region joined by ", ";
        // null parts are passed on as empty strings.
        return StringBuilder().apply {
            append(address?: "")
            append('\n')
            append(helper.formatCity(city?: ""))
            append(", ")
            append(helper.formatRegion(regionCode?: ""))
        }.toString()
    }

    fun getDistanceUnit(): String{
        return if(isImperialRegion()) context.getString(R.string.mile) else context.getString(R.string.km)
    }

    // The names other parts of the app use for the members above.

    fun getContext(): Context = context

    /**
     * Each of these aliases holds the same string as the field it is set from.
     */
    @JvmField val prefsName = prefFileName
    @JvmField val preferencesName = prefFileName
    @JvmField val prefsKey = ptRefKey
    @JvmField val ptKey = ptRefKey

    /**
     * A booking is inside its late-cancellation window once now (epoch seconds) is past its
     * free-cancellation deadline; a booking without a deadline never is.
     */
    fun isLateCancellation(cancelBeforeTmst: Long?): Boolean {
        // Milliseconds are divided down to seconds before comparing, and a deadline equal to the
        // current second is not yet late; a deadline of 1000 is late only from second 1001.
        return cancelBeforeTmst != null && System.currentTimeMillis() / 1000 > cancelBeforeTmst
    }

    /** logWaitlistJoin */
    fun logEvent(source: String?, content: String) = logWaitlistJoin(source, content)

    /** logPaymentClick */
    fun logEvent(source: String?) = logPaymentClick(source)

    /** logBookingEvent */
    fun logAction(source: String?, content: String) = logBookingEvent(source, content)

    /** logBookingEvent */
    fun logEnrol(source: String?, content: String) = logBookingEvent(source, content)

    /** isAdsThresholdReached */
    fun isInterstitialDue(): Boolean = isAdsThresholdReached()

    /** resetAdsCounter */
    fun onInterstitialShown() = resetAdsCounter()

    /** incrementAdsCounter */
    fun onInterstitialSkipped() = incrementAdsCounter()

    /** setCalHintShown */
    fun markCalendarHintShown() = setCalHintShown()

    /** dialPhone */
    fun callPhone(subj: String?) = dialPhone(subj)

    /** A dialog title for a session: its name, then its date and time, e.g. "Yoga\nMay 3, 2024, 14:30". */
    fun formatDateTitle(name: String?, date: String, time: String): String {
        // A null name leaves the first line empty, so the title starts with a newline.
        return "${name ?: ""}\n${helper.formatDate(date)}, ${helper.formatTime(time)}"
    }
}
