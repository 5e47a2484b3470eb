/*
 * Base for screens that navigate through their host activity, which receives every push, pop,
 * replace, clear and dialog request if it implements FragmentNavigationCallback. Without that
 * interface those calls do nothing. Each new view installs the subclass's toolbar as the
 * activity's action bar, and the up button goes to onBackPressed, which by default pops one
 * fragment. The host must be an AppCompatActivity for the toolbar casts.
 */
package com.braronix.moviedb.android.ui.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.braronix.moviedb.android.R
import com.ncapdevi.fragnav.FragNavTransactionOptions

abstract class BaseFragment : Fragment() {

    /**
     * Set in onAttach only when the context implements the interface; it stays null otherwise.
     */
    private var fragmentNavigationCallback: FragmentNavigationCallback? = null

    /**
     * Implemented by the host activity, which performs the transactions; the overloads with
     * options carry FragNav transaction settings.
     */
    interface FragmentNavigationCallback {
        fun replaceFragment(fragment: Fragment)
        fun pushFragment(fragment: Fragment)
        fun pushFragment(fragment: Fragment, options: FragNavTransactionOptions)
        fun popFragment()
        fun popFragment(options: FragNavTransactionOptions)

        fun clearStack()
        fun showDialogFragment(dialogFragment: DialogFragment)

        fun popFragments(numberOfClicks: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigationCallback) {
            fragmentNavigationCallback = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no toolbar the activity's current action bar is left as it is; the cast throws if
        // the host is not an AppCompatActivity.
        if (getToolbar() != null) {
            (activity as AppCompatActivity).setSupportActionBar(getToolbar())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow arrives as android.R.id.home and is handled as a back press; other items go
        // to the default handler.
        if (item.itemId == android.R.id.home) {
            return onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Needs the toolbar already installed as the action bar, so call it from or after
     * onViewCreated; setHasOptionsMenu lets the up click reach onOptionsItemSelected.
     */
    protected fun showBackArrowWhite() {
        setHasOptionsMenu(true)
        if (getToolbar() != null) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        }
    }

    /**
     * Same as showBackArrowWhite but with a close icon; the click still goes through
     * onBackPressed.
     */
    protected fun showBackAsCloseWhite() {
        setHasOptionsMenu(true)
        if (getToolbar() != null) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }
    }

    abstract fun getToolbar(): Toolbar?

    open fun onBackPressed(): Boolean {
        // Pops one fragment and returns false, so onOptionsItemSelected reports the up click as
        // not consumed.
        popFragment()
        return false
    }

    /**
     * Each of these helpers forwards to the host callback and does nothing when the host did not
     * implement it.
     */
    protected fun popFragments(numberOfClicks: Int) {
        fragmentNavigationCallback?.popFragments(numberOfClicks)
    }

    protected fun replaceFragment(fragment: Fragment) {
        fragmentNavigationCallback?.replaceFragment(fragment)
    }

    protected fun pushFragment(fragment: Fragment) {
        fragmentNavigationCallback?.pushFragment(fragment)
    }

    fun pushFragment(fragment: Fragment, options: FragNavTransactionOptions) {
        fragmentNavigationCallback?.pushFragment(fragment, options)
    }

    protected fun clearStack() {
        fragmentNavigationCallback?.clearStack()
    }

    protected fun popFragment() {
        fragmentNavigationCallback?.popFragment()
    }

    protected fun popFragment(options: FragNavTransactionOptions) {
        fragmentNavigationCallback?.popFragment(options)
    }

    protected fun showDialogFragment(dialogFragment: DialogFragment) {
        fragmentNavigationCallback?.showDialogFragment(dialogFragment)
    }
}
