/*
 * Runs a spoken vocabulary test in which each truck picture from BuildTrucks.topics is shown in
 * shuffled order and the learner says its name into the platform speech recognizer. setData
 * shuffles the picture ids once, then each call to setQuestionView shows one picture, loads that
 * picture's name and sound into shared fields and advances qid. onActivityResult passes the
 * recognized text to getAnswer, which counts it as right or wrong and plays feedback. After a
 * short delay getAnswer shows the next picture or, once qid reaches qNum, calls result. result
 * swaps in the result layout, stores the percentage score in shared preferences and lets the
 * learner retake the test or return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Transport;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildTrucks;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrucksSpeaking extends Activity {

    /**
     * Correct answers so far; besides setting the stored percentage, it picks the result message
     * and animation band in animation.
     */
    int score = 0;
    /**
     * Number of pictures shown so far, which is also the index in image of the next one, since
     * setQuestionView reads image[qid] and then increments it.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown during the test and on the result screen.
     */
    int fals = 0;
    /**
     * Questions in one run; the test ends once qid equals this value and the answer to that
     * picture has been graded, and it is the divisor of the stored percentage.
     */
    int qNum = 17;
    ImageView txtQuestion;
    Button again, toTopics;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    /**
     * Preferences file and key under which result writes the final percentage.
     */
    String mainkey = "trans7";
    String key = "truc_score";
    ImageButton speak;
    /**
     * Request code passed to startActivityForResult, so onActivityResult reacts only to replies
     * carrying this code.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    TextView correct;
    TextView wrong;
    TextView info;
    /**
     * Last recognized phrase, already lower-cased.
     */
    String spokenText;

    /**
     * Name of the truck currently on screen, set by setQuestionView and compared against the
     * spoken text in getAnswer.
     */
    String dataAnsw;
    ImageView correctround;
    ImageView falseround;

    /**
     * Shuffled picture resource ids; the question order is the order of this array.
     */
    public int[] image;
    int[] pizzaImages;
    public List<Integer> imageList;
    public String answer;

    /**
     * Sound resource of the current picture, played after a wrong answer.
     */
    int sound;
    /**
     * At most one feedback player is held here; every new sound releases the previous one before
     * creating its own.
     */
    MediaPlayer player;

    /**
     * Copies every topic's picture id into a list and shuffles it so each run asks in a new order,
     * then copies the list into the int array that setQuestionView indexes.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for (int i = 0; i < BuildTrucks.topics.length; i++) {
            imageList.add(BuildTrucks.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }


    /**
     * Finds the topic whose picture id equals image[qid] and takes its sound and name, so answers
     * are matched by picture rather than by position in topics. If two topics share an id the
     * later one wins, and if none matches the previous question's name and sound stay. It must run
     * after setData, which fills image.
     */
    private void setQuestionView() {

        // The array is only allocated for its length, which bounds the search over topics.
        pizzaImages = new int[BuildTrucks.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildTrucks.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildTrucks.topics[i].getSound();
                dataAnsw = BuildTrucks.topics[i].getName();

            }
        }

        txtQuestion.setImageResource(image[qid]);
        // Advancing here, before any answer, is why getAnswer treats qid == qNum as meaning the
        // last picture has just been answered.
        qid++;
    }

    /**
     * Replaces the test layout with the result screen inside the same activity, then fills in the
     * verdict and animation and saves the score.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to every view of the new layout, as onCreate does for the test
        // layout.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: with 12 right out of 17, 1200 / 17 gives 70, not 70.6.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before the learner can leave this
        // screen; a later run overwrites it rather than keeping the best score.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts this activity as a fresh instance, so setData reshuffles and every
                // counter starts again at zero.
                Intent intent = new Intent(TrucksSpeaking.this, TrucksSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(TrucksSpeaking.this, ActivityTransportSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }


    /**
     * Picks one of five bands from score, sets the matching verdict text and the right and wrong
     * counts, and loops an eleven-frame face animation behind imageResult. The bands 0-5, 6-9,
     * 10-12, 13-14 and 15 up do not overlap, so for any non-negative score exactly one branch
     * runs; with 12 correct it is the fairly good band.
     */
    private void animation() {

        // score 0-5
        if (0 <= score && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make a 770 ms cycle, and setOneShot(false) repeats it
            // for as long as the screen is shown.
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
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // score 6-9
        if (5 < score && score <= 9) {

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

        // score 10-12
        if (9 < score && score <= 12) {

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

        // score 13-14
        if (12 < score && score <= 14) {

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

        // score 15 and above
        if (14 < score) {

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
        setContentView(R.layout.speak_test_transport);

        // The window's root view, so that the font reaches every TextView in the test layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        // The ads SDK is set up before the banner is looked up and given a request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when this stored value equals 77; any other value, including
        // the default 0 when nothing is stored, loads an ad.
        final SharedPreferences pref = getSharedPreferences("request", MODE_PRIVATE);
        int value = pref.getInt("pref", 0);
        if (value == 77) {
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



        // setData has to run first because setQuestionView reads image[qid]; together they show
        // the first picture before the speak button can be pressed.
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
     * Launches the system speech recognizer for US English and waits for its reply in
     * onActivityResult. When no installed app handles the intent, startActivityForResult throws
     * ActivityNotFoundException, and a dialog instead offers to open a store page for a fixed
     * package id.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {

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
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the store page through an ACTION_VIEW intent on the https link, so
                    // whichever app handles that link shows it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();
                }
            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    }
            );


            exitDialog.show();
            Window window = exitDialog.getWindow();
            // A transparent window background lets the dialog layout's own shape show, and the
            // width is stretched across the screen while the height follows the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition changes nothing, so the same picture stays and the
        // learner can speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {

            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate is graded, and lower-casing it here matches the lower-cased
            // names in getAnswer.
            spokenText = results.get(0).toLowerCase();

            info.setText(spokenText);
            getAnswer(spokenText);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Accepts the current name or the name with s appended, both lower-cased, so a name such as
     * Dump truck matches a spoken dump truck or dump trucks. Either way the question is used up: a
     * right answer moves on after 200 ms, while a wrong one is counted, plays the correct word and
     * moves on after 2000 ms. Because of this, score plus fals equals the number of graded
     * answers.
     */
    public void getAnswer(String AnswerString) {
        String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) == true || dataAnsw2.toLowerCase().equals(AnswerString) == true) {

            score++;

            correct.setText(": " + score);

            // Releasing the previous player before creating the next keeps only one live player,
            // even when answers come faster than sounds finish.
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


            // qid was already advanced when this picture was shown, so equality means the picture
            // just answered was the last one.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);

                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // Disabling speak during the 200 ms swap keeps a second reply from being graded
                // against the outgoing picture.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                // Runs once the fade-out has started, then loads the next picture, re-enables
                // speaking and fades the view back in.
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

            fals++;

            wrong.setText(": " + fals);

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


            // After 800 ms the current word's own sound is played; sound still holds this
            // picture's value because setQuestionView does not run until the 2000 ms step below.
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
            }, 800);

            // speak stays disabled for the 2000 ms wait plus the 200 ms swap, so the learner hears
            // the word before the next picture arrives.
            speak.setEnabled(false);
            Handler anim3 = new Handler();

            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The same end-of-test check as on the right-answer path, made only after the
                    // delay has passed.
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
     * Replaces the default back behaviour with a confirmation dialog; super is not called, so
     * pressing back alone never closes the test and only the yes button finishes it.
     */
    @Override
    public void onBackPressed() {

        // Ask before leaving the test
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question mark from 1 to 1.2 around its centre over 500 ms and back again,
        // repeating forever, so one pulse takes 1000 ms.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());

        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView doQ = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doQ.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish leaves without calling result, so no score is saved for an abandoned
                // test.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                }
        );


        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
