/*
 * Word entry for a topic, made Serializable so instances can go through Java serialization.
 */
package com.tortator.vivoapp.vocabulary.Data.Models

/**
 * fav is the only mutable field and starts at 0. sound, desc, usage, trans and imageResourceId
 * have no defaults, so a caller that skips defaulted arguments must name these.
 */
class TopicsDataModel(val name: String, var fav: Int = 0, val chin: String = "", val kor: String = "",
                      val jap: String = "", val por: String = "", val hin: String = "", val sound: Int,
                      val desc: String, val usage: String, val trans: String,
                      val none: String = "", val ger: String = "", val esp: String = "", val fra: String = "",
                      val rus: String = "", val tur: String = "", val ita: String = "", val imageResourceId: Int) : java.io.Serializable {
}
