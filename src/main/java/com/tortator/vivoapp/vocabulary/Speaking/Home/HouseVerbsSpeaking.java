/*
 * Runs a spoken vocabulary quiz: it shuffles the picture IDs of the house-verb topics, shows one
 * picture at a time, and sends the learner's speech to the platform recognizer to check it against
 * that topic's name. setData must run before setQuestionView, which reads the shuffled array at
 * qid and then advances qid. getAnswer scores each recognized reply, plays sounds and, after timed
 * delays, shows the next picture or, once qid reaches qNum, swaps in the result screen. The result
 * screen stores the percentage in private preferences and offers a restart or a return to the
 * topic list, while a back press asks for confirmation first.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Home;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HouseVerbsSpeaking extends Activity {

    /**
     * Only one player is kept at a time: every use releases the previous one first, and onDestroy
     * releases the last one.
     */
    MediaPlayer player;
    int[] pizzaImages;
    /**
     * Filled by setData and indexed by qid, so it must hold at least qNum entries for a round to
     * reach the result screen.
     */
    public int[] image; // holds the image IDs shuffled

    public  List<Integer> imageList; //hold image IDs for shuffled Array
    public String answer;
    int score = 0;
    ImageView txtQuestion;

    /**
     * Index of the next picture to show. setQuestionView increments it, so while question k
     * (counting from 1) is on screen it equals k.
     */
    int qid = 0;
    /**
     * Questions per round: the round ends when qid reaches this value, and it is the divisor of
     * the stored percentage.
     */
    int qNum = 20;
    /**
     * Count of wrong answers, shown live in the wrong view and again on the result screen.
     */
    int fals = 0;
    TextView correct, wrong, info;
    ImageView correctround,falseround;
    ImageButton speak;
    /**
     * Request code that onActivityResult matches to recognize replies from
     * displaySpeechRecognizer.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    String spokenText;

    /**
     * Preferences file and key under which result() stores the latest percentage; each finished
     * round overwrites the previous value.
     */
    String mainkey = "home7";
    String key = "HV_score";

    //result views
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;

    Button again, toTopics;

    /**
     * Raw sound and name of the topic whose picture is on screen. setQuestionView sets them and
     * getAnswer and its delayed tasks read them.
     */
    int sound;
    String dataAnsw;

    //Generate a shuffled array with unique numbers
    private void setData() {

        // A fresh list is built on each call, so a restarted round gets a new order.
        imageList = new ArrayList<Integer>();
        //Add Image's Ids from objects to imageList
        for (int i = 0; i < BuildHouseVerbs.topics.length; i++) {
            imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());

        }

        // shuffle the images
        Collections.shuffle(imageList);
        // Copies the shuffled order into the primitive array that setQuestionView indexes by qid.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i).intValue();
    }


    //set question views from the house verbs topics
    private void setQuestionView() {
        pizzaImages = new int[BuildHouseVerbs.topics.length];

        //find the topic that belongs to the current image
        for (int i = 0; i < pizzaImages.length; i++) {
            // Matches the shown picture back to its topic by resource ID. If two topics share an
            // ID, the later topic's sound and name win, because the loop does not stop at the
            // first match.
            int imageD = BuildHouseVerbs.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                //save the sound and answer of the object
                sound = BuildHouseVerbs.topics[i].getSound();
                dataAnsw = BuildHouseVerbs.topics[i].getName();

            }
        }
        // Shows the picture, then qid is advanced so the next call shows the next shuffled entry.
        txtQuestion.setImageResource(image[qid]);
        qid++;
    }


    //Results for user
    private void result() {

        // Replaces the quiz layout, so the views found in onCreate are no longer on screen; the
        // font is applied again to the new view tree.
        setContentView(R.layout.activity_result);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol= Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong=(TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);
        // animation() writes into textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must follow these lookups.
        animation();
        // Integer percentage of qNum, rounded down: 15 correct out of 20 gives 1500 / 20 = 75.
        int percent = score * 100 / qNum;

        //Save score to share preferences
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        //Save progress of solved quiz
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes before returning, so the value is stored before either button can leave
        // this screen.
        editor.commit();



        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance, which reshuffles and resets every counter, and finishes
                // this one so back does not return to the old result.
                Intent intent=new Intent(HouseVerbsSpeaking.this,HouseVerbsSpeaking.class);
                startActivity(intent);
                HouseVerbsSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the speaking topic list with the same slide transition and removes
                // this screen from the back stack.
                Intent intent=new Intent(HouseVerbsSpeaking.this,ActivityHomeSpeaking.class);
                startActivity(intent);
                HouseVerbsSpeaking.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands, sets the summary texts and plays a looping eleven-frame
     * animation at 70 ms per frame, which is a 770 ms cycle. Score starts at 0 and only grows, and
     * the bands 0–4, 5–8, 9–12, 13–16 and 17 and above do not overlap, so exactly one branch runs;
     * with 10 correct, the third band runs.
     */
    private void animation() {
        // range of score
        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  "+ fals + " WRONG");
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
            // Define If the Animation should only run once.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (4 < score && score <= 8) {
            textResult.setText ( "Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText( score + " CORRECT  "+ fals + " WRONG");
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
            // Define If the Animation should only run once.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
       if (8 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
           scoreResultwrong.setText( score + " CORRECT  "+ fals + " WRONG");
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
            // Define If the Animation should only run once.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (12 < score && score <= 16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
           scoreResultwrong.setText( score + " CORRECT  "+ fals  + " WRONG");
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
            // Define If the Animation should only run once.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if ( 16 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
           scoreResultwrong.setText( score + " CORRECT  "+ fals + " WRONG");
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
            // Define If the Animation should only run once.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_home);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol= Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        //Initialize the Mobile Ads SDK
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview=(AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().
                build();

        //Hide Admob when the stored flag is set
        SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
        // Ads stay hidden only when the stored int equals 77. A missing value reads as 0, so the
        // banner is loaded.
        int hide =sp.getInt("pref",0);
        if(hide==77){
            mAdview.setVisibility(View.GONE);

        }else{
            mAdview.loadAd(adRequest);
        }


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround=(ImageView)findViewById(R.id.correctround);
        falseround=(ImageView)findViewById(R.id.falseround);
        speak=(ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info=(TextView) findViewById(R.id.info_text);

        // setData must come first because setQuestionView reads image[qid]. This first call shows
        // picture one and leaves qid at 1.
        setData();
        setQuestionView();

        // Each tap launches the recognizer; the reply comes back through onActivityResult.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Asks for US English recognition, and the reply arrives in onActivityResult under
     * SPEECH_REQUEST_CODE. If no installed activity can handle the request, startActivityForResult
     * throws ActivityNotFoundException, and a dialog instead offers to open the store listing of a
     * speech app.
     */
    private void displaySpeechRecognizer() {
        try {
            Intent intent =new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,"en-US");
            startActivityForResult(intent,SPEECH_REQUEST_CODE);
        }catch (ActivityNotFoundException a){
            LayoutInflater inflater = LayoutInflater.from(this);
            View ExitDialogView = inflater.inflate(R.layout.speech_download,
                    null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            Typeface bariol= Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
            TextView bar=(TextView)ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            final Button yes = (Button) ExitDialogView
                    .findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            final Button no = (Button) ExitDialogView
                    .findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            final String appPackageName = "com.google.android.googlequicksearchbox";
                            // Opens the store page in whatever app handles the view intent, then
                            // closes the dialog.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName)));
                            exitDialog.dismiss();
                        }
                    });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    });
            //show download Dialog
            exitDialog.show();
            // The transparent window background lets the inflated layout's own shape show. The
            // width is stretched to the screen while the height follows the content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition leaves the score, the question and the button
        // untouched, so the user can simply tap again.
        if(requestCode==SPEECH_REQUEST_CODE && resultCode==RESULT_OK){
            List<String> nList =data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first match is used, which is the recognizer's most likely one. It is
            // lowercased so getAnswer can compare it with the lowercased topic name.
            spokenText=nList.get(0).toLowerCase();

            //Set resulted text into info
            info.setText(spokenText);
            getAnswer(spokenText);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Accepts the topic name or the name plus "s", after lowercasing the stored side;
     * onActivityResult has already lowercased the spoken text. For a name "Sweep", both "sweep"
     * and "sweeps" count as correct, while "swept" counts as wrong.
     */
    public void getAnswer(String AnswerString) {

        String dataAnsw2=dataAnsw+"s";

        if (!dataAnsw.toLowerCase().equals(AnswerString) && !dataAnsw2.toLowerCase().equals(AnswerString)) {
                fals++;
                wrong.setText(": " + fals);

            // Releases any player still held before creating a new one, so two sounds never
            // overlap from this field.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start(); // wrong, so play wrong audio here

            //Animate the rounded background
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
            //play correct sound as associate flashcard
            Handler anim1 = new Handler();
            // After 800 ms the current word is played so the learner hears the right answer. sound
            // still belongs to this question, because the next setQuestionView runs only after
            // 2000 ms plus 200 ms.
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    //Set every question sound
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            }, 800);



// *************animation for questions*********************************************


            speak.setEnabled(false);
            // The button was disabled just above so no second reply can be scored during the 2000
            // ms pause; it is enabled again only once the next picture is set.
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the last answer, qid equals qNum. Question 20 was shown with qid going
                    // from 19 to 20, so the result screen replaces the quiz instead of a next
                    // picture.
                    if (qid == qNum) {
                        result();
                    }

                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);

                        final Animation FdSc1 = AnimationUtils.loadAnimation(
                                getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        // Starts the fade-out, then 200 ms later swaps the picture and fades back
                        // in, so the change happens while the view is hidden.
                        qView.startAnimation(FdSc1);

                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // update question

                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");
                                // Fade in.
                                Animation FdSc2 = AnimationUtils.loadAnimation(
                                        getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);
                            }
                        }, 200);
                    }
                }
            }, 2000);
        } else{
                // A correct answer moves on without the 2000 ms pause and without replaying the
                // word; the right-answer sound plays over the fade.
                score++;
                correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            //Play the right answer sound
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
                //Animate the rounded background
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);

                // On the last question the result screen appears at once, and the branch below is
                // skipped because qid is no longer below qNum.
                if (qid==qNum)result();
                if ( qid < qNum){
                    final View qView = findViewById(R.id.question_view);

                    final Animation FdSc1 = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.flash_next_1);
                    FdSc1.setInterpolator(new AccelerateInterpolator());
                    qView.startAnimation(FdSc1);

                    // Disabled only for the 200 ms until the next picture is in place, so a tap
                    // during the fade cannot score against the old question.
                    speak.setEnabled(false);
                    Handler anim2 = new Handler();
                    anim2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // update question

                            setQuestionView();
                            speak.setEnabled(true);
                            info.setText("Pronounce the Answer:");
                            // Fade in.
                            Animation FdSc2 = AnimationUtils.loadAnimation(
                                    getApplicationContext(), R.anim.flash_next_2);
                            FdSc2.setInterpolator(new DecelerateInterpolator());
                            qView.startAnimation(FdSc2);
                        }
                    }, 200);
                }

            }
    }

    //Enable user to Exit
    @Override
    public void onBackPressed() {
        // Back does not leave the quiz directly. It shows a confirm dialog, and only its yes
        // button finishes the activity with the slide transition.
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz,
                null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //Pulsating icon at question header
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Scales the question icon from 1 to 1.2 about its centre over 500 ms, then reverses,
        // forever, so it grows and shrinks once each second.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF ,0.5f);
        scale.setDuration(500); // animation duration in milliseconds
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);



        Typeface bariol= Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView bar=(TextView)ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        final Button yes = (Button) ExitDialogView
                .findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        final Button no = (Button) ExitDialogView
                .findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        HouseVerbsSpeaking.this.finish();
                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                        exitDialog.dismiss();
                    }
                });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
        //show quit Dialog
        exitDialog.show();
        // As in the speech dialog, the transparent background shows the layout's own shape, and
        // the dialog spans the screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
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
