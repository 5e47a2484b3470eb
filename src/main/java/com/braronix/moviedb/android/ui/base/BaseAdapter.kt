/*
 * Generic RecyclerView adapter base that shows each item by passing it to ViewHolder.bind, which
 * subclasses must override. A row click is routed to onItemClick with the item at that row.
 * Subclasses still supply onCreateViewHolder, and the two-argument constructor gives them an
 * inflater for it.
 */
package com.braronix.moviedb.android.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>() : RecyclerView.Adapter<BaseAdapter<T>.ViewHolder>() {

    /**
     * Stays null when the no-argument constructor is used.
     */
    var inflater: LayoutInflater? = null
    var items: ArrayList<T> = arrayListOf()
    var onItemClick: ((item: T) -> Unit)? = null

    constructor(context: Context, items: ArrayList<T>) : this() {
        inflater = LayoutInflater.from(context)
        // Keeps the caller's list itself, not a copy, so later changes to it reach the adapter
        // once a notify call is made.
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    open inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {
            itemView.setOnClickListener {
                // Skips clicks whose position is unknown (NO_POSITION, during relayout) or past
                // the end of items, such as after items shrank.
                if (adapterPosition != RecyclerView.NO_POSITION && items.size > adapterPosition) {
                    onItemClick?.invoke(items[adapterPosition])
                }

            }
        }

        /**
         * The default throws NotImplementedError, so any holder bound without an override crashes.
         */
        open fun bind(item: T) {
            TODO("override")
        }
    }
}
