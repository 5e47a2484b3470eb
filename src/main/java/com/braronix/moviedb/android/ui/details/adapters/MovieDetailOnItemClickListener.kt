/*
 * Combines the credits, genre and play click callbacks into one listener type, which
 * MovieDetailsAdapter hands to its view holders.
 */
package com.braronix.moviedb.android.ui.details.adapters

interface MovieDetailOnItemClickListener : CreditsDetailOnItemClickListener,
    GenreDetailOnItemClickListener,
    PlayDetailOnItemClickListener
