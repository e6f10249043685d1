/*
 * Runs a spoken quiz on organ pictures. setData shuffles the image ids from BuildOrgans.topics
 * into a question order, and setQuestionView shows one picture while recording its name and sound.
 * The speak button launches the platform speech recognizer, whose first result comes back through
 * onActivityResult into getAnswer. getAnswer counts a right or wrong answer, plays feedback and,
 * after a short delay, shows the next picture. Once qid reaches qNum, result swaps in the result
 * layout, stores the percentage in shared preferences and picks an animation by score, with score,
 * fals, qid, sound and dataAnsw carrying the quiz state between these callbacks.
 */
package com.tortator.vivoapp.vocabulary.Speaking.People;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One activity serves both the quiz and its result screen: result replaces the content view
 * instead of starting another activity, so the counters and player stay in the same fields
 * throughout.
 */
public class OrgansSpeaking extends Activity{


    TextView correct,wrong,info;
    ImageButton speak;
    /**
     * Result-screen views, looked up only inside result after activity_result is set, so they stay
     * null while the quiz layout is showing.
     */
    TextView textResult,scoreResult,scoreResultwrong;
    Button again, toTopics;

    /**
     * txtQuestion shows the current picture; correctround and falseround are the markers that get
     * the scale animation on a right or wrong answer.
     */
    ImageView txtQuestion,correctround,falseround;
    /**
     * One player is reused for every sound; each use resets and releases the previous instance
     * before creating the next, so at most one is held at a time.
     */
    MediaPlayer player;

    ImageView imageResult;

    /**
     * score counts correct answers and fals counts wrong ones; both are shown live during the quiz
     * and again on the result screen.
     */
    int score = 0;
    /**
     * Index of the next question in image. setQuestionView reads image[qid] and then increments
     * it, so after a picture is shown qid equals the number of pictures shown so far.
     */
    int qid = 0;
    int fals = 0; // FALSE ANSWERS
    public String answer;
    /**
     * Raw sound resource of the current word, set by setQuestionView and played 800 ms after a
     * wrong answer.
     */
    int sound;
    /**
     * Expected name for the current picture, set by setQuestionView and compared against the
     * spoken text in getAnswer.
     */
    String dataAnsw;

    String spokenText;

    /**
     * Passed to startActivityForResult and checked in onActivityResult, so only the recognizer's
     * result is graded.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Length of a round: getAnswer ends the quiz when qid reaches it, and result divides by it to
     * get the percentage.
     */
    int qNum = 17; // QUESTIONS NUMBER

    /**
     * Preferences file and key under which result stores the last percentage for this quiz.
     */
    String mainkey = "people7";
    String key = "org_score";

    int[] pizzaImages;
    public List<Integer> imageList;
    public int[] image;

    /**
     * Builds the question order from the image ids of every BuildOrgans topic; must run before the
     * first setQuestionView, which indexes into image.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        int i;
        for (i = 0; i < BuildOrgans.topics.length; i++) {
            imageList.add(BuildOrgans.topics[i].getImageResourceId());
        }
        // Shuffling gives a new order on each launch, including the fresh instance started by the
        // result screen's again button.
        Collections.shuffle(imageList);
        // The shuffled list is copied into a plain int array, which is what setQuestionView
        // indexes by qid.
        image = new int[imageList.size()];

        for (i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Shows the picture at image[qid] and finds its topic by a linear search on image id to pick
     * up the matching sound and name. It then advances qid.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildOrgans.topics.length];
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildOrgans.topics[i].getImageResourceId();
            // Matching is by image resource id; if two topics shared an id, the later one's sound
            // and name would win.
            if (image[qid] == imageD) {
           sound = BuildOrgans.topics[i].getSound();
                dataAnsw = BuildOrgans.topics[i].getName();
            }

        }

            txtQuestion.setImageResource(image[qid]);

        // Incremented after display, so the check qid == qNum in getAnswer is true right after the
        // last question has been answered.
        qid++;

    }
    /**
     * Ends the round by replacing the quiz layout with activity_result, filling it in, saving the
     * percentage and wiring the two navigation buttons.
     */
    private void result() {

        // Setting a new layout discards the quiz views, so the result views must be looked up
        // again below, and the font is re-applied to the new tree.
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
        // Called only after the four result views are found, because animation writes to all of
        // them.
        animation();

        // Integer division truncates: with qNum 17, a score of 12 gives 1200 / 17 = 70, and a full
        // score of 17 gives 100.
        int percent = ( ( score * 100 ) / qNum );

    
        SharedPreferences sp = OrgansSpeaking.this.getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button can finish
        // this activity.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starts a fresh instance of this quiz and finishes the current one, so score,
                // fals and qid start again from zero with a new shuffle.
                Intent intent = new Intent(OrgansSpeaking.this, OrgansSpeaking.class);
                OrgansSpeaking.this.startActivity(intent);
                OrgansSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Returns to the people speaking topic list and closes this quiz.
                Intent intent = new Intent(OrgansSpeaking.this, ActivityPeopleSpeaking.class);
                OrgansSpeaking.this.startActivity(intent);
                OrgansSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

    }
    /**
     * Chooses the message and looping face animation by raw correct count rather than percentage.
     * The bands are 0–5 crying, 6–9 sad, 10–12 smile, 13–14 thumbs up and 15 or more happy.
     */
    private void animation() {

        // The bands are disjoint and together cover every score from 0 upward, so exactly one
        // branch runs.
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each give a 770 ms cycle, which repeats because one-shot is
            // turned off.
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
            // The animation is set as the view's background, not its image, and is started right
            // away.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // Six to nine correct answers.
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

        // Ten to twelve correct answers.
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

        // Thirteen or fourteen correct answers.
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

        // Fifteen or more correct answers.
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

    /**
     * Sets up the quiz screen, loads or hides the banner, finds the quiz views, builds the
     * question order, shows the first picture and wires the speak button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_people);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the mobile ads SDK before the banner's ad request is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences shp = getSharedPreferences("request",MODE_PRIVATE);
        int verse1 = shp.getInt("pref", 0);
        // The banner is hidden only when the stored "pref" value under "request" equals 77; a
        // missing entry reads as 0, so an ad is loaded.
        if (verse1 == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);

        speak = (ImageButton) findViewById(R.id.speak);

        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // Order matters: setData fills image, and setQuestionView reads image[0] and leaves qid at
        // 1.
        setData();
        setQuestionView();

        // create for speech  ////////////////
        speak.setOnClickListener(new View.OnClickListener() {
            //StartSpeak Button
            public void onClick(View view) {
                // Each press asks for one spoken answer; the grading happens later in
                // onActivityResult.
                displaySpeechRecognizer();
            }
        });



    }
    /**
     * Launches the system speech recognizer for US English. When no installed app handles the
     * request, it shows a dialog offering to open the store page of the search app instead.
     */
    private void displaySpeechRecognizer() {
        try {

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Recognition is fixed to US English, since answers are compared with the English
            // topic names.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");

            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {

            // Reached when the device has no activity for ACTION_RECOGNIZE_SPEECH; nothing is
            // graded in this case.
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);

            /**
             * Set content of custom dialog
             */
            exitDialog.setContentView(ExitDialogView);

            /**
             * Change font of elements
             */
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            /**
             * set onClick action to YES button: open the store page of the speech app
             */
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String appPackageName = "com.google.android.googlequicksearchbox";

                    // Opens the store listing in whatever app handles the https link, then closes
                    // the dialog.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                    exitDialog.dismiss();
                }
            });

