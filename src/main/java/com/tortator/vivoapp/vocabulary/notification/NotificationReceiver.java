package com.tortator.vivoapp.vocabulary.notification;

import words.Language;
import words.TopicRepository;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.SplashActivity;
import com.tortator.vivoapp.vocabulary.data.models.TopicsDataModel;

import java.util.ArrayList;

import v8.q_2;

import y8.c_2;

public final class NotificationReceiver extends BroadcastReceiver {
    private final Notification buildNotification(Context context, PendingIntent pi, String title, String text, Bitmap icon) {
        // The channel id used here has to match a channel the app has already registered, or on
        // newer platforms the notification does not appear.
        NotificationCompat.Builder e = new NotificationCompat.Builder(context, "com.tortator.vivoapp.vocabulary")
                .p(R.drawable.ic_notify_small)
                .i(title)
                .h(text)
                .j(-1)
                .e(true)
                .o(1)
                .m("com.tortator.vivoapp.vocabulary.DAILY_WORD")

                .setStyle(new NotificationCompat.BigPictureStyle().h(icon))
                .g(pi);

        Notification built = e.build();
        return built;
    }

    /**
     * The upper bounds give how many sub-topics each main category has. For example, main 11 draws
     * sub from 0 up to 11, while mains 8 and 9 draw up to 3; changing the repository layout means
     * changing this table too.
     */
    private i8.q_2 pickRandomTopicIds() {
        c_2.a_2 random = c_2.n;
        int mainIndex = random.e(0, 13);
        int subIndex = 0;
        switch (mainIndex) {
            case 0:
            case 13:
                subIndex = random.e(0, 7);
                break;
            case 1:
            case 2:
                subIndex = random.e(0, 10);
                break;
            case 3:
            case 4:
                subIndex = random.e(0, 12);
                break;
            case 5:
            case 10:
                subIndex = random.e(0, 4);
                break;
            case 6:
            case 7:
            case 12:
                subIndex = random.e(0, 5);
                break;
            case 8:
            case 9:
            case 11:
                subIndex = random.e(0, mainIndex == 11 ? 11 : 3);
                break;
        }
        return new i8.q_2(mainIndex, subIndex);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManagerCompat nm = NotificationManagerCompat.from(context);

        // 1) Pick a random topic
        i8.q_2 pickedPair = pickRandomTopicIds();
        int mainIndex = ((Number) pickedPair.a()).intValue();
        int subIndex = ((Number) pickedPair.b()).intValue();

        ArrayList topics = new TopicRepository().getTopics(mainIndex, subIndex);
        // Picks one word uniformly from the chosen topic; an empty topic list would fail here.
        TopicsDataModel word = (TopicsDataModel) topics.get(c_2.n.e(0, topics.size()));

        // 2) Intent to launch SplashActivity with this word
        Intent openIntent = new Intent(context, SplashActivity.class);
        openIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        openIntent.putExtra("word", word);
        // The random request code 0..200 keeps separate notifications from overwriting each
        // other's PendingIntent most of the time; a collision updates the earlier one because of
        // FLAG_UPDATE_CURRENT.
        PendingIntent pi = PendingIntent.getActivity(context, c_2.n.e(0, 200), openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // 3) Big illustration
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), word.getImageId());

        // 4) Get preferred translation based on saved language
        String wrd = word.getEnglish();
        final String sharedPrefKey = "main_lang";
        SharedPreferences prefs =
                context.getSharedPreferences(sharedPrefKey, Context.MODE_PRIVATE);
        Language lang =
                Language.Companion.fromId(prefs.getInt("pref", 0));
        q_2.b(lang);

        // In English mode the second part of the title is the transcription, not a translation.
        String ward = switch (lang) {
            case ENGLISH -> word.getTranscription();
            case HINDI -> word.getHindi();

            case CHINESE -> word.getChinese();

            case ARABIC -> word.getArabic();

            case RUSSIAN -> word.getRussian();

            case FRENCH -> word.getFrench();

            case GERMAN -> word.getGerman();

            case SPANISH -> word.getSpanish();

            case TURKISH -> word.getTurkish();

            case PORTUGUESE -> word.getPortuguese();

            case JAPAN -> word.getJapanese();

            case KOREAN -> word.getKorean();

        };

        // 5) Build notification
        String title = "Word: " + wrd + " - " + ward;
        String text = "Meaning: " + word.getDescription();

        q_2.b(pi);
        q_2.b(bmp);
        Notification notification =
                buildNotification(context, pi, title, text, bmp);


        // When notification permission is not granted the work above is thrown away and nothing is
        // shown.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) return;

        // A random id means a new notification usually sits alongside older ones instead of
        // replacing them.
        nm.notify(c_2.n.e(0, 200), notification);
    }
}
