package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortator.vivoapp.vocabulary.Data.CustomViewHolder
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R
import words.Language

/**
 * The word grid of LearnActivity: picture, word and its translation in language. isDark and
 * language are fixed here; the screen builds a new adapter when either changes. onClick gets the
 * position, which is also the index into topics.
 */
class TopicAdapter(private val isDark: Boolean, private val topics: ArrayList<TopicsDataModel>,
                   private val language: Language, private val activity: Activity,
                   private val onClick: (Int) -> Unit) : RecyclerView.Adapter<CustomViewHolder>() {

    /**
     * The row count follows topics. The adapter keeps the list it was given, so changes to that
     * list show only after this adapter is notified.
     */
    override fun getItemCount(): Int = topics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // Inflated from the activity so the activity's theme applies. attachToRoot is false
        // because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_topic, parent, false)
        return CustomViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val word = topics[position]
        val itemView = holder.itemView
        itemView.findViewById<ImageView>(R.id.info_image).setImageResource(word.imageResourceId)
        val text = itemView.findViewById<TextView>(R.id.info_text)
        text.text = word.name
        val translation = itemView.findViewById<TextView>(R.id.info_text_translation)
        translation.text = translationOf(word, language)

        // Colours are set on every bind rather than once per holder. Word and translation share
        // the same resolved colour.
        val textColor = ContextCompat.getColor(activity, if (isDark) R.color.text_dark else R.color.text_light)
        text.setTextColor(textColor)
        translation.setTextColor(textColor)
        itemView.findViewById<CardView>(R.id.card_view).setCardBackgroundColor(
            ContextCompat.getColor(activity, if (isDark) R.color.recycler_bg_dark else R.color.recycler_bg_light))
        // Replaces any listener left from an earlier bind of this recycled view. The captured
        // position is this bind's, which equals the topics index.
        itemView.setOnClickListener { onClick(position) }
    }
}

/**
 * The word in language, from the columns the older screens read for each code (English is the
 * none column).
 */
fun translationOf(word: TopicsDataModel, language: Language): String = when (language) {
    Language.ENGLISH -> word.none
    Language.GERMAN -> word.ger
    Language.SPANISH -> word.esp
    Language.FRENCH -> word.fra
    Language.RUSSIAN -> word.rus
    Language.TURKISH -> word.tur
    // Arabic reads the ita column, the same column the older screens read at spinner position 6.
    Language.ARABIC -> word.ita
    Language.PORTUGUESE -> word.por
    Language.HINDI -> word.hin
    Language.JAPAN -> word.jap
    Language.KOREAN -> word.kor
    Language.CHINESE -> word.chin
}
