/*
 * Runs a spoken vocabulary quiz over the vegetable topics: each round shows a picture, launches
 * the platform speech recognizer, and compares the first recognized phrase with that topic's name.
 * onCreate builds a shuffled picture order with setData and shows the first picture with
 * setQuestionView, which also stores the matching name and sound in fields that getAnswer later
 * reads. onActivityResult passes the recognized text to getAnswer, which updates the correct and
 * wrong counts, plays feedback and, after short Handler delays, shows the next picture. Once qid
 * reaches qNum, result switches to the result layout, saves the percentage to SharedPreferences
 * and shows a looping animation chosen by the score.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildVegetables;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz state lives in instance fields and is never saved across recreation, so a fresh instance
 * (as started by the again button) always begins a new round from zero.
 */
public class VegetablesSpeaking extends Activity {
    ImageButton speak;
    /**
     * Count of accepted answers in this round; it picks the result message and animation, and it
     * is the numerator of the saved percentage.
     */
    int score = 0;
    /**
     * Index into image of the next picture to show. setQuestionView reads image[qid] and then
     * increments it, so after a question is displayed qid equals the number of questions shown so
     * far.
     */
    int qid = 0;
    /**
     * Fixed round length and the divisor of the saved percentage. image must hold at least qNum
     * entries, because setQuestionView reads image[qid] for qid up to qNum - 1.
     */
    int qNum = 32;
    /**
     * Count of rejected answers, shown live in wrong and on the result screen.
     */
    int fals = 0;
    /**
     * Single player reused for every sound; each new sound first resets and releases the previous
     * instance so only one is held at a time.
     */
    MediaPlayer player;
    /**
     * Raw resource id of the current topic's pronunciation, played after a wrong answer.
     */
    int sound;
    public String answer;
    public List<Integer> imageList;
    /**
     * Name of the topic currently on screen, the expected answer that getAnswer compares against.
     */
    String dataAnsw;
    /**
     * SharedPreferences file name that result writes into, paired with key below.
     */
    String mainkey = "FruitsListen7";
    String key = "veg_score";
    String spokenText;
    /**
     * Shuffled picture ids, in the order the questions are asked.
     */
    public int[] image;
    /**
     * Passed to startActivityForResult and checked in onActivityResult so that only recognizer
     * results are scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    TextView info, correct,wrong;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView txtQuestion;
    ImageView imageResult;
    ImageView correctround;
    ImageView falseround;
    /**
     * Sized to the topic count and used only for its length as the loop bound in setQuestionView.
     */
    int[] pizzaImages;
    Button again;
    Button toTopics;

