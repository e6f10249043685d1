/*
 * Runs a spoken vocabulary quiz over the topics held by BuildWomenCloth. Each round shows a
 * picture, launches the platform speech recognizer, and grades the first transcription against
 * that topic's name. setData shuffles the topic images once, and setQuestionView then walks that
 * order through qid, loading the expected name and word sound for each picture. onActivityResult
 * passes the transcription to getAnswer, which updates the counters, plays feedback, and after a
 * short delay either loads the next picture or calls result. result swaps in a results layout,
 * picks a message and looping frame animation by score band, and stores the percentage in shared
 * preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildWomenCloth;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WomenSpeaking extends Activity {
    /**
     * Count of answers accepted as correct; it picks the result band and feeds the stored
     * percentage.
     */
    int score = 0;
    /**
     * Index of the next picture in image. setQuestionView increments it after showing a picture,
     * so it equals the number of pictures shown so far.
     */
    int qid = 0;
    /**
     * Count of rejected answers, shown live on the quiz screen and again on the result screen.
     */
    int fals = 0;
    /**
     * Questions per run. image must hold at least this many entries, because setQuestionView
     * indexes it with qid up to qNum - 1; result also divides by it.
     */
    int qNum = 30;
    /**
     * Preference file and key under which result stores the percentage for this quiz.
     */
    String mainkey = "appear7";
    String key = "women_score";
    /**
     * Request code that onActivityResult matches to recognise the recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Raw resource id of the current word's sound, set by setQuestionView and played after a wrong
     * answer.
     */
    int sound;
    ImageButton speak;
    String spokenText;
    public String answer;
    TextView info, correct, wrong;
    ImageView correctround,falseround;
    /**
     * Holds at most one player at a time, because each new sound releases the previous one first.
     */
    MediaPlayer player;
    /**
     * Expected name for the current picture; getAnswer compares the transcription with it.
     */
    String dataAnsw;
    Button again, toTopics;
    ImageView txtQuestion, imageResult;
    TextView  textResult, scoreResult, scoreResultwrong;
    /**
     * Shuffled image resource ids; image[qid] is the next picture to show.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Copies each topic's image id into a list and shuffles it, so each run asks in a new order.
     * It then copies the list into image for index access by qid.
     */
    private void setData(){

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildWomenCloth.topics.length; i++){
            imageList.add (BuildWomenCloth.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }
    int[] pizzaImages;
    /**
     * Scans the topics for the one whose image id equals image[qid] and takes its sound and name.
     * If several topics share an id the last one wins, and if none matches the previous name and
     * sound stay. It then shows the picture and advances qid, so after onCreate qid is 1 and the
     * thirtieth picture leaves it at 30.
     */
    private void setQuestionView(){

        pizzaImages = new int[BuildWomenCloth.topics.length];
        for(int i = 0; i < pizzaImages.length; i++){
            int imageD = BuildWomenCloth.topics[i].getImageResourceId();
            if(image[qid] == imageD){
                sound = (BuildWomenCloth.topics[i].getSound());
                dataAnsw = BuildWomenCloth.topics[i].getName();
            }
        }

        txtQuestion.setImageResource(image[qid]);
        qid++;
    }
    /**
     * Replaces the quiz layout with the results layout, so the quiz views held in fields are no
     * longer on screen. The result views must be bound before animation(), which writes to them.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        animation();

        // Integer division truncates: 22 correct out of 30 gives 2200 / 30 = 73.
        int percent = score*100/qNum;
        final SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key,percent);
        // commit writes to storage before returning, unlike apply.
        editor.commit();

        again.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance, which reshuffles the pictures and resets every counter,
                // and finishes this one.
                Intent intent = new Intent(WomenSpeaking.this, WomenSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
            }
        });
        toTopics.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the topic list screen and finishes this one.
                Intent intent = new Intent(WomenSpeaking.this, ActivityAppearanceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
            }
        });
    }
    /**
     * Chooses one of five bands by score and sets the verdict text. It also sets a looping
     * 11-frame animation at 70 ms per frame, about 770 ms per cycle, as the result image's
     * background. The bands are 0–6, 7–12, 13–18, 19–24, and 25 or more; for example 12 gives
     * "Poor, below the average." and 13 gives "Fairly good.". The bounds are fixed counts, not
     * fractions of qNum.
     */
    private void animation() {
        if( score >= 0 && score <= 6) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG") ;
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
            // false makes the frames repeat continuously rather than stop on the last one.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if( 6 < score && score <= 12) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG") ;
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
        if( 12 < score && score <= 18) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG") ;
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
        if( 18 < score && score <= 24) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG") ;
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
        if( 24 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  "+ fals + " WRONG") ;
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
        // Sets up the quiz screen, the banner ad and the first question.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_appearance);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner is hidden when the stored "pref" value is exactly 77 and loaded otherwise;
        // with nothing stored, the default 0 loads it.
        SharedPreferences prefGet =this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int preference = prefGet.getInt("pref", 0);
        if(preference==77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround=(ImageView) findViewById(R.id.correctround);
        falseround=(ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run first, because setQuestionView reads image[qid].
        setData();
        setQuestionView();

        // Each tap asks the recognizer for one answer; getAnswer disables the button while the
        // question changes.
        speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                displaySpeechRecognizer();
            }
        });
    }
    /**
     * Launches speech recognition in US English under SPEECH_REQUEST_CODE. If no activity can
     * handle the intent, it shows a dialog offering the store page of the Google search app
     * instead; the no button only closes it.
     */
    private void displaySpeechRecognizer() {
        try{
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException e) {

            View ExitDialogView = LayoutInflater.from(this)
                    .inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = (Button) ExitDialogView
                    .findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the store page through a plain web link, which the system may
                            // hand to the store app or a browser.
                            String appPackageName = "com.google.android.googlequicksearchbox";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            exitDialog.dismiss();
                        }
                    });
            ExitDialogView.findViewById(R.id.btn_no)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    });

            exitDialog.show();
            // The window is adjusted after show(): transparent background, full width, and height
            // fitted to the content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }
    /**
     * Only a successful reply to this screen's request is graded; a cancelled recognition changes
     * nothing and the same question stays. The first entry of EXTRA_RESULTS is the recognizer's
     * top match. It is lower-cased here because getAnswer lower-cases only the expected name.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Grades one transcription against dataAnsw. The comparison is case-insensitive only because
     * the caller already lower-cased the input: for "Skirt", "skirt" and "skirts" pass but "skirt
     * please" does not.
     */
    public void getAnswer(String AnswerString){

        // The plural form of the word is accepted as well
        String dataAnsw2 = dataAnsw+"s";

        if(dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString))
        {

            score++;
            correct.setText(": "+score);

            // Releasing the earlier player before creating a new one keeps a single player alive,
            // even when answers come quickly.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the current picture, so equality means the last question was just
            // answered and the run ends.
            if(qid==qNum){
                result();
            }

            // Otherwise the question view flashes out and the button stays off for 200 ms, so no
            // answer is graded against a half-loaded question. Then the next picture loads and
            // flashes in.
            if(qid<qNum){

                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    public void run() {

                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");

                        Animation FdSc2 = AnimationUtils.loadAnimation(
                                getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());

                        qView.startAnimation(FdSc2);

                    }
                }, 200);

            }
        }
        else {

            // A wrong answer does not repeat the question; the quiz still moves on after the pause
            // below.
            fals++;
            wrong.setText(": "+fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // After 800 ms, once the wrong-answer sound has had time to play, the correct word's
            // sound plays. The isDestroyed check skips this if the screen has closed meanwhile.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // At 800 ms, sound still belongs to the answered picture, because the next
                    // setQuestionView only runs after the 2000 ms pause.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // The button stays off for the whole 2000 ms pause, so the learner hears the word
            // before the next picture. The advance logic that follows matches the correct-answer
            // path.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                public void run() {

                    if(qid==qNum){
                        result();
                    }

                    if(qid<qNum){

                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(
                                getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);

                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            public void run() {

                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");

                                Animation FdSc2 = AnimationUtils.loadAnimation(
                                        getApplicationContext(), R.anim.flash_next_2);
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

        View ExitDialogView = LayoutInflater.from(this).inflate(
                R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between full and 120% size around its centre, 500 ms each way,
        // repeating while the dialog is shown.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition( R.anim.pull_right2, R.anim.push_left2 );
                        exitDialog.dismiss();

                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();

                    }
                });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field after release keeps later null checks in this class from touching the
        // released player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
