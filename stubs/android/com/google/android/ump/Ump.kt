// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry here
// serves: a consent form is always available; consent is required until a form has been shown
// once in the app's storage, and obtained after that. Callbacks run at once.
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {
    fun getConsentInformation(context: Context) = ConsentInformation(context)

    fun loadConsentForm(context: Context, onLoaded: (ConsentForm?) -> Unit, onFailure: (FormError) -> Unit) {
        onLoaded(ConsentForm())
    }
}

class ConsentInformation(context: Context) {
    enum class ConsentStatus { UNKNOWN, REQUIRED, NOT_REQUIRED, OBTAINED }

    private val store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE)

    val consentStatus: ConsentStatus
        get() = if (store.getBoolean(OBTAINED, false)) ConsentStatus.OBTAINED else ConsentStatus.REQUIRED

    val isConsentFormAvailable = true

    fun canRequestAds() = consentStatus == ConsentStatus.OBTAINED

    fun requestConsentInfoUpdate(activity: Activity, params: ConsentRequestParameters,
                                 onUpdated: () -> Unit, onFailure: (FormError) -> Unit) {
        onUpdated()
    }

    companion object {
        internal const val STORE = "ump_consent"
        internal const val OBTAINED = "obtained"
    }
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun setConsentDebugSettings(settings: Any?) = this
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = this
        fun build() = ConsentRequestParameters()
    }
}

/** Showing the form records consent as obtained and dismisses it at once. */
class ConsentForm {
    fun show(activity: Activity, onDismissed: (FormError?) -> Unit) {
        activity.getSharedPreferences(ConsentInformation.STORE, Context.MODE_PRIVATE).edit()
            .putBoolean(ConsentInformation.OBTAINED, true).apply()
        onDismissed(null)
    }
}

class FormError(val errorCode: Int, val message: String)
