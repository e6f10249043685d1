/*
 * Supplies UI labels and a flag icon keyed by one shared language number. Each list property is a
 * fixed table of twelve strings, so a caller reads a label with list[lang] and the flag with
 * setLangIcon(lang), and must pass the same number to both for them to match. The class has no
 * mutable state: every list is a read-only val built when an instance is constructed. A number
 * outside 0..11 makes a list lookup throw IndexOutOfBoundsException, while setLangIcon returns 0
 * for it.
 */
package com.tortator.vivoapp.vocabulary.Data

import com.tortator.vivoapp.vocabulary.R

// Each list holds one label per language, indexed the same way as setLangIcon.
class LanguageUI {
    /**
     * These are menu and utility labels. Position i in each list is the text for language number
     * i, so index 4 holds the Cyrillic entry that goes with the ic_russia flag from
     * setLangIcon(4).
     */
    val rate = listOf("Rate","Rate","Rate","Rate","Оценить","Derecelendir","Rate","Rate","Rate","Rate","Rate","Rate")
    val notification = listOf("Notification","Notification","Notification","Notification","Уведомление","Bildirim","Notification","Notification","Notification","Notification","Notification","Notification")
    val store = listOf("Store","Store","Store","Store","Mагазин","Dükkan","Store","Store","Store","Store","Store","Store")
    val feedback = listOf("Feedback","Feedback","Feedback","Feedback","Обратная связь","Geri Bildirim","Feedback","Feedback","Feedback","Feedback","Feedback","Feedback")
    val share = listOf("Share","Share","Share","Share","Поделиться","Paylaş","Share","Share","Share","Share","Share","Share")
    val follow = listOf("Follow us","Follow us","Follow us","Follow us","Подписаться","Bizi Takip Edin","Follow us","Follow us","Follow us","Follow us","Follow us","Follow us")
    val about = listOf("About","About","About","About","О Приложении","Hakkında","About","About","About","About","About","About")
    /**
     * These are labels for the study modes, with different scripts across the indexes. For
     * example, learn[8] is the Japanese entry that pairs with setLangIcon(8), which returns
     * ic_japan.
     */
    val learn = listOf("Learn","Learn","Aprender","Apprendre","Изучай","Öğren","Aprender","Learn","学ぶ","알다","学习","Learn")
    val flashcard = listOf("FlashCards","FlashCards","Tarjeta de Flash","Flash Cartes","Флеш-карты","Flaş Kartlar","Cartãoflash","FlashCards","フラッシュカード","플래시 카드","闪存卡","FlashCards")
    val test = listOf("Test","Test","Test","Test","Тесты","Test","Teste","Test","テスト","테스트","测试","Test")
    val listening = listOf("Listening","Listening","Escucha","Écoute","Аудирование","Dinleme","Escuta","Listening","聞いている","청취","听力","Listening")
    val writing = listOf("Writing","Writing","Ortografía","Orthographe","Правописание","Yazma","Ortografia","Writing","書き込み","쓰기","写作","Writing")
    val speaking = listOf("Speaking","Speaking","Pronunciación","Prononciation","Произношение","Telaffuz","Pronúncia","Speaking","発音","발음","发音","Speaking")
    /**
     * Each -2 list keeps the base label's translation at the same index and adds the suffix, so
     * test2[4] is test[4] with -2 appended.
     */
    val test2 = listOf("Test-2","Test-2","Test-2","Test-2","Тесты-2","Test-2","Teste-2","Test-2","テスト-2","테스트-2","测试-2","Test-2")
    val listening2 = listOf("Listening-2","Listening-2","Escucha-2","Écoute-2","Аудирование-2","Dinleme-2","Escuta-2","Listening-2","聞いている-2","청취-2","听力-2","Listening-2")
    val cancel = listOf("Cancel","Cancel","Cancelar","Annuler","Отмена","İptal","Cancelar","Cancel","キャンセル","취소","取消","Cancel")

