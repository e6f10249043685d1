/*
 * Runs a speaking quiz over the optician vocabulary. Each question shows a picture, the learner
 * taps the microphone button, and the recognized phrase is compared with the topic's name.
 * onCreate shuffles the pictures through setData and shows the first one through setQuestionView.
 * Each recognizer result comes back through onActivityResult into getAnswer, which updates the
 * counters, plays feedback sounds and, after a short delay, shows the next picture. Once qid
 * reaches qNum, result swaps in the result layout, picks a message and frame animation by score,
 * and stores the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Health;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHealth.BuildOptician;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OpticianSpeaking extends Activity {

    TextView info;
    Button again,toTopics;
    TextView correct, wrong;

    ImageButton speak;
    /**
     * Raw sound resource id of the current answer's word. setQuestionView sets it, and getAnswer
     * plays it after a wrong answer.
     */
    int sound;
    /**
     * The single player for feedback sounds. Each use resets and releases the previous one first,
     * so only one player is alive at a time, and onDestroy releases whatever is left.
     */
    MediaPlayer player;
    ImageView txtQuestion;

    /**
     * Shuffled picture resource ids in question order; image[qid] is the next picture to show.
     */
    public int[] image;
    public List<Integer> imageList;

    ImageView correctround, falseround, imageResult;
    TextView scoreResult, textResult, scoreResultwrong;

    public String answer;
    /**
     * Number of answers judged correct so far; result and animation use it for the percentage and
     * the message.
     */
    int score = 0;
    /**
     * Counts the pictures already shown, not the index of the one on screen: after the first
     * setQuestionView it is 1.
     */
    int qid = 0;
    /**
     * Number of answers judged wrong, shown beside the score during the quiz and on the result
     * screen.
     */
    int fals = 0;

    /**
     * Quiz length. When qid equals this value, answering the picture on screen ends the quiz. It
     * is also the divisor for the stored percentage.
     */
    int qNum = 19;//Number of the Questions
    /**
     * Preference file name and key under which result stores the percentage; each finished run
     * overwrites the previous value.
     */
    String mainkey = "health7";
    String key = "opt_score";

    /**
     * Identifier for the speech recognition activity
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Expected answer for the current question
     */
    String dataAnsw;
    /**
     * Lowercased first recognizer hypothesis, also echoed in the info text.
     */
    String spokenText;

    /**
     * Collects the picture id of every BuildOptician topic and shuffles them, so each run asks in
     * a new order. It then copies them into the int array image that setQuestionView indexes with
     * qid.
     */
    private void setData() { //add all the list items
        imageList = new ArrayList<>();
        //fill the array by data of the quiz
        for (int i = 0; i < BuildOptician.topics.length; i++) {
            int image = BuildOptician.topics[i].getImageResourceId(); //add images to the dataList
            imageList.add(image);
        }
        Collections.shuffle(imageList); //Randomize the questions
        //copy the array from list
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sized to the topic count in setQuestionView; only its length is used, to bound the search
     * loop.
     */
    int[] pizzaImages;

    /**
     * Finds the topic that owns the picture at image[qid] by comparing resource ids, takes that
     * topic's sound and name as the expected answer, shows the picture and advances qid. If two
     * topics share a picture id, the later one wins. If none matches, sound and dataAnsw keep the
     * previous question's values.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildOptician.topics.length];
        //find the topic whose image is the current question
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildOptician.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildOptician.topics[i].getSound(); //get the sound of the correct answer
                dataAnsw = BuildOptician.topics[i].getName(); //get new name every time from the class
            }

        }
        txtQuestion.setImageResource(image[qid]); //view the image in the questions view
        // qid moves past the shown picture here, so getAnswer's checks against qNum see how many
        // pictures were shown.
        qid++;
    }

    /**
     * Replaces the quiz screen with the result layout, so the views found in onCreate are no
     * longer on screen. The font is applied again because the new view tree has not had it yet.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        com.tortator.vivoapp.vocabulary.Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        //set text and animation according to the score form start
        animation();

        // Integer division rounds down: 15 correct of 19 gives 1500 / 19 = 78.
        int percent = score * 100 / qNum;
        //set shared preferences for the score
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes the preferences synchronously before the method returns, unlike apply.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Take the user once again to Question Class
                Intent intent = new Intent(OpticianSpeaking.this, OpticianSpeaking.class);
                // A fresh instance runs onCreate again, so setData reshuffles and score, qid and
                // fals start from zero.
                startActivity(intent);
                finish();
                //add animation
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Go back to the topics
                Intent intent = new Intent(OpticianSpeaking.this, ActivityHealthSpeaking.class);
                // finish removes this quiz from the back stack, so Back from the topics screen
                // does not return to the finished result.
                startActivity(intent);
                finish();
                //add animation
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

    }
    /**
     * Chooses a message and an eleven-frame face animation at 70 ms per frame by the number of
     * correct answers: 0–5, 6–9, 10–13, 14–16, and 17 or more. The ranges do not overlap and cover
     * every non-negative score, so exactly one branch runs. With 12 correct, the third branch
     * shows "Fairly good.".
     */
    private void animation() {
        //Change the text depending on the correct answers
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
            // Passing false to setOneShot makes the frames loop for as long as the result screen
            // is shown.
            frameAnimation.setOneShot(false);
            // The animation is set as the image's background, and start is called right after
            // attaching it so the frames begin playing at once.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (score > 5 && score <= 9) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
        if (score > 9 && score <= 13) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
        if (score > 13 && score <= 16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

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
     * setData must run before setQuestionView, because setQuestionView reads the image array that
     * setData creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_health);

        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        com.tortator.vivoapp.vocabulary.Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences prefs = getSharedPreferences("request", Activity.MODE_PRIVATE);
        // The banner is hidden only when the stored "pref" value in the "request" file equals 77.
        // Otherwise an ad is requested, including when nothing is stored and the default 0 is
        // returned.
        int check = prefs.getInt("pref", 0);

        if (check == 77)
            mAdview.setVisibility(View.GONE);
        else
            mAdview.loadAd(adRequest);


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        setData();
        // Shows the first shuffled picture and leaves qid at 1.
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap launches one recognition. The answer is judged only when its result
                // comes back in onActivityResult.
                displaySpeechRecognizer(); //start recognizer
            }
        });

    }
    /**
     * Start speech to text intent. This opens up Google Speech Recognition API dialog box to listen the speech input.
     */

    private void displaySpeechRecognizer() {
        // Asks the system for a speech-recognition activity in US English, and the result arrives
        // in onActivityResult under SPEECH_REQUEST_CODE. If no activity handles the intent,
        // startActivityForResult throws ActivityNotFoundException and a dialog offers to open the
        // recognizer app's store page instead.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra("android.speech.extra.LANGUAGE", "en-US");

            // Start the activity, the intent will be populated with the speech text
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException a) {
            //if no speech recognizer is installed, offer to install it from the market
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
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
                    // Opens the store listing in whatever app handles the web address, then closes
                    // the dialog.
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
            // The window is styled after show(): the transparent background lets the layout's own
            // shape show, and the width fills the screen.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognitions are ignored, so the same question stays and the learner
        // can tap again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first hypothesis is judged. It is lowercased so that capitals in the
            // recognizer's output do not cause a mismatch.
            spokenText = (String) results.get(0);
            spokenText = spokenText.toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //Check the spoken answer, update the score and move to the next question
    public void getAnswer(String AnswerString) {
        //Also accept the plural form of the answer
        String dataAnsw2 = dataAnsw+"s";
        // The expected name and that name with an added s are lowercased, and AnswerString is
        // compared as passed, already lowercased by onActivityResult. For a name "Frame", "frame"
        // and "frames" count as correct, while anything with extra words counts as wrong.
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            //add one to our counter
            score++;
            correct.setText(": " + score);

            // Releasing the previous player before creating another stops any sound still playing
            // and frees it.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the picture just answered, so equality means the last question is
            // done: with qNum 19, the answer given while qid is 19 ends the quiz.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // The button stays disabled during the 200 ms transition, so a second recognition
                // cannot be scored against the old answer or advance twice.
                speak.setEnabled(false);
                Handler anim2 = new Handler();

                // After 200 ms the outgoing flash has played; the next picture is then loaded and
                // animated in, and the prompt is reset.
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
                }, 200L);
            }
        } else {
            // A wrong answer still uses up the question; there is no retry on the same picture.
            fals++;
            wrong.setText(": " + fals);
            //Stop sound if is playing
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // After 800 ms, past the wrong-answer sound, the recording of the correct word plays
            // so the learner hears the expected pronunciation.
            Handler anim1 = new Handler();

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
            }, 800L);

            // Disabled across both delays and enabled again only when the next picture appears.
            // After the last question it is never enabled again, because result replaces the
            // layout.
            speak.setEnabled(false);
            Handler anim3 = new Handler();

            // Same end-or-advance check as the correct branch, but only after 2000 ms, leaving
            // time for both sounds before the question changes.
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //show the result or go to the next question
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
                        }, 200L);
                    }

                }
            }, 2000L);

        }

    }
    //Alert when click on Back Arrow
    @Override
    public void onBackPressed() {

        // Asks for confirmation instead of leaving at once. The screen closes only when yes is
        // tapped, and no just dismisses the dialog.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre. With REVERSE and
        // INFINITE it grows and shrinks until the dialog closes.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation attaches the pulse so it runs once the dialog draws the question mark.
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition is called right after finish, so the custom exit
                // animation applies to this screen closing.
                OpticianSpeaking.this.finish();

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
