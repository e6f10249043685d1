/*
 * Runs a spoken vocabulary quiz over the pictures in BuildBike.topics. The user taps the speak
 * button to open the system speech recognizer, and the first recognized phrase is checked against
 * the name of the topic in the current picture. setData fixes a random question order once in
 * onCreate, and setQuestionView shows the next picture and advances qid. getAnswer updates the
 * counters, plays feedback sounds and schedules the next question with Handler delays. When qid
 * reaches qNum, result replaces the layout, picks a message and looping animation from the score,
 * and saves a percentage to SharedPreferences; one MediaPlayer field is reused for every sound.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Transport;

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

import com.tortator.vivoapp.vocabulary.Learn.SubTransport.BuildBike;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BikeSpeaking extends Activity {

    /**
     * The request code passed to startActivityForResult; onActivityResult only handles a result
     * that carries this same code.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    ImageView txtQuestion;
    ImageButton speak;
    TextView info;
    String spokenText;
    /**
     * Sized to the topic count in setQuestionView, where only its length bounds the scan over
     * BuildBike.topics.
     */
    int[] pizzaImages;
    public List<Integer> imageList;
    /**
     * The shuffled picture resource ids for this run, indexed by qid.
     */
    public int[] image;
    /**
     * The raw sound resource for the current topic, played after a wrong answer so the user hears
     * the word.
     */
    int sound;
    public String answer;
    /**
     * The name of the current topic that the spoken answer must match, set by setQuestionView.
     */
    String dataAnsw;
    /**
     * Holds at most one player at a time: every path that plays a sound resets and releases the
     * previous one before creating the next.
     */
    MediaPlayer player;
    /**
     * score counts correct answers and fals counts wrong ones. qid is the number of pictures shown
     * so far, and so also the index of the next one.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    /**
     * The number of questions per quiz. The quiz ends when qid equals this, and it is the divisor
     * for the saved percentage.
     */
    int qNum = 26;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    ImageView correctround, falseround, imageResult;
    Button again, toTopics;
    /**
     * mainkey names the SharedPreferences file and key names the int entry that result writes the
     * percentage into.
     */
    String mainkey = "trans7";
    String key = "bike_score";

    /**
     * Builds a random question order. It collects each topic's image id, shuffles the list, then
     * copies it into the int array that the rest of the class indexes.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildBike.topics.length; i++) {
            imageList.add(BuildBike.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows the picture at image[qid] and looks up the matching topic by a linear scan to get its
     * sound and name. If two topics shared an image id, the later one would win. qid is
     * incremented after the picture is set, so after the first call qid is 1 while the question on
     * screen is image[0].
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildBike.topics.length];
        for (int i = 0; i < pizzaImages.length; i++){
            int imageD = BuildBike.topics[i].getImageResourceId();
            // The image id is the only link between the shuffled array and the topic data, so the
            // comparison is how name and sound follow the shuffle.
            if (image[qid] == imageD) {
                sound = BuildBike.topics[i].getSound();
                dataAnsw = BuildBike.topics[i].getName();}
        }
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views found in onCreate are no
     * longer on screen. It then fills the result views, shows the score animation and stores the
     * percentage.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied again because setContentView inflated a new view tree that does not
        // have it yet.
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // This must run after the findViewById calls above, because animation writes into
        // textResult, scoreResult, scoreResultwrong and imageResult.
        animation ();

        // Integer division truncates the percentage: for example, 13 correct gives 13*100/26 = 50,
        // and 25 correct gives 2500/26 = 96.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can finish this
        // activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh copy of this activity and finishes this one, so the new run gets
                // a new shuffle and zeroed counters.
                Intent intent = new Intent(BikeSpeaking.this, BikeSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the transport speaking topic list and closes this quiz.
                Intent intent = new Intent(BikeSpeaking.this, ActivityTransportSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands and sets the message, the correct and wrong counts, and an
     * eleven-frame looping animation at 70 ms per frame. The bands are 0–6, 7–11, 12–16, 17–21 and
     * 22 or more; for example, a score of 12 fails the second test (12 <= 11) and matches the
     * third, "Fairly good."
     */
    private void animation () {

        // The bands do not overlap and together cover every score of zero or more, so exactly one
        // block runs.
        if (this.score >= 0 && this.score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score+" CORRECT  "+this.fals+" WRONG");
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
            // Setting oneShot to false makes the frames repeat until the screen is left.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Scores from 7 to 11.
        if (6 < this.score && this.score <= 11) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score+" CORRECT  "+this.fals+" WRONG");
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
        // Scores from 12 to 16.
        if (11 < this.score && this.score <= 16) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score+" CORRECT  "+this.fals+" WRONG");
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
        // Scores from 17 to 21.
        if (16 < this.score && this.score <= 21) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score+" CORRECT  "+this.fals+" WRONG");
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
        // Scores of 22 or more, up to the maximum of qNum.
        if (21 < this.score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(this.score+" CORRECT  "+this.fals+" WRONG");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the quiz layout, which must be in place before the findViewById calls below.
        setContentView(R.layout.speak_test_transport);

        // The custom font is applied from the root of the inflated view tree through
        // Parameters.setAppFont.
        ViewGroup mContaner=(ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored int "pref" in the "request" preferences equals 77, the banner is hidden
        // and no ad is requested; otherwise the ad is loaded.
        SharedPreferences sp = getSharedPreferences("request", 0);
        int product_id = sp.getInt("pref", 0);
        if (product_id == 77 ) {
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

        // setData must run before setQuestionView, because setQuestionView indexes the image array
        // that setData creates.
        setData();
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Launches the platform speech recognizer for US English. Its result comes back through
     * onActivityResult.
     */
    private void displaySpeechRecognizer() {

        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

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
                    // Opens the store listing for this package with a VIEW intent and then closes
                    // the dialog.
                    String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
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
            // A transparent window background lets the dialog layout draw its own shape, and the
            // width is stretched to the screen while the height wraps its content.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition returns without changing anything, so the same
        // question stays on screen and the user can try again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top-ranked guess is used. It is lowercased because getAnswer compares it
            // with the lowercased topic name.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts the topic name or the name with an "s" appended, both lowercased, so "bell" and
     * "bells" match a topic named "Bell". The argument must already be lowercase. A correct answer
     * moves on after a 200 ms transition. A wrong answer plays the error sound, plays the correct
     * word at 800 ms, and moves on at 2000 ms.
     */
    public void getAnswer(String AnswerString) {
        final String dataAnsw2 = dataAnsw+"s";
        if (dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": " + score);
            if(player != null){
                player.reset();
                player.release();
                player = null; }
            player = MediaPlayer.create (getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the current question, so equality means the last question was
            // just answered and the result screen replaces the quiz.
            if (qid == qNum) { result();}
            // The first flash animation starts now, and the next picture is swapped in 200 ms
            // later with the second flash.
            if ( qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The button stays disabled until the next picture is shown, so a second answer
                // cannot be scored against the question being replaced.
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
                        qView.startAnimation(FdSc2); } }, 200); }
        }
        else {
            fals++;
            wrong.setText(": " + fals);
            if(player != null){
                player.reset();
                player.release();
                player = null; }
            player = MediaPlayer.create (getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // The 800 ms delay lets the error sound start before the spoken word is played.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if(player != null){
                        player.reset();
                        player.release();
                        player = null; }
                    player = MediaPlayer.create (getApplicationContext(), sound);
                    player.start(); } }, 800);

            // The button is disabled for the 2000 ms that both sounds and the transition take.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked inside the delayed runnable, so on the last question the result
                    // screen appears only after the correct word has been heard.
                    if ( qid == qNum) { result(); }
                    if ( qid < qNum) {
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
                                qView.startAnimation(FdSc2); } }, 200); } } }, 2000); }
    }

    /**
     * Back does not leave immediately; it asks for confirmation in a dialog. Leaving through it
     * finishes the activity without calling result, so no percentage is saved for an unfinished
     * quiz.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question mark between 1 and 1.2 around its centre, reversing every 500 ms
        // without end.
        ScaleAnimation scale = new ScaleAnimation(1, (float)1.2, 1, (float)1.2, Animation.RELATIVE_TO_SELF, (float).5, Animation.RELATIVE_TO_SELF, (float).5);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the quiz and plays the same slide transition as the result screen
                // buttons.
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
