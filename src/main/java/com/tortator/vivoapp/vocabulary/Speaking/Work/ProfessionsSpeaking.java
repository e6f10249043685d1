/*
 * Runs a spoken vocabulary quiz on occupations: each round shows a picture taken from the
 * BuildOccupations topics, the learner taps the microphone button, and the first result from the
 * platform speech recognizer is compared with that topic's name. setData shuffles the image ids
 * once. setQuestionView looks up the current picture's name and sound and advances qid. getAnswer
 * scores each reply, plays feedback and, after short Handler delays, loads the next picture. When
 * qid reaches qNum, the layout is swapped for a result screen whose message and looping animation
 * depend on the score, and the percentage is saved in shared preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Work;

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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfessionsSpeaking extends Activity {

    ImageButton speak;
    Button again, toTopics;
    MediaPlayer player;
    TextView textResult, scoreResult, scoreResultwrong, correct, wrong, info;
    ImageView txtQuestion, imageResult, correctround, falseround;
    /**
     * Shuffled drawable ids in the order the pictures are asked; setQuestionView reads the entry
     * at index qid.
     */
    public int[] image;
    /**
     * Count of accepted replies; it is only ever incremented, so it is never negative when
     * animation() picks a band.
     */
    int score = 0;
    /**
     * Index of the next picture to show, incremented right after a picture is displayed, so during
     * a round it equals the number of pictures shown so far.
     */
    int qid = 0;
    /**
     * Count of rejected replies, shown on the quiz screen and on the result screen.
     */
    int fals = 0;
    /**
     * Rounds played before the result screen, and also the divisor for the saved percentage.
     */
    int qNum = 24;
    public List<Integer> imageList;
    public String answer;
    /**
     * Name of the topic whose picture is on screen; getAnswer compares the spoken text with it.
     */
    String dataAnsw;
    /**
     * Request code passed to startActivityForResult so onActivityResult can recognise the
     * recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    String spokenText;
    /**
     * Raw resource id of the current word's recording, played after a wrong reply so the learner
     * hears the answer.
     */
    int sound;
    /**
     * Preferences file and key under which result() stores the percentage score.
     */
    String mainkey ="work7";
    String key = "prof_score";
    int [] pizzaImages;
    /**
     * Collects one image id per topic, shuffles them so each run asks in a fresh order, then
     * unboxes them into the image array that setQuestionView indexes.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildOccupations.topics.length; i++) {
            imageList.add(BuildOccupations.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i).intValue();
        }
    }
    /**
     * Scans every topic for the one whose image id equals image[qid] and copies its sound and
     * name; if several match, the last one wins, and if none match, the previous round's values
     * stay. It then shows the picture and increments qid, so after the first call qid is 1.
     */
    private void setQuestionView() {
        pizzaImages = new int[BuildOccupations.topics.length];
        for(int i=0; i<pizzaImages.length; i++)
        {
            int imageD=BuildOccupations.topics[i].getImageResourceId();
            if(image[qid]==imageD)
            {
                sound=BuildOccupations.topics[i].getSound();
                dataAnsw=BuildOccupations.topics[i].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }
    /**
     * Replaces the quiz layout with activity_result, re-applies the font to the new view tree,
     * binds its views and lets animation() fill them. The percentage uses integer division: 17
     * correct of 24 gives 1700 / 24 = 70, not 70.8. commit() writes the value before returning.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);
        again=(Button) findViewById(R.id.testAgain);
        toTopics=(Button) findViewById(R.id.backToTopics);
        animation();
        int percent =score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a fresh instance of this screen, so setData reshuffles and every counter
                // starts from zero; finish() keeps the finished quiz off the back stack.
                Intent intent = new Intent(ProfessionsSpeaking.this,ProfessionsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener (new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the work speaking topics screen and closes this one.
                Intent intent = new Intent(ProfessionsSpeaking.this,ActivityWorkSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }
    /**
     * Picks exactly one of five bands by score: 0–5, 6–10, 11–15, 16–20 and above 20. Each band
     * sets its message and the "CORRECT / WRONG" counts and builds an 11-frame animation at 70 ms
     * per frame, about 770 ms per cycle. For example, a score of 12 lands in the "Fairly good."
     * band with the smile frames.
     */
    private void animation() {
        if(score >= 0 && score<=5) {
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
        if(5 < score && score<=10) {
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
        if(10<score && score<=15) {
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
        if(15<score && score<=20) {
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
        if(20<score) {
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
        // Shows the quiz layout and applies the bundled bold font to every view under the root
        // through Parameters.setAppFont.
        setContentView(R.layout.speak_test_work);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is hidden and no ad is requested when the "request" preferences hold 77 under
        // "pref"; otherwise an ad is loaded.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        if (sp.getInt("pref",0)==77){
            mAdview.setVisibility(View.GONE);
        }  else {
            mAdview.loadAd(adRequest);}
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info =(TextView) findViewById(R.id.info_text);
        // setData must run before setQuestionView, which reads image[qid]; the first picture
        // appears here, so qid is already 1 when the learner first speaks.
        setData();
        setQuestionView();
        // Each tap on the microphone button starts one recognition; its text comes back through
        // onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }


    /**
     * Asks the platform speech recognizer for US English, with the reply routed to
     * onActivityResult under SPEECH_REQUEST_CODE. If no activity can handle the intent,
     * startActivityForResult throws ActivityNotFoundException, and a dialog instead offers to open
     * the store page of the Google search app.
     */
    private void displaySpeechRecognizer() {
        try{
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException e){

            View ExitDialogView = LayoutInflater.from(this)
                    .inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);


            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {

                            // Opens the store listing through whatever app handles ACTION_VIEW for
                            // that URL, then closes the dialog.
                            String appPackageName = "com.google.android.googlequicksearchbox";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                            exitDialog.dismiss();

                        }

                    });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {


                            // Closing the dialog leaves the quiz as it was, so the learner can tap
                            // the microphone again.
                            exitDialog.dismiss();




                        }

                    });





            exitDialog.show();

            // The window is adjusted after show(): a transparent background lets the layout's own
            // shape show, and the width fills the screen.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful replies to this request are scored; a cancelled recognition or any other
        // request goes straight to the superclass and changes no counters.
        if(requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK){
            // This callback is invoked when the Speech Recognizer returns.
            // This is where you process the intent and extract the speech text from the intent.
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // The first entry is the recognizer's top guess; it is lowercased because getAnswer
            // compares it with the lowercased topic name.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);


        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts the topic name or the name plus "s", for example "teacher" or "teachers", by exact
     * equality after lowercasing the stored side. AnswerString must already be lowercase, and any
     * extra word makes the reply wrong.
     */
    public void getAnswer(String AnswerString) {

        String dataAnsw2 = dataAnsw+"s";


            if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            score++;
            correct.setText(": "+ score);

            // Releases the previous player before creating a new one, so sounds never overlap and
            // only one player is held at a time.
            if(player != null) {
                player.reset();
                player.release();
                player = null;
            }


            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

            correctround.startAnimation(SCALE);


            // qid already counts the picture just answered, so with qNum 24, answering the 24th
            // picture makes qid 24 and opens the result screen.
            if (qid == qNum) {
                result();
            }
            // Fades the question out, keeps the button disabled for 200 ms so a second recognition
            // cannot score against the old word, then loads the next picture and fades it back in.
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);

                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);

                speak.setEnabled(false);
                Handler anim2 = new Handler();

                anim2.postDelayed(new Runnable() {
                    public void run() {

                        setQuestionView();
                        speak.setEnabled(true);

                        info.setText("Pronounce the Answer:");

                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);


            }
        } else {

            // A wrong reply counts, plays the error sound, plays the word's own recording at 800
            // ms and advances at 2000 ms. At 800 ms, sound still holds the current word, because
            // setQuestionView for the next round runs only at 2000 + 200 ms.
            fals++;


            wrong.setText(": "+ fals);

            if(player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);

            falseround.startAnimation(SCALE);

            Handler anim1 = new Handler();

            anim1.postDelayed(new Runnable() {
                public void run() {
                    // Skips playback once the activity is destroyed, since onDestroy has already
                    // released the player this would replace.
                    if (isDestroyed()) return;

                    if(player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();

                }
            }, 800);





            // The button stays disabled for the whole 2.2 s sequence, so the same word cannot be
            // answered twice.
            speak.setEnabled(false);
            Handler anim3 = new Handler();

            anim3.postDelayed(new Runnable() {
                public void run() {

                    // Same end-of-quiz check as the correct branch, but after the pause, so the
                    // last word's recording has played before the results appear.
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
            }, 2000);
        }
    }
    /**
     * Back never leaves directly, because super is not called; a dialog asks for confirmation
     * instead.
     */
    @Override
    public  void onBackPressed(){



        View ExitDialogView = LayoutInflater.from( this )
                .inflate( R.layout.exit_quiz, null );
        final Dialog exitDialog = new Dialog( this, R.style.Dialog );
        exitDialog.setContentView( ExitDialogView );

        ImageView qm= (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1x to 1.2x around its centre, 500 ms each way, reversing
        // forever while the dialog is open.
        Animation scale = new ScaleAnimation(1,1.2f,1,1.2f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView textv = (TextView)ExitDialogView.findViewById(R.id.doyou);
        textv.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById( R.id.btn_yes ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0 ) {

                        // Confirming closes the quiz with the same slide transition the result
                        // buttons use, and no score is saved, since only result() writes one.
                        finish();
                        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                        exitDialog.dismiss();

                 }

                } );
        ExitDialogView.findViewById( R.id.btn_no ).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0 ) {

                        // Declining only closes the dialog; the current round and its counters are
                        // unchanged.
                        exitDialog.dismiss();

                    }

                } );

        exitDialog.show();

        // As in the recognizer dialog, the window is styled after show() with a transparent
        // background and full width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );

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
