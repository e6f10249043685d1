/*
 * Builds the home screen: a scrolling list of vocabulary topics, with the store, search, share
 * menu and language buttons. Topic names come from BuildMainTopicsTest.topics, in the language
 * saved under "pref" in the main_lang preferences. Tapping a row stores its index in position2,
 * and goIntent shows popUp's dialog of nine exercise choices. goIntent then wires those choices to
 * that topic's screens through view fields that popUp fills, so popUp must run first. Choosing a
 * language saves the value and restarts the activity so every text is read again. Each start also
 * counts launches for a rating prompt, schedules a daily alarm from the recorded first launch, and
 * back asks before closing.
 */
package com.tortator.vivoapp.vocabulary;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.FlashCards.FlashAppearance.ActivityAppearanceFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashArt.ActivityArtFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashEducation.ActivityEducationFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashEnvironment.ActivityEnvironmentFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashFood.ActivityFoodFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashHealth.ActivityHealthFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashHome.ActivityHomeFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashLeisure.ActivityLeisureFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashPeople.ActivityPeopleFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashReference.ActivityReferenceFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashShopping.ActivityShoppingFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashSports.ActivitySportsFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashTransports.ActivityTransportFlash;
import com.tortator.vivoapp.vocabulary.FlashCards.FlashWork.ActivityWorkFlash;
import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.AppearanceEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.ArtEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubEducation.EducationEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.EnviromentEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubFood.FoodEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubHealth.HealthEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.HomeEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.LeisureEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubPeople.PeopleEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubReference.ReferenceEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.ShoppingEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubSports.SportsEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubTransport.TransportEmptyActivity;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.WorkEmptyActivity;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance.ActivityAppearanceListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningArt.ActivityArtListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningEducation.ActivityEducationListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment.ActivityEnvironmentListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningFood.ActivityFoodListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningHealth.ActivityHealthListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningHome.ActivityHomeListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningLeisure.ActivityLeisureListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningPeople.ActivityPeopleListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningReference.ActivityReferenceListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningShopping.ActivityShoppingListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningSports.ActivitySportsListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningTransport.ActivityTransportListening;
import com.tortator.vivoapp.vocabulary.Listening.SubListeningWork.ActivityWorkListening;
import com.tortator.vivoapp.vocabulary.Listening2.Appearance3.ActivityAppearanceListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Art3.ActivityArtListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Education3.ActivityEducationListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Environment3.ActivityEnvironmentListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Food3.ActivityFoodListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Health3.ActivityHealthListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Home3.ActivityHomeListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Leisure3.ActivityLeisureListening2;
import com.tortator.vivoapp.vocabulary.Listening2.People3.ActivityPeopleListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Reference3.ActivityReferenceListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Shopping3.ActivityShoppingListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Sports3.ActivitySportsListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Transport3.ActivityTransportListening2;
import com.tortator.vivoapp.vocabulary.Listening2.Work3.ActivityWorkListening2;
import com.tortator.vivoapp.vocabulary.Speaking.Appearance.ActivityAppearanceSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Art.ActivityArtSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Education.ActivityEducationSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Environment.ActivityEnvironmentSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Food.ActivityFoodSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Health.ActivityHealthSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Home.ActivityHomeSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Leisure.ActivityLeisureSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.People.ActivityPeopleSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Reference.ActivityReferenceSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Shopping.ActivityShoppingSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Sports.ActivitySportsSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Transport.ActivityTransportSpeaking;
import com.tortator.vivoapp.vocabulary.Speaking.Work.ActivityWorkSpeaking;
import com.tortator.vivoapp.vocabulary.Test.SubTestAppearance.ActivityAppearanceTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestArt.ActivityArtTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestEducation.ActivityEducationTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestEnvironment.ActivityEnvironmentTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestFood.ActivityFoodTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestHealth.ActivityHealthTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestHome.ActivityHomeTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestLeisure.ActivityLeisureTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestPeople.ActivityPeopleTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestReference.ActivityReferenceTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestShopping.ActivityShoppingTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestSports.ActivitySportsTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestTransports.ActivityTransportTest;
import com.tortator.vivoapp.vocabulary.Test.SubTestWork.ActivityWorkTest;
import com.tortator.vivoapp.vocabulary.Test2.Appearance2.ActivityAppearanceTest2;
import com.tortator.vivoapp.vocabulary.Test2.Art2.ActivityArtTest2;
import com.tortator.vivoapp.vocabulary.Test2.Education2.ActivityEducationTest2;
import com.tortator.vivoapp.vocabulary.Test2.Environment2.ActivityEnvironmentTest2;
import com.tortator.vivoapp.vocabulary.Test2.Food2.ActivityFoodTest2;
import com.tortator.vivoapp.vocabulary.Test2.Health2.ActivityHealthTest2;
import com.tortator.vivoapp.vocabulary.Test2.Home2.ActivityHomeTest2;
import com.tortator.vivoapp.vocabulary.Test2.Leisure2.ActivityLeisureTest2;
import com.tortator.vivoapp.vocabulary.Test2.People2.ActivityPeopleTest2;
import com.tortator.vivoapp.vocabulary.Test2.Reference2.ActivityReferenceTest2;
import com.tortator.vivoapp.vocabulary.Test2.Shopping2.ActivityShoppingTest2;
import com.tortator.vivoapp.vocabulary.Test2.Sports2.ActivitySportsTest2;
import com.tortator.vivoapp.vocabulary.Test2.Transports2.ActivityTransportTest2;
import com.tortator.vivoapp.vocabulary.Test2.Work2.ActivityWorkTest2;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance.ActivityAppearanceWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingArt.ActivityArtWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingEducation.ActivityEducationWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingEnvironment.ActivityEnvironmentWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingFood.ActivityFoodWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingHealth.ActivityHealthWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingHome.ActivityHomeWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingLeisure.ActivityLeisureWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingPeople.ActivityPeopleWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingReference.ActivityReferenceWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingShopping.ActivityShoppingWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingSports.ActivitySportsWritng;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingTransports.ActivityTransportWriting;
import com.tortator.vivoapp.vocabulary.Writing.SubWritingWork.ActivityWorkWriting;

import java.util.Arrays;
import java.util.Collections;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Each dialog method inflates a fresh layout into a fresh Dialog on every call. The only state
 * kept between calls is the set of popUp's views and its dialog, held in fields so goIntent can
 * reach them after popUp returns.
 */
