/*
 * Runs a speaking quiz over the words marked as favorites across six work-related word groups:
 * each question shows a picture, the user says its word, and the speech recognizer's top result is
 * checked against that word. setData loads the favorite flags from per-group preferences into the
 * groups' static topic arrays, gathers the marked words into parallel lists and shuffles the
 * picture order. setQuestionView then shows the picture at qid and looks up its word and sound.
 * onActivityResult passes the recognized text to getAnswer, which scores it, plays feedback and
 * uses Handler delays to move on until qid reaches qNum, when result swaps in the score screen.
 * Fewer than five favorites opens a dialog whose only button closes the screen.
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

import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildComputer;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildConstruction;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildMedia;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOccupations2;
import com.tortator.vivoapp.vocabulary.Learn.SubWork.BuildOffice;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteWorkSpeaking extends Activity {

    /**
     * Number of answers accepted as correct; animation() uses it to pick the result band.
     */
    int score=0;
    /**
     * Index into image of the next question to show; setQuestionView increments it after showing a
     * picture, so while a question is on screen qid is one past it and qid == qNum means the last
     * question is showing.
     */
    int qid=0;
    /**
     * Total number of favorite words collected by setData, which is also the number of questions.
     */
    int qNum;
    /**
     * Picture resource ids in shuffled order; one entry per question, read at position qid.
     */
    int [] image;
    /**
     * Sound resource of the word now on screen, set by setQuestionView and played after a wrong
     * answer.
     */
    int sound;
    /**
     * Number of wrong answers, shown live and on the result screen.
     */
    int fals=0;
    /**
     * Width of each of the five score bands, qNum / 5 in integer division; for example 12
     * favorites give 2, and any count below 5 gives 0.
     */
    int frL;
    /**
     * Inserted into the message of the too-few-favorites dialog.
     */
    String topic="Work";


    /**
     * Parallel lists built by setData: the same index in each list refers to the same favorite
     * word.
     */
    public List<Integer> imageList;
    public List<String> engList;
    public List<String> tranList;
    public List<Integer> soundList;
    /**
     * Unshuffled array copies of the parallel lists, so a picture id taken from the shuffled image
     * array can be matched back to its word and sound.
     */
    public int[] answerImage,answerSound;
    public String[] answerButton,answerTran;
    public String answer;

    int [] pizzaImages;
    /**
     * Tag for the speech request, checked in onActivityResult so other results are ignored.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    /**
     * The one MediaPlayer this screen holds; every path releases the previous player before
     * creating a new one, so at most one is alive at a time.
     */
    MediaPlayer player;
    ImageButton speak;
    TextView correct,wrong,info;
    ImageView txtQuestion;
    ImageView correctround,falseround;
    String spokenText;

    TextView textResult,scoreResult, scoreResultwrong;
    ImageView imageResult;
    Button again,toTopics;

    /**
     * Rebuilds the question data from stored favorites; must run before setQuestionView, which
     * reads image, answerImage, answerSound and answerButton.
     */
    private void setData(){
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();
        // Each group stores its flags in its own preferences file under keys "array_0", "array_1"
        // and so on, keyed by the word's index in that group; a missing key reads as 0, meaning
        // not a favorite.
        SharedPreferences sps = this.getSharedPreferences ("computer" , 0);
        // The flags are written back into the static topic array, so any other code reading these
        // arrays sees the loaded values too.
        for(int i = 0; i < BuildComputer.topics.length;i++){BuildComputer.topics[i].setFav(sps.getInt("array_" + i, 0));}
        imageList = new ArrayList<Integer>();
        engList = new ArrayList<>();
        for(int i = 0; i < BuildComputer.topics.length;i++){
            // Only a flag of exactly 1 counts as a favorite; all four lists get an entry together
            // so their indexes stay aligned.
            if ( BuildComputer.topics[i].getFav() == 1) {
                imageList.add(BuildComputer.topics[i].getImageResourceId());
                soundList.add(BuildComputer.topics[i].getSound());
                tranList.add(BuildComputer.topics[i].getTrans());
                engList.add(BuildComputer.topics[i].getName());
            }
        }
        // The remaining groups repeat the same load-then-collect pattern, each with its own
        // preferences file name, appending after the words already gathered.
        SharedPreferences sps2 = this.getSharedPreferences ("construction" , 0);
        for(int i = 0; i < BuildConstruction.topics.length;i++){BuildConstruction.topics[i].setFav(sps2.getInt("array_" + i, 0));}
        for(int i = 0; i < BuildConstruction.topics.length;i++){
            if ( BuildConstruction.topics[i].getFav() == 1) {
                imageList.add(BuildConstruction.topics[i].getImageResourceId());
                soundList.add(BuildConstruction.topics[i].getSound());
                tranList.add(BuildConstruction.topics[i].getTrans());
                engList.add(BuildConstruction.topics[i].getName());
            }
        }
        SharedPreferences sps3 = this.getSharedPreferences ("media" , 0);
        for(int i = 0; i < BuildMedia.topics.length;i++){BuildMedia.topics[i].setFav(sps3.getInt("array_" + i, 0));}
        for(int i = 0; i < BuildMedia.topics.length;i++){
            if ( BuildMedia.topics[i].getFav() == 1) {
                imageList.add(BuildMedia.topics[i].getImageResourceId());
                soundList.add(BuildMedia.topics[i].getSound());
                tranList.add(BuildMedia.topics[i].getTrans());
                engList.add(BuildMedia.topics[i].getName());
            }
        }
        SharedPreferences sps4 = this.getSharedPreferences ("professions2" , 0);
        for(int i = 0; i < BuildOccupations2.topics.length;i++){BuildOccupations2.topics[i].setFav(sps4.getInt("array_" + i, 0));}
        for(int i = 0; i < BuildOccupations2.topics.length;i++){
            if ( BuildOccupations2.topics[i].getFav() == 1) {
                imageList.add(BuildOccupations2.topics[i].getImageResourceId());
                soundList.add(BuildOccupations2.topics[i].getSound());
                tranList.add(BuildOccupations2.topics[i].getTrans());
                engList.add(BuildOccupations2.topics[i].getName());
            }
        }
        SharedPreferences sps5 = this.getSharedPreferences ("proffessions" , 0);
        for(int i = 0; i < BuildOccupations.topics.length;i++){BuildOccupations.topics[i].setFav(sps5.getInt("array_" + i, 0));}
        for(int i = 0; i < BuildOccupations.topics.length;i++){
            if ( BuildOccupations.topics[i].getFav() == 1) {
                imageList.add(BuildOccupations.topics[i].getImageResourceId());
                soundList.add(BuildOccupations.topics[i].getSound());
                tranList.add(BuildOccupations.topics[i].getTrans());
                engList.add(BuildOccupations.topics[i].getName());
            }
        }
        SharedPreferences sps6 = this.getSharedPreferences ("office" , 0);
        for(int i = 0; i < BuildOffice.topics.length;i++){BuildOffice.topics[i].setFav(sps6.getInt("array_" + i, 0));}
        for(int i = 0; i < BuildOffice.topics.length;i++){
            if ( BuildOffice.topics[i].getFav() == 1) {
                imageList.add(BuildOffice.topics[i].getImageResourceId());
                soundList.add(BuildOffice.topics[i].getSound());
                tranList.add(BuildOffice.topics[i].getTrans());
                engList.add(BuildOffice.topics[i].getName());
            }
        }

        // The question count is fixed here; the arrays below are sized from the lists, so each of
        // them has qNum entries.
        qNum =imageList.size();
        frL = qNum/5;
        // With fewer than five favorites the blocking dialog is shown, but the arrays below are
        // still built so onCreate can carry on without a null array.
        if(qNum<5){
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int [soundList.size()];
        answerImage = new int [imageList.size()];
        answerButton = new String[engList.size()];
        // Copies the lists before the shuffle below; shuffling first would break the pairing
        // between a picture and its word and sound.
        for (int i=0 ; i<answerImage.length ; i++) {
            answerImage[i]=imageList.get(i);
            answerButton[i]=engList.get(i);
            answerSound [i]=soundList.get(i);
            answerTran [i]=tranList.get(i);
        }
        // Only imageList is shuffled, so question order changes on each visit while the answer
        // arrays keep the original pairing.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i=0 ; i<image.length ; i++)
            image[i]=imageList.get(i); }

    /**
     * Sets up the layout, font, ad banner and first question, then wires the microphone button to
     * start speech recognition.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_work);

        ViewGroup mContaner;
        mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled font to every view under the root.
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences pre = this.getSharedPreferences("request", 0);
        // When the "pref" value in the "request" preferences equals 77 the banner is hidden and no
        // ad is requested; any other value, including the default 0, loads an ad.
        if (pre.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView)findViewById(R.id.correctround);
        falseround = (ImageView)findViewById(R.id.falseround);
        speak=(ImageButton)findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info= (TextView) findViewById(R.id.info_text);
        // Order matters: setData fills the arrays that setQuestionView indexes.
        setData();
        // With no favorites at all, image is empty and image[0] throws, so the too-few-favorites
        // dialog is shown instead of a question.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e){
            atLeast();
        }
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }


    /**
     * Asks the platform speech recognizer for US English; the text comes back later through
     * onActivityResult with SPEECH_REQUEST_CODE.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            View ExitDialogView = LayoutInflater.from(FavoriteWorkSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(FavoriteWorkSpeaking.this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol = Typeface.createFromAsset(FavoriteWorkSpeaking.this.getAssets(), "fonts/bariolbold2.otf");

            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);

            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);

            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    exitDialog.dismiss();
                }
            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            exitDialog.show();

            // The window is styled after show() so the transparent background and full-width
            // layout apply to the dialog as displayed.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Handles the recognizer's reply; a cancelled or failed recognition leaves the question and
     * scores unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data) {

        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first, highest-ranked result is used, lower-cased so it can be compared
            // with the lower-cased expected word.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    String dataAnsw;
    /**
     * Shows the picture at qid and finds its word and sound by scanning the unshuffled arrays for
     * the same picture id; the loop does not stop at a match, so if two favorites share a picture
     * id the later one wins.
     */
    private void setQuestionView()
    {
        pizzaImages = new int[imageList.size()];
        for(int i=0 ; i<imageList.size() ; i++){
            int imageD = answerImage[i];

            if(image[qid]==imageD) {
                sound = answerSound[i];
                dataAnsw=answerButton[i];
            }
        }

        txtQuestion.setImageResource(image[qid]);
        // Advancing here is what makes qid == qNum mean that the last question is on screen.
        qid++;
    }

    /**
     * Scores one spoken answer and plans what follows; the input must already be lower-cased, as
     * onActivityResult does.
     */
    public void getAnswer(String AnswerString)
    {
        // Accepts the word or the word with an added "s": for an expected word of "Engineer",
        // "engineer" and "engineers" both match, while "an engineer" does not, because matching is
        // whole-string.
        String dataAnsw2=dataAnsw+"s";

        if(dataAnsw.toLowerCase().equals(AnswerString)||dataAnsw2.toLowerCase().equals(AnswerString))
        {
            score++;
            correct.setText(": " + score);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
            // On the last question the result screen replaces the layout at once; otherwise the
            // view fades out and the next question appears after 200 ms.
            if(qid==qNum)
            { result(); }
            if(qid<qNum)
            {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                // The button is disabled during the 200 ms gap so a second answer cannot arrive
                // before setQuestionView has updated dataAnsw.
                speak.setEnabled(false);
                Handler anim2= new Handler();
                anim2.postDelayed(new Runnable()
                {  @Override
                public void run()
                {
                    setQuestionView();
                    speak.setEnabled(true);
                    info.setText("Pronounce the Answer:");

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
                },200);}}

        else{
            // Wrong answer: the error sound plays now, the word's own sound after 800 ms, and the
            // quiz moves on after 2000 ms.
            fals++;
            wrong.setText(": "+fals);
            if(player!=null){
                player.reset();
                player.release();
                player=null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            Handler anim1= new Handler();
            anim1.postDelayed(new Runnable()
            {  @Override
            public void run() {
                if (isDestroyed()) return;

                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                // The sound field still belongs to the missed word here, because setQuestionView
                // runs only after the 2000 ms delay below.
                player=MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
            },800);

            // The button stays disabled for the whole 2000 ms wait, and also on the last question,
            // where result replaces the layout anyway.
            speak.setEnabled(false);
            final Handler anim3= new Handler();
            anim3.postDelayed(new Runnable()
            {  @Override
            public void run() {
                // The same end-or-next choice as the correct branch, made only once the 2000 ms
                // delay has passed.
                if(qid==qNum)
                {
                    result();
                }
                if(qid<qNum)
                {
                    final View qView = findViewById(R.id.question_view);
                    Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                    FdSc1.setInterpolator(new AccelerateInterpolator());
                    qView.startAnimation(FdSc1);

                    Handler anim2= new Handler();//Next Question
                    anim2.postDelayed(new Runnable()
                    {  @Override
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");

                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                    },200);}

            }
            },2000);
        }
    }

    /**
     * Replaces the quiz layout with the score screen in this same activity; the quiz views held in
     * fields are no longer on screen after this call.
     */
    private void result()
    {
        setContentView(R.layout.activity_result);

        ViewGroup mContaner;
        mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView)findViewById(R.id.textResult);
        scoreResult = (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView)findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView)findViewById(R.id.ImageResult);


        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);
        // Fills in the verdict and animation from score and frL before the buttons are wired.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Restarts this screen as a new instance, which reloads the favorites and
                // reshuffles the order; finishing this one keeps just one on the back stack.
                Intent intent = new Intent(FavoriteWorkSpeaking.this, FavoriteWorkSpeaking.class);
                startActivity(intent);
                FavoriteWorkSpeaking.this.finish();
                FavoriteWorkSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });


        toTopics.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Goes back to the work speaking topic screen and closes this quiz.
                Intent intent = new Intent(FavoriteWorkSpeaking.this, ActivityWorkSpeaking.class);
                startActivity(intent);
                FavoriteWorkSpeaking.this.finish();
                FavoriteWorkSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });
    }

    /**
     * Picks one of five verdicts from score: the bands are [0, frL], (frL, 2frL], (2frL, 3frL],
     * (3frL, 4frL] and above 4frL, so every non-negative score falls in exactly one. With 12
     * questions, frL is 2: scores 0 to 2 give the first verdict, 3 to 4 the second, 5 to 6 the
     * third, 7 to 8 the fourth, and 9 to 12 the last. When frL is 0, a score of 0 gives the first
     * verdict and any higher score gives the last.
     */
    private void animation() {
        if(score>=0&&score<=frL){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");

            // Eleven frames at 70 ms each, looping because one-shot is off.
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

            // Set as the image view's background and started at once, so it plays as soon as the
            // result layout shows.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }

        // Second band: above one band width, up to two.
        if(frL <score&&score<=frL*2){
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

        // Third band: above two band widths, up to three.
        if(frL *2<score&&score<=frL*3){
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
        // Fourth band: above three band widths, up to four.
        if(frL *3<score&&score<=frL*4){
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
        // Top band with no upper limit, so it covers everything up to a full score.
        if(frL *4<score){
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

    /**
     * Tells the user that at least five favorites are needed; the dialog cannot be cancelled with
     * back or an outside tap, so its button, which finishes the activity, is the only way out.
     */
    private void atLeast() {

        View ExitDialogView = LayoutInflater.from(FavoriteWorkSpeaking.this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(FavoriteWorkSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(FavoriteWorkSpeaking.this.getAssets(), "fonts/bariolbold2.otf");

        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // The text is built here so the same dialog layout can name the topic held in the topic
        // field.
        bar.setText("To take this test mark at least 5 favorite words in "+topic+" section.");
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FavoriteWorkSpeaking.this.finish();
                exitDialog.dismiss();

            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Back opens a confirmation dialog instead of calling super, so back alone never closes the
     * quiz; only the yes button finishes it.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(FavoriteWorkSpeaking.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(FavoriteWorkSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Scales the question-mark image between 100% and 120% around its centre, 500 ms each way,
        // reversing without end while the dialog is open.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishes with the same slide transition the result screen uses, then dismisses
                // the dialog.
                FavoriteWorkSpeaking.this.finish();
                FavoriteWorkSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closing the dialog leaves the quiz exactly where it was.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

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
