/*
 * Runs a spoken vocabulary quiz over the theatre topics. onCreate shuffles the topics' image ids
 * through setData and shows the first one with setQuestionView, which also records that image's
 * sound and name. The speak button starts the platform speech recognizer, and onActivityResult
 * hands its top result to getAnswer, which scores it, plays feedback and, after a short delay,
 * moves to the next image. The counters score, fals and qid are shared by all of these. Once qid
 * reaches qNum, result swaps in the result layout, stores the percentage in shared preferences and
 * offers to retry or go back to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Leisure;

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

import com.tortator.vivoapp.vocabulary.Learn.SubLeisure.BuildTheater;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps all quiz state in plain instance fields, so a new instance, as started by the retry
 * button, always begins at zero with a fresh shuffle.
 */
public class TheatreSpeaking extends Activity {

    /**
     * Shows the image being asked about; the user has to name it aloud.
     */
    ImageView txtQuestion;
    TextView correct, wrong, info, scoreResult, scoreResultwrong, textResult;
    ImageButton speak;
    ImageView correctround, falseround, imageResult;
    Button again, toTopics;

    /**
     * Sized to the topic count in setQuestionView and used there only as the loop bound.
     */
    int[] pizzaImages;

    /**
     * Raw sound resource and name of the topic on screen now; both are set in setQuestionView and
     * read by getAnswer and by its delayed replay of the word.
     */
    int sound;
    String dataAnsw;
    /**
     * Topic image ids in shuffled order; question n shows image[n-1].
     */
    public int[] image;
    public List<Integer> imageList;

    String spokenText;
    public String answer;

    /**
     * Single player shared by the feedback sounds and the word replay; each use releases the
     * previous player first.
     */
    MediaPlayer player;

    /**
     * score and fals count right and wrong answers. qid is how many images have been shown, so it
     * is 1 while the first question is on screen. qNum is the round length that qid is checked
     * against.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    int qNum = 14;

    /**
     * Preference file and key under which result stores the percentage.
     */
    String mainkey = "leisure7";
    String key = "the_score";

    /**
     * Tags the recognizer request so onActivityResult can tell its reply apart from others.
     */
    private static final int SPEECH_REQUEST_CODE = 0;


    // shuffle images
    private void setData() {
        // Collects one image id per topic in BuildTheater.topics and shuffles them, then copies
        // them into a plain array so qid can index them directly.
        imageList = new ArrayList<>();
        for (int i = 0; i< BuildTheater.topics.length;i++){
            imageList.add(BuildTheater.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    // set image
    private void setQuestionView(){
        // Scans every topic for the one whose image id equals the current shuffled id and takes
        // its sound and name; if two topics shared an id, the later one would win.
        pizzaImages = new int[BuildTheater.topics.length];
        for(int i = 0;i< pizzaImages.length;i++){
            int imageD = BuildTheater.topics[i].getImageResourceId();
            if (image[qid] == imageD){
                sound = BuildTheater.topics[i].getSound();
                dataAnsw = BuildTheater.topics[i].getName();
            }
        }
        // qid is advanced after the image is shown, so it counts the questions shown so far;
        // getAnswer compares it with qNum to decide whether another question follows.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /////////////////////////////Result of Test
    private void result() {

        ////////////////////////////////////////////////////// Set Result view
        setContentView(R.layout.activity_result);

        // Applies the bundled font to every view under the root of the new result layout, as
        // onCreate does for the question layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),   "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // The result layout replaced the question screen, so these fields are rebound to its views
        // before animation writes into them.
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);

        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the views above are found, since it fills them in.
        animation();

        ///////Set Results to phone
        int percent = score * 100 / qNum;
        // percent uses integer division, so 9 right out of 14 gives 900 / 14 = 64. The value
        // overwrites any earlier score under the same key, and commit writes it synchronously
        // before the buttons are wired.
        SharedPreferences sp = getSharedPreferences(mainkey,MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, percent);
        editor.commit();

        ////////////////////////////////// Action Buttons
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this screen, which reshuffles and resets every
                // counter, and finishes this one so that back does not return to the old result.
                Intent intent = new Intent(TheatreSpeaking.this, TheatreSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the leisure speaking topic list and closes this screen.
                Intent intent = new Intent(TheatreSpeaking.this, ActivityLeisureSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }


    //////////////////////////////////////////ANIMATION RESULT
    private void animation(){
        // Picks a band by the number of right answers: 0 to 4, 5 to 7, 8 to 10, 11 to 12, and
        // above 12. With 14 questions, only 13 or 14 reach the top band. Each band sets the same
        // labels and an eleven-frame animation at 70 ms per frame, so one cycle takes 770 ms.
        if (score >= 0 && score <= 4)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals +" WRONG");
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
            // Not one-shot, so the frames keep cycling for as long as the result screen is open.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            // start the animation!
            frameAnimation.start();
        }

        // The band limits do not overlap, so exactly one branch runs for any score from 0 upward.
        if (4 < score && score <= 7)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals +" WRONG");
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
            // start the animation!
            frameAnimation.start();
        }

        if (7 < score && score <= 10)
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals +" WRONG");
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
            // start the animation!
            frameAnimation.start();
        }

