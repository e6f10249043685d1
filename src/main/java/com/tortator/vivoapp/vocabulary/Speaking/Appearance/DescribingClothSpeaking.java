/*
 * Runs a spoken vocabulary quiz over clothing pictures. onCreate shuffles the image ids from
 * BuildDescribingCloth.topics through setData, and setQuestionView shows the picture at qid,
 * records that topic's name and sound, and advances qid. The speak button opens the system speech
 * recognizer. onActivityResult passes the top lowercased transcript to getAnswer, which updates
 * score or fals, plays feedback sounds and animations, and schedules the next question with
 * Handler delays. When qid reaches qNum, result swaps in the result layout, shows a rating band
 * with a frame animation and saves the percentage score; every sound goes through the single
 * player field.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.Window;
import android.view.WindowManager;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildDescribingCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DescribingClothSpeaking extends Activity {
    /**
     * Request code sent with the recognizer intent; onActivityResult only acts on results that
     * carry this code together with RESULT_OK.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    int[] pizzaImages;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    /**
     * Shuffled topic image ids; setData copies the same order into image, which setQuestionView
     * indexes with qid.
     */
    public List<Integer> imageList ;
    ImageView imageResult;
    ImageButton speak;
    public int[] image;
    public String answer;
    /**
     * Raw resource id of the word on screen, set by setQuestionView and played back 800 ms after a
     * wrong answer.
     */
    int sound;
    TextView info;
    TextView correct;
    TextView wrong;
    String spokenText;
    /**
     * Name of the topic whose picture is shown; getAnswer matches the transcript against this name
     * or this name plus "s".
     */
    String dataAnsw;
    /**
     * Shared by the feedback sounds and the word playback; each is released before a new one is
     * created, so at most one player is held.
     */
    MediaPlayer player;
    int score = 0;
    /**
     * Index of the next image to show; setQuestionView increments it after displaying, so while a
     * question is on screen qid is one past that question's index.
     */
    int qid = 0;
    int fals = 0 ;
    /**
     * Questions per round; the round ends when qid reaches this value, and result divides by it to
     * get the percentage.
     */
    int qNum = 26;
    /**
     * SharedPreferences file and key under which result stores the percentage for this quiz.
     */
    String mainkey = "appear7";
    String key = "DC_score";
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;

    /**
     * Builds the question order by collecting every topic's image id and shuffling it, so each
     * launch of the activity asks in a new order; it must run before setQuestionView, which reads
     * image.
     */
    private void setData() {
        imageList = new ArrayList<>();
        int i;

        for (i = 0; i < BuildDescribingCloth.topics.length; i++) {
            imageList.add(BuildDescribingCloth.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        // The array keeps the shuffled order; image[i] equals imageList.get(i) for every i.
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);

        }
    }
    /**
     * Finds the topic whose image id equals image[qid], takes its sound and name as the current
     * answer data, shows the image, then moves qid on by one. For example, on the first call qid
     * goes from 0 to 1 and the shuffled first picture is on screen.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildDescribingCloth.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildDescribingCloth.topics[i].getImageResourceId();

            // The loop does not stop at a match, so if two topics shared an image id the last
            // one's name and sound would win.
            if (image[qid] == imageD) {
                sound = BuildDescribingCloth.topics[i].getSound();

                dataAnsw = BuildDescribingCloth.topics[i].getName();
            }
        }



        txtQuestion.setImageResource(image[qid]);

        // Incrementing here, after display, is what lets getAnswer test qid == qNum to know the
        // question just answered was the last one.
        qid++;


    }

    /**
     * Replaces the quiz screen with the result layout, looks up its views, shows the rating and
     * stores the percentage. The lookups must come before animation(), which writes to these
     * views.
     */
    private void result() {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // setContentView created a new view tree, so the font has to be applied again to it.
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();
        // Integer division truncates; for example 13 correct of 26 gives 1300 / 26 = 50, and 7
        // correct gives 700 / 26 = 26.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the score is on disk before either button can leave the
        // screen.
        editor.commit();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restarting means launching a fresh instance and finishing this one, so score,
                // fals and qid all start again from zero with a new shuffle.
                Intent intent = new Intent(DescribingClothSpeaking.this, DescribingClothSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaves to the speaking topics screen for this section and finishes the quiz, so
                // back does not return to the result.
                Intent intent = new Intent(DescribingClothSpeaking.this, ActivityAppearanceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }

    /**
     * Chooses one of five bands by the number of correct answers: 0–6, 7–11, 12–16, 17–21 and 22
     * or more. Each band sets the message, shows the correct and wrong counts, and plays its own
     * frame animation. The bands do not overlap, so exactly one runs for any non-negative score.
     */
    private void animation() {


        if (score >= 0  && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+"  " + fals+ " WRONG");
            AnimationDrawable frameAnimation;

            frameAnimation = new AnimationDrawable();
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

            // Not one-shot, so the 11 frames at 70 ms each loop every 770 ms for as long as the
            // screen is shown.
            frameAnimation.setOneShot(false);


            // The animation is set as the background, and start() is needed because
            // AnimationDrawable does not run on its own.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Band for 7 to 11 correct.
        if (6 < score && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+"  " + fals+ " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
        // Band for 12 to 16 correct.
        if (11 < score && score <= 16) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+"  " + fals+ " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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

        // Band for 17 to 21 correct.
        if (16 < score && score <= 21) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+"  " + fals+ " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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

        // Band for 22 or more correct, which with qNum of 26 covers the top five scores.
        if (21 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+"  " + fals+ " WRONG");
            AnimationDrawable frameAnimation;
            frameAnimation = new AnimationDrawable();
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
     * Sets up the quiz screen: font, banner ad, view lookups, the first question, and the speak
     * button that starts recognition.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden when the stored "pref" value in the "request" file equals 77, and
        // loaded otherwise; a missing value reads as 0, so the ad loads by default.
        SharedPreferences sharedPref = getSharedPreferences("request", 0);
        int a = sharedPref.getInt("pref", 0);


        if (a == 77) {
            mAdview.setVisibility(View.GONE);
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
        // setData must run first because setQuestionView reads image[qid]; together they show the
        // first question and leave qid at 1.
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
     * Asks the platform speech recognizer for English (US) input; the reply arrives in
     * onActivityResult. If no activity can handle the recognition intent, startActivityForResult
     * throws ActivityNotFoundException and a dialog is shown instead.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);


        }

        catch (ActivityNotFoundException e) {
            // Show dialog with button to download Google search app

            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            // A custom-styled dialog rather than a plain alert, so the font and the buttons from
            // the inflated layout can be used.
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);


            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String appPackageName = "com.google.android.googlequicksearchbox";
                    // ACTION_VIEW with the store web address opens the listing for that package in
                    // whatever app handles the link, then the dialog closes.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();


                }
            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.show();
            // The window only exists after show(), so the transparent background and full-width
            // layout are applied afterwards.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }


    /**
     * Receives the recognizer's reply; cancelled or failed recognition returns a code other than
     * RESULT_OK and is ignored here, leaving the question open for another try.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // The recognizer's list puts its best guess first, and lowercasing matches getAnswer,
            // which lowercases the expected name before comparing.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);

            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer against the current question. On a match it counts a correct
     * answer, plays the right sound and either shows the result or moves to the next question
     * after a short fade. Otherwise it counts a wrong answer, plays the wrong sound, plays the
     * word itself, and moves on after two seconds. A wrong answer also ends the question, so each
     * question gets exactly one attempt.
     */
    public void getAnswer(String AnswerString) {

        // The plural form is also accepted; for example, with dataAnsw "Scarf" both "scarf" and
        // "scarfs" count as correct.
        String dataAnsw2 = dataAnsw+"s";

        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString))
        {
            score ++;
            correct.setText(": "+score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            // The old player is released first so only one sound holds resources; the right-answer
            // sound then plays over the scale animation on the correct marker.
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);


            // Because qid was already advanced when the question was shown, qid == qNum means the
            // question just answered was the last one.
            if(qid==qNum) {
                result();
            }
            final int question=qNum;
            if (qid < question) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabling speak during the transition stops a second answer from being scored
                // against a question that is about to be replaced.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // After 200 ms of the fade-out, the next question is loaded and faded in, and
                // speaking is allowed again.
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);


            }

        }
        else
        {

            // A wrong answer uses the same player handling as a correct one, then the word's own
            // audio follows.
            fals++;
            wrong.setText(": "+fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);


            // The 800 ms delay lets the wrong-answer sound play before the correct word is spoken.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops a player from being created on a screen that is already gone;
                    // onDestroy has released the old one by then.
                    if (isDestroyed()) return;

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();


                }

            }, 800);
            // Speaking stays disabled through both the word playback and the two-second wait,
            // until the next question is shown.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // After 2000 ms, either the result screen is shown or the same fade-out, 200 ms pause
            // and fade-in as in the correct branch leads to the next question.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(qid==qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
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
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);


                            }
                        }, 200);


                    }
                }
            }, 2000);




        }


    }
    /**
     * Back does not call the superclass, so it never leaves the quiz directly; it asks for
     * confirmation in a dialog first.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question-mark image between normal size and 1.2 times about its centre, 500
        // ms each way, reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);


        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leaves the quiz without saving a score, because only result writes to
                // preferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();


            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only closes the dialog; the quiz state and any pending Handler
                // callbacks carry on unchanged.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
