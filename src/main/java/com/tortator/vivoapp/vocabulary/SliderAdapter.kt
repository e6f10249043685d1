/*
 * Feeds a ViewPager with slides built from the slider_item layout, where each page shows
 * text[position] above subText[position]. The page count comes from text alone, so subText must be
 * at least as long.
 */
package com.tortator.vivoapp.vocabulary

import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

class SliderAdapter(
        context: Context,
        text: Array<String>,
        subText: Array<String>
): PagerAdapter() {

    var context = context
    var text = text
    var subText = subText

    lateinit var inflater: LayoutInflater


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast requires the root view of slider_item to be a RelativeLayout, or a
        // ClassCastException is thrown.
        return view == `object` as RelativeLayout
    }

    override fun getCount(): Int {
        return text.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflater is fetched again for every page; it is kept in a field but only used here.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.slider_item, container, false)

        val textView = v.findViewById<TextView>(R.id.text)
        val subTextView = v.findViewById<TextView>(R.id.subtext)

        textView.text = text[position]
        subTextView.text = subText[position]

        // The pager expects instantiateItem to add the view itself, and the returned view is the
        // key that isViewFromObject and destroyItem later receive.
        container.addView(v)

        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as RelativeLayout)
    }
}
