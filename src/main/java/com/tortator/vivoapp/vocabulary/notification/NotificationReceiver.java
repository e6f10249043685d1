/*
 * Each broadcast picks a random topic group and a random word from it, then posts a notification.
 * The notification shows the word, its translation in the language saved under main_lang, its
 * description and its picture, and tapping it opens MainActivity with the word attached. onReceive
 * drives the steps: pickRandomTopicIds chooses the indices, ProcessData supplies the words and
 * buildNotification assembles the result. The notification is posted only when POST_NOTIFICATIONS
 * is granted, after making sure the channel exists.
 */
package com.tortator.vivoapp.vocabulary.notification;

import words.Language;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.Data.Models.TopicsDataModel;
import com.tortator.vivoapp.vocabulary.MainActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.random.Random;

public final class NotificationReceiver extends BroadcastReceiver {
    private final Notification buildNotification(Context context, PendingIntent pi, String title, String text, Bitmap icon) {
        // The channel id used here has to match the channel onReceive creates, or on newer
        // platforms the notification does not appear.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.tortator.vivoapp.vocabulary")
                .setSmallIcon(R.drawable.ic_notify_small)
                .setContentTitle(title)
                .setContentText(text)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setGroup("com.tortator.vivoapp.vocabulary.DAILY_WORD")

                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(icon))
                .setContentIntent(pi);

        return builder.build();
    }

    private Pair<Integer, Integer> pickRandomTopicIds() {
        Random random = Random.Default;
        // The upper bounds are exclusive, so mainIndex runs from 0 through 13 and each value has a
        // case below. The sub bound differs per group: for example, mainIndex 5 gives subIndex 0
        // to 3 and mainIndex 11 gives 0 to 10.
        int mainIndex = random.nextInt(0, 14);
        int subIndex = 0;
        switch (mainIndex) {
            case 0:
            case 13:
                subIndex = random.nextInt(0, 7);
                break;
            case 1:
            case 2:
                subIndex = random.nextInt(0, 10);
                break;
            case 3:
            case 4:
                subIndex = random.nextInt(0, 12);
                break;
            case 5:
            case 10:
                subIndex = random.nextInt(0, 4);
                break;
            case 6:
            case 7:
            case 12:
                subIndex = random.nextInt(0, 5);
                break;
            case 8:
            case 9:
            case 11:
                // This case serves three groups. 11 takes bound 11, while 8 and 9 take bound 3 and
                // so yield 0, 1 or 2.
                subIndex = random.nextInt(0, mainIndex == 11 ? 11 : 3);
                break;
        }
        return new Pair<>(mainIndex, subIndex);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManagerCompat nm = NotificationManagerCompat.from(context);

        // 1) Pick a random topic
        Pair<Integer, Integer> pickedPair = pickRandomTopicIds();
        int mainIndex = pickedPair.getFirst();
        int subIndex = pickedPair.getSecond();

        ArrayList<TopicsDataModel> topics = new ProcessData().topicDataProcess(mainIndex, subIndex);
        // Kotlin's nextInt(from, until) throws if the list is empty, since until must be greater
        // than from.
        TopicsDataModel word = topics.get(Random.Default.nextInt(0, topics.size()));

        // 2) Intent to launch MainActivity with this word
        Intent openIntent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a receiver context. CLEAR_TASK makes
        // MainActivity open in a fresh task rather than on the existing back stack.
        openIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        openIntent.putExtra("word", word);
        // A random request code from 0 to 199 keeps most pending intents apart, so one word's
        // extras do not overwrite another's. When two codes match, FLAG_UPDATE_CURRENT replaces
        // the extras in the existing intent.
        PendingIntent pi = PendingIntent.getActivity(context, Random.Default.nextInt(0, 200), openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // 3) Big illustration
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), word.getImageResourceId());

        // 4) Get preferred translation based on saved language
        String english = word.getName();
        SharedPreferences prefs =
                context.getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        Language lang =
                Language.Companion.fromId(prefs.getInt("pref", 0));
        // This throws if the saved id maps to no Language. Id 0 is used when nothing has been
        // saved.
        Objects.requireNonNull(lang);

        // A switch expression must cover every Language constant, so adding a language means
        // adding a case here. ENGLISH takes getTrans, while the headword in the title comes from
        // getName.
        String translation = switch (lang) {
            case ENGLISH -> word.getTrans();
            case HINDI -> word.getHin();

            case CHINESE -> word.getChin();

            case ARABIC -> word.getIta();

            case RUSSIAN -> word.getRus();

            case FRENCH -> word.getFra();

            case GERMAN -> word.getGer();

            case SPANISH -> word.getEsp();

            case TURKISH -> word.getTur();

            case PORTUGUESE -> word.getPor();

            case JAPAN -> word.getJap();

            case KOREAN -> word.getKor();

        };

        // 5) Build notification
        String title = "Word: " + english + " - " + translation;
        String text = "Meaning: " + word.getDesc();

        Objects.requireNonNull(pi);
        Objects.requireNonNull(bmp);
        Notification notification =
                buildNotification(context, pi, title, text, bmp);


        // Without the permission nothing is posted and no channel is created.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) return;

        // The channel is created only on first use, at default importance and named after the app.
        if (nm.getNotificationChannelCompat("com.tortator.vivoapp.vocabulary") == null) {
            nm.createNotificationChannel(new NotificationChannelCompat.Builder(
                    "com.tortator.vivoapp.vocabulary", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(R.string.app_name)).build());
        }
        // A random id from 0 to 199 lets several notifications stay visible together. An id that
        // repeats replaces the earlier notification with that id.
        nm.notify(Random.Default.nextInt(0, 200), notification);
    }
}
