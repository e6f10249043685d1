package com.tortator.vivoapp.vocabulary.Learn

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * This holder only wraps the item view and adds nothing to the base RecyclerView.ViewHolder.
 */
class CustomViewHolder2(v: View) : RecyclerView.ViewHolder(v)
