/*
 * Runs a spoken-vocabulary quiz in which each round shows a picture from BuildMall.topics and
 * checks the learner's pronunciation through the platform speech recognizer. setData shuffles the
 * picture ids once. setQuestionView then looks up the name and sound for the current picture and
 * advances qid. onActivityResult passes the top recognition result to getAnswer, which updates the
 * counters, plays feedback and, after a delay, shows the next picture or, once qid reaches qNum,
 * swaps in a result screen that stores the percentage score. The score, fals, qid and player
 * fields are shared by the answer callbacks, the delayed runnables and onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Shopping;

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
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MallSpeaking extends Activity {

    Button again, toTopics;
    /**
     * Count of correct answers; it only ever increases, and result() and animation() read it.
     */
    int score = 0;
    /**
     * Number of pictures shown so far, which is also the index of the next picture in image;
     * setQuestionView increments it after showing one.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown next to score on the result screen.
     */
    int fals = 0;
    /**
     * Rounds before the result screen, and the denominator of the saved percentage.
     */
    int qNum = 24;
    ImageView txtQuestion;
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong;
    ImageView imageResult, correctround, falseround;
    /**
     * Name of the preferences file the percentage is written to; key is the entry inside it.
     */
    String mainkey = "shopping7";
    String key = "mall_score";
    /**
     * Raw resource id of the current picture's pronunciation, played after a wrong answer.
     */
    int sound;
    public String answer;
    ImageButton speak;
    String spokenText;
    TextView info;
    /**
     * At most one player is kept; each new sound releases the previous one first.
     */
    MediaPlayer player;
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Name of the current picture, which getAnswer compares against what was spoken.
     */
    String dataAnsw;
    int[] pizzaImages;
    public List<Integer> imageList;
    /**
     * Shuffled picture ids in question order, fixed for the life of this activity instance.
     */
    public int[] image;

    /**
     * Collects every topic's image id, shuffles them, and copies the list into the image array so
     * that each round can index it by qid.
     */
    private void setData() {

        //add all image id's to list
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildMall.topics.length; i++) {
            imageList.add(BuildMall.topics[i].getImageResourceId());
        }

        //shuffle image ids in the list
        Collections.shuffle(imageList);

        //make an array of image ids and add the shuffled image id's to them
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = (imageList.get(i));
        }

    }

    /**
     * Scans all topics for the one whose image id equals image[qid] and takes its sound and name
     * from it. If two topics share an id, the last match wins. pizzaImages is allocated only to
     * give the loop its length. The method requires qid < image.length; otherwise indexing image
     * throws.
     */
    private void setQuestionView() {

        // get all image ids from the BuildMall topics
        pizzaImages = new int[BuildMall.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMall.topics[i].getImageResourceId();
            //now compare question image with current id in the class array
            if (image[qid] == imageD) {
                //this comparison is to get the answer
                sound = BuildMall.topics[i].getSound();
                dataAnsw = BuildMall.topics[i].getName();
            }

        }

        //show the question
        txtQuestion.setImageResource(image[qid]);
        // Incremented after display, so once the first picture is shown qid is 1, and qid == qNum
        // means the last round is on screen.
        qid++;


    }

    /**
     * Replaces the quiz layout with the result layout, so every view found in onCreate no longer
     * appears on screen. The new views must be looked up before animation() fills them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied across the whole new view tree, because setContentView replaced the
        // tree that onCreate styled.
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        //shows a different animation according to the score
        animation();

        //this calculates your score as a percentage
        int percent = (score * 100) / qNum;

        //this shared preferences save your score
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Integer division truncates, so for example 17 correct out of 24 gives 1700 / 24 = 70.
        // Each finished run overwrites the previous value under the same key.
        editor.putInt(key, percent);
        // commit writes synchronously before the buttons can start another screen.
        editor.commit();

        //take again restarts this test
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a fresh instance resets the counters and reshuffles the pictures,
                // because all state lives in instance fields.
                Intent intnt = new Intent(MallSpeaking.this, MallSpeaking.class);
                startActivity(intnt);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });

        //Back to Topics returns to the shopping speaking topics menu
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the shopping speaking menu and finishes this screen, so back does not
                // return to the results.
                Intent EqRelIntent0 = new Intent(MallSpeaking.this, ActivityShoppingSpeaking.class);
                startActivity(EqRelIntent0);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });


    }

    /**
     * Picks one of five score bands, 0–5, 6–10, 11–15, 16–20 and above 20. It sets the verdict
     * text and the correct and wrong counts, then loops an eleven-frame animation at 70 ms per
     * frame, about 770 ms per cycle. For example, a score of 12 falls in the third band and shows
     * "Fairly good." with the smile frames. The bands do not overlap, so exactly one branch runs
     * for any score of zero or more.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {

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
            // A looping animation keeps playing until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            // Started after being set as the background, so the animation runs on the attached
            // view.
            frameAnimation.start();
        }

        if (5 < score && score <= 10) {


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

        if (10 < score && score <= 15) {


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

        if (15 < score && score <= 20) {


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

        if (20 < score) {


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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the quiz layout; result() later replaces it on the same activity.
        setContentView(R.layout.speak_test_shopping);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefer = getSharedPreferences("request", 0);
        // When the stored "pref" value in the "request" preferences equals 77, the banner is
        // hidden; for any other value, including when nothing is stored, an ad is requested.
        if (prefer.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);

        } else {
            mAdview.loadAd(adRequest);

        }


        txtQuestion = findViewById(R.id.ImageView0);

        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);

        speak = findViewById(R.id.speak);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);


        // setData must run first, because setQuestionView indexes the image array it builds.
        setData();
        // Shows the first picture, which leaves qid at 1 before any answer arrives.
        setQuestionView();
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back asynchronously in onActivityResult, not from this call.
                displaySpeechRecognizer();
            }
        });



    }
    /**
     * Starts the platform recognizer for US English. If no installed app can handle the intent,
     * the method shows a dialog instead that offers to open a store page for a speech app.
     */
    private void displaySpeechRecognizer(){
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        }
        catch (ActivityNotFoundException a) {

            // The dialog is built only on failure, so a device with a recognizer never inflates
            // this layout.
            final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download,null);
            final Dialog exitDialog = new Dialog(this,R.style.Dialog);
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
                    String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store page through a generic view intent; the dialog is dismissed
                    // after the intent is sent.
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


            // The window background and layout are set once the dialog is shown, making it
            // full-width with a transparent backing so the layout's own shape shows.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);



        }



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for this request is handled; a cancelled or failed recognition
        // leaves the round unchanged and the microphone usable.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's top guess. It is lowercased because getAnswer
            // compares against lowercased names.
            spokenText = results.get(0).toLowerCase() ;
            info.setText(spokenText);
            getAnswer(spokenText);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts the topic name exactly or with an "s" appended, both compared in lowercase against
     * the spoken text. For example, a name of "Escalator" accepts "escalator" or "escalators" but
     * not " escalator" or "an escalator". A correct answer moves on after 200 ms; a wrong one
     * plays the right pronunciation after 800 ms and moves on after 2000 ms plus 200 ms.
     */
    public void getAnswer(String  AnswerString){


        String dataAnsw2 =  (dataAnsw + "s" );


        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString) ){
            score ++ ;
            correct.setText(": " + score);


            // Releasing the previous player before creating the next keeps a single MediaPlayer
            // alive even when answers come quickly.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,
                    R.anim.scale);
            correctround.startAnimation(SCALE);

            // Since qid already counts the pictures shown, equality means the last picture was
            // just answered and the results replace the quiz.
            if (qid == qNum) { result(); }

            if (qid < qNum) {

                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);


                // The microphone stays disabled for the 200 ms transition so that a second
                // recognition cannot score the same picture twice.
                speak.setEnabled(false);
                final Handler anim2 = new Handler();
                // The next picture is loaded only after the outgoing flash has run, then the
                // incoming flash plays on the same view.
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

        } else {

            // Counted before the delayed steps run, so the wrong counter updates at once.
            fals ++;
            wrong.setText(": "+ fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,
                    R.anim.scale);
            falseround.startAnimation(SCALE);

            // play the correct pronunciation after the wrong-answer sound
            final Handler anim1 = new Handler();
            // After 800 ms the correct word is played, which lets the wrong-answer sound play
            // first.
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound still belongs to the answered picture, because setQuestionView for the
                    // next round runs only after the 2000 ms wait below.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Disabled at once so that no new answer can arrive during the feedback, the
            // pronunciation and the transition.
            speak.setEnabled(false);
            final Handler anim3 = new Handler();
            // The 2000 ms wait gives the feedback sound and the pronunciation time to play, so the
            // next picture appears about 2200 ms after a wrong answer.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Same end-of-quiz check as the correct branch, but reached only after the
                    // delay, so the last pronunciation still plays before the results.
                    if (qid == qNum) { result(); }

                    if (qid < qNum) {

                        final View qView=findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);


                        final Handler anim2 = new Handler();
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
     * Overrides back without calling super, so the quiz can only be left through the dialog's yes
     * button.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon between 1.0 and 1.2 scale around its centre, 500 ms each way,
        // reversing indefinitely while the dialog is open.
        Animation scale=new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                // Only finishes this activity and opens nothing new, so the previous screen on the
                // back stack is shown.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing only closes the dialog, and the quiz state is kept.
                exitDialog.dismiss();
            }
        });


        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // As in the speech dialog, the window is made full-width with a transparent background
        // after it is shown.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        // The activity is torn down first; any player still held is then released.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
