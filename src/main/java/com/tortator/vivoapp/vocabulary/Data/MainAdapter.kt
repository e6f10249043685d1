/*
 * Binds each entry of MainTopicsData.topics to a card_main_menu card in a RecyclerView, one card
 * per topic in array order. onCreateViewHolder inflates the card, and onBindViewHolder fills it by
 * position with the topic name, an optional translation picked by lang, and three drawables. It
 * also wires a tap to the listener and attaches the slide animation. The adapter holds no list of
 * its own and reads the shared topics array each time.
 */
package com.tortator.vivoapp.vocabulary.Data

import android.os.Build
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.tortator.vivoapp.vocabulary.R

/**
 * lang picks which translation field fills the second text line (1 to 11, else hidden); listener
 * receives the index into MainTopicsData.topics of the tapped card.
 */
class MainAdapter(val lang:Int,val listener: (Int) -> Unit) : RecyclerView.Adapter<CustomViewHolder>() {

    /**
     * The count is taken from the same array onBindViewHolder indexes, so every bound position is
     * a valid topics index.
     */
    override fun getItemCount(): Int {
        return MainTopicsData.topics.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val v = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        val view = v.inflate(R.layout.card_main_menu,parent,false)
        val cvh = CustomViewHolder(view)
        return cvh
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // CardView pads content away from rounded corners before API 21. There the flag is
        // cleared, so that padding is not added; from 21 up it is set.
        if (Build.VERSION.SDK_INT>=21) {
            val cardView =
                holder.itemView.findViewById<View>(R.id.card_view) as CardView
            cardView.preventCornerOverlap = true
        }
        else {
            val cardView =
                holder.itemView.findViewById<View>(R.id.card_view) as CardView
            cardView.preventCornerOverlap = false
        }

        // The three resources map to three image views further down: imageResourceId to
        // info_image, cover to info_cover and icon to info_icons.
        val drawable = (holder.itemView.resources
            .getDrawable(MainTopicsData.topics[position].imageResourceId))
        val drawable2 = (holder.itemView.resources
            .getDrawable(MainTopicsData.topics[position].cover))
        val drawable3 = (holder.itemView.resources
            .getDrawable(MainTopicsData.topics[position].icon))

        // lang 0 (and any unknown value) shows no translation line
        when(lang){
            0-> holder.itemView.findViewById<TextView>(R.id.info_text_translation).visibility=View.GONE
            // Each number reads one language field of the topic; for example, lang 1 on position 1
            // ("Home") shows "Das Haus", and lang 3 shows "La Maison".
            1->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].ger
            2->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].esp
            3->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].fra
            4->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].rus
            5->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].tur
            6->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].por
            7->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].ita
            8->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].jap
            9->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].kor
            10->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].chin
            11->holder.itemView.findViewById<TextView>(R.id.info_text_translation).text= MainTopicsData.topics[position].hin
            else->holder.itemView.findViewById<TextView>(R.id.info_text_translation).visibility=View.GONE
        }
        // The name line is filled for every lang value, unlike the translation line.
        holder.itemView.findViewById<TextView>(R.id.info_text).text = MainTopicsData.topics[position].name
        holder.itemView.findViewById<ImageView>(R.id.info_image).setImageDrawable(drawable)
        holder.itemView.findViewById<ImageView>(R.id.info_cover).setImageDrawable(drawable2)
        holder.itemView.findViewById<ImageView>(R.id.info_icons).setImageDrawable(drawable3)
        // The click handler captures the position it was bound with, and the listener gets that
        // value as the topic index.
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                listener(position)
            }
        })
        setAnimation(holder.itemView)
    }

    private fun setAnimation(viewToAnimate: View) {
        // A view that already carries an animation is left as it is, so binding a recycled view
        // does not replace an animation still attached to it.
        if (viewToAnimate.animation == null) {
            val animSlide = AnimationUtils.loadAnimation(viewToAnimate.context, R.anim.recycler_anim)
            viewToAnimate.animation = animSlide
        }
    }
}