public class MainActivity extends AppCompatActivity  {

    /**
     * Topic names in the chosen language, one per entry of BuildMainTopicsTest.topics, in the same
     * order as mainImages, icon and cover. onCreate fills it before handing it to the adapter. If
     * the saved language value lies outside 0 to 11, no filling loop runs and every entry stays
     * null.
     */
    public String[] english;
    /**
     * Image resource ids, one per topic and at the same index as its name in english, read from
     * getImageResourceId while onCreate builds the list.
     */
    public int[] mainImages;
    /**
     * Icon resource ids from each topic's getIcon. They are passed to the adapter as its last
     * array, after the names, images and covers.
     */
    public int[] icon;
    /**
     * Cover resource ids from each topic's getCover, passed to the adapter third, between the
     * images and the icons.
     */
    public int[] cover;

    /**
     * The topic list. onCreate gives it a vertical LinearLayoutManager and an adapter wrapped in
     * two entry animations.
     */
    RecyclerView pizzaRecycler;
    /**
     * The dialog built by popUp. It is a field so that every exercise listener set in goIntent can
     * dismiss it after starting its screen. onLangSelect, onShare, onFeedback, onRATE and
     * onBackPressed each declare a local of the same name that hides this field, so those dialogs
     * never replace it.
     */
    Dialog exitDialog;
    /**
     * learn through cancel2 are the nine tiles of the select_task layout. Each popUp call points
     * them at the new dialog's views, and goIntent sets their listeners right after. They stay
     * null until the first row tap, so goIntent must not touch them before calling popUp.
     */
    View learn;
    View test;
    View listening;
    View flash;
    View writing;
    View cancel;
    View list_test;
    View image_test;
    View cancel2;

    /**
     * Index of the last tapped row. The adapter listener writes it just before calling goIntent,
     * which takes no argument and reads this field to pick a topic branch.
     */
    int position2;

    /**
     * Inflates select_task, applies the font and the labels for the saved language, stores the
     * nine tiles in fields, starts their bounce animations, and shows the dialog. The only
     * listener it sets is a dismiss on cancel, so the caller adds the topic-specific ones
     * afterwards. Showing before those listeners exist does no harm, because they are set on the
     * same thread before any tap can be handled.
     */
    private void popUp() {

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.select_task, null);
        exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // The same bold font asset is loaded again by each dialog method and by onCreate. Nothing
        // caches it between calls.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        TextView learnt = (TextView) ExitDialogView.findViewById(R.id.learn_tx);
        learnt.setTypeface(bariol);
        TextView testt = (TextView) ExitDialogView.findViewById(R.id.test_tx);
        testt.setTypeface(bariol);
        TextView listeningt = (TextView) ExitDialogView.findViewById(R.id.listening_tx);
        listeningt.setTypeface(bariol);
        TextView flasht = (TextView) ExitDialogView.findViewById(R.id.flashcards_tx);
        flasht.setTypeface(bariol);
        TextView writingt = (TextView) ExitDialogView.findViewById(R.id.writing_tx);
        writingt.setTypeface(bariol);
        TextView cancelt = (TextView) ExitDialogView.findViewById(R.id.cancel_tx);
        cancelt.setTypeface(bariol);
        TextView list_testt = (TextView) ExitDialogView.findViewById(R.id.listening_test_tx);
        list_testt.setTypeface(bariol);
        TextView pict_testt = (TextView) ExitDialogView.findViewById(R.id.image_test_tx);
        pict_testt.setTypeface(bariol);
        TextView cancel2t = (TextView) ExitDialogView.findViewById(R.id.cancel_tx2);
        cancel2t.setTypeface(bariol);

        // Reads the key that preferLang writes. The default 0 means a first run, before any
        // language has been chosen, gets the labels of the value-0 block.
        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lan = sps.getInt("pref", 0);

        // Each saved value has its own independent if. Since the values differ, at most one block
        // runs, and each block sets all nine labels. A value outside 0 to 11 matches none, so the
        // labels keep the texts from the layout file.
        if (lan==0) {

            learnt.setText("Learn");
            testt.setText("Test");
            listeningt.setText("Listening");
            flasht.setText("FlashCards");
            writingt.setText("Writing");
            cancelt.setText("Speaking");
            list_testt.setText("Listening-2");
            pict_testt.setText("Test-2");
            cancel2t.setText("Cancel");
        }

        // Value 1 sets the same nine English labels as value 0.
        if (lan==1) {

            learnt.setText("Learn");
            testt.setText("Test");
            listeningt.setText("Listening");
            flasht.setText("FlashCards");
            writingt.setText("Writing");
            cancelt.setText("Speaking");
            list_testt.setText("Listening-2");
            pict_testt.setText("Test-2");
            cancel2t.setText("Cancel");

        }
        // Values 2 and 3 set Spanish and French labels. Their Test-2 label stays the same as in
        // English.
        if (lan==2) {

            learnt.setText("Aprender");
            testt.setText("Test");
            listeningt.setText("Escucha");
            flasht.setText("Tarjeta de Flash");
            writingt.setText("Ortografía");
            cancelt.setText("Pronunciación");
            list_testt.setText("Escucha-2");
            pict_testt.setText("Test-2");
            cancel2t.setText("Cancelar");

        }
        // Each translated block keeps the "-2" suffix on the two second-round tiles, so
        // Listening-2 and Test-2 read as the first label plus "-2" in every language.
        if (lan==3) {

            learnt.setText("Apprendre");
            testt.setText("Test");
            listeningt.setText("Écoute");
            flasht.setText("Flash Cartes");
            writingt.setText("Orthographe");
            cancelt.setText("Prononciation");
            list_testt.setText("Écoute-2");
            pict_testt.setText("Test-2");
            cancel2t.setText("Annuler");
        }
        // Value 4 sets Cyrillic labels. The "-2" suffix is appended to the translated words for
        // listening and test.
        if (lan==4) {

            learnt.setText("Изучай");
            testt.setText("Тесты");
            listeningt.setText("Аудирование");
            flasht.setText("Флеш-карты");
            writingt.setText("Правописание");
            cancelt.setText("Произношение");
            list_testt.setText("Аудирование-2");
            pict_testt.setText("Тесты-2");
            cancel2t.setText("Отмена");
        }
        // Value 5 sets Turkish labels, again reusing "Test" for both test tiles plus the suffix.
        if (lan==5) {
            learnt.setText("Öğren");
            testt.setText("Test");
            listeningt.setText("Dinleme");
            flasht.setText("Flaş Kartlar");
            writingt.setText("Yazma");
            cancelt.setText("Telaffuz");
            list_testt.setText("Dinleme-2");
            pict_testt.setText("Test-2");
            cancel2t.setText("İptal");
        }
        // Value 6 sets the same English labels as values 0 and 1.
        if (lan==6) {
            learnt.setText("Learn");
            testt.setText("Test");
            listeningt.setText("Listening");
            flasht.setText("FlashCards");
            writingt.setText("Writing");
            cancelt.setText("Speaking");
            list_testt.setText("Listening-2");
            pict_testt.setText("Test-2");
            cancel2t.setText("Cancel");
        }
        // Value 7 sets Portuguese labels, including "Teste" and "Teste-2" for the two test tiles.
        if (lan==7) {

            learnt.setText("Aprender");
            testt.setText("Teste");
            listeningt.setText("Escuta");
            flasht.setText("Cartãoflash");
            writingt.setText("Ortografia");
            cancelt.setText("Pronúncia");
            list_testt.setText("Escuta-2");
            pict_testt.setText("Teste-2");
            cancel2t.setText("Cancelar");
        }

