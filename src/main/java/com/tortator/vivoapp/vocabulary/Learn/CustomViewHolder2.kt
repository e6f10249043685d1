/*
 * A second bare RecyclerView holder that, like the first, only wraps its item view.
 */
package com.tortator.vivoapp.vocabulary.Learn

import androidx.recyclerview.widget.RecyclerView
import android.view.View

class CustomViewHolder2(v: View) : RecyclerView.ViewHolder(v)
