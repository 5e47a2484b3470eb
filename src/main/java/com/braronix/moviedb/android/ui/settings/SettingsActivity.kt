/*
 * Shows a settings list in which tapping a row runs that row's action. A lazily built list pairs
 * each row's text with its action. The list view's adapter shows the texts in green, and the click
 * listener runs the action at the tapped position, so both rely on the list keeping one order.
 */
package com.braronix.moviedb.android.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.BaseActivity
import com.braronix.moviedb.android.utils.AdsUtil

class SettingsActivity : BaseActivity() {

    /**
     * The list is built on first use in onCreate. The fixed items open the feedback, about and
     * privacy policy screens in that order, so positions 0 to 2 map to them.
     */
    private val settingsItemsList: List<SettingsItem> by lazy {
        return@lazy mutableListOf<SettingsItem>(
            SettingsItem(
                getString(R.string.settings_feedback),
                {
                    startActivity(Intent(this, FeedbackActivity::class.java))
                }),
            SettingsItem(
                getString(R.string.settings_about),
                {
                    startActivity(Intent(this, AboutActivity::class.java))
                }),
            SettingsItem(
                getString(R.string.settings_privacy_policy),
                {
                    startActivity(Intent(this, WebViewActivity::class.java))
                })
        ).apply {
            // This is checked only once, when the list is built. If a form is available, a consent
            // row is appended at position 3, giving four rows. A later change in availability does
            // not add or remove it.
            if (AdsUtil.isConsentFormAvailable()) {
                add(SettingsItem(
                    getString(R.string.settings_consent_form),
                    {
                        // Requests the consent form and presents it only when one comes back. A
                        // null result does nothing, and the empty callback ignores the outcome of
                        // presenting.
                        AdsUtil.requestUMPForm(this@SettingsActivity) { consentForm ->
                            if (consentForm != null) {
                                AdsUtil.presentForm(consentForm, this@SettingsActivity) {}
                            }
                        }
                    }))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Set activity title
        setTitle(R.string.menu_settings)

        findViewById<ListView>(R.id.settings_list_view).apply {
            //Set adapter
            adapter =
                object :
                    ArrayAdapter<String>(
                        this@SettingsActivity,
                        android.R.layout.simple_list_item_1,
                        settingsItemsList.map { it.text }
                    ) {
                    // A row may reuse a recycled view, so the color is set on every call rather
                    // than once.
                    override fun getView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        val view: TextView = super.getView(position, convertView, parent) as TextView
                        //Set text color
                        view.setTextColor(
                            ContextCompat.getColor(
                                this@SettingsActivity,
                                R.color.colorGreen
                            )
                        )
                        return view
                    }
                }
        }
        //Set onClick action
        findViewById<ListView>(R.id.settings_list_view).setOnItemClickListener { _, _, i, _ ->
            settingsItemsList[i].action.invoke()
        }
    }

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun getLayoutViewResId(): Int = R.layout.activity_settings
}