        // Values 8 to 11 set labels in Devanagari, Japanese, Korean and Chinese script. As in
        // every other block, cancel2t gets the word for cancel.
        if (lan==8) {

            learnt.setText("सीखना");
            testt.setText("परीक्षा");
            listeningt.setText("सुनना");
            flasht.setText("फ़्लैश कार्ड");
            writingt.setText("लेखन");
            cancelt.setText("उच्चारण");
            list_testt.setText("सुनना-2");
            pict_testt.setText("परीक्षा-2");
            cancel2t.setText("रद्द करना");
        }
        if (lan==9) {

            learnt.setText("学ぶ");
            testt.setText("テスト");
            listeningt.setText("聞いている");
            flasht.setText("フラッシュカード");
            writingt.setText("書き込み");
            cancelt.setText("発音");
            list_testt.setText("聞いている-2");
            pict_testt.setText("テスト-2");
            cancel2t.setText("キャンセル");
        }
        if (lan==10) {

            learnt.setText("알다");
            testt.setText("테스트");
            listeningt.setText("청취");
            flasht.setText("플래시 카드");
            writingt.setText("쓰기");
            cancelt.setText("발음");
            list_testt.setText("청취-2");
            pict_testt.setText("테스트-2");
            cancel2t.setText("취소");
        }
        if (lan==11) {

            learnt.setText("学习");
            testt.setText("测试");
            listeningt.setText("听力");
            flasht.setText("闪存卡");
            writingt.setText("写作");
            cancelt.setText("发音");
            list_testt.setText("听力-2");
            pict_testt.setText("测试-2");
            cancel2t.setText("取消");
        }


        // These are fields rather than locals so goIntent can attach listeners once this method
        // returns. Each call overwrites them, and after that only the previous dialog itself still
        // holds the old views.
        learn = (View) ExitDialogView.findViewById(R.id.learn);
        test = (View) ExitDialogView.findViewById(R.id.test);
        listening = (View) ExitDialogView.findViewById(R.id.listening);
        flash = (View) ExitDialogView.findViewById(R.id.flashcards);
        writing = (View) ExitDialogView.findViewById(R.id.writing);
        cancel = (View) ExitDialogView.findViewById(R.id.cancel);
        list_test = (View) ExitDialogView.findViewById(R.id.listening_test);
        image_test = (View) ExitDialogView.findViewById(R.id.image_test);
        cancel2 = (View) ExitDialogView.findViewById(R.id.cancel2);

        // Nine durations in milliseconds, one per tile. The array must be Integer[], because
        // Arrays.asList then returns a fixed-size list backed by this same array, so the shuffle
        // reorders the array itself. With an int[] the list would hold one element, the whole
        // array, and nothing would move.
        Integer[] time = {610, 480, 670, 490, 540, 720, 450, 580, 650};
        Collections.shuffle(Arrays.asList(time));

        // After the shuffle each tile takes one of the nine durations at random. For example,
        // learn might get 450 ms and test 720 ms, so the tiles end their bounce at different
        // moments between 450 and 720 ms.
        animBounce(learn,time[0]);
        animBounce(test,time[1]);
        animBounce(listening,time[2]);
        animBounce(flash,time[3]);
        animBounce(writing,time[4]);
        animBounce(cancel,time[5]);
        animBounce(list_test,time[6]);
        animBounce(image_test,time[7]);
        animBounce(cancel2,time[8]);

