/*
 * Common bind entry point that lets CreditsAdapter fill any holder it creates.
 */
package com.braronix.moviedb.android.ui.details.adapters

interface CreditsViewHolderInterface {
    fun bindViews(credit: CreditItem)
}
