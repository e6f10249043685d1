/*
 * Runs a speaking quiz over the outdoor-activities topics: each round shows a topic picture, the
 * learner answers by voice through the platform speech recognizer, and the recognized text is
 * graded against the topic name. setData shuffles the topic images once, setQuestionView shows
 * image[qid] and advances qid, and getAnswer updates the counters, plays feedback and either
 * schedules the next setQuestionView or calls result. result swaps in the results layout, lets
 * animation pick a verdict by score band, and saves a percentage to shared preferences. score,
 * fals, qid, sound, dataAnsw and player are shared between these steps and the delayed Handler
 * callbacks.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Leisure;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildOutdooractivities;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OutdoorActSpeaking extends Activity {

    /**
     * Shows the picture for the current round; setQuestionView sets it.
     */
    ImageView txtQuestion;
    /**
     * These two are played with the scale animation after a correct answer and after a wrong
     * answer, respectively.
     */
    ImageView correctround;
    ImageView falseround;

    TextView info;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView textResult;
    TextView correct;
    TextView wrong;

    ImageView imageResult;
    Button toTopics;
    Button again;

    /**
     * Request code passed to startActivityForResult; onActivityResult grades only results that
     * come back with it.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    ImageButton speak;
    String spokenText;
    /**
     * Name of the topic whose image is on screen. setQuestionView sets it, and getAnswer compares
     * it with the spoken text.
     */
    String dataAnsw;

    int[] pizzaImages;

    /**
     * Correct answers so far. animation picks the result band from it, and result turns it into a
     * percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question. setQuestionView reads image[qid] and then increments
     * it, so afterwards qid equals the number of questions shown, which getAnswer compares with
     * qNum.
     */
    int qid = 0;
    /**
     * Wrong answers so far, shown in the wrong counter and on the results screen.
     */
    int fals = 0;
    /**
     * Questions per round and the divisor for the stored percentage; each round reads image[qid],
     * so image needs at least this many entries for every round to be shown.
     */
    int qNum = 21;
    /**
     * Raw resource of the current topic's sound, played 800 ms after a wrong answer.
     */
    int sound;
    /**
     * One player reused for every sound; each use releases the previous instance before creating
     * the next, so this field references at most one player at a time.
     */
    MediaPlayer player;
    /**
     * Shared-preferences file and key under which result stores the percentage score.
     */
    String mainkey="leisure7";
    String key="out_score";
    /**
     * Topic image ids in shuffled order; image holds the same order as a plain array.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;

    /**
     * Collects every topic's image resource id and shuffles them, so each round follows a new
     * random order, then copies them into image. Must run before the first setQuestionView, which
     * indexes image.
     */
    private void setData(){

        imageList = new ArrayList<Integer>();
        for (int k=0; k < BuildOutdooractivities.topics.length; k++){
            imageList.add(BuildOutdooractivities.topics[k].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for(int k=0; k < image.length; k++) {
            image[k] = imageList.get(k);
        }
    }
    /**
     * Finds the topic whose image id matches image[qid] by a linear scan and takes its sound and
     * name as the expected answer; if two topics shared an image id, the later one would win. The
     * picture is then shown and qid advanced, so every call moves the quiz forward by exactly one
     * question.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildOutdooractivities.topics.length];
        for (int k=0; k < pizzaImages.length; k++){
            int imageD=BuildOutdooractivities.topics[k].getImageResourceId();
            if (image[qid] == imageD) {
                sound=BuildOutdooractivities.topics[k].getSound();
                dataAnsw=BuildOutdooractivities.topics[k].getName();

            }
        }
        txtQuestion.setImageResource(image[qid]);

        qid++;
    }



    /**
     * Replaces the quiz layout with the results layout and looks up that layout's views. The font
     * is applied again because these views are newly inflated.
     */
    private void result(){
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

        // Integer division truncates: 15 correct out of 21 gives 1500 / 21 = 71.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes synchronously, so the percentage is stored before either button can start
        // another screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz, which runs setData again and so reshuffles
                // the order, then finishes this one.
                Intent intent = new Intent(OutdoorActSpeaking.this,OutdoorActSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns to the leisure speaking topic list and closes the quiz.
                Intent intent = new Intent(OutdoorActSpeaking.this,ActivityLeisureSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Sets the verdict texts and a looping 11-frame face animation for the score band: 0–5, 6–10,
     * 11–14, 15–17, and 18 or more. The bands are disjoint and together cover every score from 0
     * up, so exactly one block runs. score is only ever incremented, so it cannot fall below 0.
     */
    private void animation() {

        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT " + " " +fals+ " WRONG");

            // Each frame shows for 70 ms, so one pass of 11 frames takes 770 ms; setOneShot(false)
            // makes the pass repeat continuously.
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

        if (5 < score && score <= 10) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT " + " " +fals+ " WRONG");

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

        // For example, 12 correct lands in this band, since 10 < 12 <= 14.
        if (10 < score && score <= 14) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT " + " " +fals+ " WRONG");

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

        if (14 < score && score <= 17) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT " + " " +fals+ " WRONG");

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
        // Open-ended top band covering 18 and above.
        if (17 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT " + " " +fals+ " WRONG");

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
     * Builds the quiz screen, decides whether to show the banner ad, wires the views and shows the
     * first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_leisure);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // A stored value of 77 under "pref" in the "request" file hides the banner. Any other
        // value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences spe = getSharedPreferences("request", MODE_PRIVATE);
        int remid = spe.getInt("pref", 0);
        if (remid == 77) {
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
        // setData must come before setQuestionView, which reads image[qid]; after this pair, qid
        // is 1.
        setData();
        setQuestionView();


        // Each tap launches one recognition; the answer arrives later in onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                displaySpeechRecognizer();

            }
        });
    }
    /**
     * Asks the system for an activity that does speech recognition in US English and waits for its
     * result under SPEECH_REQUEST_CODE. When no such activity is installed, startActivityForResult
     * throws ActivityNotFoundException, and a dialog is shown instead that offers to open the
     * store page of the package named below.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Specify recognition language
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View ExitDialogView = layoutInflater.inflate(R.layout.speech_download, null);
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
            // The window is adjusted after show: the dialog window's default background is made
            // transparent, and the dialog spans the full width with its height fitted to its
            // content.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);




        }
    }

    /**
     * Grades only a successful result for the speech request; any other result code leaves the
     * question and counters unchanged. The first entry of the result list is taken and lower-cased
     * before it is shown and passed to getAnswer. super is called in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compares the spoken text with the expected name, either as is or with an added "s": for a
     * name "Kite", both "kite" and "kites" count. A match plays the right-answer sound and moves
     * on after a 200 ms transition. A miss plays the wrong sound, then the topic's own sound at
     * 800 ms, and moves on at 2000 ms. In both cases the round ends with result once qid reaches
     * qNum.
     */
    public void getAnswer(String AnswerString) {

        String dataAnsw2 = dataAnsw + "s";
        // Only the expected name is lower-cased here; the spoken text is already lower-cased by
        // onActivityResult, so the check is case-insensitive.
        if (dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            // The previous player is released before a new one is created, so repeated answers
            // don't leave earlier players held.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this.getApplicationContext(),R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // setQuestionView has already advanced qid, so qid equal to qNum means the last
            // question has just been answered.
            if (qid == qNum) {
                result();
            }

            if (qid < qNum) {
                // flash_next_1 plays on the question area with acceleration, the next question is
                // set after 200 ms, and then flash_next_2 plays with deceleration.
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Answers are blocked during the 200 ms swap, so no answer is graded while the
                // question is being replaced.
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

        } else {
            fals++;
            wrong.setText(": "+ fals);

            if (player != null) {

                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(this.getApplicationContext(),R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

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
                    // sound is read when this callback runs. At 800 ms the next question is not
                    // yet set, since that happens at 2000 + 200 ms, so this is still the missed
                    // question's sound.
                    player = MediaPlayer.create(getApplicationContext(),sound);
                    player.start();
                }
            }, 800);

            // Answers stay blocked for the 2000 ms feedback plus the 200 ms swap. The button is
            // re-enabled only once the next question is shown.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same end-of-round test as the correct branch, made after the delay so the
                    // feedback sounds finish first.
                    if(qid==qNum){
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
     * Back does not leave directly; it opens a confirmation dialog. Only its yes button finishes
     * the quiz, and that path never calls result, so no score is saved.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutinflater = LayoutInflater.from(this);
        View ExitDialogView = layoutinflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
                // Pulses the question mark around its centre between 100% and 120% size, 500 ms
                // each way, reversing with an infinite repeat count.
                Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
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

                // The transition animation applies to leaving this activity; the dialog is then
                // dismissed.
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
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
