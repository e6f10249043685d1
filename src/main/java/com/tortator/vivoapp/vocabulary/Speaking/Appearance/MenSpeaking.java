/*
 * Runs a spoken vocabulary quiz: a picture from BuildMensCloth.topics is shown, the learner says
 * its name, and the speech recognizer's top guess is graded against it. onCreate shuffles the
 * picture order with setData and shows the first picture with setQuestionView. The speak button
 * starts recognition, and onActivityResult passes the heard text to getAnswer, which updates the
 * counters, plays sounds and, after short delays, shows the next picture. When qid reaches qNum,
 * result swaps in a result screen, picks an animation by score and saves the percentage. score,
 * fals, qid, sound, dataAnsw and player carry state between these steps.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildMensCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenSpeaking extends Activity {
    public String answer;
    /**
     * Correct answers so far. It is only incremented in getAnswer, and result turns it into a
     * rating band and a stored percentage.
     */
    int score = 0;
    /**
     * Index of the next picture in image. setQuestionView reads image[qid] and then increments it,
     * so while a picture is on screen qid equals the number of pictures shown so far; for example,
     * it is 1 during the first question.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown live in the wrong counter and again on the result screen.
     */
    int fals = 0;
    /**
     * Questions per round. An answer given when qid equals this ends the round, so setQuestionView
     * runs qNum times in a full round.
     */
    int qNum = 30;
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so results from any other
     * request are not graded.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Preferences file name and key under which result stores the percentage; each finished round
     * overwrites the previous value.
     */
    String mainkey = "appear7";
    String key = "men_score";
    /**
     * A single player shared by every feedback and word sound. Each use resets and releases the
     * previous one before creating another, so no more than one exists at a time.
     */
    MediaPlayer player;
    /**
     * Raw resource id of the current word's sound. setQuestionView sets it, and it is played 800
     * ms after a wrong answer.
     */
    int sound;
    Button again;
    Button toTopics;
    ImageView txtQuestion;

    ImageView correctround;
    ImageView falseround;
    ImageButton speak;

    TextView correct;
    TextView wrong;
    TextView info;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    String spokenText;
    /**
     * Name of the current word. getAnswer compares the spoken text against it.
     */
    String dataAnsw;
    /**
     * Picture resource ids in shuffled order, indexed by qid.
     */
    public int[] image;
    public List<Integer> imageList;
    int[] pizzaImages;

    /**
     * Collects the image id of every topic, shuffles the list and unpacks it into the int array
     * image, so each round asks in a fresh random order. It must run before setQuestionView, which
     * indexes image.
     */
    private void setData() {
        // Shuffle image array and add to image array
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildMensCloth.topics.length; i++) {
            imageList.add(BuildMensCloth.topics[i].getImageResourceId());

        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Scans every topic for the one whose image id equals image[qid] and takes that topic's sound
     * and name. If several topics share the id, the last match wins; if none match, dataAnsw and
     * sound keep the previous question's values.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildMensCloth.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMensCloth.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildMensCloth.topics[i].getSound();
                dataAnsw = BuildMensCloth.topics[i].getName();

            }
        }

        // The picture is set before qid moves on, so during answering qid already points at the
        // following question.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Replaces the quiz layout with the result screen, so the quiz views still held in fields are
     * no longer displayed. The result views are looked up before animation runs because it writes
     * into them. The percentage uses integer division: 17 correct out of 30 gives 1700 / 30 = 56.
     * commit writes it synchronously.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        // Passes the root view and the bundled bold font to Parameters.setAppFont, the same way
        // onCreate does for the quiz layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();  // burada qurulmuş xal və ona uyğun shəkilləri gatirək
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();
        // Starting a new instance of this activity and finishing the current one resets score,
        // fals and qid, and reshuffles the pictures through onCreate.
        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenSpeaking.this,
                        MenSpeaking.class);
                MenSpeaking.this.startActivity(intent);
                MenSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);
            }

        });
        // Goes to ActivityAppearanceSpeaking and finishes this activity, so the finished quiz is
        // not left on the back stack.
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenSpeaking.this,
                        ActivityAppearanceSpeaking.class);
                MenSpeaking.this.startActivity(intent);
                MenSpeaking.this.finish();

                overridePendingTransition(R.anim.pull_right2,
                        R.anim.push_left2);

            }

        });

    }

    /**
     * Chooses one of five bands from score: 0 to 6, 7 to 12, 13 to 18, 19 to 24, and 25 or more.
     * For example, 17 correct falls in 13 to 18 and gets the smile frames. Each band fills the
     * same three texts and builds eleven frames of 70 ms, so one cycle lasts 770 ms, and
     * setOneShot(false) repeats it while the screen is shown. The bands are fixed counts, not
     * fractions of qNum, so changing qNum shifts what each band means.
     */
    private void animation() {
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (6 < score && score <= 12) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (12 < score && score <= 18) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (18 < score && score <= 24) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (24 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    /**
     * Builds the quiz screen in this order: font, ad banner, view lookups, shuffled order, first
     * picture, then the speak listener. setData has to come before setQuestionView because the
     * latter reads the array setData fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner is hidden, with no ad request, when the "pref" value in the "request"
        // preferences equals 77; any other value loads the request built above. An unset value
        // reads as 0, so the ad loads by default.
        SharedPreferences preferences = getSharedPreferences("request", 0);
        int key0 = preferences.getInt("pref", 0);

        if (key0 == 77) {
            mAdview.setVisibility(android.view.View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        setData();
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });


    }

    /**
     * Asks an installed speech recognizer for US English text, and the outcome arrives later in
     * onActivityResult under SPEECH_REQUEST_CODE. If no activity can handle the intent,
     * startActivityForResult throws ActivityNotFoundException. A dialog is shown instead: its Yes
     * button opens a Play Store page for a recognizer app, and its No button only closes the
     * dialog.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

            View ExitDialogView = LayoutInflater.from(this).inflate(
                    R.layout.speech_download, null);

            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(),
                    "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            final String appPackageName = "com.google.android.googlequicksearchbox";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            exitDialog.dismiss();

                        }
                    });

            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            exitDialog.dismiss();

                        }
                    });
            exitDialog.show();

            // The window is styled after show: it gets a transparent background and full screen
            // width, and its height follows the content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            window.setLayout(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);


        }
    }

    /**
     * Only a successful result for this request is graded. A cancelled recognition leaves the
     * question, the counters and the speak button as they were. The first entry of EXTRA_RESULTS,
     * the recognizer's most confident guess, is lowercased, echoed in info and graded. super is
     * called for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            spokenText = results.get(0);

            spokenText = spokenText.toLowerCase();

            info.setText(spokenText);
            getAnswer(spokenText);


        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Compares the heard text, already lowercased by onActivityResult, with the lowercased name
     * and with the lowercased name plus an s. For a name of Coat, "coat" and "coats" count as
     * right, while "a coat" or "coat " count as wrong, because the match is exact. A right answer
     * moves on after a 200 ms flash. A wrong answer plays the wrong sound, plays the correct word
     * 800 ms later, and moves on after 2000 ms plus the same 200 ms flash.
     */
    public void getAnswer(String AnswerString) {
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);

            // Whatever sound is still loaded or playing is reset and released first, so starting
            // feedback never leaves a second player alive.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid was advanced when this picture was shown, so qid equal to qNum means the last
            // question was just answered. The two checks are exclusive: either the round ends or
            // the next question follows.
            if (qid == qNum) {
                result();

            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                // Flash before Transition
                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());

                qView.startAnimation(FdSc1);
                // speak is disabled during the flash, so a second recognition cannot grade against
                // the old dataAnsw before setQuestionView replaces it. The delayed step enables it
                // again.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After 200 ms the next picture replaces the old one, the prompt text is
                        // restored, and flash_next_2 brings the view back in.
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new android.view.animation.DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);

            }

        } else {

            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {    //2. parametr yəni 800 gözləmə qommasıdır
                @Override
                public void run() {
                    if (isDestroyed()) return;

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound still holds the current word here, because setQuestionView, which
                    // replaces it, only runs after the 2000 ms step below.
                    player = MediaPlayer.create(getApplicationContext(),
                            sound);
                    player.start();

                }
            }, 800);

            // speak stays disabled for the whole 2000 ms pause, so the learner cannot answer the
            // same picture again while the correct word plays. The innermost step enables it
            // again.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same end-of-round test as for a right answer, but it runs after the pause,
                    // so the wrong-answer sound and the correct word come before the result
                    // screen.
                    if (qid == qNum) {
                        result();
                    }

                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        // Flash before Transition
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());

                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new android.view.animation.DecelerateInterpolator());
                                qView.startAnimation(FdSc2);
                            }
                        }, 200);

                    }
                }
            }, 2000);

        }
    }

    /**
     * Back asks for confirmation instead of leaving. super.onBackPressed is not called, so the
     * activity stays until Yes is tapped. The question icon pulses between 100% and 120% of its
     * size around its centre, each half taking 500 ms and reversing without end. Yes finishes the
     * activity with the same slide transition the result buttons use; No only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation ak = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        ak.setDuration(500);
        ak.setRepeatMode(Animation.REVERSE);
        ak.setRepeatCount(Animation.INFINITE);
        ak.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(ak);
        Typeface bariol = Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


                        exitDialog.dismiss();

                    }
                });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        exitDialog.dismiss();

                    }
                });
        exitDialog.show();

        // Styled after show, as in displaySpeechRecognizer: transparent background, full width and
        // content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        window.setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
