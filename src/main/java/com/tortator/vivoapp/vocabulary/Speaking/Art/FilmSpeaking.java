/*
 * Runs a 28-round spoken vocabulary quiz for the film topics: each round shows a picture, the
 * learner says its word, and the speech recognizer's text is checked against the topic's name.
 * setData shuffles the picture ids once, and setQuestionView then steps through them with qid,
 * loading the matching word and sound into shared fields. displaySpeechRecognizer launches
 * recognition, onActivityResult hands the first result to getAnswer, and getAnswer scores it and
 * plays feedback. After a delay, getAnswer either loads the next round or, once qid reaches qNum,
 * calls result, which swaps in the result layout and stores the percentage score.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Art;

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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The quiz state lives in instance fields, so the Again button starts a fresh instance rather than
 * resetting these values.
 */
public class FilmSpeaking extends Activity {
    TextView info;
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only this request's
     * result is scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    public String answer;
    /**
     * Raw resource id of the current word's recording; it is played after a wrong answer.
     */
    public int sound;
    /**
     * Name of the current topic, which is the expected spoken answer.
     */
    public  String dataAnsw;
    /**
     * Only sized to the topic count; its length serves as the loop bound in setQuestionView.
     */
    int[] pizzaImages;

    /**
     * Shuffled picture ids in question order; the entry at index qid is the next one shown.
     */
    public int [] image;

    /**
     * Correct answers; this count picks the result band in animation() and feeds the stored
     * percentage.
     */
    int score=0;
    /**
     * Index of the next question; setQuestionView increments it, so after the call it equals the
     * number of questions shown so far.
     */
    int qid=0;
    /**
     * Wrong answers, shown live and on the result screen.
     */
    int fals=0;
    /**
     * Number of rounds before results, and the divisor for the saved percentage; it does not
     * depend on the topic count.
     */
    int qNum = 28;
    public List<Integer> imageList;

