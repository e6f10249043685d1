/*
 * Holds one RecyclerView row view and adds no fields or behavior of its own.
 */
package com.tortator.vivoapp.vocabulary.Data

import androidx.recyclerview.widget.RecyclerView
import android.view.View

class CustomViewHolder(v: View) : RecyclerView.ViewHolder(v)
