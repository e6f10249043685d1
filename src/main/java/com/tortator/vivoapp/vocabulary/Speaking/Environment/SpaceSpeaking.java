/*
 * Runs a spoken vocabulary quiz over the images in BuildSpace.topics. setData shuffles the image
 * ids once, and setQuestionView shows the next one and records that topic's name and sound. The
 * speak button opens the platform speech recognizer, and onActivityResult passes the top phrase to
 * getAnswer, which scores it, plays feedback and moves to the next question. The fields qid,
 * score, fals, dataAnsw, sound and player are shared by these steps. After qNum questions,
 * result() swaps in the result layout, picks a message and animation by score band, and saves the
 * percentage to SharedPreferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Environment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildSpace;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz state lives in plain fields, so it lasts for this instance only; the "again" button starts
 * a fresh instance rather than resetting them.
 */
public class SpaceSpeaking extends Activity{
    public String answer;
    /**
     * score counts accepted answers and fals counts rejected ones; each only ever goes up, so
     * neither can be negative.
     */
    int score = 0;
    /**
     * Index of the next entry of image to show; setQuestionView raises it after display, so while
     * a question is on screen qid is one past it, and qid == qNum means the last question is being
     * answered.
     */
    int qid = 0;
    int fals = 0;
    ImageView txtQuestion;
    ImageView correctround;
    ImageView falseround;
    ImageButton speak;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    /**
     * Name of the topic on screen, compared with the recognized speech in getAnswer.
     */
    String dataAnsw;
    /**
     * At most one MediaPlayer is held; every new sound releases the old one first.
     */
    MediaPlayer player;
    /**
     * Raw resource of the current topic's sound, played after a wrong answer.
     */
    int sound;
    /**
     * Sized to the topic count only so its length bounds the search loop in setQuestionView.
     */
    int[] pizzaImages;
    TextView correct;
    TextView wrong;
    TextView info;
    /**
     * Shuffled image resource ids in question order, filled by setData.
     */
    public int[] image;
    public List<Integer> imageList;
    Button again;
    Button toTopics;