    ImageView falseround;
    ImageView correctround;
    ImageView txtQuestion;
    String spokenText;
    TextView correct,wrong, textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    ImageButton speak;
    Button again, toTopics;
    MediaPlayer player;
    /**
     * Preferences file and key under which result() saves the percentage.
     */
    String mainkey="art7";
    String key="film_score";
    /**
     * Builds the question order: it collects every topic's picture id, shuffles them, and copies
     * them into the image array that setQuestionView indexes.
     */
    private void setData() {
        imageList = new ArrayList<>();// list containing identity of the images(e.g. R.drawable.pic_name) in the array
        for (int i = 0; i < BuildFilm.topics.length; i++) {
            imageList.add(BuildFilm.topics[i].getImageResourceId());//set into list each image from the arranged topics
        }
        // Shuffling only the ids keeps the topics array unchanged; setQuestionView finds each id's
        // topic again by searching that array.
        Collections.shuffle(imageList);//randomise the question order
        //copy the randomised list into an array
        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++){
            image[i]=imageList.get(i);
        }

    }
    /**
     * Looks up the topic whose picture id equals image[qid], copies its sound and name into the
     * shared fields that getAnswer reads, shows the picture, and then advances qid.
     */
    private void setQuestionView(){
        pizzaImages = new int[BuildFilm.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD= BuildFilm.topics[i].getImageResourceId();
            // There is no break, so if several topics had the same picture id, the last one's
            // sound and name would win.
            if (image[qid]==imageD){
                sound= BuildFilm.topics[i].getSound();
                dataAnsw= BuildFilm.topics[i].getName();

            }
        }

        txtQuestion.setImageResource(image[qid]);//current question image
        // Advancing here means that when getAnswer checks qid == qNum, the question just answered
        // was the last one.
        qid++;

    }

    /**
     * Ends the quiz: it replaces the quiz layout with the result screen, shows the score band,
     * saves the percentage and wires the two navigation buttons.
     */
    private void result() {
        // After this, quiz views such as speak and question_view are no longer part of the content
        // view.
        setContentView(R.layout.activity_result);
        //set Bariol Bold Typeface
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font must be applied again because setContentView created new views.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: for example, score 15 gives 1500 / 28 = 53, and score 14
        // gives exactly 50.
        int percent = ((score*100)/qNum);
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is saved before either button can start
        // another activity.
        editor.commit();

        // Starts a new instance of this quiz and finishes this one, so all counters and the
        // shuffle begin again.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(FilmSpeaking.this, FilmSpeaking.class);
                startActivity(intent);
                FilmSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        // Returns to the art speaking topic list and closes this quiz.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FilmSpeaking.this, ActivityArtSpeaking.class);
                startActivity(intent);
                FilmSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
    }


    /**
     * Chooses one of five bands by the raw correct count rather than the percentage: 0 to 5, 6 to
     * 11, 12 to 16, 17 to 23, and 24 or more. Each band sets the verdict text and the count line
     * and loops an 11-frame face animation at 70 ms per frame.
     */
    private void animation() {
        // A score of 5 lands here, and 6 falls to the next band, because the bounds are inclusive
        // on the upper side.
        if ((score>=0)&&(score<=5)) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT" + "  "+ fals + " WRONG" );
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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

            // The frames go on the background, so any image source set on this view would draw
            // over them.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if ((5 < score)&&(score<=11)) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT" + "  "+ fals + " WRONG" );
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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

        // For example, 14 correct answers satisfy 11 < 14 <= 16 and show "Fairly good."
        if ((11 < score)&&(score<=16))  {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT" + "  "+ fals + " WRONG" );
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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
        if ((16 < score) && (score <= 23)) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT" + "  "+ fals + " WRONG" );
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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
        // With qNum at 28, this band covers 24 to 28 correct answers.
        if (23<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText (score + " CORRECT" + "  "+ fals + " WRONG" );
            AnimationDrawable frameAnimation
                    = new AnimationDrawable();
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
     * Sets up the quiz screen: it applies the font, handles the banner ad, binds the views, builds
     * and shows the first question, and connects the speak button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_art);

        //set Bariol Bold Typeface
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        // SET ADS
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is removed when the stored int under "pref" in the "request" preferences is
        // 77; otherwise an ad is requested.
        SharedPreferences getprefs = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int s = getprefs.getInt("pref", 0);
        if (s == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        // setData must run first because setQuestionView reads the image array it fills.
        setData();
        setQuestionView();
        // Each tap starts one recognition; getAnswer disables this button between rounds, so the
        // next recognition cannot start until a new question is loaded.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks the system speech recognizer for US English text. If no app can handle the intent, it
     * shows a dialog that offers the store page of the package named below.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The language is fixed here, so recognition does not follow the device locale.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            // Start the activity, the intent will be populated with the speech text
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

            //Download dialog
            final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            // This dialog is built only when the recognizer activity is missing; the quiz stays on
            // the current question.
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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
                    // Opens the store listing as an https link, which a browser or store app can
                    // handle.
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
            // The window is adjusted after show() so the transparent background and full-width
            // layout apply to the displayed dialog.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    // This callback is invoked when the Speech Recognizer returns.
// This is where you process the intent and extract the speech text from the intent.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition skips scoring, and the same question stays on screen.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the top-ranked result is used, and it is lowercased so the comparison in
            // getAnswer ignores case.
            spokenText = results.get(0).toLowerCase();
            // now you have your text that you can use as variable spokenText
            info.setText(spokenText);
            getAnswer(spokenText);
        }

        // The super call runs for every result, including ones not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Scores one spoken answer. It is correct if it equals the topic name, or the name with "s"
     * appended, after both are lowercased; for example, "Actor" accepts "actor" or "actors".
     * Otherwise the answer counts as wrong. Both paths then move to the next question or to the
     * result screen.
     */
    public void getAnswer(String AnswerString) {
        // "s" is added before lowercasing, which gives the same result because the letter is
        // already lowercase.
        String dataAnsw2 = dataAnsw + "s";
        if ((dataAnsw.toLowerCase().equals(AnswerString)) || (dataAnsw2.toLowerCase().equals(AnswerString))) {
            score++;
            correct.setText(": " + score);
            // Any earlier player, including one still playing a word, is released before the
            // feedback sound starts, so only one is held at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this.getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // After the last round the screen changes to the results; the next check then fails
            // because qid equals qNum.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The button stays disabled from now until the delayed runnable loads the next
                // question.
                speak.setEnabled(false);
                // start scaling up after changing image
                Handler anim2 = new Handler();
                // The 200 ms delay lets the fade-out run before the picture changes, and the
                // fade-in then shows the new one.
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(FilmSpeaking.this.getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);
            }
        } else {
            // Wrong path timing: the error sound plays at once, the correct word at 800 ms, and
            // the next question starts at 2000 ms, with its picture loaded 200 ms later.
            fals++;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this.getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
            // play the correct word after the wrong-answer sound
            Handler anim1 = new Handler();
            // This reads the sound field when it runs; the next question is loaded only at 2200
            // ms, so the sound still belongs to the question just missed.
            anim1.postDelayed(new Runnable() {
                public void run() {
                    // If the activity has already been destroyed, for example by Back during the
                    // delay, no new player is created.
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(FilmSpeaking.this.getApplicationContext(), sound);
                    player.start();

                }
            }, 800);

            // Disabled before the delay so the learner cannot answer again while the correct word
            // plays.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // This runnable decides between results and the next question at 2000 ms, after the
            // 800 ms word playback has started.
            anim3.postDelayed(new Runnable() {
                public void run() {
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(FilmSpeaking.this.getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        // start scaling up after changing image
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(FilmSpeaking.this.getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);

                            }
                        }, 200);
                    }
                }
            },2000);
        }
    }

    /**
     * Replaces the default Back action with a confirmation dialog; the quiz ends only if the
     * learner picks yes.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //exit scaling animation
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1.0 and 1.2 times its size around its centre, 500 ms
        // each way, reversing forever while the dialog is open.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView text = (TextView) ExitDialogView.findViewById(R.id.doyou);
        text.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the activity with the slide transition; no score is saved because result()
        // is not reached.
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
        // As in the recognizer dialog, the window is resized after show() so the full-width layout
        // takes effect.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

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
