/*
 * Runs a spoken color-vocabulary quiz: onCreate shuffles the color pictures from
 * BuildColors.topics and shows the first one, the speak button launches the system speech
 * recognizer, and onActivityResult passes the top recognized phrase to getAnswer. getAnswer
 * compares that phrase with the current color name, updates the correct and wrong counters, plays
 * feedback sounds and, after short Handler delays, shows the next picture through setQuestionView.
 * The fields qid, score and fals carry the round's progress across these callbacks. Once qNum
 * pictures have been answered, result swaps in the results layout, picks a looping face animation
 * by score and saves the percentage to SharedPreferences.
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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildColors;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ColorsSpeaking extends Activity {
    /**
     * Name of the color whose picture is on screen, set by setQuestionView and matched against the
     * spoken text in getAnswer.
     */
    String dataAnsw;
    Button again, toTopics;
    /**
     * score and fals count right and wrong answers in this round, qid is the index in image of the
     * next picture to show (setQuestionView increments it after showing one), and qNum is how many
     * pictures a round asks, so score plus fals reaches qNum when the round ends.
     */
    int score = 0, qid = 0, fals = 0, qNum = 18;
    ImageButton speak;
    public String answer;
    /**
     * Shuffled picture resource ids for the round; question n uses image[n], so the round needs at
     * least qNum entries.
     */
    public int image[];
    public List<Integer> imageList;
    TextView correct, wrong, info, scoreResult, scoreResultwrong, textResult;
    MediaPlayer player;
    /**
     * Request code that onActivityResult checks to pick out the speech recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    ImageView txtQuestion, correctround, falseround, imageResult;
    /**
     * SharedPreferences file and key under which result stores the round's percentage; each
     * finished round overwrites the previous value.
     */
    String mainkey = "refer7", key = "col_score";
    /**
     * Raw audio resource of the current color's spoken word, played after a wrong answer.
     */
    int sound;
    int[] pizzaImages;
    String spokenText;

    //shuffle the question images
    private void setData() {
        // Collects each topic's picture id, then shuffles them so the round asks the colors in a
        // random order.
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildColors.topics.length; i++)
            imageList.add(BuildColors.topics[i].getImageResourceId());
        Collections.shuffle(imageList);
        // Copied into a plain array that setQuestionView reads by the question index qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    /**
     * Looks up the topic whose picture id equals image[qid], takes its sound and name as the
     * current answer, displays the picture and advances qid. If several topics share the id the
     * last one wins; if none matches, sound and dataAnsw keep the previous question's values. It
     * is called once from onCreate and afterwards only while qid is below qNum, so it reads
     * image[0] through image[qNum - 1].
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildColors.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildColors.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildColors.topics[i].getSound();
                dataAnsw = BuildColors.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Incrementing here means that, while the user answers, qid already equals the number of
        // pictures shown; getAnswer relies on this to detect the last question when qid reaches
        // qNum.
        qid++;
    }

    //for results activity
    private void result() {
        // Replaces the quiz layout within the same activity, so the quiz views fetched in onCreate
        // leave the screen and the result views must be looked up afresh below.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        //create a font variable and call the getAssets() method
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        //set the font
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation writes into the result views just found, so it must run after these lookups.
        animation();

        // Integer division truncates: 13 correct out of 18 gives 1300 / 18 = 72, and a perfect 18
        // gives 100. qNum must be nonzero.
        int percent = (score * 100) / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before the user can leave through
        // either button.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this quiz and finishes this one, so the fresh round
                // reshuffles the pictures and starts its counters at zero.
                Intent intent = new Intent(ColorsSpeaking.this, ColorsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the reference speaking topics screen and finishes the quiz, so back does
                // not return to these results.
                Intent intent = new Intent(ColorsSpeaking.this, ActivityReferenceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    //for results activity
    private void animation() {

        // The five ranges 0 to 5, 6 to 9, 10 to 12, 13 to 15 and above 15 do not overlap, and
        // score is only ever incremented from 0, so exactly one branch runs. Each branch sets the
        // verdict text and builds an 11-frame animation at 70 ms per frame, about 770 ms per loop.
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
            // false makes the frames loop for as long as the screen shows instead of stopping on
            // the last frame.
            frameAnimation.setOneShot(false);
            // Set as the view's background rather than its image, then started straight away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Example: with 8 correct and 10 wrong this branch shows the sad face and the text 8
        // CORRECT  10 WRONG.
        if (5 < score && score <= 9) {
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
        if (9 < score && score <= 12) {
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
        if (12 < score && score <= 15) {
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
        // Covers 16, 17 and 18 correct out of the 18 questions.
        if (15 < score) {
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_reference);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        //create a font variable and call the getAssets() method
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        //set the font
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences isAdRem = getSharedPreferences("request", MODE_PRIVATE);

        // An int of 77 stored under pref in the request preferences hides the banner; any other
        // value, including the default 0 when nothing is stored, loads an ad.
        if (isAdRem.getInt("pref", 0) == 77)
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

        // setData must run before setQuestionView, which indexes into the shuffled image array;
        // after both, the first picture is shown and qid is 1.
        setData();

        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    private void displaySpeechRecognizer() {
        // Asks the system to recognize US-English speech, and the reply arrives in
        // onActivityResult under SPEECH_REQUEST_CODE. When no installed app handles the intent, a
        // dialog instead offers to open the store page of the search app.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException theException) {

            //alert dialog
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            //create a font variable and call the getAssets() method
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
                    // Opens the store page through whatever app handles the web link, then closes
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
            // Clears the dialog window's default background so the inflated layout's own shape
            // shows, and stretches the dialog to full width at content height.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition is ignored: the same question stays and the counters
        // do not change.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top-ranked hypothesis is judged; it is lowercased to match the lowercased
            // names compared in getAnswer.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void getAnswer(String AnswerString) {

        // Also accepts the plural: for a name Red, dataAnsw2 is Reds, and after lowercasing both
        // red and reds count as correct. The comparison is exact, so extra words or spaces in the
        // recognized text make the answer wrong.
        String dataAnsw2 = dataAnsw + "s";

        if (((dataAnsw.toLowerCase()).equals(AnswerString)) || ((dataAnsw2.toLowerCase()).equals(AnswerString))) {

            score++;
            correct.setText(": " + score);

            // Releases the previous feedback sound before a new player replaces it, so the field
            // holds at most one player.
            if (player != null) {
                _StopStep();
            }
            //for correct answer
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

            player.start();

            //scale the correct marker
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

            correctround.startAnimation(SCALE);

            // qid was advanced when this question was shown, so qid equal to qNum means the last
            // picture has just been answered; with qNum 18, the 18th answer ends the round right
            // away.
            if (qid == qNum)
                result();

            if (qid < qNum) {
                final View qView = this.findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabling speak keeps a second recognition from being judged against the old
                // answer during the 200 ms switch.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // After 200 ms, while the fade-out plays, the next picture and answer are loaded
                // and faded in.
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

        } else { // if user's answer is wrong

            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                _StopStep();
            }
            //for wrong answer
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            //scale the wrong marker
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            //play the correct pronunciation
            Handler anim1 = new Handler();
            // After 800 ms, once the wrong-answer sound has had time to play, the correct word for
            // this question is spoken; sound still holds it because the next question is loaded
            // only after 2200 ms.
            anim1.postDelayed(new Runnable() {
                public void run() {
                    // Skips playback if the activity was destroyed in the meantime, since
                    // onDestroy has already released the player.
                    if (isDestroyed()) return;

                    if (player != null) {
                        _StopStep();
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);


            // The button stays off through the 2 s feedback and the 200 ms switch, so the learner
            // hears the correct word before answering again.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {
                    // Same end-of-round test as the correct branch, but made only after the 2 s
                    // pause.
                    if (qid == qNum)
                        result();

                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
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

    //to StopStep the sound
    private void _StopStep() {
        // Callers check player for null first; reset then release frees the media player, and
        // clearing the field lets the next null check skip it.
        player.reset();
        player.release();
        player = null;
    }

    //when you press back button
    @Override
    public void onBackPressed() {

        //alert dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        // Back does not call the superclass, so leaving the quiz by back always goes through this
        // confirmation dialog; yes finishes the activity with a slide transition, no only closes
        // the dialog.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its own center, 500 ms each way,
        // reversing without end while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //create a font variable and call the getAssets() method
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
                // overridePendingTransition right after finish sets the slide animation used for
                // this exit.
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
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is null here if no sound was ever created or _StopStep already freed it.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
