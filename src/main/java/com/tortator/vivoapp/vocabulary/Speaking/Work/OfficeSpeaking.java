/*
 * Runs a 25-question pronunciation quiz for the office topic set. It shows a shuffled picture from
 * BuildOffice.topics, sends the learner's speech to the platform speech recognizer, and checks the
 * top transcript against that picture's word. setData fixes the question order once.
 * setQuestionView then shows image[qid], loads the matching word and sound into dataAnsw and
 * sound, and advances qid. onActivityResult hands the transcript to getAnswer, which updates score
 * or fals, plays feedback, and after a delay shows the next question or calls result. result swaps
 * in a score screen, picks a face animation by score band and saves the percentage to shared
 * preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Work;

import android.annotation.SuppressLint;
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfficeSpeaking extends Activity {

    ImageView txtQuestion, correctround, falseround;
    ImageButton speak;
    TextView correct,wrong,info,textResult,scoreResult,scoreResultwrong;
    ImageView imageResult;
    Button again,toTopics;
    String spokenText;
    /**
     * onActivityResult only acts on results that come back with this request code.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Word expected for the picture on screen, set by setQuestionView and read by getAnswer.
     */
    String dataAnsw;
    /**
     * qid is both the count of questions shown so far and the index of the next entry in image.
     * score and fals count right and wrong answers, sound is the raw resource of the current word,
     * and qNum is the number of questions per round.
     */
    int qid=0,score=0,fals=0,sound,qNum=25;
    public String answer;
    public List<Integer> imageList;
    public int[] image;
    int pizzaImages[];
    /**
     * At most one player is kept; every new sound releases the previous one first.
     */
    MediaPlayer player;
    /**
     * Shared-preferences file name and key under which result stores this round's percentage.
     */
    String mainkey="work7",key="off_score";

    /**
     * Builds the question order by collecting every topic's image resource id, shuffling them and
     * copying the result into image. Each topic contributes one entry, so a picture repeats only
     * if two topics share an id.
     */
    private void setData() {

        imageList = new ArrayList<>();
        for (int i = 0; i < BuildOffice.topics.length; i++) {
            imageList.add(BuildOffice.topics[i].getImageResourceId());
        }

        // The shuffle runs once per activity instance, so each new round, including one started by
        // the "again" button, gets a fresh order.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
            }
    }


    /**
     * Shows image[qid] and scans all topics for the one with that image id to set dataAnsw and
     * sound. If several topics share the id, the last one in topics wins. qid is advanced after
     * the image is set, so the method is called qNum times per round and needs image to hold at
     * least qNum entries.
     */
    @SuppressLint("SetTextI18n")
    private void setQuestionView() {

        pizzaImages = new int[BuildOffice.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildOffice.topics[i].getImageResourceId();

            if (this.image[qid] == imageD) {
                sound = BuildOffice.topics[i].getSound();
                dataAnsw=BuildOffice.topics[i].getName();


            }
        }

        txtQuestion.setImageResource(image[qid]);
        // Advancing here means qid already equals the number of questions shown when the answer
        // arrives, which is what getAnswer compares with qNum.
        qid++;
    }



    /**
     * Replaces the quiz layout with the result layout inside the same activity, so the font has to
     * be applied again to the new view tree and the result views looked up fresh.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup
                mContaner = (ViewGroup) findViewById(
                android.R.id.content).getRootView();
        Typeface
                type = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(
                mContaner, type);
        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        // Must come after the findViewById calls above, since animation writes into textResult,
        // scoreResult, scoreResultwrong and imageResult.
        animation();

        // Percentage of correct answers with integer division. For example 18 correct gives
        // 18*100/25 = 72, 1 correct gives 4, and all 25 give 100.
        int score2 = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, score2);
        // commit writes synchronously and replaces any earlier value, so the stored score is the
        // latest round's, not the best one.
        editor.commit();

        // Starts a new instance of this activity and finishes the current one, so counters, qid
        // and the shuffled order all start over.
        again.setOnClickListener(v ->{
            Intent i = new Intent(OfficeSpeaking.this, OfficeSpeaking.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

        });

        // Leaves for the work speaking topic list and finishes this quiz, so back from there does
        // not return to the result screen.
        toTopics.setOnClickListener(v -> {
            Intent intent = new Intent(OfficeSpeaking.this, ActivityWorkSpeaking.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        });
    }

    /**
     * Chooses the feedback by score band: 0–5 crying, 6–10 sad, 11–15 smile, 16–21 thumb up, 22
     * and above happy. The bands do not overlap and score only ever increments from 0, so exactly
     * one branch runs. Each branch shows 11 frames of 70 ms, about 770 ms per cycle, as the
     * background of imageResult.
     */
    @SuppressLint("SetTextI18n")
    private void animation() {

        if (score >= 0 && score <= 5)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

            // Not one-shot, so the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        if (5 < score && score <= 10)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        if (10 < score && score <= 15)
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        if (15 < score && score <= 21)
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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

        // With qNum at 25, only scores 22 to 25 reach this branch.
        if (21 < score)
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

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
        setContentView(R.layout.speak_test_work);
        //set app font for all views
        ViewGroup
                mContaner= (ViewGroup)findViewById(
                android.R.id.content).getRootView();
        Typeface
                type= Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        Parameters.setAppFont(
                mContaner, type);

        // inizializzo Library di admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview=((AdView) findViewById(R.id.adView));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is hidden only when the int under "pref" in the "request" preferences equals 77.
        // Any other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences sp1 = getSharedPreferences("request", 0);
        int freq = sp1.getInt("pref", 0);
        if (freq==77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }





        txtQuestion = findViewById(R.id.ImageView0);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        speak = findViewById(R.id.speak);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);




        // setData has to run before setQuestionView, which reads image[qid] and would otherwise
        // see a null array.
        setData();
        setQuestionView();

        // Each tap starts the recognizer; its transcript comes back asynchronously through
        // onActivityResult.
        speak.setOnClickListener(view -> displaySpeechRecognizer());
    }

    // Create an intent that can start the Speech Recognizer activity
    private void displaySpeechRecognizer() {
        try{
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Recognition is forced to US English regardless of device locale, matching the
            // English words compared in getAnswer.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                "en-US");

            // Throws ActivityNotFoundException when no installed activity handles the recognition
            // intent, which the catch turns into a dialog instead of a crash.
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException a) {

            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol= Typeface.createFromAsset(getAssets(),
                    "fonts/bariolbold2.otf");
            TextView bar= ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes=ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no=ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String appPackageName="com.google.android.googlequicksearchbox";
                    // Opens the store page of the package named above through ACTION_VIEW on a web
                    // URL, so whichever app handles that URL is launched.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();
                }
            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    exitDialog.dismiss();
                }
            });
            exitDialog.show();
            // The window is adjusted after show(); the transparent background lets the layout draw
            // its own shape, and the dialog spans the full screen width.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition is ignored, so the same question stays up and the
        // learner can tap speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
             // Only the top candidate is used. It is lowercased so that getAnswer's comparison
             // with the lowercased expected word ignores case.
             spokenText = results.get(0).toLowerCase();

            info.setText(spokenText);
            getAnswer(spokenText);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts the expected word or that word plus "s". For example, dataAnsw "Desk" matches "desk"
     * or "desks", while "a desk" fails because the match is exact. A right answer moves on after
     * 200 ms. A wrong one plays a buzz, replays the word at 800 ms and moves on at 2000 ms. Either
     * way, result is called once qid has reached qNum.
     */
    @SuppressLint("SetTextI18n")
    public void getAnswer(String AnswerString) {

        String dataAnsw2=dataAnsw+"s";

        if (dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": "+score);


            // The previous sound is stopped and released before a new player is created, so sounds
            // never overlap and old players are not left holding resources.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }


            player=MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            Animation SCALE= AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);



            // qid was already advanced in setQuestionView, so when the 25th picture is answered
            // qid is 25 and the round ends here.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {

                // flash_next_1 plays on the question area, the question is swapped 200 ms later,
                // and flash_next_2 brings the new one in.
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                // Disabled during the 200 ms swap so that a second answer cannot be scored against
                // the word that is being replaced.
                speak.setEnabled(false);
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
        else {

            fals++;
            wrong.setText(": "+fals);


            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player=MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();

            Animation SCALE= AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // replay the correct pronunciation
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // At 800 ms the next question has not loaded yet (that happens at 2000 + 200
                    // ms), so sound still holds the word that was just answered wrongly.
                    player=MediaPlayer.create(getApplicationContext(),sound);
                        player.start();
                }
            }, 800);

            // Disabled at once on a wrong answer and re-enabled only when the next question
            // appears, about 2200 ms later. After the last question it stays disabled, because
            // result replaces the screen.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {

                    // Same end-of-round check as the correct path, made only after the 2000 ms
                    // feedback pause.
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
            }, (2000));

        }

    }

    /**
     * Replaces the default back behaviour and does not call super, so back never closes the quiz
     * directly; it opens a confirmation dialog. Because result stays in this activity, the same
     * dialog also appears on the score screen.
     */
    @SuppressLint("SetTextI18n")
    @Override

    public void onBackPressed() {
        //show dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        //animate question mark
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol= Typeface.createFromAsset(getAssets(),
                "fonts/bariolbold2.otf");
        TextView d=ExitDialogView.findViewById(R.id.doyou);
        d.setTypeface(bariol);
        Button yes=ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Finishing the activity ends the round without calling result, so no score is
                // saved for an abandoned quiz.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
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
