/*
 * Base for RecyclerView holders that also bind a T item through ItemViewHolderInterface.
 */
package com.braronix.moviedb.android.ui.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BasicViewHolder<T>(itemView: View): RecyclerView.ViewHolder(itemView), ItemViewHolderInterface<T>
