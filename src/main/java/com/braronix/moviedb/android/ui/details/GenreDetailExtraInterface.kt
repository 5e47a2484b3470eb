/*
 * Adds no members; it only names a genre-specific kind of DetailExtraInterface.
 */
package com.braronix.moviedb.android.ui.details

interface GenreDetailExtraInterface : DetailExtraInterface
