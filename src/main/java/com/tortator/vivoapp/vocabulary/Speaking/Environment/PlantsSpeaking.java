/*
 * Runs a picture-naming speaking quiz: pictures from BuildPlants are shuffled and shown one at a
 * time, and a tap on the speak button launches the system speech recognizer. onActivityResult
 * passes the recognized text to getAnswer. getAnswer counts the answer as correct or wrong, plays
 * feedback through one shared MediaPlayer and uses Handler delays to schedule the next picture.
 * The score, fals and qid counters are shared across these steps, and once qid reaches qNum the
 * layout is swapped for a result screen that shows a graded animation and saves the percentage to
 * SharedPreferences. The back key asks for confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Environment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildPlants;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlantsSpeaking extends Activity {

    Button again, toTopics;
    ImageView imageResult,correctround,falseround;
    TextView scoreResult, textResult,scoreResultwrong, info, correct, wrong;
    /**
     * Picture resource ids in shuffled order; qid indexes into this array, so each picture is
     * asked at most once per run.
     */
    public int[] image;
    public String answer;
    public List<Integer> imageList;
    ImageView txtQuestion;
    /**
     * One player is shared by every feedback and pronunciation sound; each new sound releases the
     * previous player first, so at most one is alive at a time.
     */
    MediaPlayer player;
    /**
     * Raw resource id of the current picture's pronunciation, set by setQuestionView and played
     * 800 ms after a wrong answer.
     */
    int sound;
    ImageButton speak;
    /**
     * dataAnsw is the expected name of the picture on screen; spokenText is the last recognized
     * phrase, already lowercased.
     */
    String spokenText,dataAnsw;
    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only the recognizer's
     * reply is graded.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    int[] pizzaImages;
    /**
     * Count of correct answers; each graded answer raises either this or fals, so once the last
     * picture is answered they sum to qNum.
     */
    int score = 0;
    /**
     * Index of the next picture to show, not the one on screen: setQuestionView reads image[qid]
     * and then increments it, so qid is 1 while the first picture is showing.
     */
    int qid = 0;
    int fals = 0;
    /**
     * Number of pictures asked before the result screen, and also the denominator of the saved
     * percentage.
     */
    int qNum = 30;
    /**
     * mainkey names the SharedPreferences file, and key is the entry in it that result()
     * overwrites with the percentage.
     */
    String mainkey = "environment7";
    String key = "plants_score";

    //get all items ID and randomize
    private void setData() {
        // Copies each topic's image id into a list, shuffles the list, then copies it into a
        // primitive array with one slot per topic.
        imageList = new ArrayList<Integer>();
        int i;
        //get all items from BuildPlants
        for (i = 0; i < BuildPlants.topics.length; i++) {
            imageList.add(BuildPlants.topics[i].getImageResourceId());
        }
        // Only the order changes, not the ids, so setQuestionView can still map each id back to
        // its topic.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    //set Question images
    private void setQuestionView() {
        // The loop runs once per topic and looks for the topic whose image id matches the picture
        // at image[qid]. It does not stop at the first match, so if two topics shared an id, the
        // later topic's name and sound would be used.
        pizzaImages = new int[BuildPlants.topics.length];
            for (int i = 0; i < pizzaImages.length; i++) {
                int imageD = BuildPlants.topics[i].getImageResourceId();
                if (image[qid] == imageD) {
                    sound = BuildPlants.topics[i].getSound();
                    dataAnsw = BuildPlants.topics[i].getName();
                }
            }
        // Shows the picture and then advances qid, so qid stays one past the picture on screen.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout inside the same activity, so the quiz views
     * are no longer displayed although the fields still refer to them.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        //add font typeface - createFromAsset method
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        //set custom font for the whole layout
        Parameters.setAppFont(mContaner, bariol);

        // These lookups must come before animation(), which writes into textResult, scoreResult,
        // scoreResultwrong and imageResult.
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();
        // Integer division truncates the result: 21 correct gives 2100 / 30 = 70, and 20 correct
        // gives 2000 / 30 = 66.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = PlantsSpeaking.this.getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites the stored value with this run's percentage, whether it is higher or lower;
        // commit writes it synchronously before the buttons are wired.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Restarts by launching a fresh instance and finishing this one, so the counters
                // and the shuffled order all start over.
                Intent intent = new Intent(PlantsSpeaking.this, PlantsSpeaking.class);
                startActivity(intent);
                PlantsSpeaking.this.finish();
                //default orientation (right left)
                (PlantsSpeaking.this).overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the topic list and finishes this screen, so back does not lead to the
                // finished result.
                Intent intent = new Intent(PlantsSpeaking.this, ActivityEnvironmentSpeaking.class);
                startActivity(intent);
                PlantsSpeaking.this.finish();
                //default orientation (right left)
                (PlantsSpeaking.this).overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }


    /**
     * Chooses one of five bands by the number of correct answers: 0–6, 7–12, 13–18, 19–24, or 25
     * and up. The ranges don't overlap, so exactly one branch runs for any non-negative score.
     * Each branch sets a message and the counts, then loops eleven frames at 70 ms each, about 770
     * ms per cycle.
     */
    private void animation() {

        if (score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            // For example, 21 right and 9 wrong shows "21 CORRECT  9 WRONG".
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

            // setOneShot(false) makes the frames repeat for as long as the screen stays open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Covers 7 through 12 correct.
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

        // Covers 13 through 18 correct.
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

        // Covers 19 through 24 correct; a score of 21 lands here.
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

        // Covers 25 correct and above, up to qNum.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        //add font typeface - createFromAsset method
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        //set custom font for the whole layout
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the mobile ads library before the banner in this layout is asked to load.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        SharedPreferences sp=getSharedPreferences("request",Context.MODE_PRIVATE);
        // Reads the int stored under "pref" in the "request" file, defaulting to 0 when it is
        // missing. When it equals 77 the banner is hidden and no ad request is made; any other
        // value loads an ad.
        int pr = sp.getInt("pref",0);
        if(pr == 77) {
            mAdview.setVisibility(View.GONE);
        }else{mAdview.loadAd(adRequest);}

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        //call image data
        setData();
        // Shows the first picture; it must follow setData because it reads image[qid].
        setQuestionView();

        // Each tap starts a recognition request; the reply arrives later in onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    // Create an intent that can start the Speech Recognizer activity
    private void displaySpeechRecognizer() {
        // startActivityForResult throws ActivityNotFoundException when no app handles the speech
        // action; the catch then shows a dialog offering to install one.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Requests US English results regardless of the device locale, matching the English
            // names they are compared with.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // Speech to text is not supported
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            //Dialog items
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);

            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String appPackageName = "com.google.android.googlequicksearchbox";
                    // The yes button opens the store listing for the named search app package with
                    // ACTION_VIEW, then closes the dialog.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();
                }
            });

            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            // The window is adjusted after show(): a transparent background lets the layout's own
            // shape show, and the dialog is full width with its height wrapped to the content.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    // This callback is invoked when the Speech Recognizer returns.
    // This is where you process the intent and extract the speech text from the intent.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition counts nothing and leaves the same picture on screen.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top candidate is used; it is lowercased so it can match the lowercased
            // expected names in getAnswer.
            spokenText = results.get(0).toLowerCase();
            // Shows what was heard until the next picture resets the prompt.
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An answer is correct when the spoken text equals the lowercased name or the name plus "s".
     * For example, "Rose" accepts "rose" and "roses" but rejects "a rose". The correct branch
     * moves on after 200 ms; the wrong branch waits two seconds so the word can be heard.
     */
    public void getAnswer(String AnswerString) {
        //add letter "s" to the end for plural version
        String dataAnsw2 = dataAnsw + "s";
            if (!dataAnsw.toLowerCase().equals(AnswerString) && !dataAnsw2.toLowerCase().equals(AnswerString)) {
                fals++;
                wrong.setText(": " + fals);
                // Releases any sound still playing before the wrong-answer sound is created.
                if (player != null) { player.reset(); player.release(); player = null; }
                player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound );
                player.start();

                //wrong animation
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                falseround.startAnimation(SCALE);
                Handler anim1 = new Handler();
                // After 800 ms the wrong-answer sound is replaced with the picture's
                // pronunciation. The isDestroyed check stops a new player from starting after the
                // screen has gone.
                anim1.postDelayed(new Runnable() {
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
                speak.setEnabled(false);
                //change the question after two seconds
                Handler anim3 = new Handler();
                // On a wrong answer, the next question waits two seconds so the correct word can
                // play first. Speak is disabled during this wait, so only one advance is scheduled.
                anim3.postDelayed(new Runnable() {
                    public void run() {
                        // When the answered picture was the last one, qid equals qNum and the
                        // result screen replaces the quiz; otherwise the next picture is prepared.
                        if (qid == qNum) {
                            result();
                        }
                        if (qid < qNum) {
                            final View qView = findViewById(R.id.question_view);

                            // change Question image
                            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                            // The first flash animation starts on the question area. 200 ms later
                            // the picture is swapped, speak is enabled again, the prompt is reset
                            // and the second flash animation plays.
                            FdSc1.setInterpolator(new AccelerateInterpolator());
                            qView.startAnimation(FdSc1);
                            final Handler anim2 = new Handler();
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
            } else {
                // The correct branch advances after only the 200 ms animation gap rather than the
                // two-second wait.
                score++;
                correct.setText(": " + score);
                if (player != null) { player.reset(); player.release(); player = null; }
                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();

                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // Same end check as the wrong branch: qid equals qNum only once the final picture
                // has been answered.
                if (qid == qNum) {
                    result();
                }
                if (qid < qNum) {
                    final View qView = findViewById(R.id.question_view);

                    // change Question image
                    Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                    FdSc1.setInterpolator(new AccelerateInterpolator());
                    qView.startAnimation(FdSc1);
                    // Disabling speak for the 200 ms gap stops another answer from scheduling a
                    // second advance before setQuestionView runs.
                    speak.setEnabled(false);
                    final Handler anim2 = new Handler();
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
    }


    @Override
    public void onBackPressed() {
        // custom dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        Animation scale;
        // Scaling forward now 1.2f from both the x, y
        float scale_x = 1.2f;
        float scale_y = 1.2f;
        // scale animation for question Mark
        scale = new ScaleAnimation(1f, scale_x, 1f, scale_y, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);

        scale.setDuration(500);

        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        //Dialog items
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        //the question and continue text
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Leaving this way finishes without calling result(), so an abandoned quiz saves
                // no percentage.
                PlantsSpeaking.this.finish();
                //default orientation (right left)
                (PlantsSpeaking.this).overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing keeps the current picture and counters unchanged.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing is reset first here, unlike the other release sites; the player is just released
        // and cleared.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
