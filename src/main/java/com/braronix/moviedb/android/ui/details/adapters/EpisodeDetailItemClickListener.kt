/*
 * Reuses the cast and crew click callbacks under an episode-specific name.
 */
package com.braronix.moviedb.android.ui.details.adapters

interface EpisodeDetailItemClickListener : CreditsDetailOnItemClickListener
