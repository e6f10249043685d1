/*
 * Runs a spoken vocabulary quiz on money pictures: each question shows a shuffled image from
 * BuildMoney's topics, sends the learner to the platform speech recognizer, and scores the first
 * transcript against that topic's name. setData fixes the question order once, and setQuestionView
 * then advances the shared index qid, storing the expected name and audio resource that getAnswer
 * reads. A correct or wrong answer plays feedback, waits, and then either shows the next picture
 * or, once qid reaches qNum, swaps to the result layout. That layout grades the score with a
 * looping frame animation and saves a percentage to shared preferences. A single MediaPlayer field
 * is reused for every sound and is released before each new one and on destroy.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Reference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildMoney;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MoneySpeaking extends Activity {
    public int[] image; //images for the quiz
    public List<Integer> imageList; // list that stores resID for the quiz
    public String answer;
    ImageButton speak;
    ImageView txtQuestion, correctround, falseround;  //views for the images and correct answer round.

    int // initial score, current question index, number of False answers
            score = 0, qid = 0, fals = 0;
    // initial number of questions, Key name for the score and main key to shared pref.
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Questions per round. A round ends when qid reaches this value, and result divides by it, so
     * it must stay above zero and no larger than the number of topics, since setQuestionView reads
     * image[qid].
     */
    int qNum = 20;
    /**
     * Preferences file name and key that result writes the percentage to.
     */
    String mainkey = "refer7", key = "mon_score";


    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;

    ImageView imageResult;
    Button again, toTopics;
    MediaPlayer player;  //Sounds

    /**
     * Lowercased first recognizer result for the latest attempt, also shown in the info view.
     */
    String spokenText;
    TextView wrong, info, correct;
    /**
     * Raw audio resource of the current word, set by setQuestionView and played after a wrong
     * answer.
     */
    int sound;
    int[] pizzaImages;


    /**
     * Name of the topic whose image is on screen; getAnswer compares the speech against it and its
     * plural.
     */
    String dataAnsw;


    /**
     * Copies every topic's image id into a list, shuffles it, and fixes that order in image, so
     * each round shows the topics in a new random order. It must run before the first
     * setQuestionView, which indexes image by qid.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildMoney.topics.length; i++) {
            imageList.add(BuildMoney.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }


    }

    /**
     * Finds the topic whose image id equals image[qid] by scanning all topics, takes its sound and
     * name, shows the image, then advances qid. Because qid is increased after display, it counts
     * the pictures shown: after the first call qid is 1, and qid equal to qNum means the last
     * question is on screen. If no topic matches, sound and dataAnsw keep the previous question's
     * values; if several match, the last one wins.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildMoney.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildMoney.topics[i].getImageResourceId();
            if (image[qid] == imageD) {

                sound = BuildMoney.topics[i].getSound();
                dataAnsw = BuildMoney.topics[i].getName();
            }
        }

        txtQuestion.setImageResource(image[qid]);

        qid++;
    }


    /**
     * Replaces the quiz layout with the result layout in the same activity, so the view fields
     * bound in onCreate no longer point at visible views. animation must run after the result
     * views are found here.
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
        animation();

        // Calculate percent of correct Answers.
        int percent = score * 100 / qNum;


    /*store the score, replacing any previous one.*/
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Integer division truncates: 13 correct out of 20 gives 1300 / 20 = 65, and 7 gives 35.
        // Each finished round overwrites the stored value, so it holds the latest score, not the
        // best.
        editor.putInt(key, percent);


        // commit writes the value before returning, unlike apply.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this screen and finishes the current one, so a retry
                // gets a new shuffle and zeroed counters instead of reusing the finished state.
                Intent intent = new Intent(MoneySpeaking.this, MoneySpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the reference speaking topic list and closes this screen, so back
                // does not lead to the results again.
                Intent intent = new Intent(MoneySpeaking.this, ActivityReferenceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five grades from the raw correct count, not the saved percentage, and shows its
     * text with an eleven-frame drawable at 70 ms per frame, one cycle every 770 ms. The ranges
     * are 0-4, 5-8, 9-12, 13-16 and above 16. With qNum at 20, a score of 12 shows Fairly good and
     * 17 shows Excellent score. The conditions do not overlap, so exactly one branch runs for any
     * score of zero or more.
     */
    private void animation() {


        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all." );
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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

            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (score > 4 && score <= 8) {
            textResult.setText("Poor, below the average." );
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
        if (score > 8 && score <= 12) {
            textResult.setText("Fairly good." );
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
        if (score > 12 && score <= 16) {
            textResult.setText("Good, above the average." );
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
        if (score > 16) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  " + fals + " WRONG");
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
     * Builds the quiz screen, applies the app font to the whole view tree, sets up the banner ad,
     * binds the views and shows the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_reference);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the stored int under pref equals 77. With nothing stored,
        // the default 0 applies and the ad is requested.
        SharedPreferences preferences = getSharedPreferences("request", 0);
        int results = preferences.getInt("pref", 0);
        if (results == 77) {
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

        // setData must run first: setQuestionView reads image[0] and leaves qid at 1 for the next
        // question.
        setData();
        setQuestionView();

        // button for use OK Google speech.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts one recognition; the answer is scored only when onActivityResult
                // delivers it.
                displaySpeechRecognizer();
            }
        });

    }

    //getting the users speech via OK google
    private void displaySpeechRecognizer() {
        // Asks for US English recognition and waits for the result under SPEECH_REQUEST_CODE. When
        // no activity can handle the intent, startActivityForResult throws
        // ActivityNotFoundException and a dialog is shown instead.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException a){
            //no speech recognizer installed: offer to download it
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            // The dialog is local to this call, so each failed tap builds a new one.
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol;
            bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes =(Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no =(Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store page for the given package through whichever activity
                    // handles the web link, then closes the dialog.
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
            // The transparent background and full-width layout are applied to the window of the
            // dialog once it is shown.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    //after we get the user's speech we need to read it how user has said it and than compare
    //it with the answer that should be correct.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for this request are scored; a cancelled or failed recognition
        // leaves the question, the counters and the info text as they were.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The best match comes first in the list. It is lowercased so getAnswer can compare it
            // with lowercased names; a transcript of Coins becomes coins.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText); //send the users speech as string to getAnswer method to compare with correct answer
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //compare the users answer for correct answer
    public void getAnswer(String AnswerString ) {
        // The plural is made by appending s before lowercasing, so a name Coin accepts coin and
        // coins. Otherwise the match is exact, and extra words, different spacing or other plural
        // forms count as wrong. AnswerString is expected to be lowercased already, as
        // onActivityResult supplies it.
        String dataAnsw2 = dataAnsw + "s";
        if ( dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString) ){
            // Each answer increments exactly one of score and fals.
            score++;
            correct.setText( ": " + score);

            // The previous sound, if any, is released before a new player is created, so only one
            // player is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid was advanced when this question was shown, so equality means the question just
            // answered was the last. After a correct final answer, result runs at once with no
            // delay.
            if (qid == qNum) {
                result();
            }
            // Checked after result, which does not change qid, so at most one of these two
            // branches runs.
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);

                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                // flash_next_1 plays now; 200 ms later the next picture is loaded and flash_next_2
                // brings the view back.
                qView.startAnimation(FdSc1);

                // Speaking is blocked during the 200 ms gap, so a new answer cannot be scored
                // against the question being replaced.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");

                        final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);
            }
        }
        else {
            // A wrong answer gets feedback in three steps: the wrong sound at once, the correct
            // word's audio at 800 ms, and the move to the next step at 2000 ms, plus another 200
            // ms before the next picture.
            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // A delayed task may fire after the screen has closed; returning here keeps a
                    // new player from being created after onDestroy has released the old one.
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound is read at 800 ms, before setQuestionView replaces it at about 2200
                    // ms, so this plays the word for the question just missed.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();

                }
            }, 800);

            // Stays disabled for the whole 2 second wait and the 200 ms after it, so the learner
            // hears the answer before trying the next question.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // On the last question, the result screen appears only after the correct word
                    // has been played, unlike after a correct final answer.
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {

                        final View qView = findViewById(R.id.question_view);

                        final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);

                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");

                                final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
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
     * Back does not close the quiz directly, because super is not called; a confirmation dialog
     * decides instead. Yes finishes this screen with the slide transition, and No only dismisses
     * the dialog, leaving the counters and the current question unchanged.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog;
        exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        final ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 100% to 120% around its own centre over 500 ms, then
        // reverses, and repeats for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou =(TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes =(Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no =(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
