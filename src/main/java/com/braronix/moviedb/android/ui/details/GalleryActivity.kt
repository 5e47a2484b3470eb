package com.braronix.moviedb.android.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.IMAGE_SIZE
import com.braronix.moviedb.android.model.portraitsParser.Profile
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.ui.base.BaseActivity
import com.braronix.moviedb.android.utils.AdsUtil
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

import it.sephiroth.android.library.imagezoom.ImageViewTouch

class GalleryActivity : BaseActivity() {
    /**
     * The [androidx.viewpager.widget.PagerAdapter] that will provide
     * fragments for each of the sections. We use a
     * [FragmentPagerAdapter] derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * [androidx.fragment.app.FragmentStatePagerAdapter].
     */
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every extra is optional; a missing or differently typed extra becomes null, which leaves
        // the title unset.
        val celebrity = intent.getSerializableExtra(Constants.EXTRAS.CELEBRITY) as? Celebrity
        title = celebrity?.name
        val profiles =
                intent.getSerializableExtra(Constants.EXTRAS.DETAIL) as? ArrayList<Profile>
        val clickedProfile = intent.getSerializableExtra(Constants.EXTRAS.PROFILE) as? Profile

        // Without profiles the pager gets a null adapter and shows no pages.
        mSectionsPagerAdapter =
                if (profiles != null)
                    SectionsPagerAdapter(supportFragmentManager, profiles)
                else
                    null

        // The adapter is set before currentItem so the pager already has pages to move to.
        findViewById<ImageViewTouchViewPager>(R.id.container).adapter = mSectionsPagerAdapter

        // indexOf compares with equals and returns -1 when the clicked profile is null or not in
        // the list; ?: 0 covers only a null list.
        val position = profiles?.indexOf(clickedProfile) ?: 0

        findViewById<ImageViewTouchViewPager>(R.id.container).currentItem = position

        AdsUtil.loadBanner(findViewById(R.id.adView))

    }

    override fun getLayoutViewResId(): Int = R.layout.activity_gallery

    override fun getToolbar(): Toolbar? {
        return findViewById<Toolbar>(R.id.toolbar)
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {
        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
            val rootView = inflater.inflate(R.layout.fragment_gallery, container, false)
            // Arguments are restored when the fragment is recreated; profile is null if the
            // argument was never set, and the image URL is then null.
            val profile: Profile? = arguments?.getSerializable(ARG_PROFILE) as? Profile
            rootView.findViewById<ImageViewTouch>(R.id.imageView).loadImage(
                    profile?.getImageUrl(IMAGE_SIZE.W780),
                    R.drawable.no_poster_star
            )
            return rootView
        }

        companion object {
            /**
             * The fragment argument holding the profile to show.
             */
            private val ARG_PROFILE = "profile"

            /**
             * Returns a new instance of this fragment for the given profile.
             */
            fun newInstance(profile: Profile): PlaceholderFragment {
                // The framework recreates fragments through the no-argument constructor, so the
                // profile travels in arguments rather than as a constructor parameter.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putSerializable(ARG_PROFILE, profile)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(
            fm: FragmentManager,
            val mList: List<Profile>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment for the profile at this position.
            return PlaceholderFragment.newInstance(mList[position])
        }

        override fun getCount(): Int {
            // One page per profile.
            return mList.size
        }
    }
}
