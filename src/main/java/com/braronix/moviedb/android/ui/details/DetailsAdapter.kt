package com.braronix.moviedb.android.ui.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class DetailsAdapter<T>(
    val context: Context,
    var baseList: List<T>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("override")
    }

    // Involves populating data into the item through holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as ItemViewHolderInterface<T>
        mHolder.bindViews(baseList[position])
    }

    // Returns the total count of items in the list
    override fun getItemCount() = baseList.size

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemViewType(position: Int): Int {
        // Every element must be an ItemBase; otherwise this cast throws ClassCastException.
        val item = baseList[position] as ItemBase<T>
        return item.type
    }
}
