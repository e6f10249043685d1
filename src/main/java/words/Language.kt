package words

import com.tortator.vivoapp.vocabulary.R

/**
 * The twelve languages. id is the code MainActivity.preferLang stores under "main_lang"/"pref",
 * and iconRes the flag MainActivity.langIcon shows for that code.
 */
enum class Language(val id: Int, val iconRes: Int) {
    /**
     * These ids are the codes saved in preferences, so changing one changes which language a
     * stored choice selects; ids are unique, so fromId finds at most one.
     */
    ENGLISH(0, R.drawable.ic_unitedkingdom),
    GERMAN(1, R.drawable.ic_germany),
    SPANISH(2, R.drawable.ic_spain),
    FRENCH(3, R.drawable.ic_france),
    RUSSIAN(4, R.drawable.ic_russia),
    TURKISH(5, R.drawable.ic_turkey),
    ARABIC(6, R.drawable.ic_arabic),
    PORTUGUESE(7, R.drawable.ic_brazil),
    HINDI(8, R.drawable.ic_india),
    JAPAN(9, R.drawable.ic_japan),
    KOREAN(10, R.drawable.ic_korea),
    CHINESE(11, R.drawable.ic_china);

    /**
     * The same value as id, under the name the stored setting uses.
     */
    val pref: Int
        get() = id

    // The language button shows the flag as its background.
    val backgroundResId: Int
        get() = iconRes

    companion object {
        // null for a code outside 0 to 11
        fun fromId(id: Int): Language? = values().firstOrNull { it.id == id }

        /**
         * The same lookup as fromId, so it also returns null for an unknown code.
         */
        fun fromPref(pref: Int): Language? = fromId(pref)
    }
}
