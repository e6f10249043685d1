/*
 * Runs a spoken vocabulary quiz over the words marked as favorites in three shopping word sets. On
 * creation it restores each set's favorite flags from preferences, gathers the flagged words into
 * parallel arrays, shuffles a separate copy of their image ids to set the question order, and
 * shows the first picture. Each tap on the speak button launches the platform speech recognizer.
 * Its first transcript is checked against the current word and counted as right or wrong, with
 * sound and animation, and after a short delay posted through a Handler the next picture appears.
 * When the last picture has been answered, the layout is swapped for a results screen whose
 * verdict depends on the score relative to the number of questions.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Shopping;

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

import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildChemist;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMall;
import com.tortator.vivoapp.vocabulary.Learn.SubShopping.BuildMarket;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteShoppingSpeaking extends Activity {

    /**
     * Count of correct answers, shown in the correct label and used by animation() to pick the
     * verdict band.
     */
    int score = 0;
    /**
     * Index in image of the next question. setQuestionView() shows image[qid] and then increments
     * it, so after a call qid equals the number of pictures shown so far, and qid == qNum means
     * the last picture is the one on screen.
     */
    int qid = 0;
    /**
     * Count of wrong answers, shown in the wrong label and on the results screen.
     */
    int fals =0;
    /**
     * Section name inserted into the minimum-favorites message in atLeast().
     */
    String topic ="Shopping";
    /**
     * image holds the shuffled question order, while answerSound and answerImage keep the
     * gathering order and stay index-aligned with answerButton and answerTran.
     */
    public int[] image,answerSound,answerImage;
    /**
     * Passed to startActivityForResult and checked in onActivityResult to recognise the
     * recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    TextView scoreResult, info,scoreResultwrong,textResult,correct,wrong;
    Button  again,toTopics;
    ImageView txtQuestion, imageResult,correctround,falseround;
    /**
     * sound is the audio resource of the current word, qNum is the number of favorites and
     * therefore of questions, and frL is the width of one verdict band, qNum / 5 by integer
     * division.
     */
    int sound,qNum,frL;
    /**
     * Expected word for the current picture, set by setQuestionView() and compared in getAnswer().
     */
    String dataAnsw;
    /**
     * One player reused for feedback sounds and word audio; each use releases the previous
     * instance before creating a new one.
     */
    MediaPlayer player;
    ImageButton speak;
    public String[] answerButton,answerTran;
    String spokenText;
    /**
     * Filled by setData() in the same order, so index i of each list refers to the same favorite
     * word until imageList is shuffled.
     */
    public List<String> engList;
    public List<String> tranList;
    public List<Integer> soundList;
    public List<Integer> imageList;

    public String answer;
    int[] pizzaImages;


    /**
     * Starts from new empty lists, so calling it again rebuilds the favorites rather than adding
     * duplicates.
     */
    private void setData() {


        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();



        // Restores each Chemist word's favorite flag before filtering. The key is array_ plus the
        // word's index, so the stored values must follow the same index order, and a word with no
        // stored value reads as 0 and is left out. The flags are set on the entries of the static
        // BuildChemist.topics array itself.
        SharedPreferences sps = getSharedPreferences("BuildChemist", MODE_PRIVATE);
        int size = BuildChemist.topics.length;
        for (int i = 0; i < size; i++){
            BuildChemist.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // Only words whose flag is exactly 1 are taken, and all four values are added together so
        // the lists stay index-aligned.
        for (int i = 0; i < BuildChemist.topics.length; i++){
            if (BuildChemist.topics[i].getFav() == 1){
                imageList.add(BuildChemist.topics[i].getImageResourceId());
                soundList.add(BuildChemist.topics[i].getSound());
                tranList.add(BuildChemist.topics[i].getTrans());
                engList.add(BuildChemist.topics[i].getName());
            }
        }

        // Same restore-and-filter pass for the Mall set; its words are appended after the Chemist
        // ones.
        SharedPreferences sps2 = getSharedPreferences("BuildMall", MODE_PRIVATE);
        int size2 = BuildMall.topics.length;
        for (int i = 0; i < size2; i++){
            BuildMall.topics[i].setFav(sps2.getInt("array_"+i , 0));
        }
        for (int i = 0; i < BuildMall.topics.length; i++){
            if (BuildMall.topics[i].getFav() == 1){
                imageList.add(BuildMall.topics[i].getImageResourceId());
                soundList.add(BuildMall.topics[i].getSound());
                tranList.add(BuildMall.topics[i].getTrans());
                engList.add(BuildMall.topics[i].getName());
            }
        }

        // The Market set reads a preferences file named market rather than one named after its
        // class. Its words are appended last, so the gathering order is Chemist, Mall, Market.
        SharedPreferences sps3 = getSharedPreferences("market", MODE_PRIVATE);
        int size3= BuildMarket.topics.length;
        for (int i = 0; i < size3; i++){
            BuildMarket.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        for (int i = 0; i < BuildMarket.topics.length; i++){
            if (BuildMarket.topics[i].getFav() == 1){
                imageList.add(BuildMarket.topics[i].getImageResourceId());
                soundList.add(BuildMarket.topics[i].getSound());
                tranList.add(BuildMarket.topics[i].getTrans());
                engList.add(BuildMarket.topics[i].getName());
            }
        }

        // Example: 12 favorites give qNum 12 and frL 2. With fewer than 5 the non-cancelable
        // dialog is shown, but the method still goes on to build the arrays.
        qNum=imageList.size();
        frL = qNum/5;
        if(qNum<5){
            atLeast();
        }


        // The arrays all get imageList.size() entries, because each favorite added exactly one
        // item to each list.
        answerTran= new String[tranList.size()];
        answerSound=new int[soundList.size()];
        answerImage=new int[imageList.size()];
        answerButton= new String[engList.size()];

        for (int x=0;x< answerImage.length;x++){
            answerImage[x]=imageList.get(x);
            answerButton[x] =engList.get(x);
            answerSound[x]=soundList.get(x);
            answerTran[x]=tranList.get(x);

        }

        // The shuffle happens after the copy, so answerImage keeps the gathering order while image
        // gets a random question order; setQuestionView() links the two by searching answerImage
        // for each image id.
        Collections.shuffle(imageList);
        image= new int[imageList.size()];

        for (int x=0;x< image.length;x++){
            image[x]=imageList.get(x);
        }

    }
    /**
     * Finds the current picture image[qid] in answerImage by a linear scan and takes the sound and
     * word at the matching index. If two favorites share an image id, the last match wins. When
     * qid is past the end, indexing image throws ArrayIndexOutOfBoundsException.
     */
    private void setQuestionView() {

        pizzaImages = new int[imageList.size()];

        for(int w=0; w< imageList.size(); w++){
            int imageD = answerImage[w];
            if (image[qid] == imageD) {
                sound = answerSound[w];
                dataAnsw =answerButton[w];
            }
        }




        // The picture is shown before qid advances, and getAnswer() relies on this order to detect
        // that the answer just given was for the last picture.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }
    /**
     * Replaces the whole content view with the results layout, so the quiz views, including the
     * speak button, are no longer on screen after this call.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied again because setContentView inflated a new view tree that has the
        // default typeface.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);
        // animation() writes into the result views looked up above, so it has to run after those
        // lookups.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes the current one, so the
                // retry begins with zeroed counters and a fresh shuffle.
                Intent intent= new Intent(FavoriteShoppingSpeaking.this,FavoriteShoppingSpeaking.class);
                FavoriteShoppingSpeaking.this.startActivity(intent);
                FavoriteShoppingSpeaking.this.finish();
                FavoriteShoppingSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this screen after starting ActivityShoppingSpeaking, so the finished
                // quiz is not kept behind it.
                Intent intent= new Intent(FavoriteShoppingSpeaking.this,ActivityShoppingSpeaking.class);
                FavoriteShoppingSpeaking.this.startActivity(intent);
                FavoriteShoppingSpeaking.this.finish();
                FavoriteShoppingSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Builds the quiz screen, sets up the banner, gathers the favorites and shows the first
     * question; the speak button is wired last, once a question is on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_shopping);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // When the stored pref value in the request file equals 77, the banner is hidden and no ad
        // is requested; any other value, including a missing one read as 0, loads an ad.
        SharedPreferences ss = FavoriteShoppingSpeaking.this.getSharedPreferences("request", 0);
        if (ss.getInt("pref", 0) == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        speak=(ImageButton)findViewById(R.id.speak);
        correct =(TextView)findViewById(R.id.correct);
        wrong=(TextView)findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData() must run before setQuestionView(), which reads image, answerImage, answerSound
        // and answerButton.
        setData();
        // With no favorites image is empty, so image[0] throws ArrayIndexOutOfBoundsException, a
        // subclass of IndexOutOfBoundsException. The catch turns that into the minimum-favorites
        // dialog instead of a crash.
        try {
            setQuestionView();
        }catch (IndexOutOfBoundsException e){
            atLeast();
        }
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }



    // Create an intent that can start the Speech Recognizer activity
    private void displaySpeechRecognizer() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

            // Recognition is requested in US English, so the transcript is English text that can
            // be compared with the English answer word.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            // Start the activity, the intent will be populated with the speech text
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException a){
            // Reached when no installed activity handles the recognition intent. The dialog's yes
            // button opens the store page of the app named by appPackageName and then dismisses
            // the dialog; no only dismisses it.
            final View ExitDialogView = LayoutInflater.from(FavoriteShoppingSpeaking.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog((FavoriteShoppingSpeaking.this), R.style.Dialog);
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
                    final String appPackageName = "com.google.android.googlequicksearchbox";

                    (FavoriteShoppingSpeaking.this).startActivity(new Intent(Intent.ACTION_VIEW
                            , Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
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
            // A transparent window background lets the inflated layout supply the dialog's visible
            // shape, and MATCH_PARENT stretches the dialog across the screen width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply to this screen's request is handled; a cancelled recognizer
        // leaves the question and both counters unchanged.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer orders EXTRA_RESULTS by confidence, so entry 0 is its best guess. It
            // is lowercased to match the lowercased expected word in getAnswer().
            spokenText = results.get(0).toLowerCase();


            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scores one spoken answer against dataAnsw and advances the quiz. A correct answer moves on
     * after 200 ms. A wrong one plays the wrong sound, replays the word after 800 ms and moves on
     * after 2000 ms.
     */
    public void getAnswer(String AnswerString) {

        // Also accepts the plural with a trailing s: for dataAnsw Apple, both apple and apples
        // match. Otherwise the comparison is exact, so extra words or spaces in the transcript
        // count as wrong.
        String dataAnsw2 =dataAnsw+"s";

        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {

            score++;
            correct.setText(": " + score);
            // The previous player is released before a new one is created, so no more than one
            // player holds audio resources at a time.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already advanced when the current picture was shown, so qid == qNum means the
            // last question was just answered; with 5 questions, the fifth answer arrives with qid
            // 5.
            if (qid == qNum) {
                result();
            }
            if (qid < qNum) {

                // The question view fades out, and 200 ms later the next picture is loaded and the
                // view fades back in. speak is disabled for that gap so that no answer is scored
                // against the old word.
                final  View qView = this.findViewById(R.id.question_view);
                final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_1);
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
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                }, 200);
            }



        } else {

            // Wrong answers do not repeat the question: after the feedback delay the quiz moves on
            // exactly as it does after a correct answer.
            fals++;

            wrong.setText(": " +  fals);


            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);


            // Plays the correct word 800 ms after the wrong sound. sound still belongs to the
            // current word at that point, because the next question is only loaded after 2000 ms.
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

            // Speaking stays blocked for the whole 2000 ms feedback period plus the 200 ms swap,
            // so no second answer can be counted for the same picture.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {


                    // Same end-of-quiz test and question swap as the correct path, run once the
                    // feedback delay has passed.
                    if (qid == qNum) {
                        result();
                    }
                    if (qid < qNum) {

                        final  View qView = FavoriteShoppingSpeaking.this.findViewById(R.id.question_view);
                        final Animation FdSc1 = AnimationUtils.loadAnimation(FavoriteShoppingSpeaking.this.getApplicationContext(),R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                Animation FdSc2 = AnimationUtils.loadAnimation(FavoriteShoppingSpeaking.this.getApplicationContext(),R.anim.flash_next_2);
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
     * Chooses one of five verdicts by splitting the score range into bands of width frL. With frL
     * 2, scores 0–2, 3–4, 5–6, 7–8 and 9 or more map to successive verdicts. The bands do not
     * overlap and together cover every non-negative score, so exactly one branch runs; with frL 0,
     * a score of 0 takes the first branch and any higher score the last.
     */
    private void animation() {

        if (score >= 0 && score <=frL){

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");


            // Builds an 11-frame looping animation at 70 ms per frame, 770 ms per cycle, as the
            // background of the result image; each branch does the same with its own frame set.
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
        if (frL < score && score <=frL*2){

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
        if (frL*2 < score && score <=frL*3){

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
        if (frL*3 < score && score <=frL*4){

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
        // Has no upper bound, so the remainder left by integer division also lands here: with 12
        // questions, scores 9 through 12 all read as excellent.
        if (frL*4 < score) {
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
     * Tells the user that at least 5 favorites are needed. setCancelable(false) stops back presses
     * and outside touches from closing the dialog, so its button, which finishes the activity, is
     * the only way out.
     */
    private void atLeast() {
        final View ExitDialogView = LayoutInflater.from(FavoriteShoppingSpeaking.this)
                .inflate(R.layout.favorite_at_least, null);

        final Dialog exitDialog = new Dialog((FavoriteShoppingSpeaking.this), R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);


        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavoriteShoppingSpeaking.this.finish();
                exitDialog.dismiss();
            }
        });


        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }
    /**
     * Replaces the default back behaviour: super is not called, so back only opens a confirmation,
     * and the activity closes only through its yes button.
     */
    @Override
    public void onBackPressed() {
        final View ExitDialogView = LayoutInflater.from(FavoriteShoppingSpeaking.this)
                .inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog((FavoriteShoppingSpeaking.this), R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, 500 ms each way,
        // reversing with no repeat limit.
        Animation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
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
                FavoriteShoppingSpeaking.this.finish();
                // The transition is overridden right after finish(), so closing uses the same
                // slide animations as the result screen's buttons.
                FavoriteShoppingSpeaking.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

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