        // Every goIntent branch sets this listener again with the same dismiss. The later call
        // replaces this one, so a cancel tap only ever closes the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        // getWindow is used after show, as in every dialog of this class, so the size set below
        // applies to the window that is now on screen.
        Window window = exitDialog.getWindow();
        // Full screen width, height sized to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Plays the scale_bounce animation on one view, with the given duration in milliseconds
     * replacing the one in the resource. Each call loads a new Animation object, so each tile
     * keeps its own duration instead of sharing the last one set.
     */
    private void animBounce(View view,Integer time) {

        Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.scale_bounce);
        bounceAnim.setDuration(time);
        view.startAnimation(bounceAnim);
    }

    /**
     * The steps run in this order: fonts for the two bar texts, appRate, the daily alarm, the
     * topic arrays, the list and its adapter, the four buttons, and the flag icon. The alarm must
     * come after appRate, because it reads the first-launch time that appRate records.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main22);

        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        TextView bar = (TextView) findViewById(R.id.bar_text);
        bar.setTypeface(bariol);
        TextView bar2 = (TextView) findViewById(R.id.bar_text2);
        bar2.setTypeface(bariol);

        // On the very first launch, appRate is what writes date_firstlaunch, committing it before
        // returning. If the alarm code ran first, it would read the default 0 and count whole days
        // from the epoch instead of from the first launch.
        appRate();

        // The daily word: NotificationAlarm posts one a day, at the time of day of the first
        // launch that appRate recorded. Each start sets the same PendingIntent again, which
        // replaces the alarm set before without moving its next day.
        long first = getSharedPreferences("apprater", MODE_PRIVATE).getLong("date_firstlaunch", 0);
        // Worked example: if the first launch was at 08:00 and now is two and a half days later,
        // (now - first) / day is 2 in integer division. The first trigger is then first + 3 days,
        // which is 08:00 of the next morning after now, and it repeats every day. RTC with
        // setInexactRepeating does not wake a sleeping device and lets the system shift the time.
        long day = AlarmManager.INTERVAL_DAY;
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC,
                first + ((System.currentTimeMillis() - first) / day + 1) * day, day,
                PendingIntent.getBroadcast(this, 0, new Intent(this, NotificationAlarm.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // Three parallel arrays sized by the topic table, so index i in each of them, and in
        // english, describes the same topic i.
        mainImages = new int[BuildMainTopicsTest.topics.length];
        icon = new int[BuildMainTopicsTest.topics.length];
        cover = new int[BuildMainTopicsTest.topics.length];

        // Copies the three resource ids of each topic into the arrays. The adapter then needs only
        // plain arrays, not the topic objects.
        for (int i = 0; i < mainImages.length; i++) {
            mainImages[i] = BuildMainTopicsTest.topics[i].getImageResourceId();
            icon[i] = BuildMainTopicsTest.topics[i].getIcon();
            cover[i] = BuildMainTopicsTest.topics[i].getCover();
        }

        // Reads the same saved language value as popUp and langIcon. Each value picks the getter
        // used for every topic name below.
        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        int size = (BuildMainTopicsTest.topics.length);
        english = new String[size];

        // Value 0 takes getName. Each block fills all size entries from one getter, and because
        // the values differ only one block runs, so no name is written twice.
        if (lang==0) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getName();
            }
        }

        if (lang==1) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getGer();
            }
        }
        // The remaining blocks follow the same shape: one getter per value from 2 to 11, applied
        // to every topic in table order, so row order never depends on the language.
        if (lang==2) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getEsp();
            }
        }
        if (lang==3) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getFra();
            }
        }
        if (lang==4) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getRus();
            }
        }
        if (lang==5) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getTur();
            }
        }
        if (lang==6) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getIta();
            }
        }
        if (lang==7) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getPor();
            }
        }
        if (lang==8) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getHin();
            }
        }
        if (lang==9) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getJap();
            }
        }
        if (lang==10) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getKor();
            }
        }
        if (lang==11) {
            for (int i = 0; i < size; i++) {
                english[i] = BuildMainTopicsTest.topics[i].getChin();
            }
        }



        // LinearLayoutManager defaults to vertical, so the topics form one scrolling column in
        // table order.
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pizzaRecycler.setLayoutManager(layoutManager);




        // The arrays are passed in the order names, images, covers, icons. Clicks are registered
        // on this inner adapter below, because the animation wrappers do not expose its Listener
        // type.
        CaptionedImagesAdapterMenu adapter = new CaptionedImagesAdapterMenu(english, mainImages,cover,icon);
        // The scale wrapper grows each row into place over 500 ms. The overshoot tension of 0.5
        // makes it go slightly past full size before settling. setFirstOnly(false) repeats the
        // effect whenever a row is bound again while scrolling, not only the first time it
        // appears.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        // The alpha wrapper goes around the scale wrapper, so each row fades in while it scales.
        // The list gets only the outermost adapter.
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // The listener is set after setAdapter. This is fine because row clicks can only arrive
        // once the list has been drawn and touched.
        adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
            @Override
            public void onClick(int position) {
                // goIntent takes no parameter, so the row index has to be in position2 before the
                // call. Each tap overwrites it.
                position2 = position;

                goIntent();
            }
        });


        // Opens the store screen with the same slide pair used for every forward navigation in
        // this class: the new screen enters with pull_right and this one leaves with push_left.
        Button store = (Button) findViewById(R.id.store_button);
        store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, StoreActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);

            }
        });
        // The menu_share button opens the share menu dialog, not the system share sheet. The share
        // sheet is one of that menu's options.
        Button menu = (Button) findViewById(R.id.menu_share);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onShare();
            }
        });

        // Opens the language dialog. A choice there restarts this activity through preferLang.
        Button langs = (Button) findViewById(R.id.menu_lang);
        langs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onLangSelect();
            }
        });
        // Runs after the click listener is set. It changes only the button's background image,
        // based on the saved language value.
        langIcon();


        // The search button opens SearchActivity with the same forward slide as the store button.
        Button search = (Button) findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);

            }
        });

    }

    /**
     * Dispatches on position2 to one of fourteen topic branches, for rows 0 to 13. Each branch
     * calls popUp and then sets nine listeners: eight start a screen of that topic, one per
     * exercise kind, and cancel only dismisses. The branches are separate ifs, so at most one
     * runs. Any other position2 opens no dialog and the tap does nothing.
     */
    public void goIntent()
    {
        // Row 0 uses the People classes of each exercise package.
        if (position2 == 0) {

            // popUp must come first in every branch. Only after it do list_test, image_test and
            // the other fields point into the dialog just shown. Setting listeners before it would
            // attach them to the previous dialog's views, or throw on null fields for the first
            // tap.
            popUp();

            // Tile to exercise mapping, the same in all fourteen branches: list_test opens the
            // Listening2 class, image_test the Test2 class, cancel2 the Speaking class, learn the
            // Learn activity, test the Test class, listening the Listening class, flash the
            // FlashCards class and writing the Writing class.
            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityPeopleListening2.class);
                    startActivity(intent);
                    // overridePendingTransition must directly follow startActivity to set that
                    // launch's animation. Dismissing afterwards closes the dialog, which would
                    // otherwise still be open over this screen when the user comes back.
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityPeopleTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityPeopleSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            // The Learn tile of each topic opens that topic's EmptyActivity class from the Learn
            // packages, not a class with "Learn" in its name.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, PeopleEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityPeopleTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityPeopleListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityPeopleFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityPeopleWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // This replaces popUp's cancel listener with an identical dismiss. No branch gives
            // cancel any other behaviour.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
        }

        // Row 1 uses the Home classes. The listener bodies match row 0's, and only the target
        // classes differ.
        if (position2 == 1) {
            popUp();


            // As in every branch, the listener captures no row data. It names its target class
            // directly, so later taps cannot change what an already-built dialog opens.
            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHomeListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHomeTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHomeSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // Home's Learn tile opens HomeEmptyActivity, with the same slide and dismiss order as
            // the other tiles.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, HomeEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHomeTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHomeListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHomeFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHomeWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

        }

        // Row 2 uses the Food classes for all eight exercise tiles.
        if (position2 == 2) {
            popUp();

            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityFoodListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityFoodTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityFoodSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // FoodEmptyActivity is Food's Learn screen. The dialog closes only after the new
            // screen has been started.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, FoodEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityFoodTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityFoodListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityFoodFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityFoodWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
        }
        // Row 3 uses the Appearance classes.
        if (position2 == 3) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityAppearanceListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityAppearanceTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityAppearanceSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // Appearance's Learn tile opens AppearanceEmptyActivity. As in every branch, no extras
            // are put on the intent, so the target screen knows its topic only from its own class.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, AppearanceEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityAppearanceTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityAppearanceListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityAppearanceFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityAppearanceWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
        }
        // Row 4 uses the Environment classes. Its Learn screen is EnviromentEmptyActivity, the
        // name as it is imported.
        if (position2 == 4) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEnvironmentListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEnvironmentTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEnvironmentSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // This class name is spelled differently from the other Environment classes. Renaming
            // either side requires changing the import as well.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, EnviromentEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEnvironmentTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEnvironmentListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEnvironmentFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEnvironmentWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
        }
        // Row 5 uses the Transport classes. Their packages are named Transports or Transport
        // depending on the exercise kind, as in the imports.
        if (position2 == 5) {
            popUp();

            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityTransportListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityTransportTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityTransportSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // TransportEmptyActivity is Transport's Learn screen and follows the same start,
            // slide, dismiss order.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, TransportEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityTransportTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityTransportListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityTransportFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityTransportWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });


        }
        // Row 6 uses the Education classes.
        if (position2 == 6) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEducationListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEducationTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEducationSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // EducationEmptyActivity is Education's Learn screen.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, EducationEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEducationTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEducationListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEducationFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityEducationWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });


        }
        // Row 7 uses the Work classes.
        if (position2 == 7) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityWorkListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityWorkTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityWorkSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // WorkEmptyActivity is Work's Learn screen.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, WorkEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityWorkTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityWorkListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityWorkFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityWorkWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

        }
        // Row 8 uses the Shopping classes.
        if (position2 == 8) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityShoppingListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityShoppingTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityShoppingSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // ShoppingEmptyActivity is Shopping's Learn screen.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ShoppingEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityShoppingTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityShoppingListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityShoppingFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityShoppingWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

        }
        // Row 9 uses the Art classes.
        if (position2 == 9) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityArtListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityArtTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityArtSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // ArtEmptyActivity is Art's Learn screen.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ArtEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityArtTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityArtListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityArtFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityArtWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

        }
        // Row 10 uses the Health classes.
        if (position2 == 10) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHealthListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHealthTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHealthSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // HealthEmptyActivity is Health's Learn screen.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, HealthEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHealthTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHealthListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHealthFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityHealthWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

        }
        // Row 11 uses the Sports classes. Its writing tile opens ActivitySportsWritng, the class
        // name as it is imported.
        if (position2 == 11) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivitySportsListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivitySportsTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivitySportsSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, SportsEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivitySportsTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivitySportsListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivitySportsFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            // This is the only writing target whose class name differs in form from the others.
            // Any rename has to be made here and in the import together.
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivitySportsWritng.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

        }
        // Row 12 uses the Leisure classes.
        if (position2 == 12) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityLeisureListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityLeisureTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityLeisureSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // LeisureEmptyActivity is Leisure's Learn screen.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, LeisureEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityLeisureTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityLeisureListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityLeisureFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityLeisureWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

        }
        // Row 13 uses the Reference classes. It is the last branch, so row indexes from 14 on open
        // nothing.
        if (position2 == 13) {
            popUp();


            list_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityReferenceListening2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            image_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityReferenceTest2.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            cancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityReferenceSpeaking.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            // ReferenceEmptyActivity is Reference's Learn screen.
            learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ReferenceEmptyActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityReferenceTest.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();

                }
            });

            listening.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityReferenceListening.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            flash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityReferenceFlash.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });
            writing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(MainActivity.this, ActivityReferenceWriting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    exitDialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

        }

    }

    /**
     * Shows the language menu in the Dialog2 style with twelve buttons, each saving one value
     * through preferLang and then dismissing. The dialog is a final local, so the listeners can
     * capture it, and it hides the field of the same name, so popUp's dialog is not touched.
     */
    public void onLangSelect() {

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.lang_menu, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog2);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        TextView options = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        options.setTypeface(bariol);
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        Button english = (Button) ExitDialogView.findViewById(R.id.english);
        english.setTypeface(bariol);
        Button ger = (Button) ExitDialogView.findViewById(R.id.german);
        ger.setTypeface(bariol);
        Button spa = (Button) ExitDialogView.findViewById(R.id.spanish);
        spa.setTypeface(bariol);
        Button french = (Button) ExitDialogView.findViewById(R.id.french);
        french.setTypeface(bariol);
        Button russian = (Button) ExitDialogView.findViewById(R.id.russian);
        russian.setTypeface(bariol);
        Button turkis = (Button) ExitDialogView.findViewById(R.id.turkish);
        turkis.setTypeface(bariol);
        Button arab = (Button) ExitDialogView.findViewById(R.id.arabic);
        arab.setTypeface(bariol);
        Button por = (Button) ExitDialogView.findViewById(R.id.porteguese);
        por.setTypeface(bariol);
        Button hin = (Button) ExitDialogView.findViewById(R.id.hindi);
        hin.setTypeface(bariol);
        Button jap = (Button) ExitDialogView.findViewById(R.id.japan);
        jap.setTypeface(bariol);
        Button kor = (Button) ExitDialogView.findViewById(R.id.korean);
        kor.setTypeface(bariol);
        Button chin = (Button) ExitDialogView.findViewById(R.id.chinese);
        chin.setTypeface(bariol);

        // Button to value mapping, which every lang and lan check in this class compares against:
        // english 0, german 1, spanish 2, french 3, russian 4, turkish 5, arabic 6, porteguese 7,
        // hindi 8, japan 9, korean 10, chinese 11.
        chin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(11);
                // preferLang has already called finish and started the new instance. Dismissing
                // here closes the dialog so it is not left on the activity being finished.
                exitDialog.dismiss();
            }
        });

        kor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(10);
                exitDialog.dismiss();
            }
        });

        jap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(9);
                exitDialog.dismiss();
            }
        });

        hin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(8);
                exitDialog.dismiss();
            }
        });

        por.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(7);
                exitDialog.dismiss();
            }
        });

        // English saves 0, the same value a first run reads by default. Choosing it on a fresh
        // install still restarts the activity.
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                preferLang(0);
                exitDialog.dismiss();
            }
        });

        ger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(1);
                exitDialog.dismiss();
            }
        });

        spa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(2);
                exitDialog.dismiss();
            }
        });

        french.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(3);
                exitDialog.dismiss();
            }
        });

        russian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(4);
                exitDialog.dismiss();
            }
        });

        turkis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(5);
                exitDialog.dismiss();
            }
        });

        arab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferLang(6);
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        // The transparent background leaves only the layout's own shapes visible. Matching the
        // parent width stretches the dialog across the screen, with its height set by its content.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves the chosen value and restarts the activity so every text is rebuilt. The value goes
     * under "pref" into two files: main_lang, which this class reads, and preffer_lang, which this
     * class writes but never reads. Every caller passes an int literal, so the Integer parameter
     * is never null when it is unboxed for putInt.
     */
    public void preferLang(Integer lang) {


        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        SharedPreferences.Editor editor = sps.edit();
        editor.putInt("pref", lang);
        // commit writes synchronously, so the value is stored before this activity finishes and
        // the new instance reads it in onCreate.
        editor.commit();

        SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sps2.edit();
        editor2.putInt("pref", lang);
        editor2.commit();

        // A fresh MainActivity runs onCreate again. The list names, flag icon and all dialog
        // labels are rebuilt from the new value, and finish removes the instance with the old
        // texts.
        Intent refresh = new Intent(MainActivity.this, MainActivity.class);
        refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(refresh);
        // The restart uses pull_down and push_up, which differ from the sideways slide used for
        // forward navigation.
        overridePendingTransition(R.anim.pull_down, R.anim.push_up);
    }

    /**
     * Sets the language button's image to the flag for the saved value, for example 9 gives
     * ic_japan. Any value outside 0 to 11 matches no branch and keeps the background from the
     * layout.
     */
    public void langIcon() {

        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lan = sps.getInt("pref", 0);
        Button lang = (Button) findViewById(R.id.menu_lang);

        if (lan == 0) {
            lang.setBackgroundResource(R.drawable.ic_unitedkingdom);
        }
        if (lan == 1) {
            lang.setBackgroundResource(R.drawable.ic_germany);
        }
        if (lan == 2) {
            lang.setBackgroundResource(R.drawable.ic_spain);
        }
        if (lan == 3) {
            lang.setBackgroundResource(R.drawable.ic_france);
        }
        if (lan == 4) {
            lang.setBackgroundResource(R.drawable.ic_russia);
        }
        if (lan == 5) {
            lang.setBackgroundResource(R.drawable.ic_turkey);
        }
        if (lan == 6) {
            lang.setBackgroundResource(R.drawable.ic_arabic);
        }
        if (lan == 7) {
            lang.setBackgroundResource(R.drawable.ic_brazil);
        }
        if (lan == 8) {
            lang.setBackgroundResource(R.drawable.ic_india);
        }
        if (lan == 9) {
            lang.setBackgroundResource(R.drawable.ic_japan);
        }
        if (lan == 10) {
            lang.setBackgroundResource(R.drawable.ic_korea);
        }
        if (lan == 11) {
            lang.setBackgroundResource(R.drawable.ic_china);
        }

    }


    /**
     * Shows the share menu with six actions: rate, store, share, follow, feedback and about.
     * Labels are translated only for values 4 and 5; every other value, including 0 to 3 and 6 to
     * 11, gets the English set. Feedback and about close this menu before opening their own
     * dialogs.
     */
    public void onShare() {

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.share_menu_2, null);
        Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        TextView options = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        options.setTypeface(bariol);
        Button rate = (Button) ExitDialogView.findViewById(R.id.rate);
        rate.setTypeface(bariol);
        Button store = (Button) ExitDialogView.findViewById(R.id.remove_ads);
        store.setTypeface(bariol);
        Button share = (Button) ExitDialogView.findViewById(R.id.share);
        share.setTypeface(bariol);
        Button feedback = (Button) ExitDialogView.findViewById(R.id.feedback);
        feedback.setTypeface(bariol);
        Button credits = (Button) ExitDialogView.findViewById(R.id.credits);
        credits.setTypeface(bariol);
        Button about = (Button) ExitDialogView.findViewById(R.id.about);
        about.setTypeface(bariol);

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // finalExitDialog2, finalExitDialog1 and finalExitDialog all refer to this one dialog.
        // They are final copies that the anonymous listeners below capture.
        final Dialog finalExitDialog2 = exitDialog;

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalExitDialog2.dismiss();
            }
        });

        //language
                SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
                int lang = sps.getInt("pref", 0);

                // Ten of the twelve blocks set the same six English texts. Adding a translation
                // means changing just the block for that value.
                if (lang == 0) {
                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");
                }

                if (lang == 1) {
                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");
                }
                if (lang == 2) {
                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");
                }
                if (lang == 3) {
                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");

                }

                // Value 4 sets Cyrillic labels for all six buttons.
                if (lang == 4) {
                    rate.setText("Оценить");
                    share.setText("Поделиться");
                    credits.setText("Подписаться");
                    about.setText("О Приложении");
                    feedback.setText("Обратная связь");
                    store.setText("Mагазин");
                }

                // Value 5 sets Turkish labels for all six buttons.
                if (lang == 5) {

                    rate.setText("Derecelendir");
                    share.setText("Paylaş");
                    credits.setText("Bizi Takip Edin");
                    about.setText("Hakkında");
                    feedback.setText("Geri Bildirim");
                    store.setText("Dükkan");

                }
                if (lang == 6) {

                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");
                }

                if (lang == 7) {
                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");
                }
                if (lang == 8) {
                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");
                }
                if (lang == 9) {
                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");
                }
                if (lang == 10) {
                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");
                }
                if (lang == 11) {
                    rate.setText("Rate");
                    share.setText("Share");
                    credits.setText("Follow us");
                    about.setText("About");
                    feedback.setText("Feedback");
                    store.setText("Store");
                }

            final Dialog finalExitDialog1 = exitDialog;
            // Sends a plain-text message with a subject and a store link built from this app's
            // package name. The chooser lets the user pick a target app every time. The menu stays
            // open behind it.
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "VIVO Visual Vocabulary");
                    String shareBody = "Check out VIVO App at: https://play.google.com/store/apps/details?id=" + getPackageName();
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share with:"));
                }
            });
            // Opens the store screen and then dismisses the menu, so returning from the store
            // lands on the home list.
            store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finalExitDialog1.dismiss();


                }
            });

            // The market scheme is handled by an installed app store. If no app accepts it,
            // startActivity throws ActivityNotFoundException, which is caught so the tap does
            // nothing and the menu stays open.
            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // No app handles the scheme, so nothing is opened.
                    }
                }
            });


            // First tries the profile link with setPackage bound to the Instagram app. If that app
            // is not installed, startActivity throws ActivityNotFoundException and the catch opens
            // the web address of the same profile with whatever handles http. That second call is
            // not guarded.
            credits.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Uri uri = Uri.parse("http://instagram.com/_u/sampleaccount");
                    Intent like = new Intent(Intent.ACTION_VIEW, uri);
                    like.setPackage("com.instagram.android");

                    try {
                        startActivity(like);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/sampleaccount")));
                    }
                }
            });

    //feedback
            final Dialog finalExitDialog = exitDialog;
            // Dismisses first, so the feedback dialog replaces this menu rather than stacking on
            // top of it.
            feedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalExitDialog.dismiss();
                    onFeedback();
                }
            });

            //about
            about.setOnClickListener(new View.OnClickListener() {
                // Same pattern as feedback: this menu closes and the about dialog takes its place.
                // The about dialog's back button rebuilds this menu.
                @Override
                public void onClick(View v) {
                    finalExitDialog.dismiss();
                    about();
                }
            });

            // The window is resized after show, just as in popUp.
            exitDialog.show();

            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    /**
     * Shows the about dialog with four text rows in the bold font. Close just dismisses it. Back
     * calls onShare to build a fresh share menu and then dismisses this dialog, so the user steps
     * back one level instead of reusing the earlier menu.
     */
    public void about() {

        LayoutInflater alert2 = LayoutInflater.from(this);
        View ExitDialogView2 = alert2.inflate(R.layout.about_menu, null);
        Dialog aboutdialog = new Dialog(this,R.style.Dialog);
        aboutdialog.setContentView(ExitDialogView2);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView options = (TextView) ExitDialogView2.findViewById(R.id.text_menu);
        options.setTypeface(bariol);
        TextView options1 = (TextView) ExitDialogView2.findViewById(R.id.about1);
        options1.setTypeface(bariol);
        TextView option2 = (TextView) ExitDialogView2.findViewById(R.id.about2);
        option2.setTypeface(bariol);
        TextView option3 = (TextView) ExitDialogView2.findViewById(R.id.about3);
        option3.setTypeface(bariol);
        TextView option4 = (TextView) ExitDialogView2.findViewById(R.id.about4);
        option4.setTypeface(bariol);
        ImageView close = (ImageView) ExitDialogView2.findViewById(R.id.close_menu);
        ImageView back = (ImageView) ExitDialogView2.findViewById(R.id.back_button);

        final Dialog finalAboutdialog2 = aboutdialog;
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finalAboutdialog2.dismiss();

            }
        });
        final Dialog finalAboutdialog = aboutdialog;
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onShare is called before the dismiss. The new menu is already showing when this
                // dialog goes away, so the screen never shows only the list in between.
                onShare();
                finalAboutdialog.dismiss();
            }
        });
        aboutdialog.show();
        Window window = aboutdialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Shows the feedback dialog, inflated from the watch_video layout, with three buttons. Each
     * opens an email draft to the address in the mail_feedback_email string resource, with a
     * subject naming the kind of report. Labels follow the saved language. Values 0, 1, 6 and 8
     * get the English texts.
     */
    public void onFeedback() {

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.watch_video, null);
        Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        final Dialog finalExitDialog1 = exitDialog;
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finalExitDialog1.dismiss();
            }
        });

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView options = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        options.setTypeface(bariol);
        Button bug = (Button) ExitDialogView.findViewById(R.id.wrong_bug);
        bug.setTypeface(bariol);
        Button translation = (Button) ExitDialogView.findViewById(R.id.wrong_translation);
        translation.setTypeface(bariol);
        Button general = (Button) ExitDialogView.findViewById(R.id.wrong_general);
        general.setTypeface(bariol);


        // The language is read once, and one of the if blocks below sets all four labels,
        // including the dialog title in options.
        int lang = getSharedPreferences("main_lang", MODE_PRIVATE).getInt("pref", 0);

        if (lang==0) {

            bug.setText("Bug Report");
            translation.setText("Translation Error");
            general.setText("General Feedback");
            options.setText("Feedback");
        }

        if (lang==1) {

            bug.setText("Bug Report");
            translation.setText("Translation Error");
            general.setText("General Feedback");
            options.setText("Feedback");
        }
        // Values 2, 3, 4, 5, 7, 9, 10 and 11 set translated labels. For 4, 9 and 10 the general
        // button and the title share the same word.
        if (lang==2) {

            bug.setText("Informe de error");
            translation.setText("Errores de traducción");
            general.setText("Feedback general");
            options.setText("Feedback");
        }
        if (lang==3) {

            bug.setText("Rapport d'erreur");
            translation.setText("Erreurs de traduction");
            general.setText("Feedback généraux");
            options.setText("Retour d'information");
        }
        if (lang==4) {

            bug.setText("Отчет об ошибке");
            translation.setText("Ошибка перевода");
            general.setText("Обратная связь");
            options.setText("Обратная связь");
        }
        if (lang==5) {
            bug.setText("Hata raporu");
            translation.setText("Çeviri hatası");
            general.setText("Genel geribildirim");
            options.setText("Geri bildirim");
        }
        if (lang==6) {
            bug.setText("Bug Report");
            translation.setText("Translation Error");
            general.setText("General Feedback");
            options.setText("Feedback");
        }
        if (lang==7) {

            bug.setText("Relatório de erros");
            translation.setText("Erros de tradução");
            general.setText("Comentários gerais");
            options.setText("Comentários");
        }
        if (lang==8) {

            bug.setText("Bug Report");
            translation.setText("Translation Error");
            general.setText("General Feedback");
            options.setText("Feedback");
        }
        if (lang==9) {

            bug.setText("エラーレポート");
            translation.setText("翻訳エラー");
            general.setText("フィードバック");
            options.setText("フィードバック");
        }
        if (lang==10) {

            bug.setText("버그 신고");
            translation.setText("번역 오류");
            general.setText("피드백");
            options.setText("피드백");
        }
        if (lang==11) {

            bug.setText("错误报告");
            translation.setText("翻译错误");
            general.setText("一般反馈");
            options.setText("反馈");
        }


        general.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI offers only apps that handle mail addresses. The
                // address is given both in the URI and in EXTRA_EMAIL. The subject and chooser
                // title are fixed English text whatever the language.
                Intent _Intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.mail_feedback_email), null));
                _Intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.mail_feedback_email)});
                _Intent.putExtra(Intent.EXTRA_SUBJECT, "GENERAL FEEDBACK");
                startActivity(Intent.createChooser(_Intent, "GENERAL FEEDBACK"));

            }
        });

        // Same draft as the general one, but with a subject that marks it as a translation report.
        translation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _Intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.mail_feedback_email), null));
                _Intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.mail_feedback_email)});
                _Intent.putExtra(Intent.EXTRA_SUBJECT, "TRANSLATION REPORT");
                startActivity(Intent.createChooser(_Intent, "TRANSLATION REPORT"));

            }
        });

        // Same draft again, with a subject that marks it as a bug report. The dialog stays open
        // after each send, so several reports can be started in a row.
        bug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _Intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.mail_feedback_email), null));
                _Intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.mail_feedback_email)});
                _Intent.putExtra(Intent.EXTRA_SUBJECT, "BUG REPORT");
                startActivity(Intent.createChooser(_Intent, "BUG REPORT"));

            }
        });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Keeps the rating prompt's state in the apprater preferences: a launch count, the
     * first-launch time and a dontshowagain flag. It shows the prompt once both the count and the
     * elapsed time are high enough. Once dontshowagain is true it returns at once, so the count
     * stops changing. The first-launch time is already stored by then, because the prompt can only
     * appear after earlier launches have recorded it.
     */
    public void appRate(){

        // Worked example: launches 1 to 6 never prompt. Launch 7 prompts only if at least two days
        // have passed since the first launch. If not, launch 8 checks again with a count of 8, and
        // so on until the time condition holds.
        int LAUNCHES_UNTIL_PROMPT = 7;
        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);

        if (prefs.getBoolean("dontshowagain", false)) {
            return ;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        // The new count is only staged in the editor. It reaches storage when commit runs at the
        // end of this method.
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // 0 is the stored default, meaning no first launch has been recorded yet. The Long is
        // unboxed for the comparison, and the current time becomes the first-launch time.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least two days after the first launch before prompting
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // 2 * 24 * 60 * 60 * 1000 is computed in int as 172,800,000, which is below the int
            // maximum of 2,147,483,647, so it does not overflow. It then widens to long when added
            // to the first-launch time.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (2 * 24 * 60 * 60 * 1000)) {

                // onRATE only shows the dialog and returns. The commit below still runs before any
                // of the dialog's buttons can be tapped, so a later remind-me-later reset is not
                // overwritten by this launch's count.
                onRATE();

            }
        }
        // commit stores the count and, on a first run, the first-launch time. onCreate's alarm
        // code reads that time right after this method returns.
        editor.commit();
    }

    /**
     * Shows the rating prompt with a looping thumbs-up animation and three buttons. Their ids are
     * reused from the feedback layout: wrong_bug is rate now, wrong_translation is no thanks and
     * wrong_general is remind me later. Rate now and no thanks both set dontshowagain, while
     * remind me later restarts the launch count.
     */
    public void onRATE(){

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.rate_app, null);
        Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        final Dialog finalExitDialog = exitDialog;

        TextView options = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        options.setTypeface(bariol);
        TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);
        Button bug = (Button) ExitDialogView.findViewById(R.id.wrong_bug);
        bug.setTypeface(bariol);
        Button translation = (Button) ExitDialogView.findViewById(R.id.wrong_translation);
        translation.setTypeface(bariol);
        Button general = (Button) ExitDialogView.findViewById(R.id.wrong_general);
        general.setTypeface(bariol);

        ImageView image = (ImageView) ExitDialogView.findViewById(R.id.ImageResult);

        // Eleven frames of 70 ms each give one cycle of 770 ms. setOneShot(false) repeats the
        // cycle while the dialog is open.
        AnimationDrawable frameAnimation = new AnimationDrawable();
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009), 70);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010), 70);

        frameAnimation.setOneShot(false);
        // The animation must be set as the image's background before start is called, so the
        // frames are drawn behind that view.
        image.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();

        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        // All twelve language blocks set the same three English labels. Translating the prompt
        // means changing only the block for that value.
        if (lang == 0) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 1) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 2) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 3) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 4) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 5) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 6) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 7) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 8) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 9) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 10) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }
        if (lang == 11) {
            bug.setText("RATE NOW");
            translation.setText("NO, THANKS");
            general.setText("REMIND ME LATER");
        }


        final Dialog finalExitDialog2 = exitDialog;
        // Remind me later resets the stored launch count to 0, so the next launch counts as 1 and
        // the prompt returns on the seventh launch after this one. By then the two-day condition
        // is already met.
        general.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // Reset launch counter
                long launch_count = 0;
                editor.putLong("launch_count", launch_count);
                editor.commit();
                finalExitDialog.dismiss();

            }
        });

        // No thanks sets dontshowagain. From the next start, appRate returns at its first check
        // and the prompt never appears again.
        translation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("dontshowagain", true);
                editor.commit();
                finalExitDialog2.dismiss();

            }
        });
        final Dialog finalExitDialog3 = exitDialog;
        // Rate now tries to open the store listing. If no app handles the market scheme, the
        // exception is caught. Either way the flag below is set and the dialog closes.
        bug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No app handles the scheme, so nothing is opened.
                }

                SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // After rate now has been tapped, the prompt is turned off for good.
                editor.putBoolean("dontshowagain", true);
                editor.commit();

                finalExitDialog3.dismiss();


            }
        });

        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Replaces the default back behaviour with a confirmation dialog. super.onBackPressed is not
     * called, so a back press alone never closes this activity; only the yes button does.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.exit_app, null);
        Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        Animation scale;
        // The question mark image is animated by the pulsing scale set up below.
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark scales from 1.0 to 1.2 around its own centre. REVERSE with an infinite
        // repeat count makes it pulse back and forth for as long as the dialog is open, at 500 ms
        // per half cycle.
        scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation, unlike startAnimation, lets the animation start when the view is drawn,
        // which happens once the dialog is shown.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView textDelete = (TextView) ExitDialogView.findViewById(R.id.doyou);
        textDelete.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        final Dialog finalExitDialog1 = exitDialog;
        // Yes finishes the activity and then dismisses the dialog, so the dialog is not left
        // attached to a window that is going away.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                finalExitDialog1.dismiss();
            }
        });

        final Dialog finalExitDialog = exitDialog;
        // No only closes the dialog. The activity and its list stay as they were.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finalExitDialog.dismiss();
            }
        });

        exitDialog.show();

        // As in the other dialogs, the window is given a transparent background and full width
        // after show, with its height set by the layout's content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
}
