/*
 * Runs a spoken number quiz: it shuffles the number images from BuildNumbers, shows them one at a
 * time, asks the platform speech recognizer what the learner said, and compares the top
 * transcription with the item's name. onCreate builds the question order with setData and shows
 * the first item with setQuestionView. Each tap on the speak button calls displaySpeechRecognizer,
 * and onActivityResult passes the text to getAnswer. getAnswer updates the shared counters score,
 * fals and qid, plays feedback through the single player field, and after timed delays either
 * shows the next image or, once qid reaches qNum, calls result. result swaps to the result layout,
 * saves the percentage to shared preferences and picks a looping animation by score band.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Reference;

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

import com.tortator.vivoapp.vocabulary.Learn.SubReference.BuildNumbers;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NumbersSpeaking extends Activity {

    /**
     * Request code passed to startActivityForResult and checked in onActivityResult, so only the
     * recognizer's reply is treated as an answer.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    /**
     * Only one MediaPlayer is held at a time; each place that creates one first resets and
     * releases the previous one.
     */
    MediaPlayer player;
    Button again, toTopics;
    ImageView txtQuestion, correctround, falseround, imageResult;
    ImageButton speak;
    TextView correct, wrong, info, textResult, scoreResult, scoreResultwrong;
    /**
     * dataAnsw holds the expected name of the image on screen; spokenText holds the lowercased top
     * transcription.
     */
    String spokenText, dataAnsw;
    int[] pizzaImages;
    public String answer;
    /**
     * qid is the index of the next image to show, so after setQuestionView it equals the number of
     * questions shown. qNum is the quiz length, and result runs when qid reaches it. sound holds
     * the raw resource of the current item, which is played after a wrong answer.
     */
    int sound, score = 0, qid = 0, fals = 0, qNum = 35;
    /**
     * Image resource ids in shuffled order, read by setQuestionView at index qid.
     */
    public int[] image;
    /**
     * Preference file and key under which result stores the percentage.
     */
    String  mainkey = "refer7", key = "num_score", desc;
    public List<Integer> imageList;

    /**
     * Copies each topic's image id into a list, shuffles it and copies it into image, so each
     * start of the activity gets a new order. This must run before setQuestionView, which reads
     * image.
     */
    private void setData(){

        imageList= new ArrayList<>();
        for (int i = 0; i< BuildNumbers.topics.length; i++) {
            imageList.add(BuildNumbers.topics[i].getImageResourceId());
        }
        // shuffle question's list
        Collections.shuffle(imageList);
        image = new int[imageList.size()];

        for (int i = 0; i<image.length;i++){
            image[i] = imageList.get(i);
        }
    }

    // set image to imageview's, set data from Build class
    private void setQuestionView(){
        // Linear search over all topics for the one whose image id equals image[qid]; that topic
        // supplies the sound, expected name and description. If two topics shared an id, the later
        // one would win. pizzaImages only sets the loop bound to the topic count.
        pizzaImages = new int[BuildNumbers.topics.length];
        for(int i = 0; i<pizzaImages.length; i++){
            int imageD = BuildNumbers.topics[i].getImageResourceId();
            if (image[qid]==imageD) {
                sound = BuildNumbers.topics[i].getSound();
                dataAnsw = BuildNumbers.topics[i].getName();
                desc = BuildNumbers.topics[i].getDesc();
            }
        }

        txtQuestion.setImageResource(image[qid]);
        // qid is advanced after the image is set, so it counts shown questions; getAnswer compares
        // it with qNum to decide whether another question follows.
        qid++;
    }

    // Show the result screen
    private void result (){
        // Replacing the content view removes the quiz views, and the font is applied again because
        // the new layout is freshly inflated.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = findViewById(R.id.textResult);
        scoreResult = findViewById(R.id.scoreResult);
        scoreResultwrong = findViewById(R.id.scoreResultwrong);
        imageResult = findViewById(R.id.ImageResult);
        again = findViewById(R.id.testAgain);
        toTopics = findViewById(R.id.backToTopics);

        // Fills the texts and animation from score and fals as they stand when the last answer is
        // scored.
        animation ();
        // Calculate and Save Result to Shared Preference
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier value, so the key holds the latest run, not the best. commit
        // writes synchronously before the buttons are wired.
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance of this activity, whose counters and shuffle start over,
                // then finishes this one.
                Intent intent = new Intent(NumbersSpeaking.this, NumbersSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the topic list and closes the quiz.
                Intent intent = new Intent(NumbersSpeaking.this, ActivityReferenceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses one of five bands by score and sets the verdict, the tally and an 11-frame animation
     * at 70 ms per frame. The bands are 0–7, 8–15, 16–23, 24–30 and above 30. They do not overlap,
     * so one branch runs for any non-negative score. Example: score 24 fails the first three tests
     * and passes 23 < score <= 30, giving "Good, above the average."
     */
    private void animation (){

        if (score >=0 && score<=7)
        {textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
            // setOneShot(false) makes the frames loop for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            // The animation is the view's background, so it is started explicitly after being set.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


        if ( 7<score && score<=15)
        {textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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

        if ( 15<score && score<=23)
        {textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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

        if ( 23<score && score<=30)
        {textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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

        if ( 30<score)
        {textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
        // The quiz layout must be set before the findViewById calls below.
        setContentView(R.layout.speak_test_reference);

        // set custom font to views
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // If the int stored under "pref" in the "request" preferences equals 77, the banner is
        // hidden and no ad is requested. Otherwise an ad is loaded, including when nothing is
        // stored and the default 0 is returned.
        SharedPreferences sp1 = getSharedPreferences("request", 0);
        int pref = sp1.getInt("pref", 0);
        if (pref==77){
            mAdview.setVisibility(View.GONE);
        }else {mAdview.loadAd(adRequest);
        }
        // Initiate views
        txtQuestion = findViewById(R.id.ImageView0);
        correctround = findViewById(R.id.correctround);
        falseround = findViewById(R.id.falseround);
        speak = findViewById(R.id.speak);
        correct = findViewById(R.id.correct);
        wrong = findViewById(R.id.wrong);
        info = findViewById(R.id.info_text);
        // Set data to views
        setData();
        setQuestionView();

        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySpeechRecognizer();
            }
        });
    }

    // SpeechRecognizer
    private void displaySpeechRecognizer() {
        // If no app can handle the recognize-speech intent, startActivityForResult throws
        // ActivityNotFoundException, and the catch shows a dialog instead.
        try {

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The recognition language is fixed to US English so that transcriptions can match the
            // English names.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            // Start the activity, the intent will be populated with the speech text
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch(ActivityNotFoundException e){

            // Inflated with a null parent because the dialog takes the view as its content.
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);

            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

            TextView bar = ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Yes opens the store page for the named package in whichever app handles a
                    // view intent, then closes the dialog.
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();
                }
            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

            exitDialog.show();

            // The window is styled after show. A transparent background lets the layout draw its
            // own shape, and the window is full width and as tall as its content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            // Populate the info TextView with the transcribed text
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's top hypothesis. Lowercasing it matches
            // getAnswer, which compares against lowercased expected names.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);

            getAnswer(spokenText);
        }
        // super is called for every result, whether or not it was handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Get spoken text from onActivityResult
    public void getAnswer(String AnswerString) {
        // Accepts the name or the name plus "s", both lowercased, by exact comparison with the
        // lowercased transcription. Example: an expected "Seven" accepts "seven" or "sevens" but
        // not "number seven".
        String dataAnsw2 = dataAnsw+"s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)){
            score++;
            correct.setText(": " + score);

            if (player != null)  {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // After the last question qid equals qNum, so the result screen replaces the quiz
            // immediately. Otherwise the transition below runs.
            if (qid == qNum){result();
            }

            if (qid<qNum)
            {
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Speak is disabled during the 200 ms transition so a second recognition cannot be
            // launched for the old image; the runnable re-enables it once the new image is shown.
            speak.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The image swaps 200 ms after the outgoing animation starts, and then the
                    // incoming animation plays on the same view.
                    setQuestionView();
                    speak.setEnabled(true);
                    info.setText("Pronounce the Answer:");
                    Animation FdSc2 =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
            }

        } else {
            // Wrong answer: the miss count is updated, the wrong sound plays, the correct word is
            // heard later, and then the quiz moves on.
            fals++;
            wrong.setText(": " + fals);

            // release the previous player
            if (player != null)  {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // The correct word's sound plays 800 ms later, after the wrong-answer sound has
            // started. isDestroyed is checked because the runnable can fire after the screen has
            // closed.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null)  {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Speak stays disabled through the 2000 ms pause and the 200 ms swap, so the next
            // question appears about 2.2 s after a wrong answer, once the word has been heard.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same end check as for a correct answer, but it runs only after the 2000 ms
                    // pause.
                    if (qid == qNum){result();
                    }
                    if (qid<qNum)
                    {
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
                                Animation FdSc2 =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);
                            }
                        }, 200);
                    }
                }
            },2000);
        }
    }

    // Create a method to handle back button pressed...
    @Override
    public void onBackPressed() {

        // Back does not leave at once; it asks for confirmation in a dialog, and only Yes finishes
        // the quiz.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, reversing every 500 ms
        // with no end.
        Animation scale = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView bar = ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);

        Button yes = ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The quiz is finished with the same slide transition used elsewhere; no score is
                // saved on this path.
                NumbersSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any player still held so that no sound outlives the screen.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
