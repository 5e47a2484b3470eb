/*
 * Checks consent and the banner at start-up, the settings list and the screen each row opens, and
 * the feedback, about and privacy policy screens. Consent is read through the
 * UserMessagingPlatform classes below. They keep consent as one flag in the ump_consent
 * preferences, and only ConsentForm.show sets that flag.
 */
package com.braronix.moviedb.android

import android.net.MailTo
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import com.braronix.moviedb.android.ui.settings.AboutActivity
import com.braronix.moviedb.android.ui.settings.FeedbackActivity
import com.braronix.moviedb.android.ui.settings.WebViewActivity
import com.braronix.moviedb.android.utils.AdsUtil
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {

    @Test
    fun startAsksForConsentThenLoadsTheBanner() {
        val main = launchMain()
        // Only ConsentForm.show sets the obtained flag, so OBTAINED here means the form was shown
        // during launch.
        assertEquals(ConsentStatus.OBTAINED, AdsUtil.consentInformation!!.consentStatus)
        // By the end of the launch, the banner has a listener attached.
        assertNotNull(main.findViewById<AdView>(R.id.adView).adListener)
    }

    @Test
    fun settingsListItsRowsAndOpenEach() {
        val main = launchMain()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        val settings = follow(nextStarted(main))
        assertEquals("Settings", settings.title)
        val rows = settings.findViewById<ListView>(R.id.settings_list_view)
        // The list has four rows in this order; the first three each open a screen.
        assertEquals(listOf("Feedback", "About", "Privacy policy", "Consent form"), (0 until rows.count).map { rows.adapter.getItem(it) })
        // performItemClick gets the row index as both position and id.
        val opened = (0..2).map { rows.performItemClick(null, it, it.toLong()); nextStarted(settings).component!!.className }
        assertEquals(listOf(FeedbackActivity::class.java.name, AboutActivity::class.java.name, WebViewActivity::class.java.name), opened)

        // the consent row presents the form, which records the choice again
        settings.getSharedPreferences("ump_consent", 0).edit().clear().commit()
        rows.performItemClick(null, 3, 3)
        // Clearing the preferences first makes the status REQUIRED, so OBTAINED again shows that
        // the form was presented.
        assertEquals(ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(settings).consentStatus)
    }

    @Test
    fun feedbackHandsTheFormToAMailApp() {
        val feedback = start(FeedbackActivity::class.java)
        listOf(R.id.etName to "Ada", R.id.etEmail to "ada@mail.example", R.id.etSubject to "Bug", R.id.tvMessage to "It stops.")
            .forEach { (id, text) -> feedback.findViewById<TextView>(id).text = text }
        feedback.findViewById<TextView>(R.id.btnSend).performClick()
        // The form is sent as a mailto link, which is parsed back here to check each part.
        val mail = MailTo.parse(nextStarted(feedback).data.toString())
        assertEquals("feedback@mail.example", mail.to)
        // The subject is prefixed with the app name.
        assertEquals("Movie DB: Bug", mail.subject)
        // Line breaks are compared as \n, whichever form the link encodes them in.
        assertEquals("Name: Ada \n\nEmail: ada@mail.example \n\nMessage: It stops.", mail.body.replace("\r\n", "\n"))
    }

    @Test
    fun aboutShowsTheMessageWithTheAppName() {
        val about = start(AboutActivity::class.java)
        assertEquals("About", about.title)
        assertTrue(about.findViewById<TextView>(R.id.tvAboutMessage).text.startsWith("Movie DB lets you browse movies"))
    }

    @Test
    fun privacyPolicyShowsThePageShippedWithTheApp() {
        val policy = start(WebViewActivity::class.java)
        assertEquals("Privacy policy", policy.title)
        val url = shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The policy page is loaded from the app's assets.
        assertEquals("file:///android_asset/privacy_policy.html", url)
        // The file name after the last slash is opened from the assets to check the page's
        // contents.
        assertTrue(policy.assets.open(url.substringAfterLast('/')).reader().readText().contains("What it sends, and where"))
    }
}
