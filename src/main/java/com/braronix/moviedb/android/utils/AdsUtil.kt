/*
 * Handles ad consent and banner loading with the User Messaging Platform and the Mobile Ads SDK.
 * requestLoadAds refreshes the consent info and loads a consent form. It shows the form when
 * consent is required, initializes the ads SDK only when consentInformation allows ads to be
 * requested, and then runs the caller's callback. consentInformation is shared state set by
 * requestUMPForm, so isConsentFormAvailable and the canRequestAds checks read as false until that
 * method has run. loadBanner works on its own and only logs load failures.
 */
package com.braronix.moviedb.android.utils

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

import java.util.concurrent.atomic.AtomicBoolean

class AdsUtil {
    companion object {
        /**
         * Guards initializeMobileAdsSdk so that MobileAds.initialize runs once per process; later
         * calls only invoke the listener.
         */
        private var isMobileAdsInitializeCalled = AtomicBoolean(false)
        var consentInformation: ConsentInformation? = null
        fun loadBanner(adView: AdView) {
            val adRequest = AdRequest.Builder().build()

            adView.loadAd(adRequest)
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                }

                // Load failures are only logged under the Admob tag; the other listener callbacks
                // do nothing.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("Admob", adError.toString())
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
            }
        }

        fun requestLoadAds(activity: Activity, callback: () -> Unit) {
            requestUMPForm(activity) { consentForm: ConsentForm? ->
                if (consentForm != null && consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    // The form is shown only when one was loaded and the status is REQUIRED.
                    // Otherwise the SDK is initialized if ads are allowed, and if neither
                    // condition holds, the callback is not called.
                    presentForm(consentForm, activity) {
                        callback()
                    }
                } else if (consentInformation?.canRequestAds() == true) {
                    initializeMobileAdsSdk(activity) {
                        callback()
                    }
                }
            }

            // consentInformation was already assigned synchronously inside requestUMPForm. This
            // check therefore reads the consent status already stored on the device, without
            // waiting for the asynchronous update.
            if (consentInformation?.canRequestAds() == true) {
                initializeMobileAdsSdk(activity) {
                    callback()
                }
            }
        }

        fun requestUMPForm(activity: Activity, callback: (ConsentForm?) -> Unit) {
            val params =
                ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(null)
                    .setTagForUnderAgeOfConsent(false)
                    .build()

            consentInformation =
                UserMessagingPlatform.getConsentInformation(activity)
            // Both outcomes end in the callback: success goes through loadForm, which passes the
            // form or null, and a failed update logs the error and passes null.
            consentInformation?.requestConsentInfoUpdate(
                activity,
                params,
                {
                    loadForm(activity, callback)
                },
                { formError ->
                    Log.w(
                        "UMP", String.format(
                            "%s: %s",
                            formError.errorCode,
                            formError.message
                        )
                    )
                    callback(null)
                })
        }

        fun isConsentFormAvailable(): Boolean {
            return consentInformation?.isConsentFormAvailable == true
        }

        fun presentForm(form: ConsentForm, activity: Activity, callback: () -> Unit) {
            form.show(
                activity
            ) { formError: FormError? ->
                if (formError != null) {
                    Log.w(
                        "UMP", String.format(
                            "%s: %s",
                            formError.errorCode,
                            formError.message
                        )
                    )
                }
                // Once the form is dismissed, with or without an error, another form is loaded.
                // The outer callback runs when that load finishes, whether or not it yields a
                // form.
                loadForm(activity) {
                    callback()
                }
            }
        }

        private fun loadForm(activity: Activity, callback: (ConsentForm?) -> Unit) {
            UserMessagingPlatform.loadConsentForm(
                activity,
                { consentForm: ConsentForm? ->
                    callback(consentForm)
                },
                { formError: FormError ->
                    Log.w(
                        "UMP", String.format(
                            "%s: %s",
                            formError.errorCode,
                            formError.message
                        )
                    )
                    callback(null)
                }
            )
        }

        private fun initializeMobileAdsSdk(activity: Activity, listener: () -> Unit) {
            if (isMobileAdsInitializeCalled.get()) {
                listener()
                return
            }
            isMobileAdsInitializeCalled.set(true)
            MobileAds.initialize(activity)
            listener()
        }
    }
}
