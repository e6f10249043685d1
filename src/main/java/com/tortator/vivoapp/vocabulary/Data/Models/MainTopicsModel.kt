/*
 * Immutable record holding an icon id, a picture id and thirteen title strings, one per language
 * column.
 */
package com.tortator.vivoapp.vocabulary.Data.Models

class MainTopicsModel(val iconID: Int, val name: String, val chin: String, val kor: String,
                   val jap: String, val por: String, val hin: String, val none: String,
                   val ger: String, val esp: String, val fra: String, val rus: String,
                   val tur: String, val ita: String, val imageResourceId: Int) {
}
