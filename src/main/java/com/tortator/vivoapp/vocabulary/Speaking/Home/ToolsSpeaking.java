/*
 * Runs a spoken vocabulary quiz. Pictures from BuildTools.topics are shuffled once and shown one
 * at a time, and the learner answers by speaking the word to the system speech recognizer. Each
 * recognized phrase goes through onActivityResult to getAnswer, which raises either score or fals,
 * plays feedback through the one shared player and, after a short delay, calls setQuestionView for
 * the next picture. The counters qid, score and fals are shared by all these steps, and setData
 * must run before setQuestionView, which reads image[qid] and then advances qid. Once qid reaches
 * qNum the layout is swapped for the result screen, which saves the percentage in preferences and
 * offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Home;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ToolsSpeaking extends Activity{
    ImageView txtQuestion;
    TextView scoreResult,correct,wrong,info;
    ImageButton speak;
    String spokenText;
    ImageView imageResult,correctround,falseround;
    TextView textResult,scoreResultwrong;
    String dataAnsw;
    Button again, toTopics;
    /**
     * One MediaPlayer slot for every sound in the quiz. Each new sound first resets and releases
     * the previous instance, so a new sound cuts off the old one and only one player is held at a
     * time.
     */
    MediaPlayer player;

    /**
     * Index of the next entry of image to show. setQuestionView increments it after displaying a
     * picture, so while an answer is scored it equals the number of pictures shown so far, and qid
     * == qNum means the last question is being answered.
     */
    int qid=0;
    /**
     * Count of wrong answers. Together with score it grows by exactly one per answered question,
     * so both counters sum to qid when a round ends.
     */
    int fals=0;
    /**
     * Questions per round, used both as the end condition in getAnswer and as the divisor for the
     * saved percentage.
     */
    int qNum=30;
    /**
     * Preference file and key under which result() stores the percentage of the latest finished
     * round, overwriting any earlier value.
     */
    String mainkey="home7";
    String key="tools_score";

    /**
     * Shuffled image resource ids. setData fills it and setQuestionView reads it in order, so each
     * picture appears once per round when the ids are distinct.
     */
    public int [] image;
    public List<Integer> imageList;

    /**
     * Copies every topic's image id into a list, shuffles it with Collections.shuffle and copies
     * it into image. A new order is drawn each time the activity is created, including after the
     * again button.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i< BuildTools.topics.length; i++) {
            imageList.add(BuildTools.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image=new int[imageList.size()];
        for (int i=0; i<image.length;i++){
            image[i]=imageList.get(i);
        }
    }
    int[] pizzaImages;
    /**
     * Raw resource of the current word's recording, set by setQuestionView and played after a
     * wrong answer.
     */
    int sound;
    public String answer;
    /**
     * Looks up the topic whose image id equals image[qid], takes its sound and name as the
     * expected answer, shows the picture, then advances qid. The loop does not break, so if two
     * topics share an image id the last one wins; if none matches, dataAnsw and sound keep the
     * previous question's values. qid must stay below image.length for the read to succeed.
     */
    private void setQuestionView(){
        pizzaImages = new int[BuildTools.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildTools.topics[i].getImageResourceId();
            if (image[qid]==imageD) {
                sound = BuildTools.topics[i].getSound();
                dataAnsw=BuildTools.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    int score=0;
    /**
     * Checked in onActivityResult so that only results from the recognizer launched in
     * displaySpeechRecognizer are scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    /**
     * Replaces the quiz layout with the result layout. The views found in onCreate are then off
     * screen, so the result views are looked up here before animation() writes to them.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        // The freshly inflated result views need the bundled font applied again, just as onCreate
        // does for the quiz layout.
        ViewGroup mContaner =  (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol= Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult= findViewById(R.id.textResult);
        scoreResult= findViewById(R.id.scoreResult);
        scoreResultwrong=findViewById(R.id.scoreResultwrong);
        imageResult=findViewById(R.id.ImageResult);
        again=findViewById(R.id.testAgain);
        toTopics=findViewById(R.id.backToTopics);

        animation();

        int percent=0;
        // Integer division truncates: with qNum 30 a score of 20 gives 2000 / 30 = 66, and a full
        // score of 30 gives 100.
        percent=(score*100)/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can finish the
        // activity.
        editor.commit();


        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes this one, which resets
                // qid, score and fals and reshuffles the pictures.
                Intent intent = new Intent(ToolsSpeaking.this, ToolsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the speaking topic list and finishes this screen, so back from there
                // does not reopen the result.
                Intent intent = new Intent(ToolsSpeaking.this, ActivityHomeSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }
    /**
     * Picks one of five bands by score: 0–6, 7–12, 13–18, 19–24 and 25 or more; for example 20
     * correct falls in the fourth band. Each band sets its verdict and the correct and wrong
     * counts, then plays an eleven-frame animation at 70 ms per frame, about 770 ms per cycle. The
     * ranges do not overlap, so exactly one branch runs for any non-negative score.
     */
    private void animation(){

        if (0<=score && score<=6){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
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
            // With setOneShot(false) the frames keep looping until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (6<score && score<=12){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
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
        if (12<score && score<=18){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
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
        if (18<score && score<=24){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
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
        if (24<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+ fals+" WRONG");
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
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_home);
        // Passes the whole view tree with the bundled bold font to Parameters.setAppFont for the
        // quiz layout.
        ViewGroup mContaner =  (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol= Typeface.createFromAsset(this.getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A banner is requested unless the value stored under pref in the request preferences is
        // 77, in which case the banner view is hidden and no ad request is made.
        SharedPreferences prefs = this.getSharedPreferences("request",0);
        int myInt =prefs.getInt("pref", 0);
        if(myInt==77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);}
        txtQuestion=findViewById(R.id.ImageView0);
        correctround=findViewById(R.id.correctround);
        falseround=findViewById(R.id.falseround);
        speak=findViewById(R.id.speak);
        correct=findViewById(R.id.correct);
        wrong=findViewById(R.id.wrong);
        info=findViewById(R.id.info_text);

        // setData must run before setQuestionView because the latter indexes image; together they
        // show the first picture and leave qid at 1.
        setData();
        setQuestionView();

        // Each tap only launches the recognizer; the spoken answer arrives later in
        // onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });


    }

    /**
     * Requests US English recognition and waits for the result under SPEECH_REQUEST_CODE. When no
     * app can handle the recognition intent, startActivityForResult throws
     * ActivityNotFoundException, and a dialog instead offers to open the store page of the package
     * named below.
     */
    private void displaySpeechRecognizer() {
        try{
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException a) {
            View ExitDialogView = LayoutInflater.from(ToolsSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(ToolsSpeaking.this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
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
                    // ACTION_VIEW on the https store link lets the system choose an app to show
                    // the page, and the dialog closes either way.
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
            // After showing, the window gets a transparent background so only the layout's own
            // shape is visible, and is stretched to full width while its height wraps the content.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognitions are ignored and leave the question open for another
        // try; data is read only when the result is OK.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> speech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top-ranked hypothesis is used, lowercased so it can be compared with the
            // lowercased answer; other alternatives in the list are ignored.
            spokenText = speech.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        // The superclass is called for every request code, including ones this activity does not
        // handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer against dataAnsw and moves on. Both branches disable speak until
     * the next picture is in place, so a second result cannot be scored for the same question.
     * Because setQuestionView has already advanced qid, qid == qNum here means the last question
     * was just answered, which shows the result screen instead of loading another picture.
     */
    public void getAnswer(final String AnswerString) {


        // the plural form of the word is accepted too
        String dataAnsw2 = dataAnsw + "s";

        // The match is exact after lowercasing: for an answer "Saw" the text "saw" or "saws"
        // passes, while "a saw" or a different word fails.
        if ((dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString))) {

            // One point per correct answer; the label shows the running total.
            score = score + 1;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);


            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {

                // The current picture flashes out at once, and 200 ms later the next picture is
                // loaded and flashed back in.
                final View qView = findViewById(R.id.question_view);
                final Animation FdSc1 = AnimationUtils.
                        loadAnimation(getApplicationContext(), R.anim.flash_next_1);

                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // speak stays disabled through the 200 ms delay and is enabled again in the
                // runnable once the next question is set.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {

                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.
                                loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }

        }else {
            // A wrong answer still uses up the question; the picture is not shown again in this
            // round.
            fals = fals + 1;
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

            // After 800 ms the recording of the correct word replaces the wrong-answer sound, so
            // the learner hears the right pronunciation. The isDestroyed check keeps a player from
            // being created once the screen is gone.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // sound still holds the current word here, because the next setQuestionView
                    // runs only after 2000 + 200 ms.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }

            }, 800);


            // The 2000 ms wait leaves time for both sounds, followed by the same flash-out, 200 ms
            // load and flash-in sequence used for correct answers.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.
                                loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());

                        qView.startAnimation(FdSc1);

                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.
                                        loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);
                            }
                        }, 200);

                    }
                }

            }, 2000);

        }

    }
    @Override
    public void onBackPressed() {
        // Back does not leave at once. It opens a confirmation dialog, and only its yes button
        // finishes the activity; result() is never reached on that path, so the round's progress
        // is dropped and no score is saved.
        View ExitDialogView = LayoutInflater.from(ToolsSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(ToolsSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm= ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() followed by overridePendingTransition applies the slide animation to
                // this exit.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }

        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismisses the dialog only, and the quiz continues with its counters
                // untouched.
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
