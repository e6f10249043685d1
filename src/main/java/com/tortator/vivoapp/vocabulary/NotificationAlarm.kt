/*
 * Handles an alarm broadcast by picking a random vocabulary word and posting it as a notification
 * that opens LearnActivity. A main topic index from 0 to 13 is drawn first, then a sub-topic index
 * within the range allowed for that main topic, and ProcessData supplies both the menu entries and
 * the word list for that pair. One random word from the list gives the notification its text, its
 * large picture and a translation chosen by the saved language preference. On API 26 and later the
 * channel is created on first use, before the notification is posted.
 */
package com.tortator.vivoapp.vocabulary

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tortator.vivoapp.vocabulary.Data.Models.MainTopicsModel
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel
import com.tortator.vivoapp.vocabulary.learn.LearnActivity

class NotificationAlarm: BroadcastReceiver() {

    /**
     * Filled on each onReceive call and read only within that call.
     */
    var mainTopics: Array<MainTopicsModel>? = null
    var topics: ArrayList<TopicsDataModel>? = null

    @SuppressLint("WrongConstant")
    override fun onReceive(context: Context?, intent: Intent?) {
        //Get main topic random
        val mainTopic = (0..13).shuffled().last()
        //Get topic random
        val topic = when(mainTopic) {
            // Each branch draws only topic indices that topicDataProcess has words for; branches
            // 10 and 11 start at 1, so topic 0 is never picked there.
            0 -> (0..4).shuffled().last()
            1 -> (0..9).shuffled().last()
            2 -> (0..9).shuffled().last()
            3 -> (0..10).shuffled().last()
            4 -> (0..11).shuffled().last()
            5 -> (0..4).shuffled().last()
            6 -> (0..2).shuffled().last()
            7 -> (0..5).shuffled().last()
            8 -> (0..3).shuffled().last()
            9 -> (0..3).shuffled().last()
            10 -> (1..4).shuffled().last()
            11 -> (1..11).shuffled().last()
            12 -> (0..4).shuffled().last()
            13 -> (0..6).shuffled().last()
            else -> 0
        }
        //Create topics an main topics
        mainTopics = ProcessData().menuDataProccess(mainTopic)
        // The word list must not be empty: with size 0 the range below is 0..-1, which is empty,
        // and last() throws.
        topics = ProcessData().topicDataProcess(mainTopic, topic)

        //Random words position
        val position = (0..(topics!!.size - 1)).shuffled().last()


        //Show notification
        val CHANNEL_ID = "com.tortator.vivoapp.vocabulary"
        val mNotificationManager = context?.getSystemService("notification") as NotificationManager

        val notifyIntent = Intent(context, LearnActivity::class.java)
        notifyIntent.putExtra("main", mainTopic)
        notifyIntent.putExtra("sub", topic)
        // The display name is looked up in the menu array for this main topic, indexed by the
        // sub-topic.
        notifyIntent.putExtra("topic_name", mainTopics!![topic].name)
        notifyIntent.putExtra("notification", 7)
        notifyIntent.putExtra("position", position)
        // With these flags an existing LearnActivity at the top of the task is reused and receives
        // the extras through onNewIntent instead of a new instance being stacked.
        notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The fixed request code 0 plus FLAG_UPDATE_CURRENT makes every alarm overwrite the extras
        // of the previous pending intent.
        val pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val bm = BitmapFactory.decodeResource(context!!.resources, topics!![position].imageResourceId)
        val  titlenews = topics!![position].name
        var subtitle = ""
        val preffer = context.getSharedPreferences("preffer_lang", Context.MODE_PRIVATE)
        // Preference values 0 to 11 select a translation field; any other value leaves subtitle
        // empty, so the text ends in " - ".
        when(preffer.getInt("pref", 0)) {
            0 -> subtitle = topics!![position].trans
            1 -> subtitle = topics!![position].ger
            2 -> subtitle = topics!![position].esp
            3 -> subtitle = topics!![position].fra
            4 -> subtitle = topics!![position].rus
            5 -> subtitle = topics!![position].tur
            6 -> subtitle = topics!![position].ita
            7 -> subtitle = topics!![position].por
            8 -> subtitle = topics!![position].hin
            9 -> subtitle = topics!![position].jap
            10 -> subtitle = topics!![position].kor
            11 -> subtitle = topics!![position].chin
        }

        val t = "$titlenews - $subtitle"

        var notification: Notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle("Visual Vocabulary").setContentText(t)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_alarm_on)
                .setChannelId(CHANNEL_ID)
                .setStyle(NotificationCompat.BigPictureStyle()
                        .bigPicture(bm)
                        .setSummaryText(t)).setPriority(Notification.PRIORITY_DEFAULT).build()
        // Auto-cancel removes the notification when the user taps it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        notification.defaults =  notification.defaults or Notification.DEFAULT_SOUND

        // Channels exist only from API 26, and the null check creates this one just once; it has
        // to exist before notify is called or the notification is not shown there.
        if (Build.VERSION.SDK_INT >= 26 && mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            mNotificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The fixed id 0 makes each new word replace the previous notification.
        mNotificationManager.notify(0, notification)
    }
}
