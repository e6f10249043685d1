/*
 * Runs a multiple-choice picture quiz over the BuildPeopleVerbs2 topics. setData shuffles the
 * topics' image ids into the question order, and setQuestionView shows the next image with its
 * matching name and three other names on four buttons. getAnswer scores only the first tap on each
 * question, then schedules either the next question or the result screen. The qid, score and fals
 * fields carry the run's state, and the "num" flag in the "test_num" preferences marks whether the
 * current question has already been answered. result swaps in the result layout and stores the
 * percentage, and animation picks a message and a looping picture by score; a back press asks for
 * confirmation before leaving.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestPeople;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs2;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PeopleVerbs2TestActivity extends Activity{

    /**
     * Topic image resource ids in shuffled order, filled by setData; image[qid] is the picture for
     * the next question shown.
     */
    public int[] image;
    /**
     * Name of the topic whose image is on screen, set by setQuestionView and compared by text
     * against the tapped button's label.
     */
    public String answer;
    public List<Integer> imageList;
    public String[] buttonTx;

    Button again;
    Button toTopics;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    ImageView imageResult;
    ImageView correctround;
    ImageView falseround;
    ImageView txtQuestion;
    MediaPlayer player;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    TextView correct;
    TextView wrong;
    /**
     * Number of questions whose first tap was correct; fals counts those whose first tap was
     * wrong.
     */
    int score = 0;
    /**
     * Index of the next question to show; setQuestionView increments it after displaying
     * image[qid], so while question n (from 1) is on screen qid equals n.
     */
    int qid=0;
    int fals = 0;
    /**
     * Questions per run and the divisor of the saved percentage; the quiz reads image[0] to
     * image[qNum-1].
     */
    int qNum = 22;


    /**
     * Builds one question from image[qid]: the topic with that image id supplies the answer, and
     * every other topic's name becomes a candidate distractor.
     */
    private void setQuestionView(){
        List<String> engList = new ArrayList<String>();

        // If more than one topic carried the same image id, answer would keep the last match's
        // name.
        for(int i=0; i<BuildPeopleVerbs2.topics.length; i++) {
            if(image[qid] == BuildPeopleVerbs2.topics[i].getImageResourceId()){
                answer = BuildPeopleVerbs2.topics[i].getName();

            } else {
                engList.add(BuildPeopleVerbs2.topics[i].getName());

            }
        }
        // Shuffling before taking the first three entries picks three random distractors; this
        // needs at least four topics, or eng[2] does not exist.
        Collections.shuffle(engList);

        String eng[] = engList.toArray( new String[engList.size()]);
        String buttonTx[] = new String[]{answer, eng[0], eng[1], eng[2]};

        // Arrays.asList is backed by the array, so this shuffle reorders buttonTx itself and the
        // correct name lands on a random button.
        Collections.shuffle(Arrays.asList(buttonTx));

        txtQuestion.setImageResource( image[ qid ] );
        // The background is reset on each button because the previous question left its tapped and
        // correct buttons coloured.
        button1.setText(buttonTx[0]); button1.setBackgroundResource(R.drawable.testbutton);
        button2.setText(buttonTx[1]); button2.setBackgroundResource(R.drawable.testbutton);
        button3.setText(buttonTx[2]); button3.setBackgroundResource(R.drawable.testbutton);
        button4.setText(buttonTx[3]); button4.setBackgroundResource(R.drawable.testbutton);

        // reset the "already answered" flag for the new question
        SharedPreferences sp = getSharedPreferences("test_num",MODE_PRIVATE);
        SharedPreferences.Editor editor =sp.edit();
        // commit writes synchronously, so the cleared flag is in place before any tap on the new
        // buttons reaches getAnswer.
        editor.putInt("num",0);
        editor.commit();

        // Incremented only after image[qid] has been read; getAnswer's qid < qNum check relies on
        // this post-increment.
        qid++;
    }


    /**
     * Collects every topic's image id and shuffles the list, so each topic appears at most once
     * per run in random order; it must run before the first setQuestionView, which reads image.
     */
    private void setData() {

        imageList = new ArrayList<Integer>();
        for(int i=0; i<BuildPeopleVerbs2.topics.length; i++) {
            imageList.add(BuildPeopleVerbs2.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for(int i=0; i<image.length; i++) {
            image[i] = (int)imageList.get(i);
        }
    }


    /**
     * Replaces the quiz layout with the result layout, so the quiz buttons and views are no longer
     * on screen; the result views must be looked up before animation writes into them.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = ( ViewGroup ) findViewById( android.R.id.content ).getRootView();
        Typeface bariol = Typeface.createFromAsset( getAssets(), "fonts/bariolbold2.otf" );
        Parameters.setAppFont( mContaner , bariol );

        textResult = (TextView) findViewById( R.id.textResult );
        scoreResult = (TextView) findViewById( R.id.scoreResult );
        scoreResultwrong = (TextView) findViewById( R.id.scoreResultwrong );
        imageResult = (ImageView) findViewById( R.id.ImageResult );

        again = (Button) findViewById( R.id.testAgain );
        toTopics = (Button) findViewById( R.id.backToTopics );

        animation(); //animation result

        // Integer division truncates: for example, 17 correct gives 1700 / 22 = 77, and a score of
        // 0 gives 0.
        int percent = score * 100/qNum;
        SharedPreferences sp =getSharedPreferences("people",MODE_PRIVATE);
        SharedPreferences.Editor editor =sp.edit();
        // Stored under "PV2_score" in the "people" preferences and overwritten on every completed
        // run.
        editor.putInt("PV2_score", percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {              // Again
            @Override
            public void onClick(View arg0) {
                // Restarts this activity as a new instance and finishes the current one, so
                // setData runs again and the counters start from zero.
                Intent intent = new Intent(PeopleVerbs2TestActivity.this, PeopleVerbs2TestActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Returns to ActivityPeopleTest and finishes this activity so it is not left on
                // the back stack.
                Intent intent = new Intent(PeopleVerbs2TestActivity.this, ActivityPeopleTest.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Order matters here: the layout must be set before any findViewById call, and setData
        // must fill image before setQuestionView reads it.
        setContentView(R.layout.t_people);

        // Passes the root of the whole window, together with the bold font loaded from assets, to
        // Parameters.setAppFont.
        ViewGroup mContaner = ( ViewGroup ) findViewById( android.R.id.content ).getRootView();
        Typeface bariol = Typeface.createFromAsset( getAssets(), "fonts/bariolbold2.otf" );
        Parameters.setAppFont( mContaner , bariol );

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview;
        mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences requst = getSharedPreferences("request", 0);
        int ver = requst.getInt("pref", 0);
        // When the int stored under "pref" in the "request" preferences equals 77, the banner is
        // hidden and no ad is requested; any other value, including the default 0, loads an ad.
        if (ver == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        setData();
        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (Button)findViewById(R.id.button1);
        button2 = (Button)findViewById(R.id.button2);
        button3 = (Button)findViewById(R.id.button3);
        button4 = (Button)findViewById(R.id.button4);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);

        // Shows the first question and advances qid to 1 before any listener can fire.
        setQuestionView();

        // Each of the four listeners colours its own button green or red, then passes its label to
        // getAnswer. Later taps on an already answered question still recolour the tapped button,
        // but they do not score again.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button1.getText().toString().equals(answer)) {

                    button1.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button1.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button1.getText().toString());

            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button2.getText().toString().equals(answer)) {
                    button2.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button2.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button2.getText().toString());

            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button3.getText().toString().equals(answer)) {
                    button3.setBackgroundResource(R.drawable.testbutton_correct);

                } else {
                    button3.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button3.getText().toString());

            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button4.getText().toString().equals(answer)) {

                    button4.setBackgroundResource(R.drawable.testbutton_correct);
                } else {
                    button4.setBackgroundResource(R.drawable.testbutton_wrong);
                }
                getAnswer(button4.getText().toString());

            }
        });

    }

    /**
     * Scores the tapped label and moves the quiz on. The stored flag lets only the first tap per
     * question change the counters, play a sound and start an animation. A wrong tap also marks
     * the correct button green.
     */
    public void getAnswer(String AnswerString){
        SharedPreferences sp =getSharedPreferences("test_num",MODE_PRIVATE);
        // only the first answer to a question is counted
        int first = sp.getInt("num",0);
        if (answer.equals(AnswerString)) {
            if (first == 0) {
                score++;
                correct.setText(": " + score);
                // Any earlier player is reset and released before a new one is created, so only
                // one MediaPlayer is held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                player.start();
                Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
                correctround.startAnimation(SCALE);
                SharedPreferences.Editor editor = sp.edit();
                // Setting the flag here makes every further tap on this question skip scoring and
                // skip scheduling another question.
                editor.putInt("num", 1);
                editor.commit();
            }
        } else {
            if (first == 0) {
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
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("num", 1);
                editor.commit();
            }
            // Whichever button carries the answer text is turned green so the user sees the right
            // choice after a wrong tap.
            if (button1.getText().toString().equals(answer)) {
                button1.setBackgroundResource(R.drawable.testbutton_correct);

            }
            if (button2.getText().toString().equals(answer)) {
                button2.setBackgroundResource(R.drawable.testbutton_correct);

            }
            if (button3.getText().toString().equals(answer)) {
                button3.setBackgroundResource(R.drawable.testbutton_correct);

            }
            if (button4.getText().toString().equals(answer)) {
                button4.setBackgroundResource(R.drawable.testbutton_correct);

            }

        }

        // For example, while question 5 is shown qid is 5, which is less than 22, so the next
        // question follows; when question 22 is answered qid equals qNum and the result screen is
        // scheduled instead.
        if ( qid < qNum) {

            // Gating on first keeps repeated taps from posting extra setQuestionView calls that
            // would skip questions.
            if(first == 0) {
                Handler anim2 = new Handler();
                // The 800 ms delay leaves the coloured buttons and the sound visible and audible
                // before the next question replaces them.
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                    }
                }, 800);
            }
        } else {

            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    result();

                }
            }, 800);
        }

    }


    /**
     * Chooses one of five bands from score, with edges 5, 10, 14 and 18 inclusive on the upper
     * side: 0–5, 6–10, 11–14, 15–18 and above 18. Each band sets the message and the correct/wrong
     * counts, then plays its own eleven-frame looping animation.
     */
    private void animation() {

        // Exactly one band matches, because the ranges do not overlap and score is never negative.
        // For example, a score of 12 falls in the "Fairly good." band.
        if (0 <= score && score <= 5) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals +" WRONG");

            // Eleven frames at 70 ms each give one cycle of about 770 ms; setOneShot(false)
            // repeats it until the screen changes.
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

        if (5 < score && score <= 10) {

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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (10 < score && score <=14) {

            textResult.setText("Fairly good.");
            // show result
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // For example, 16 correct falls here, and result saves 16 * 100 / 22 = 72.
        if (14 < score && score <=18) {

            textResult.setText("Good, above the average.");
            // show result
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

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // Scores of 19 up to the maximum of qNum (22) land in this band.
        if (18 < score) {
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
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; the activity only finishes
     * when the user taps yes.
     */
    @Override
    public void onBackPressed(){

        View ExitDialogView = LayoutInflater.from( this ).inflate( R.layout.exit_quiz, null );
        final Dialog exitDialog = new Dialog( this, R.style.Dialog );
        exitDialog.setContentView( ExitDialogView );
        // question mark
        final ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);
        // Scales the question mark from 100% to 120% around its centre. REVERSE with INFINITE
        // repeat makes it pulse continuously, each half taking 500 ms with easing at both ends.
        Animation scale = new ScaleAnimation( 1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
        scale.setDuration( 500 );
        scale.setRepeatMode( Animation.REVERSE );
        scale.setRepeatCount( Animation.INFINITE );
        scale.setInterpolator( new AccelerateDecelerateInterpolator() );
        qm.setAnimation( scale );

        Typeface bariol = Typeface.createFromAsset( getAssets(), "fonts/bariolbold2.otf" );

        TextView doyou = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);

        Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById( R.id.btn_yes).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish is called before the dialog is dismissed, and the custom transition is
                // applied to the activity's exit.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById( R.id.btn_no).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window background and width are set after show, making the dialog's own background
        // transparent and letting it span the full screen width with its height fitting the
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

}
