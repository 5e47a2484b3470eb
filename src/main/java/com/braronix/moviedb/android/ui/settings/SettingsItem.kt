package com.braronix.moviedb.android.ui.settings

/**
 * One row of the settings list: its label and what a tap on it does.
 */
data class SettingsItem(val text: String, val action: () -> Unit)