    /**
     * Matched in onActivityResult so only replies to this recognizer request are scored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    String spokenText;

    /**
     * Questions per round, also the divisor for the saved percentage; setQuestionView reads
     * image[qid] up to qid = qNum - 1, so BuildSpace.topics needs at least qNum entries.
     */
    int qNum = 32;
    /**
     * Preferences file and entry under which result() stores the percentage.
     */
    String mainkey ="environment7";
    String key= "space_score";
    /**
     * Copies each topic's image id into a list, shuffles it and copies it into image, so the
     * question order changes on every start; this must run before the first setQuestionView call.
     */
    private void setData(){
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildSpace.topics.length; i++) {
            imageList.add(BuildSpace.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }
    /**
     * Finds the topic whose image id equals image[qid] and takes its sound and name; if several
     * topics share that id the last match wins, and if none match the previous question's values
     * stay.
     */
    private void setQuestionView(){
        pizzaImages = new int[BuildSpace.topics.length];
        for(int i=0; i< pizzaImages.length; i++){
            int imageD = BuildSpace.topics[i].getImageResourceId();
            if(image[qid] == imageD) {
                sound = BuildSpace.topics[i].getSound();
                dataAnsw = BuildSpace.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Raised after display, so qid counts questions shown, not answered.
        qid++;
    }

    /**
     * Replaces the quiz layout, so the views bound in onCreate are no longer on screen; the result
     * views must be looked up before animation() writes to them.
     */
    private void result(){
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        animation();

        // Integer division truncates: 20 correct gives 20*100/32 = 2000/32 = 62.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and overwrites any earlier value, higher or lower.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v){
                // A new instance starts with a new shuffle and zero counters; finish removes this
                // one from the back stack.
                Intent intent = new Intent(SpaceSpeaking.this, SpaceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v){
                // Goes back to the environment speaking topic list and closes this quiz.
                Intent intent = new Intent(SpaceSpeaking.this, ActivityEnvironmentSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });

    }

    /**
     * Picks one of five contiguous score bands and sets the message, score line and a looping
     * 11-frame animation at 70 ms per frame, about 770 ms per cycle; the bands do not overlap, so
     * exactly one runs.
     */
    private void animation(){
        // 0 to 6 correct.
        if(score>=0 && score<=6){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");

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

            // Loop the animation continuously.
            frameAnimation.setOneShot(false);
            // Set the drawable as the background to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }

        // 7 to 12 correct.
        if(6<score && score<=12){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");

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

            // Loop the animation continuously.
            frameAnimation.setOneShot(false);
            // Set the drawable as the background to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }

        // 13 to 19 correct.
        if(12<score && score<=19){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");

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

            // Loop the animation continuously.
            frameAnimation.setOneShot(false);
            // Set the drawable as the background to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }

        // 20 to 26 correct.
        if(19<score && score<=26){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");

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

            // Loop the animation continuously.
            frameAnimation.setOneShot(false);
            // Set the drawable as the background to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }
        // 27 or more, up to qNum.
        if(26<score){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");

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

            // Loop the animation continuously.
            frameAnimation.setOneShot(false);
            // Set the drawable as the background to the ImageView
            imageResult.setBackgroundDrawable(frameAnimation);
            // Start the animation
            frameAnimation.start();
        }

    }

    /**
     * Binds the quiz views, sets up the ad banner and shows the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_environment);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Ad SDK setup must happen before the banner below is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden only when the "pref" value in the "request" preferences is 77; with
        // nothing stored it reads 0 and the ad loads.
        SharedPreferences sFoo = getSharedPreferences("request",MODE_PRIVATE);
        int avoidInts = sFoo.getInt("pref", 0);
        if (avoidInts == 77) {
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        speak = (ImageButton)findViewById(R.id.speak);
        correct= (TextView)findViewById(R.id.correct);
        wrong= (TextView)findViewById(R.id.wrong);
        info= (TextView)findViewById(R.id.info_text);

        // image must be filled before setQuestionView reads image[0].
        setData();
        setQuestionView();

        // Each tap starts one recognition; the answer comes back in onActivityResult, not here.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }
    /**
     * Asks for US English recognition; if no app handles the intent, ActivityNotFoundException
     * leads to a dialog offering the store page of the search app that provides it.
     */
    private void displaySpeechRecognizer() {
        try{
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        } catch (ActivityNotFoundException a){
            // Inflated without a parent because the Dialog supplies its own window.
            View ExitDialogView = LayoutInflater.from(SpaceSpeaking.this).inflate(R.layout.speech_download, null, false);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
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
                    // Opens the store listing through ACTION_VIEW, then closes the dialog.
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
            // Window changes come after show(), giving a transparent background and full width.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed recognition returns another result code, so the question, counters
        // and buttons stay as they were and the user can tap speak again.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first hypothesis, the recognizer's best, is judged; lowercasing matches
            // getAnswer's lowercased name.
            spokenText = result.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);


        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Accepts the exact name or the name plus "s", both lowercased; for a name "Planet", "planet"
     * and "planets" pass, while "a planet" or "planet earth" fail because the test is whole-string
     * equality.
     */
    public void getAnswer(String AnswerString){

        // The plural form of the word is accepted as well.
        String dataAnsw2 = dataAnsw +"s";
        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString) ) {
            score++;
            correct.setText(": "+ score);
            // Stops and frees the previous player so two sounds never overlap.
            if (player != null )
            {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(SpaceSpeaking.this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // Last question answered: the result screen appears at once, with no transition.
            if (qid == qNum) {
                result();
            }
            // Otherwise the question view fades out, speak is disabled so no second recognition
            // can score against the old dataAnsw, and after 200 ms the next question loads and
            // fades in.
            if (qid < qNum) {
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
        }
        else {
            // Wrong path: counts the miss, plays the wrong sound, then plays the right word and
            // moves on later.
            fals++;
            wrong.setText(": "+ fals);
            if (player != null )
            {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(SpaceSpeaking.this, R.anim.scale);
            falseround.startAnimation(SCALE);
            // Waits 800 ms so the wrong sound plays before it is replaced by the topic's own
            // sound.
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
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);

            // Speak stays disabled for the 2000 ms pause plus the 200 ms transition, so the
            // learner hears the word before the next question.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Same last-question test as the correct path, run after the pause.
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
     * Asks for confirmation instead of leaving at once; the question mark pulses from 1x to 1.2x
     * about its centre every 500 ms, reversing forever.
     */
    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(SpaceSpeaking.this).inflate(R.layout.exit_quiz, null, false);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        Animation scale = new ScaleAnimation(1f,1.2f,1f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving here saves nothing, since only result() writes the score.
                SpaceSpeaking.this.finish();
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
        // As in the speech dialog, window settings follow show() so they take effect.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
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
