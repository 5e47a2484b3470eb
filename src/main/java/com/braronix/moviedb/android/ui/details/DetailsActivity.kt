/*
 * Shows the detail screen for an item of type T read from the launch intent and runs its ad
 * placements. onCreate casts the DETAIL extra to T. Only when that gives a non-null item does it
 * call setupDetail, set a one-column grid with spacing on detailsRecyclerView and blur behind the
 * content view; the banner loads either way. Each onResume bumps a counter in prefs, and on every
 * third resume it loads an interstitial whose callbacks clear mInterstitialAd and call the open
 * hooks. startPersonDetailActivity opens PersonDetailActivity for a cast entry.
 */
package com.braronix.moviedb.android.ui.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.application.prefs
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.ui.base.BaseActivity
import com.braronix.moviedb.android.utils.AdsUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

abstract class DetailsActivity<T, P, C, V>: BaseActivity() {

    var mItem: T? = null
    val mItems: ArrayList<ItemBase<T>> = arrayListOf()
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Divisor for the resume counter: an interstitial loads when the count is a multiple of 3.
     */
    val minSessionInterstitial = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the intent carries no DETAIL extra, which skips all the view setup below.
        val listItem = intent.getSerializableExtra(Constants.EXTRAS.DETAIL)
        @Suppress("UNCHECKED_CAST")
        mItem = listItem as? T
        mItem?.let {
            setupDetail(it)
            configureGridLayout()
            val rootElement = window.decorView
            val rootView: View = rootElement.findViewById(android.R.id.content)
            // Blurs the content view behind the BlurView, clearing each frame with the window
            // decor background.
            findViewById<BlurView>(R.id.blurView).setupWith(rootView as ViewGroup)
                .setFrameClearDrawable(rootElement.background)
                .setBlurAlgorithm(RenderScriptBlur(this))
                .setBlurRadius(1f)
                .setHasFixedTransformationMatrix(true)
        }
        // load ads
        AdsUtil.loadBanner(findViewById<AdView>(R.id.adView))
    }

    override fun onResume() {
        super.onResume()
        if (shouldShowInterstitial()) {
            // Built before loading so it can be attached as soon as the ad arrives. Both outcomes
            // drop the stored ad reference.
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        mInterstitialAd = null
                        onInterstitialClosed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        mInterstitialAd = null
                    }
                }
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                getString(R.string.admob_unit_interstitial_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        mInterstitialAd = ad
                        mInterstitialAd?.fullScreenContentCallback = fullScreenContentCallback
                    }

                    // On failure the reference is cleared and subclasses are told through
                    // onInterstitialFailedToLoad.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                        onInterstitialFailedToLoad()
                    }
                })
        }
    }

    /**
     * Called once from onCreate with the non-null item, before the detail grid is configured.
     */
    abstract fun setupDetail(item: T)
    abstract fun setupRecyclerView(
        item: T,
        itemParser: P?,
        creditsParser: C?,
        videosParser: V?
    )

    /**
     * Replace layout file with your activity layout to override
     * If your activity layout is different, you must override
     */
    override fun getLayoutViewResId() = R.layout.activity_details

    /**
     * Default no-op hooks that subclasses override to react to interstitial load failure or
     * dismissal.
     */
    open fun onInterstitialFailedToLoad() = Unit

    open fun onInterstitialClosed() = Unit

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    /**
     * Copies the cast entry's id, image path and name into a new Celebrity. It sends that
     * Celebrity under the same DETAIL key this class reads in onCreate.
     */
    fun startPersonDetailActivity(cast: PersonDetailExtraInterface) {
        val celebrity = Celebrity()
        celebrity.id = cast.getExtraId()
        celebrity.profile_path = cast.getExtraImagePath()
        celebrity.name = cast.getExtraName()
        val intent = Intent(this@DetailsActivity, PersonDetailActivity::class.java)
        intent.putExtra(Constants.EXTRAS.DETAIL, celebrity)
        startActivity(intent)
    }

    private fun configureGridLayout() {
        // Set up the layoutManager
        val layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.detailsRecyclerView).layoutManager = layoutManager
        // TODO what is the best way to scale views and measurements for multiple screen devices?
        val spaceInPixels = Math.round(7 * resources.displayMetrics.density)
        // Spacing is 7 dp converted to pixels, for example 21 px at density 3.0.
        findViewById<RecyclerView>(R.id.detailsRecyclerView).addItemDecoration(RecyclerItemDecoration(spaceInPixels))
    }

    /**
     * Increments the counter before testing it. Going from 2 to 3 gives 3 % 3 == 0, so the third,
     * sixth and ninth resumes load an ad.
     */
    private fun shouldShowInterstitial() = with(minSessionInterstitial) {
        prefs.interstitialShown++
        prefs.interstitialShown % minSessionInterstitial == 0
    }
}
