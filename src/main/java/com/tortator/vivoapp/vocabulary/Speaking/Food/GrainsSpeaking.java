/*
 * Runs a spoken vocabulary quiz. Each round shows a picture from BuildGrains.topics, starts the
 * platform speech recognizer, and compares the first recognized phrase with that topic's name.
 * onCreate shuffles the picture ids once in setData and shows the first one through
 * setQuestionView, which also loads the expected word and its sound into fields that getAnswer
 * later reads. getAnswer updates the right and wrong counters and plays feedback. After a short
 * delay it either moves to the next picture or, once qid reaches qNum, swaps the layout for the
 * result screen. result stores a percentage in shared preferences and picks a looping frame
 * animation by score band.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Food;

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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildGrains;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz progress lives in instance fields, so a new run starts by launching a fresh instance,
 * as the result screen's again button does, rather than by resetting fields.
 */
public class GrainsSpeaking extends Activity {

    /**
     * Shuffled picture ids; setData uses it only to fill image.
     */
    public List<Integer> imageList;
    /**
     * Passed to startActivityForResult and checked again in onActivityResult to pick out the
     * recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    String spokenText;
    /**
     * Question order: image[qid] is the picture for the current round, so it must hold at least
     * qNum ids for the reads in setQuestionView.
     */
    public int[] image;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    TextView correct;
    TextView wrong;
    ImageButton speak;
    public String answer;
    /**
     * Correct answers so far; it feeds both the stored percentage and the choice of result band.
     */
    int score = 0;
    /**
     * Index of the next picture to show. setQuestionView raises it right after showing a picture,
     * so during a round it equals the number of pictures shown, and getAnswer compares it with
     * qNum to spot the last round.
     */
    int qid = 0;
    /**
     * Wrong answers so far; shown on screen and on the result line but not part of the stored
     * percentage.
     */
    int fals = 0;
    /**
     * Rounds per quiz, and also the divisor for the stored percentage.
     */
    int qNum = 22;
    /**
     * Raw resource id of the current word's recording, played 800 ms after a wrong answer.
     */
    int sound;
    MediaPlayer player;
    ImageView correctround;
    ImageView falseround;
    /**
     * Expected name for the current picture; getAnswer compares its lower-cased form with the
     * spoken text.
     */
    String dataAnsw;
    ImageView txtQuestion;
    TextView info;

    /**
     * Name of the shared preferences file the result is written to; key names the entry inside it.
     */
    String mainkey = "FruitsListen7";
    String key = "gra_score";
    /**
     * Sized like BuildGrains.topics; only its length is used, as the bound of the lookup loop in
     * setQuestionView.
     */
    int[] pizzaImages;