        if (10 < score && score <= 12)
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals +" WRONG");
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
            // start the animation!
            frameAnimation.start();
        }

        // There is no upper limit: any score past 12 lands here.
        if (12 < score)
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals +" WRONG");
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
            // start the animation!
            frameAnimation.start();
        }
    }

    ////////////////////////// QUESTIONS VIEW
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and font are set first so that the views looked up below exist and are styled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_leisure);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // ads

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // The banner is hidden rather than loaded when the int stored under pref in the request
        // preferences equals 77; otherwise an ad request is sent.
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        if (getSharedPreferences("request", 0).getInt("pref",0) ==77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);}


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // Order matters: setData must fill image before setQuestionView reads image[qid] for the
        // first question.
        setData();
        setQuestionView();

        //////////////// Speech Button
        speak.setOnClickListener(new View.OnClickListener() {
            // Each tap launches one recognition; the answer arrives later in onActivityResult.
            @Override
            public void onClick(View view) {
                displaySpeechRecognizer();
            }
        });

    }
    //////// Google Speech
    private void displaySpeechRecognizer() {

        try {
            // Asks the system recognizer for US English. If no app can handle the intent,
            // startActivityForResult throws and the catch below runs.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        }
        catch (ActivityNotFoundException exc)
        {
            // Fallback dialog offering to open the store page of the search app; it is built
            // afresh after each failed launch.
            View ExitDialogView = LayoutInflater.from(TheatreSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(TheatreSpeaking.this, R.style.Dialog);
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
                    // Opens the store listing through a web link and closes the dialog; the quiz
                    // stays where it was.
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
            Window window = exitDialog.getWindow();
            // A transparent window background lets the dialog layout's own shape show; the width
            // spans the screen and the height fits the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));            // Set the width and height here
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply to this screen's own request is scored; cancelled or other
        // results go straight to the superclass.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Takes the recognizer's first, most likely match and lowercases it, because getAnswer
            // compares it against lowercased names. The text is echoed in info so the user sees
            // what was heard.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    ////////////////////////////////////////////Check the spoken answer
    public void getAnswer(String AnswerString){

        // Accepts the name or the name with a trailing s. For a name Actor, both actor and actors
        // score. Otherwise the match must be exact, so extra words or other plural forms count as
        // wrong.
        String dataAnsw2 = dataAnsw + "s";

        if (dataAnsw.toLowerCase().equals(AnswerString)||(dataAnsw2.toLowerCase().equals(AnswerString))) {
            score++;
            correct.setText(": "+score);

            // Releases any sound still held before creating the next one, so only one player
            // exists at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the question just answered, so equality means the last of the
            // qNum questions was answered right, and the result screen replaces the quiz.
            if (qid == qNum){
                result();
            }

            // Otherwise the question view fades out and the button is disabled so no second answer
            // is taken during the change. After 200 ms the next image is shown and the view fades
            // back in.
            if (qid<qNum) {

                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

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

        }else{
            // A wrong answer is counted and the wrong sound plays. The correct word follows after
            // 800 ms, and the quiz moves on after 2000 ms.
            fals++;
            wrong.setText(": " + fals);

            if(player != null){
                player.reset();
                player.release();
                player = null;}

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound );
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (isDestroyed()) return;

                    if(player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }


                    // sound still refers to the missed topic here, because setQuestionView is not
                    // called until the 2000 ms step plus its own 200 ms delay.
                    player = MediaPlayer.create(getApplicationContext(), sound );
                    player.start();

                }
            }, 800);
            // Disabled at once so the user cannot answer again while the word is replayed; it is
            // enabled again only when the next question appears.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {

                @Override
                public void run() {

                    // Same end-of-round test as in the correct branch, delayed so that the replay
                    // of the word is heard before the screen changes.
                    if (qid == qNum){
                        result();
                    }

                    if (qid<qNum) {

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


    //////////////////////////EXIT
    @Override
    public void onBackPressed() {

        // Back does not leave directly: it opens a confirmation dialog, and only its yes button
        // finishes the screen.
        View ExitDialogView = LayoutInflater.from(TheatreSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(TheatreSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm= (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from full size to 120 percent about its centre, 500 ms each
        // way, reversing without end.
        Animation scale =  new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView txQ = (TextView) ExitDialogView.findViewById(R.id.doyou);
        txQ.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without saving a score, since result is the only place the percentage
                // is written.
                TheatreSpeaking.this.finish();
                TheatreSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();}
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));            // Set the width and height here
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
