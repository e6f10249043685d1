/*
 * Runs a spoken vocabulary quiz. The topic images from BuildPeopleVerbs2 are shuffled once in
 * onCreate, and each question shows one image. The speak button hands the user to the system
 * speech recognizer, and onActivityResult passes the top transcript to getAnswer. getAnswer
 * compares the transcript with the shown topic's name, updates the right and wrong counters and
 * plays feedback sounds; after short Handler delays it shows the next image through
 * setQuestionView. setQuestionView advances the shared field qid, and once qid reaches qNum,
 * result swaps in the result layout, picks a message and a looping frame animation by score, and
 * saves the percentage in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.People;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeopleVerbs2Speaking extends Activity {

    /**
     * Views of the result layout, bound only in result() after setContentView swaps layouts, so
     * they stay null while the quiz is running.
     */
    TextView textResult, scoreResult, scoreResultwrong;
    Button again, toTopics;
    ImageView imageResult;

    /**
     * Holds the one MediaPlayer in use; before each new sound the previous player is reset and
     * released, so this field never keeps more than one alive.
     */
    MediaPlayer player;
    /**
     * txtQuestion shows the current topic image; correctround and falseround are the markers that
     * scale up on a right or wrong answer.
     */
    ImageView txtQuestion, correctround, falseround;
    ImageButton speak;
    TextView info, correct, wrong;
    /**
     * Passed to startActivityForResult and checked again in onActivityResult to pick out replies
     * from the recognizer.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    String spokenText;
    /**
     * Topic image resource ids in shuffled order; image[qid] is the next one shown, and the same
     * id is used to look up that topic's name and sound.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Name of the topic currently shown, copied in setQuestionView and compared with the
     * transcript in getAnswer.
     */
    String dataAnsw;
    public String answer;
    /**
     * Raw resource id of the current topic's sound, played 800 ms after a wrong answer.
     */
    int sound;
    int[] pizzaImages;

    /**
     * score counts right answers and fals wrong ones; qid counts images shown so far, so it is
     * already 1 while the first question is being answered.
     */
    int score = 0, qid = 0, fals = 0;
    /**
     * Questions per round: the round ends when qid equals this value, and it is the divisor of the
     * saved percentage.
     */
    int qNum = 22;


    /**
     * mainkey names the SharedPreferences file and key the entry where result() stores the latest
     * percentage, overwriting any earlier one.
     */
    String mainkey = "people7";
    String key = "PV2_score";


    // set Questions
    private void setData(){

        // Collects each topic's image id, shuffles the list, then copies it into the int array
        // image, so every launch of the activity gets a new random order with one entry per topic.
        imageList = new ArrayList<>();

        for (int i = 0;i<BuildPeopleVerbs2.topics.length;i++){
            imageList.add(BuildPeopleVerbs2.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int j = 0;j<image.length;j++){
            image[j] = imageList.get(j);
        }

    }


    //Set Questions on view

    private void setQuestionView() {



        // pizzaImages only sets the loop length to the topic count. The loop scans all topics for
        // the one whose image id equals image[qid] and copies its sound and name. If two topics
        // shared an id the later one would be kept, and if none matched the previous name and
        // sound would remain.
        pizzaImages = new int[BuildPeopleVerbs2.topics.length];

        for (int i = 0 ; i < pizzaImages.length; i++) {
            int imageD = BuildPeopleVerbs2.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildPeopleVerbs2.topics[i].getSound();
                dataAnsw = BuildPeopleVerbs2.topics[i].getName();
            }
        }


        // The image is shown before qid is advanced, so afterwards qid points at the next
        // question; with qNum 22, qid is 22 once the 22nd image is up, and the following answer
        // leads to result().
        txtQuestion.setImageResource(image[qid]);

        qid++;


    }

    private void result() {

        // Replaces the quiz layout with the result layout, so the views below must be looked up
        // again and the font applied again.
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


        // animation() writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // has to run after they are bound.
        animation();

        // Integer division truncates: 17 right out of 22 gives 1700 / 22 = 77.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the value is stored before either button can leave the
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity and finishes this one, so score, fals,
                // qid and the shuffled order all start again.
                Intent intent = new Intent(PeopleVerbs2Speaking.this, PeopleVerbs2Speaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to ActivityPeopleSpeaking and finishes this screen with the same slide
                // transition.
                Intent intent = new Intent(PeopleVerbs2Speaking.this, ActivityPeopleSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });



    }

    @SuppressLint("SetTextI18n")
    private void animation() {

        // The five score bands do not overlap, so for any score of zero or more exactly one branch
        // runs: 0 to 5, 6 to 10, 11 to 14, 15 to 18, and 19 or more. For example, 12 right answers
        // falls into 10 < score <= 14 and shows "Fairly good." with the smile frames.
        if (score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+fals + " WRONG");

            // Eleven frames at 70 ms each make one loop of 770 ms, which setOneShot(false) repeats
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

            // The animation is set as the background of imageResult, not as its source image.
            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();

        }

        if (5 < score && score <= 10) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+  fals + " WRONG");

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

        if (10 < score && score <= 14) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+ fals + " WRONG");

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

        if (14 < score && score <= 18)
        {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+ fals + " WRONG");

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

        // This band has no upper limit, so with qNum 22 it covers 19 to 22 right answers.
        if (18 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT"+ "  "+ fals + " WRONG");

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

        setContentView(R.layout.speak_test_people);


        // Passes the root view and the bold font to Parameters.setAppFont before any quiz view is
        // bound.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //Admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // When the int stored under "pref" in the "request" preferences equals 77, the banner is
        // hidden and no ad request is sent. With nothing stored, the default 0 leads to loading
        // the ad.
        SharedPreferences sp1 = getSharedPreferences("request", MODE_PRIVATE);
        int request = sp1.getInt("pref", 0);
        if (request == 77) {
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

        // Order matters: setData must fill image before setQuestionView reads image[0], shows the
        // first question and moves qid to 1.
        setData();

        setQuestionView();

        // Each tap opens the recognizer; the answer comes back later through onActivityResult, not
        // from this call.
        speak.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }

        });
    }

    private void displaySpeechRecognizer() {
        try {

            // Asks for US English recognition, tagged with SPEECH_REQUEST_CODE so onActivityResult
            // can recognise the reply.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException e) {

            // Reached when no installed activity handles ACTION_RECOGNIZE_SPEECH; a dialog offers
            // to open the store page of the package named below.
            View ExitDialogView = LayoutInflater.from(PeopleVerbs2Speaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(PeopleVerbs2Speaking.this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol1 = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol1);

            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol1);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol1);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";

                    // Opens the store web link for that package and then closes the dialog; the
                    // quiz itself stays on the same question.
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

            // The window is adjusted after show(), with a transparent background so only the
            // inflated layout shows, stretched to full width.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognitions and other request codes change nothing in the quiz;
        // super is still called for every result.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {

            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first, most likely transcript is judged, lowercased so it can match the
            // lowercased topic name.
            spokenText = results.get(0).toLowerCase();

            info.setText(spokenText);
            getAnswer(spokenText);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void getAnswer(String AnswerString) {

        // Accepts the topic name or the name with a trailing s, both lowercased. For a name
        // "Cook", the transcripts "cook" and "cooks" count as right, while anything else,
        // including extra words around it, counts as wrong.
        String dataAnsw2 = dataAnsw+"s";

        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString) ) {
            score++;

            correct.setText(": " + score);
            if (player != null) {
                player.reset();  // resets player to new state
                player.release();  // releases resources of player
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already points past the shown question, so equality means the last question was
            // just answered and the result screen replaces the quiz at once.
            if (qid == qNum) {
                result();
            }
            // move on to the next question
            if (qid < qNum) {
                // Flashes the question view out; 200 ms later the runnable loads the next question
                // and flashes the view back in.
                final View qView = findViewById(R.id.question_view);
                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                speak.setEnabled(false);
                // The speak button is disabled during this 200 ms delay, so no second answer is
                // judged against the previous question's data before setQuestionView runs.
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        setQuestionView();
                        speak.setEnabled(true);

                        info.setText("Pronounce the Answer:" );
                        final Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);

            }

        }else {
            // A wrong answer runs on a timeline: the wrong sound plays at once, the topic's own
            // sound after 800 ms, and at 2000 ms either the result screen or the move to the next
            // question, which appears 200 ms after that.
            fals++;
            wrong.setText(": " + fals);

            if (player != null) {
                player.reset();  // resets player to new state
                player.release();  // releases resources of player
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();  // resets player to new state
                        player.release();  // releases resources of player
                        player = null;
                    }

                    // sound still belongs to the question just answered, because setQuestionView
                    // only runs after the 2000 ms step.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // speak stays disabled from the wrong answer until the next question is shown, so no
            // answer is judged during the 2.2 s sequence; on the last question the layout is
            // replaced instead.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Same end-of-round test as the right-answer branch, delayed so the word's
                    // sound can be heard first.
                    if (qid == qNum) {
                        result();
                    }
                    // move on to the next question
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





    @Override
    public void onBackPressed() {

        // Back does not leave the screen directly, since super is not called; a confirm dialog is
        // shown instead.
        View ExitDialogView = LayoutInflater.from(PeopleVerbs2Speaking.this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(PeopleVerbs2Speaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between full and 1.2 times size around its centre, 500 ms for
        // each half cycle.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
        scale.setDuration(500);
        // Set a repeat mode for ScaleAnimation
        scale.setRepeatMode(Animation.REVERSE);
        // Set a repeat count for ScaleAnimation
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView ques = (TextView) ExitDialogView.findViewById(R.id.doyou);
        ques.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Yes finishes the quiz with the slide transition and saves no score; No only
                // closes the dialog and the quiz goes on.
                PeopleVerbs2Speaking.this.finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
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