    /**
     * These are titles for the vocabulary topics, using the same twelve language positions. Adding
     * a language means appending one string to every list in this class, in the same order, and
     * adding a matching branch to setLangIcon.
     */
    val peopleVerbs = listOf("People (verbs)","Die Menschen (Verben)","La Gente (Verbos)","Les Gens (Verbes)","Люди (Глаголы)","Insanlar (Fiiller)","Seres Humanos (Verbos)","الناس (أفعال)","人 (動詞)","인간 (동사)","人 (动词)","लोग (क्रिया)")
    val schoolVerbs = listOf("School (verbs)","Die Schule (Verben)","El Colegio (Verbos)","L'Ecole (Verbes)","Школа (Глаголы)","Okul (Fiiller)","Escola (Verbos)","المدرسة (أفعال)","学校 (動詞)","학교 (동사)","学校 (动词)","विधालय (क्रिया)")
    val houseVerbs2 = listOf("House (verbs)2","Das Haus (Verben)2","La Casa (Verbos)2","La Maison (Verbes)2","Дом (Глаголы)2","Ev (Fiiller)2","Casa (Verbos)2","المنزل (أفعال)2","住居 (動詞)","집 (동사)2","房屋 (动词)","मकान (क्रिया)2")
    val sportVerbs = listOf("Sport (Verbs)","Der Sport (Verben)","Los Deportes (Verbos)","Les Sports (Verbes)","Спорт (Глаголы)","Spor (Fiiller)","Esporte (Verbos)","الرياضة (أفعال)","スポーツ (動詞)","스포츠 (동사)","体育运动 (动词)","खेलकूद (क्रिया)")
    val peopleVerbs2 = listOf("People (verbs)2","Die Menschen (Verben)2","La Gente (Verbos)2","Les Gens (Verbes)2","Люди (Глаголы)2","Insanlar (Fiiller)2","Seres Humanos (Verbos)2","الناس (أفعال)2","人 (動詞)2","인간 (동사)2","人 (动词)2","लोग (क्रिया)2")
    val schoolVerbs2 = listOf("School (verbs)2","Die Schule (Verben)2","El Colegio (Verbos)2","L'Ecole (Verbes)2","Школа (Глаголы)2","Okul (Fiiller)2","Escola (Verbos)2","المدرسة (أفعال)2","学校 (動詞)2","학교 (동사)2","学校 (动词)2","विधालय (क्रिया)2")
    val leisureVerbs = listOf("Leisure (verbs)","Die Freizeit (Verben)","El Ocio (Verbos)","Le Loisir (Verbes)","Досуг (Глаголы)","Serbest Vakit (Fiiller)","Tempo Livre (Verbos)","الترفيه (أفعال)","娯楽 (動詞)","여가 (동사)","休闲 (动词)","मनोरंजन (क्रिया)")
    val hygieneVerbs = listOf("Hygiene (Verbs)","Die Hygiene (Verben)","La Higiene (Verbos)","Hygiène (Verbes)","Гигиена (Глаголы)","Hijyen (Fiiller)","Higiene (Verbos)","النظافة (أفعال)","衛生 (動詞)","위생 (동사)","卫生 (动词)","स्वच्छता (क्रिया)")

    /**
     * These are purchase-related labels. store2 differs from store at several indexes: store[2] is
     * the English word, while store2[2] is Spanish. The two lists are therefore not
     * interchangeable.
     */
    val removeAds = listOf("Remove Ads","Werbung entfernen","Elimina los Anuncios","Enlever les Annonces","Убрать рекламу","Reklamları Kaldır","Remover anúncios","ازل كل الاعلانات","広告を削除","모든 광고 제거","移除广告","Remove Ads")
    val store2 = listOf("Store","Store","Tienda","Magasin","Mагазин","Dükkan","Loja","Store","ストア","상점","购买套餐","Store")

    // Flag drawable for a language index; 0 when the index is unknown.
    fun setLangIcon(num:Int):Int{
        // The if-else chain is an expression that is tested from top to bottom and returns the
        // first match. For num = 5, the tests for 0 through 4 fail and ic_turkey is returned.
        return if(num == 0){
            R.drawable.ic_unitedkingdom
        }else if(num == 1){
            R.drawable.ic_germany
        }else if(num == 2){
            R.drawable.ic_spain
        }else if(num == 3){
            R.drawable.ic_france
        }else if(num == 4){
            R.drawable.ic_russia
        }else if(num == 5){
            R.drawable.ic_turkey
        }else if(num == 6){
            R.drawable.ic_brazil
        }else if(num == 7){
            R.drawable.ic_arabic
        }else if(num == 8){
            R.drawable.ic_japan
        }else if(num == 9){
            R.drawable.ic_korea
        }else if(num == 10){
            R.drawable.ic_china
        }else if(num == 11){
            R.drawable.ic_india
        }else{
            // Any other value, such as -1 or 12, falls through to 0, which Android never assigns
            // as a resource id, so it names no drawable.
            0
        }
    }
}
