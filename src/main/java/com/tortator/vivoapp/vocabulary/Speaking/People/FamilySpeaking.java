/*
 * Runs a spoken quiz on family words: a shuffled picture is shown, the user says its name, and the
 * speech recognizer's best guess is checked against that picture's word. setData fixes the
 * shuffled order once, and setQuestionView shows the picture at qid and then advances qid.
 * getAnswer scores each reply, plays feedback sounds and uses delayed handlers to move to the next
 * picture. Once qid reaches qNum, result replaces the quiz layout with a summary and saves the
 * percentage to preferences. The speak button is disabled during each transition, so a reply
 * cannot be scored twice for the same picture.
 */
package com.tortator.vivoapp.vocabulary.Speaking.People;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildFamily;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class FamilySpeaking extends Activity {
    TextView correct;
    TextView wrong;
    TextView info;
    /**
     * Count of correct replies; it sets the result band in animation and the saved percentage.
     */
    int score = 0;
    /**
     * Index of the next picture to show; setQuestionView increments it after showing, so while a
     * question is on screen it equals the number of pictures shown so far.
     */
    int qid = 0;
    /**
     * Count of wrong replies, shown in the counter and on the result screen.
     */
    int fals = 0;
    /**
     * Number of questions in one round; the round ends when qid reaches this value.
     */
    int qNum = 29;
    /**
     * The one MediaPlayer this screen keeps; each new sound releases the previous player before
     * creating another.
     */
    MediaPlayer player;
    /**
     * Request code passed to the recognizer and checked again in onActivityResult to pick out its
     * reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    String spokenText;
    public String answer;
    /**
     * Picture resource ids in shuffled order; qid indexes into this array.
     */
    public int[] image;
    public List<Integer> imageList;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    ImageButton speak;
    /**
     * Raw sound resource of the current picture's word, played after a wrong reply.
     */
    int sound;
    /**
     * Expected word for the current picture, compared with the recognized text in getAnswer.
     */
    String dataAnsw;
    /**
     * Sized to the topic count and used only as the loop bound in setQuestionView.
     */
    int[] pizzaImages;
    /**
     * Preferences file and key under which the round's percentage is stored.
     */
    String mainkey = "people7";
    String key = "family_score";

    /**
     * Collects every topic's picture id, shuffles it once per screen, and copies it into the int
     * array that the questions read in order.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildFamily.topics.length; i++) {
            imageList.add(BuildFamily.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Searches the topics for the one whose picture id equals image[qid], copies its sound and
     * name into the fields used for checking the reply, then shows the picture. Because the match
     * is made by picture id, two topics that share a picture would leave the later one's word in
     * place.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildFamily.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildFamily.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildFamily.topics[i].getSound();
                dataAnsw = BuildFamily.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incremented after the picture is shown, so getAnswer's qid == qNum test is true while
        // the last picture is on screen.
        qid++;
    }
    /**
     * Swaps to the result layout, shows the score band, saves the percentage, and wires the two
     * buttons that leave this screen.
     */
    private void result() {
        // After this call the quiz views are no longer part of the content, so fonts and views are
        // looked up again on the new layout.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);
        animation();
        // Integer percentage of qNum, rounded down; for example 15 correct gives 15*100/29 =
        // 1500/29 = 51.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the stored value is in place before either button can
        // open another screen.
        editor.commit();

        //Button again
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance of this screen, which reshuffles the pictures and resets
                // every counter, and finishes the current one.
                Intent intent = new Intent(FamilySpeaking.this, FamilySpeaking.class);
                startActivity(intent);
                FamilySpeaking.this.finish();
                FamilySpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        //Button to go topics
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the people topic list and finishes this screen with the same slide
                // transition.
                Intent intent = new Intent(FamilySpeaking.this, ActivityPeopleSpeaking.class);
                startActivity(intent);
                FamilySpeaking.this.finish();
                FamilySpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks one of five bands by score (0-6, 7-12, 13-18, 19-24, above 24), sets the texts, and
     * loops an eleven-frame face animation on imageResult. For example, a score of 20 falls in the
     * fourth band and shows the thumb-up frames.
     */
    private void animation(){
        // The bands are checked one after another and never overlap, so exactly one block runs for
        // any score of zero or more.
        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
// Animations
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),70);
            // Each frame lasts 70 ms, so the eleven frames make a cycle of about 770 ms that
            // repeats until the screen changes.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (6 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
// Animations
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (12 < score && score <= 18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
// Animations
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (18 < score && score <= 24) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
// Animations
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (24 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
// Animations
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),70);
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }
    /**
     * Sets up the quiz layout and fonts, shows or hides the banner ad, finds the views, and shows
     * the first picture before the speak button can be used.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_people);

        // The app font is applied to the whole view tree from its root, so every text view in this
        // layout gets the same face.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        final AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences preference = getSharedPreferences("request", MODE_PRIVATE);
        int ME = preference.getInt("pref", 0);
        // When the stored "pref" value in the "request" preferences equals 77 the banner is hidden
        // and no ad is requested; any other value, including the default 0, loads an ad.
        if (ME == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        txtQuestion = findViewById(R.id.ImageView0);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        speak = findViewById(R.id.speak);        //Speaker button
        correct = findViewById(R.id.correct);    //Number correct
        wrong = findViewById(R.id.wrong);        //Number false
        info = findViewById(R.id.info_text);        //Prompt and recognized text
        // setData must run before setQuestionView, because the latter reads image[qid].
        setData();
        setQuestionView();
        //Speaker button
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Opens the system speech recognizer for US English; its reply arrives in onActivityResult
     * under SPEECH_REQUEST_CODE.
     */
    private void displaySpeechRecognizer() {

        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }
        catch (ActivityNotFoundException e){
            // No activity on the device handles speech recognition, so a dialog offers to open the
            // store page of a recognizer package instead.
            LayoutInflater mLayoutInflater = LayoutInflater.from(this);
            final View ExitDialogView = mLayoutInflater.inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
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
                    // The yes button opens the store listing for that package through an
                    // ACTION_VIEW intent and then closes the dialog.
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

            // The window is adjusted once the dialog is shown: a transparent background lets the
            // layout draw its own shape, and the dialog spans the full width with its height
            // wrapped.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable (Color.TRANSPARENT));
            window.setLayout(MATCH_PARENT, WRAP_CONTENT);
        }
    }

    /**
     * Handles only a successful recognizer reply; a cancelled or failed recognition changes
     * nothing and the same picture stays on screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first, most likely result is used, and it is lowercased so it can be
            // compared with the lowercased expected word.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        // The superclass is called for every request, including ones this method ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Scores a recognized reply and plans what follows. A correct reply advances after 200 ms. A
     * wrong reply plays the word's sound at 800 ms and advances at 2000 ms, so the user hears the
     * right word before the next picture appears.
     */
    public void getAnswer(String AnswerString) {
        String dataAnsw2 = dataAnsw + "s";

        // Both the word and the word with an "s" added are accepted, after lowercasing; for
        // example, for "Brother" both "brother" and "brothers" count as correct.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // Reset and release the previous sound first, so only one player exists at a time.
            if (player != null) {
                player.reset();

                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // On the last picture qid already equals qNum, so the result screen follows right away
            // with no fade.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Speaking is blocked until the next picture is in place, so a second reply cannot
                // score against the old word.
                speak.setEnabled(false);
                final Handler anim2 = new Handler();
                // The next picture is loaded 200 ms later, once the fade-out has had time to run,
                // and then fades in with the second animation.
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

        } else {
            // A wrong reply only increments the count; it never advances qid by itself, and the
            // delayed step below moves on.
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

            // After 800 ms the correct word is played; the wrong-answer sound is released first.
            final Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task can run after the screen has closed; this check keeps it
                    // from creating a player that onDestroy would never release.
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();

                        player.release();
                        player = null;
                    }
                    // sound still belongs to the current picture here, because setQuestionView is
                    // not called until the 2000 ms step.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Speaking stays disabled through the correction sound and the fade, and it is turned
            // back on only when the next picture is set.
            speak.setEnabled(false);
            final Handler anim3 = new Handler();
            // After 2000 ms the same end-or-advance logic as a correct reply runs: the result
            // screen on the last picture, or a 200 ms fade to the next one.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qid == qNum) {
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
     * Replaces the default back action with a confirmation dialog, so a round is not left by
     * accident; only the yes button finishes the screen.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        final View ExitDialogView = mLayoutInflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% of its size around its center, each way
        // in 500 ms, reversing for as long as the dialog is open.
        Animation scale = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        // Yes finishes the screen with the slide transition and closes the dialog; no result is
        // saved, because only result writes the score.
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

         // As in the recognizer dialog, the shown window is given a transparent background and
         // full width.
         Window window = exitDialog.getWindow();
         window.setBackgroundDrawable(new ColorDrawable (Color.TRANSPARENT));
         window.setLayout(MATCH_PARENT, WRAP_CONTENT);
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
