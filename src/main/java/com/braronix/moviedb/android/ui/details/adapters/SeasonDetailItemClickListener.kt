/*
 * The season screen's listener, which adds an episode-tap callback to the credits and play
 * callbacks.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.seasonParser.Episode

interface SeasonDetailItemClickListener : CreditsDetailOnItemClickListener,
    PlayDetailOnItemClickListener {

    fun onEpisodeClick(episode: Episode)
}
