package utils

import adapters.translationOf
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.R
import words.Language

/**
 * The dialogs of the newer screens. Each is a Dialog in the Dialog style with a transparent
 * window, full width and wrapped height, as the older screens show theirs.
 */
object DialogHelper {

    /**
     * The word's card: picture, word, transcription, translation in the language stored under
     * "main_lang"/"pref", meaning, and a button that plays the word.
     */
    @JvmStatic
    fun openWord(activity: Activity, word: TopicsDataModel) {
        val view = View.inflate(activity, R.layout.dialog_word, null)
        val dialog = newDialog(activity, view)
        // An unset preference reads as 0, English; a code outside 0 to 11 gives null, and the
        // translation then shows empty rather than throwing.
        val language = Language.fromId(activity.getSharedPreferences("main_lang", Activity.MODE_PRIVATE).getInt("pref", 0))
        view.findViewById<ImageView>(R.id.info_image).setImageResource(word.imageResourceId)
        view.findViewById<TextView>(R.id.info_text).text = word.name
        view.findViewById<TextView>(R.id.info_transcription).text = word.trans
        view.findViewById<TextView>(R.id.info_translation).text = if (language == null) "" else translationOf(word, language)
        view.findViewById<TextView>(R.id.descr).text = word.desc
        // One player at a time: a new tap releases the one before, and closing the card frees it.
        var player: MediaPlayer? = null
        view.findViewById<View>(R.id.play_button).setOnClickListener {
            // Released before the next one is created, so quick repeated taps never leave two
            // players holding audio.
            player?.release()
            // MediaPlayer.create returns null when the sound cannot be prepared; the ?. calls then
            // skip start and release.
            player = MediaPlayer.create(activity.applicationContext, word.sound)
            player?.start()
        }
        // Runs on every dismissal, including back press and an outside tap, so the last player is
        // always released.
        dialog.setOnDismissListener { player?.release() }
        show(dialog)
    }

    /**
     * The twelve language buttons of lang_search_menu; callback gets the choice and the dialog,
     * and dismisses it.
     */
    @JvmStatic
    fun showLanguageDialog(activity: Activity, callback: (Language, Dialog) -> Unit) {
        val view = View.inflate(activity, R.layout.lang_search_menu, null)
        val dialog = newDialog(activity, view)
        val buttons = mapOf(
            R.id.englishBtn to Language.ENGLISH, R.id.germanBtn to Language.GERMAN,
            R.id.spanishBtn to Language.SPANISH, R.id.frenchBtn to Language.FRENCH,
            R.id.russianBtn to Language.RUSSIAN, R.id.turkishBtn to Language.TURKISH,
            R.id.portegueseBtn to Language.PORTUGUESE, R.id.arabicBtn to Language.ARABIC,
            R.id.japanBtn to Language.JAPAN, R.id.koreanBtn to Language.KOREAN,
            R.id.chineseBtn to Language.CHINESE, R.id.hindiBtn to Language.HINDI)
        for ((id, language) in buttons) {
            // A tap only calls callback; dismissing is left to it, so a callback that doesn't
            // dismiss leaves the dialog open.
            view.findViewById<View>(id).setOnClickListener { callback(language, dialog) }
        }
        show(dialog)
    }

    /**
     * Asks message with the yes/no buttons of exit_quiz; yes dismisses and runs onConfirm, no
     * only dismisses.
     */
    @JvmStatic
    fun showConfirmDialog(activity: Activity, message: String, onConfirm: () -> Unit) {
        val view = View.inflate(activity, R.layout.exit_quiz, null)
        val dialog = newDialog(activity, view)
        view.findViewById<TextView>(R.id.doyou).text = message
        view.findViewById<View>(R.id.btn_yes).setOnClickListener {
            // The dialog is gone before onConfirm runs, so onConfirm can finish the activity
            // without leaving this dialog showing.
            dialog.dismiss()
            onConfirm()
        }
        view.findViewById<View>(R.id.btn_no).setOnClickListener { dialog.dismiss() }
        show(dialog)
    }

    /**
     * The same dialog as showConfirmDialog, under another name.
     */
    @JvmStatic
    fun showExitDialog(activity: Activity, message: String, onConfirm: () -> Unit) {
        showConfirmDialog(activity, message, onConfirm)
    }

    /**
     * The score in activity_result: the percentage, and the counts as the older quizzes write
     * them. backToTopics runs onReturn, testAgain onRestart; a back press counts as backToTopics.
     */
    @JvmStatic
    fun showResultDialog(activity: Activity, percent: Int, correct: Int, wrong: Int,
                         onReturn: () -> Unit, onRestart: () -> Unit) {
        val view = View.inflate(activity, R.layout.activity_result, null)
        val dialog = newDialog(activity, view)
        // An outside tap does nothing; only a back press cancels, and that leads to onReturn.
        dialog.setCanceledOnTouchOutside(false)
        // Example: percent 80, correct 8, wrong 2 shows "80%" and "8 CORRECT  2 WRONG", with two
        // spaces between the counts.
        view.findViewById<TextView>(R.id.textResult).text = "$percent%"
        view.findViewById<TextView>(R.id.your_score_is).text = "YOUR SCORE IS:"
        view.findViewById<TextView>(R.id.score_result).text = "$correct CORRECT  $wrong WRONG"
        view.findViewById<View>(R.id.backToTopics).setOnClickListener {
            dialog.dismiss()
            onReturn()
        }
        view.findViewById<View>(R.id.testAgain).setOnClickListener {
            dialog.dismiss()
            onRestart()
        }
        // Fires on cancel only; the buttons call dismiss, which does not trigger it, so onReturn
        // never runs twice.
        dialog.setOnCancelListener { onReturn() }
        show(dialog)
    }

    /**
     * The view is the whole content, so callers look up their views through view, not through the
     * dialog.
     */
    private fun newDialog(activity: Activity, view: View): Dialog {
        val dialog = Dialog(activity, R.style.Dialog)
        dialog.setContentView(view)
        return dialog
    }

    private fun show(dialog: Dialog) {
        dialog.show()
        // Dialog creates its window in its constructor, so window is not null here.
        val window = dialog.window!!
        // Transparent, so only the layout's own background shows, not the style's window frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