            /**
             * set onClick action to CANCEL button
             */
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    exitDialog.dismiss();
                }
            });

            /**
             * Show dialog
             */
            exitDialog.show();

            // The window is adjusted after show so the transparent background and full width apply
            // to the displayed dialog.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Handles only the speech request with RESULT_OK; a cancelled or failed recognition leaves the
     * score and question unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {

            List<String> speech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's top guess. It is lowercased to match the
            // lowercased expected name in getAnswer and is echoed in the info text.
            spokenText = speech.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Grades one spoken answer against dataAnsw. It updates the matching counter and plays the
     * right or wrong sound, then either shows the result screen or moves to the next picture after
     * the feedback delay.
     */
    public void getAnswer( String AnswerString) {

        // A plain "s" plural is also accepted, case-insensitively: for a name "Lung", both "lung"
        // and "lungs" count as correct.
        String dataAnsw2 = dataAnsw + "s";
   if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){
       // ANSWER IS CORRECT
        score++;
        correct.setText(": " + score);

        // The previous sound is released before a new player is created, so a fast answer never
        // leaves two players alive.
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
        player.start();


        Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
        correctround.startAnimation(SCALE);

        // The last question has just been answered, so the round ends at once without the
        // transition animation.
        if (qid == qNum) {
            result();
        }
        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The speak button stays off during the 200 ms transition so a second answer cannot be
            // graded against the old question.
            speak.setEnabled(false);
            Handler anim2 = new Handler();
            // After the outgoing flash, the next picture is loaded and the incoming flash plays,
            // and speaking is enabled again.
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
    else {
       // ANSWER IS FALSE
        fals++;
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

        // 800 ms after the wrong sound, the correct word's recording plays so the learner hears
        // the right answer.
        Handler anim1 = new Handler();
        anim1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips creating a player if the activity has already been destroyed by the time
                // this runs.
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
        // Speaking stays disabled for the whole wrong-answer sequence, from now until the next
        // question appears.
        speak.setEnabled(false);
        Handler anim3 = new Handler();
        // The advance waits 2000 ms so the correct word can be heard, then follows the same end
        // check and 200 ms transition as a correct answer.
        anim3.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Since qid was advanced when this question was shown, equality means the question
                // just answered was the last one.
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
                    }, 200);

                }
            }
        }, 2000);

    }
}

    /**
     * Replaces the default back action with a confirmation dialog. super is not called, so the
     * quiz closes only through the dialog's yes button.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        /**
         * Set content of custom dialog
         */
        exitDialog.setContentView(ExitDialogView);

        /**
         * Pulse the question mark and change font of elements
         */
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2 times size around its centre, 500 ms each
        // way, reversing without end.
        Animation scale = new ScaleAnimation(1,1.2f,1,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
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

        /**
         * set onClick action to EXIT button
         */
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishes the quiz with the same slide transition used by the result buttons,
                // then dismisses the dialog.
                OrgansSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }
        });

        /**
         * set onClick action to CANCEL button
         */
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();
            }
        });

        /**
         * Show exit Dialog
         */
        exitDialog.show();

        // The dialog window is made transparent and full width after it is shown, as for the
        // speech download dialog.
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