    /**
     * Builds the random question order by collecting each topic's picture id, shuffling the list
     * and copying it into the int array. It runs once per activity instance, so pictures differ
     * from round to round unless two topics share an id.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildGrains.topics.length; i++) {
            imageList.add(BuildGrains.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }


    /**
     * Shows the picture at image[qid] and scans every topic for the same id to load its sound and
     * name. With duplicate ids the last matching topic wins; with no match, sound and dataAnsw
     * keep the previous round's values. qid is raised at the end, so this must run exactly once
     * per round.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildGrains.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildGrains.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildGrains.topics[i].getSound();
                dataAnsw = BuildGrains.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);

        qid++;
    }


    /**
     * Replaces the quiz layout with the result layout, so the quiz views found in onCreate are no
     * longer on screen and the result views must be looked up before animation uses them.
     */
    private void result() {

        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must follow the lookups above.
        animation();

        // Integer division truncates: 17 correct gives 1700 / 22 = 77.
        int percent = (score * 100) / (qNum);

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value under this key, so only the latest run is kept; commit
        // writes before returning.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new instance reshuffles and starts score, fals and qid at zero, and finishing
                // this one drops the completed run from the back stack.
                Intent intent = new Intent(GrainsSpeaking.this, GrainsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the food topics screen and finishes this quiz so back does not reopen
                // it.
                Intent intent = new Intent(GrainsSpeaking.this, ActivityFoodSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score, fills the three result texts and plays a looping 11-frame
     * animation at 70 ms per frame, about 770 ms per loop. The bands are 0 to 5, 6 to 11, 12 to
     * 15, 16 to 18, and 19 or more, so each non-negative score lands in exactly one. For example,
     * a score of 12 shows the smile frames.
     */
    private void animation() {

        AnimationDrawable frameAnimation;


        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
            // Looping rather than one-shot keeps the figure moving for as long as the result
            // screen is open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }


        // Lower edge is exclusive, so a score of 5 stays in the band above and 6 is the first
        // score here.
        if (5 < score && score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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


        if (11 < score && score <= 15) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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


        if (15 < score && score <= 18) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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


        // The top band has no upper bound; any score above 18 shows the happy frames.
        if (18 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
     * Sets up the font, the banner ad and the quiz views, then builds the question order and shows
     * the first picture.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_food);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The purchase flag defaults to 0 when the entry is absent, so a fresh install loads the
        // ad.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        int purchased = sp.getInt("pref",0);

        // 77 marks the ad-free purchase
        if(purchased == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // These views must be found before setQuestionView and getAnswer run, since both write to
        // them.
        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        speak =(ImageButton)findViewById(R.id.speak);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);


        // setData must come first because setQuestionView reads image[qid].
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
     * Asks the system speech recognizer for US English; its reply arrives in onActivityResult
     * under SPEECH_REQUEST_CODE. When no activity handles the intent, a dialog offers the store
     * page instead, and the current round stays open.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {

            // No speech recognizer installed: offer to get the Google app
            LayoutInflater inflater = LayoutInflater.from(GrainsSpeaking.this);
            final View ExitDialogView = inflater.inflate(R.layout.speech_download,null);
            final Dialog exitDialog = new Dialog(GrainsSpeaking.this,R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";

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

            // The window is adjusted after show(): a transparent background lets the layout's own
            // shape show, and the width fills the screen while the height wraps the content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition is ignored, leaving the same picture open for another
        // try.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first, highest-ranked guess is used, lower-cased so it can match the
            // lower-cased names in getAnswer.
            spokenText = results.get(0).toLowerCase();

             // Shows what was heard, so the user can see why an answer failed.
             info.setText(spokenText);

            getAnswer(spokenText);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Scores one spoken answer against dataAnsw and moves the quiz on. A match must be exact after
     * lower-casing, so with a name of Corn the phrases corn and corns pass while sweet corn fails.
     * A wrong answer holds the round for 2 s so the correct word can be heard; a right answer
     * advances after a 200 ms flash.
     */
    public void getAnswer(String AnswerString) {

       // The plural form also counts as correct
       String dataAnsw2 = dataAnsw + "s";
        boolean rightA = false;

        if (dataAnsw.toLowerCase().equals(AnswerString)
                || dataAnsw2.toLowerCase().equals(AnswerString)) {

            rightA = true;


        } else {

            rightA = false;
        }

        if (!rightA) {

            fals++;
            wrong.setText(": " + fals);

            // Each new sound first releases the previous player, so at most one MediaPlayer is
            // held at a time.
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
            // 800 ms after the wrong-answer sound, this round's word is played; sound still holds
            // its value because the next setQuestionView only runs about 2200 ms after the answer.
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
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

            // Disabling the button blocks a second answer while the round is being shown; that
            // answer would schedule another setQuestionView and skip a picture.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // After the last picture qid equals qNum and the result screen replaces the
                    // quiz; otherwise only the check below passes.
                    if (qid == qNum) {


                        result();
                    }

                    if (qid < qNum) {
                        // flash_next_1 plays on the question area; 200 ms later the next picture
                        // is swapped in, the button is enabled again and flash_next_2 plays.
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

                                // Resets the prompt that onActivityResult replaced with the heard
                                // text.
                                info.setText("Pronounce the Answer:");

                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);
                            }
                        }, 200);
                    }

                }
            }, 2000);

        } else {

            // A right answer counts at once and plays a click instead of the word.
            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // Unlike the wrong path, the result screen appears at once, with no pause.
            if (qid == qNum) {

                result();
            }

            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabled only while another picture follows; on the last round the result layout
                // replaces the button anyway.
                speak.setEnabled(false);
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
    }

    /**
     * super is not called, so back alone never leaves; the quiz closes only through the dialog's
     * yes button.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater inflater = LayoutInflater.from(GrainsSpeaking.this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(GrainsSpeaking.this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from full size to 1.2 times around its centre, 500 ms each way,
        // repeating until the dialog closes.
        ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving here writes no score; only result stores one, so an abandoned run keeps
                // the previous value.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