    /**
     * Copies every topic's image id into a list, shuffles it and unboxes it into image, so each
     * topic appears once per round in random order.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i=0; i<BuildVegetables.topics.length; i++) {
            imageList.add(BuildVegetables.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0; i<image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose image id equals image[qid] and copies its sound and name into the
     * shared fields. If two topics share an image, the last one in topic order wins. If none
     * match, the previous values stay.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildVegetables.topics.length];
        for (int i = 0; i< pizzaImages.length; i++) {
            int imageD = BuildVegetables.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildVegetables.topics[i].getSound();
                dataAnsw = BuildVegetables.topics[i].getName();
            }
        }
        // The picture is set and qid advanced only after the lookup, so sound and dataAnsw always
        // describe the picture now visible.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Replaces the whole quiz layout, so the quiz views read elsewhere no longer belong to the
     * visible screen afterwards.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // The result views must be found before animation runs, since it writes to all four of
        // them.
        animation();

        // Integer division truncates toward zero: 20 correct out of 32 gives 2000 / 32 = 62.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can leave
        // the screen.
        editor.commit();

        // Starts a new instance of this screen and finishes the current one, giving a fresh
        // shuffle and zeroed counters.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(VegetablesSpeaking.this, VegetablesSpeaking.class);
                startActivity(intent);

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(VegetablesSpeaking.this, ActivityFoodSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }

    /**
     * Picks one of five message and animation sets by score. The ranges 0–5, 6–10, 11–15, 16–25
     * and above 25 cover every score this code can produce, because score only increments from
     * zero, so exactly one branch runs.
     */
    private void animation() {


        if(score >= 0 && score <= 5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames of 70 ms each make one cycle of about 770 ms, and setOneShot(false)
            // loops it until the screen is left.
            AnimationDrawable frameAnimation = new  AnimationDrawable();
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
        // Each band's lower bound is exclusive, so a score of 5 stays in the first band and 6
        // starts this one.
        if(5 < score && score <= 10){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new  AnimationDrawable();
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
        if(10 < score && score <= 15){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new  AnimationDrawable();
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
        // This band is wider than the others: 16 through 25 correct all show the same thumbs-up
        // animation.
        if(15 < score && score <= 25){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new  AnimationDrawable();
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
        // For the default qNum of 32, any score from 26 up to 32 lands here.
        if(25 < score ){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            AnimationDrawable frameAnimation = new  AnimationDrawable();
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



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Font replacement walks the root view after the layout is inflated, so it has to follow
        // setContentView.
        setContentView(R.layout.speak_test_food);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        // The banner is hidden only when the int stored under "pref" in the "request" file equals
        // 77. Any other value, including the default 0 when nothing is stored, loads an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sh2 = getSharedPreferences("request",0 );
        int adcout = sh2.getInt("pref",0);
        if(adcout == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround= (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run first because setQuestionView indexes the image array it builds. This
        // call shows the first picture and leaves qid at 1.
        setData();
        setQuestionView();
        speak.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks for US English recognition. When no activity can handle the intent, a dialog offers to
     * open the store page of the speech app.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException e){
            View ExitDialogView = LayoutInflater.from(this)
                    .inflate(R.layout.speech_download, null);
            // The dialog is built from a fresh inflation on every failed attempt, so its listeners
            // capture this exitDialog instance.
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
            TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes =(Button)ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no =(Button)ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);


            (ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Open the Play Store page of the Google app, which provides speech recognition
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                    exitDialog.dismiss();
                }
            });

            (ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.show();
            Window window = exitDialog.getWindow();
            // Window styling is applied after show, when the dialog window exists, so the layout's
            // own background shows through at full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition leaves every counter unchanged and speak enabled, so
        // the same question can be tried again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top candidate is scored. It is lowercased here because getAnswer compares
            // it with a lowercased name using exact equals.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compares the spoken text with the expected name, either as-is or with "s" appended. A
     * correct answer moves on after 200 ms. A wrong answer plays the correct pronunciation at 800
     * ms and moves on at 2000 + 200 ms. In both cases the last question leads to result instead.
     */
    public void getAnswer(String AnswerString) {

        // The plural form of the word is accepted as well
        String  dataAnsw2 = dataAnsw + "s";


        // Example: for the name "Carrot", only "carrot" and "carrots" match. Extra words such as
        // "a carrot" do not, because the comparison is exact equality.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": "+score);
            if (player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // qid was already advanced when this picture was shown, so equality means the question
            // just answered was the last one.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = (View)findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // speak stays disabled during the transition, so a second recognition cannot score
                // the same picture twice before setQuestionView swaps it.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // The 200 ms delay lets the flash_next_1 animation play before the picture and
                // answer fields change, and flash_next_2 then brings the new picture in.
                anim2.postDelayed(new Runnable() {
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
        }else {
            fals++;
            wrong.setText(": "+fals);
            if (player != null){
                player.reset();
                player.release();
                player = null;
            }
            // The wrong sound starts immediately. The pronunciation at 800 ms releases this player
            // first, so the two never overlap in one player.
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    // After the screen is destroyed, onDestroy has already released the player, so
                    // no new one is started for a closed screen.
                    if (isDestroyed()) return;

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound still belongs to the missed question at this point, because
                    // setQuestionView does not run until 2200 ms.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // speak is disabled for the whole feedback period, leaving time for the learner to
            // hear the correct word before the next picture.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // The 2000 ms delay keeps the missed picture on screen while the pronunciation plays.
            // Only after that does the round end or advance.
            anim3.postDelayed(new Runnable() {
                public void run() {

                    if (qid == qNum) {
                        result();
                    }

                    if (qid < qNum) {
                        final View qView = (View)findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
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
     * Instead of leaving immediately, back shows a confirmation dialog. Only its yes button
     * finishes the screen, with no score saved.
     */
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm=(ImageView)ExitDialogView.findViewById(R.id.question);

        // Scales the question-mark image from 1.0 to 1.2 around its centre over 500 ms and
        // reverses forever, producing a steady pulse while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.20f, 1, 1.20f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView bar = (TextView)ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);

        Button yes =(Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no =(Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);



        (ExitDialogView.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // finish runs before dismiss, and the dialog is dismissed as part of the same
                // click, so it does not stay attached to the closing activity.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        (ExitDialogView.findViewById(R.id.btn_no)).setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);



    }



    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is null if no sound has played yet or the last one was already released, so the
        // check avoids releasing nothing.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
