/*
 * Runs a spoken-vocabulary quiz over the music topics: each round shows a topic picture, the
 * learner speaks its name, and the spoken text is checked against that topic's name. setData
 * shuffles the topic images once into image, and setQuestionView steps through that array with
 * qid, loading the matching sound and name into fields that getAnswer later reads. The speak
 * button launches the platform speech recognizer, whose first result comes back through
 * onActivityResult to getAnswer. getAnswer scores the answer, plays feedback and schedules the
 * next question. After qNum answers, result swaps in the result layout, saves the percentage score
 * and offers a retry or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Art;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicSpeaking extends Activity {

    Button again, toTopics;
    TextView correct, wrong, info;
    ImageView txtQuestion, correctround, falseround;
    ImageButton speak;

    /**
     * The single feedback or pronunciation player. Every path releases the previous instance
     * before creating a new one, so at most one player is held at a time.
     */
    MediaPlayer player;
    /**
     * The current topic's pronunciation resource. It is set together with dataAnsw by
     * setQuestionView and read by getAnswer for the question on screen.
     */
    int sound;
    String dataAnsw;
    /**
     * score counts right answers and fals counts wrong ones. Each answer raises exactly one of
     * them, so their sum equals the number of answered questions.
     */
    int score = 0;
    /**
     * Index into image of the next picture to show. setQuestionView raises it after showing a
     * picture, so while a question is on screen qid equals its 1-based number. qNum is the round
     * length that getAnswer compares it with.
     */
    int qid = 0;
    int fals = 0;
    int qNum = 30;
    public String answer;

    int[] pizzaImages;
    public List<Integer> imageList;
    public int[] image;

    /**
     * Preferences file and key under which result() stores the percentage score.
     */
    String mainkey = "art7";
    String key = "music_score";

    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;

    String spokenText;

    /**
     * Request code that onActivityResult matches to recognize the speech recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    // Generating random positions the images.
    private void setData(){
        // Collects every topic's image resource, shuffles the list and copies it into the int
        // array image. Each topic's picture therefore appears once per round, in a new random
        // order each time the activity starts.
        imageList = new ArrayList<>();
        for (int i=0; i<BuildMusic.topics.length; i++){
            imageList.add(BuildMusic.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0; i<image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    // Initializing the data and setting it up for the View.
    private void setQuestionView(){
        pizzaImages = new int[BuildMusic.topics.length];
        // Linear search for the topic whose image matches the current picture. If several topics
        // match, the last one wins. If none matches, sound and dataAnsw keep the previous
        // question's values.
        for(int i=0;i<pizzaImages.length;i++){
            int imageD = BuildMusic.topics[i].getImageResourceId();
            // image[qid] must exist. Questions are shown only while qid is below qNum, so qid runs
            // from 0 to 29 here, and topics needs at least qNum entries.
            if (image[qid] == imageD) {
                sound = BuildMusic.topics[i].getSound();
                dataAnsw = BuildMusic.topics[i].getName();
            }
        }
        // Shows the picture, then advances qid so getAnswer can compare it with qNum. After the
        // 30th picture, qid is 30.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    // Defining the result screen of the Quiz.
    private void result(){
        // Replaces the quiz layout within the same activity, so the font must be applied again to
        // the new view tree. The quiz view fields still point at views that are no longer shown.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);
        // animation reads score and fals, which no longer change once the result screen is up.
        animation();
        // Integer percentage of qNum, rounded down: 20 correct gives 2000 / 30 = 66, and 21
        // correct gives 2100 / 30 = 70.
        int percent = (score * 100) / qNum;
        final SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button's listener can
        // run.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this quiz, which reshuffles the pictures and starts
                // from zero counters. It then finishes this instance so only one copy stays on the
                // back stack.
                Intent intent = new Intent(MusicSpeaking.this,MusicSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the art speaking topic list and closes the quiz.
                Intent intent = new Intent(MusicSpeaking.this,ActivityArtSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }

    // Defining and initializing the image animation of the result screen of the Quiz.
    private void animation(){
        // Picks a message and a looping 11-frame animation (70 ms per frame) by score band: 0–6,
        // 7–12, 13–18, 19–24, and above 24. The bands do not overlap and score is never negative,
        // so exactly one of the separate if statements runs. For example, a score of 19 meets only
        // the fourth test.
        if (score>=0 && score<=6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0000), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0001), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0002), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0003), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0004), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0005), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0006), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0007), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0008), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0009), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.crying0010), 70);
            // With one-shot off, the frames repeat continuously instead of stopping on the last
            // one.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }if (6<score && score<=12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0000), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0001), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0002), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0003), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0004), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0005), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0006), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0007), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0008), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0009), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.sad0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (12<score && score<=18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0000), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0001), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0002), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0003), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0004), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0005), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0006), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0007), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0008), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0009), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.smile0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (18<score && score<=24) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00000), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00001), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00002), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00003), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00004), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00005), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00006), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00007), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00008), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00009), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.thumbup_1_00010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }if (24<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0000), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0001), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0002), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0003), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0004), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0005), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0006), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0007), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0008), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0009), 70);
            frameAnimation.addFrame(getResources().getDrawable( R.drawable.happy0010), 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_art);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad banner is hidden when the "request" preferences hold 77 under "pref"; otherwise
        // an ad is requested for it.
        SharedPreferences sharedPreferences11 = getSharedPreferences("request",Context.MODE_PRIVATE);
        if (sharedPreferences11.getInt("pref",0) == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run before setQuestionView, which reads image. Together they show the first
        // picture and leave qid at 1.
        setData();
        setQuestionView();

        // Each press starts one recognition. getAnswer disables this button while it moves on to
        // the next picture, so a late press cannot be scored against a picture that is about to
        // change.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    private void displaySpeechRecognizer() {
        try {
            // Asks the platform recognizer for US English. The reply returns through
            // onActivityResult tagged with SPEECH_REQUEST_CODE.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }
        catch(ActivityNotFoundException e) {
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download,null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();
                }
            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.show();
            // The window is adjusted after show(): the transparent background removes the default
            // dialog backdrop, and the layout spans the full width at content height.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition falls through without scoring, so the question stays
        // on screen and the user can press speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            java.util.List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the top candidate is checked. It is lowercased so it can match the lowercased
            // names that getAnswer compares against.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Checks the spoken answer (singular or with a trailing "s") and moves on to the next question.
    public void getAnswer(String AnswerString){
        // Accepts the name or the name plus "s", both lowercased. For a topic named "Drum", both
        // "drum" and "drums" count as correct. The test is exact equality, so extra words or
        // spaces make the answer wrong.
        final String dataAnsw2 = dataAnsw + "s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){
            score++;
            correct.setText(": " + score);
            // Releases any earlier sound first. MediaPlayer.create returns a prepared player, so
            // start plays the click at once.
            if(player!=null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // If the questions end, go to results screen
            if (qid==qNum){
                // On the last question the result screen opens immediately. The following check
                // then fails, because qid is no longer below qNum.
                result();
            }

            // Next Question
            if (qid<qNum) {
                // Animation
                final View qView = findViewById(R.id.question_view);
                // The question view flashes out and the speak button is disabled. 200 ms later the
                // next picture is loaded, flashed back in, and the button is re-enabled.
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {
                        // Show next question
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
            // A wrong answer starts a timed sequence: the error sound plays now, the topic's
            // pronunciation plays after 800 ms, and the question advances after 2000 ms, which
            // gives the word time to play.
            fals++;
            wrong.setText(": " + fals);
            if(player!=null){
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // Play the correct pronunciation after the wrong-answer sound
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
                    // sound still belongs to the current question, because setQuestionView does
                    // not run until the later callback at 2000 ms.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // The button stays disabled through the 2000 ms wait and the 200 ms transition, so no
            // answer can be given while the pronunciation plays.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the questions end, go to results screen
                    if (qid==qNum){
                        // On the last question, the result screen replaces the quiz only after the
                        // pronunciation has had time to play.
                        result();
                    }

                    // Next Question
                    if (qid<qNum) {
                        // Animation
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        // Same 200 ms handoff as in the correct-answer path: the next picture
                        // loads while the view is flashed out, then fades back in.
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            public void run() {
                                // Show next question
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

    // Asks for confirmation before leaving the quiz.
    @Override
    public void onBackPressed() {
        // A back press shows a confirmation dialog instead of leaving. Only the yes button
        // finishes the activity; no simply closes the dialog and the quiz continues.
        View ExitDialogView = LayoutInflater.from(MusicSpeaking.this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(MusicSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        final ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the dialog's question image between 100% and 120% around its centre, 500 ms each
        // way, reversing indefinitely.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, (float) 0.5,
                Animation.RELATIVE_TO_SELF, (float) 0.5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView question = (TextView)ExitDialogView.findViewById(R.id.doyou);
        question.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishes the quiz without saving a score, since only result() writes one, and
                // then dismisses the dialog.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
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
