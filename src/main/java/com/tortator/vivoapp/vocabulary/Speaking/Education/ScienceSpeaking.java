/*
 * Runs a speaking quiz of qNum questions: each round shows a shuffled topic image from
 * BuildScience, sends the user to the system speech recognizer, and compares the recognized text
 * with that topic's name. setData fixes the question order once, setQuestionView loads the topic
 * at index qid and advances qid, and onActivityResult passes the recognized text to getAnswer,
 * which scores it, plays feedback sounds and, after short Handler delays, loads the next question.
 * When qid reaches qNum, result swaps to the result layout, shows a score-band message with a
 * looping frame animation and stores the percentage in shared preferences. The single MediaPlayer
 * field is shared by every feedback path and is released before each reuse and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Education;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildScience;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScienceSpeaking extends Activity {

    /**
     * Passed to startActivityForResult; onActivityResult only reacts to results that carry this
     * same code.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    /**
     * Topic image resource ids in shuffled order; image[qid] is the picture for the next question,
     * so this array fixes the question order for the whole run.
     */
    public int[] image;
    public List<Integer> imageList;
    ImageButton speak;

    TextView info;
    String spokenText;

    TextView correct ;
    TextView wrong ;

    MediaPlayer player;
    ImageView falseround;
    ImageView correctround;

    /**
     * score counts correct answers and fals wrong ones; qid counts questions already shown,
     * because setQuestionView increments it after displaying, so qid == qNum after an answer means
     * the last question was just answered. qNum is also the divisor for the stored percentage.
     */
    int score = 0;
    int qid = 0;
    int fals = 0;
    int qNum = 30;
    /**
     * Raw resource id of the current topic's pronunciation, set in setQuestionView and played
     * after a wrong answer.
     */
    int sound;

    /**
     * Expected name of the current topic, set together with sound in setQuestionView and compared
     * in getAnswer.
     */
    String dataAnsw;
    public String answer;
    ImageView txtQuestion;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Preferences file and key that result() writes the percentage into.
     */
    String mainkey = "education7";
    String key = "science_score";

    private void setData() {
        imageList = new ArrayList<>();
        int i;
        // Collects one image id per topic; the shuffle gives every run a new order, and each topic
        // appears once unless topics share an id.
        for (i=0; i<BuildScience.topics.length; i++){
            imageList.add(BuildScience.topics[i].getImageResourceId());}
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (i = 0; i<image.length; i++){
            image[i] = imageList.get(i);}
    } //shuffles the image resource ids

    /**
     * Only its length is read, in setQuestionView, where it equals the topic count.
     */
    int[] pizzaImages ;

    /**
     * Finds the topic whose image id equals image[qid] by a linear scan over all topics; if
     * several share that id the last one wins, and if none match, dataAnsw and sound keep the
     * previous question's values. It reads image[qid], so qid must stay below image.length: a full
     * run of qNum questions needs at least qNum topics.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildScience.topics.length];

        for (int i=0; i<pizzaImages.length; i++){

            int imageD = BuildScience.topics[i].getImageResourceId();
            if (image[qid] == imageD){
                sound = BuildScience.topics[i].getSound();
                dataAnsw  = BuildScience.topics[i].getName();
            }
        }

        // Incremented only after display, so the first call from onCreate leaves qid at 1 while
        // question index 0 is on screen.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }

    /**
     * Replaces the quiz layout entirely, so the result views must be looked up from the new layout
     * before animation() writes to them.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        //Change font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView(); //Root view grouped, to make font change
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); //change to bariol
        Parameters.setAppFont(mContaner, bariol); //change to bariol
        // font end

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        animation();

        // Integer division truncates, e.g. 20 correct of 30 gives 2000 / 30 = 66. The value
        // overwrites whatever was stored under the key before, whether higher or lower.
        int percent = score * 100 / qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously and returns only after the write, so the score is stored
        // even if the user leaves straight away.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh instance, so score, qid, fals and the shuffle all begin again;
                // finish removes this instance from the back stack.
                Intent intent = new Intent(ScienceSpeaking.this, ScienceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScienceSpeaking.this, ActivityEducationSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });
    }


    /**
     * Picks one of five bands by score; the bands are disjoint and cover every score from 0
     * upward, so exactly one branch runs. For example a score of 13 falls in 12 < score <= 18 and
     * gets the smile frames.
     */
    private void animation() {

        if (score >= 0 &&  score <= 6)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames at 70 ms each give a loop of about 770 ms; setOneShot(false) repeats
            // it for as long as the drawable is shown.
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (6 < score &&  score <=12)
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

        if (12 < score &&  score <=18)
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

        if (18 < score &&  score <=24)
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

        // No upper bound, so every score from 25 up to qNum shares this band.
        if (24 < score )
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
        setContentView(R.layout.speak_test_education);

        // Applies the bundled font to every view under the root via Parameters.setAppFont; it runs
        // after setContentView so the views exist.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView(); //Root view grouped, to make font change
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); //change to bariol
        Parameters.setAppFont(mContaner, bariol); //change to bariol

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the "pref" value in the "request" preferences equals 77 the banner is hidden and no
        // ad is requested; any other value, including the default 0, loads an ad.
        SharedPreferences preferences = this.getSharedPreferences("request", 0);
        if(preferences.getInt("pref",0)==77){
            mAdview.setVisibility(View.GONE);}
        else{
            mAdview.loadAd(adRequest);}

        txtQuestion = (ImageView)findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        speak = (ImageButton)findViewById(R.id.speak);
        correct = (TextView)findViewById(R.id.correct);
        wrong = (TextView)findViewById(R.id.wrong);
        info = (TextView)findViewById(R.id.info_text);

        // setData must run first because setQuestionView reads the image array it builds.
        setData();
        setQuestionView();

        // Each tap only launches the recognizer; the spoken answer comes back later through
        // onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Requests US English recognition. If no activity on the device handles the recognizer intent,
     * startActivityForResult throws ActivityNotFoundException and a dialog instead offers to open
     * the store page for the package named in the yes handler.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(
                    RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException a){
            //Activity not installed. Goto Play Store
            //**** DIALOG
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog;
            exitDialog = new Dialog(this,R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            //change font
            Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            //change font end

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName =  "com.google.android.googlequicksearchbox"; //package of the Google app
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
            // The window is configured after show so the dialog spans the full width with a
            // transparent background around the inflated layout.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            //**** DIALOG END
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // A cancelled or failed recognition, or any other result code, leaves the question and
        // counters unchanged, so the user can simply tap again.
        if (requestCode == SPEECH_REQUEST_CODE
                && resultCode == RESULT_OK) {
            ArrayList<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate is checked; lowercasing it here and the expected name in
            // getAnswer makes the comparison case-insensitive.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * An answer counts as right only on exact equality with the lowercased name or the name plus
     * "s". For a name "Atom", "atom" and "atoms" are right, while "an atom" or "the atom" count as
     * wrong.
     */
    public void getAnswer(String AnswerString){

        String dataAnsw2  = dataAnsw + "s";

        if (dataAnsw.toLowerCase().equals(AnswerString) || //Means right, if answer is the same with spoken
                dataAnsw2.toLowerCase().equals(AnswerString)){

            score++;
            correct.setText(": "+score);

            // Releases any earlier player before creating a new one, so quick successive answers
            // never leave overlapping players holding resources.
            if(player != null)
            {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the question just answered, so equality means it was the last;
            // after result() the qid < qNum branch below is skipped.
            if (qid == qNum)
            {   result();   }

            if (qid<qNum){
                final View qView = findViewById(R.id.question_view);
                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // Disabled during the 200 ms transition so the recognizer cannot be launched for a
                // question that is about to be replaced.
                speak.setEnabled(false);
                Handler anim1 = new Handler();
                anim1.postDelayed(new Runnable(){
                    @Override
                    public void run() {

                        // Runs after the fade-out: loads the next topic, advances qid, and
                        // re-enables speaking before the fade-in.
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                },200);}
        }
        else{
            //Means Wrong Answer
            fals++;
            wrong.setText(": "+fals);

            if(player != null)
            {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);


            // After 800 ms, following the wrong-answer sound, plays the correct pronunciation. It
            // reads the sound field when it runs, which is before the 2000 ms timer loads the next
            // question, so the field still holds this question's sound. The isDestroyed check
            // stops a player starting after the activity has been finished and onDestroy has
            // released the old one.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable(){
                @Override
                public void run() {
                    if (isDestroyed()) return;

                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            },800);


            // Speaking stays disabled for the full 2000 ms plus the 200 ms transition, so both
            // feedback sounds play before another answer can arrive.
            speak.setEnabled(false);
            final Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable(){
                @Override
                public void run() {

                    // The same end-of-quiz check as the correct branch, delayed until the
                    // pronunciation has had time to play.
                    if (qid == qNum)
                    {   result();   }
                    if (qid<qNum){
                        final View qView = findViewById(R.id.question_view);
                        final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim1 = new Handler();
                        anim1.postDelayed(new Runnable(){
                            @Override
                            public void run() {

                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);
                            }
                        },200); }
                }
            },2000);


        }}

    /**
     * Replaces the default back action, since super is not called: the activity only closes
     * through the dialog's yes button.
     */
    @Override
    public void onBackPressed() {
        //**************EXIT DIALOG******************
        // custom dialog
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog;
        exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark from 1x to 1.2x around its centre, 500 ms each way, reversing
        // without end while the dialog is shown.
        Animation scale = new ScaleAnimation(1f,1.2f,1f,1.2f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //change font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        //change font end

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity and sets the exit transition straight after, then
                // dismisses the dialog so it does not outlive its window.
                ScienceSpeaking.this.finish();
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
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        //******************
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
