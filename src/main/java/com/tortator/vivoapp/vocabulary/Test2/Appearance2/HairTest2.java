/*
 * Runs a picture quiz on hair vocabulary, where each question shows a topic name and four images
 * and the player taps the image that matches the name. onCreate shuffles every BuildHair topic
 * image into a question order with setData, then setQuestionView fills the cards from that order
 * at index qid and advances qid. Each tap goes to getAnswer, which counts a right or wrong answer,
 * plays a sound, and either schedules the next question or, once qNum answers are in, calls
 * result. result swaps in the result layout, stores the percentage in shared preferences and
 * offers a restart or a return to the topic list, while animation picks a looping face animation
 * by score band. A back press opens a confirm dialog instead of leaving at once.
 */
package com.tortator.vivoapp.vocabulary.Test2.Appearance2;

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
import androidx.cardview.widget.CardView;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildHair;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HairTest2 extends Activity {
    /**
     * Holds the sound that is playing; getAnswer releases any existing player before creating the
     * next, so at most one is alive at a time.
     */
    MediaPlayer player;

    /**
     * Image resource ids shown on the four cards, in card order; the click listeners pass these to
     * getAnswer.
     */
    int but1;
    int but2;
    int but3;
    int but4;


    TextView info;
    CardView button1;
    CardView button2;
    CardView button3;
    CardView button4;
    CardView qCard;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView txtQuestion;
    TextView textResult;
    ImageView imageResult;
    Button again;
    Button toTopics;
    TextView correct;
    TextView wrong;
    /**
     * Count of right answers; it only grows, so it never exceeds the number of questions answered.
     */
    int score=0;
    /**
     * Index into image of the next question; setQuestionView reads image[qid] and then increments
     * it, so after the player answers question n it equals n.
     */
    int qid=0;
    int fals=0;
    /**
     * Questions per round and the divisor for the stored percentage; setQuestionView reads
     * image[qid] for qid up to qNum - 1, so BuildHair.topics needs at least this many entries.
     */
    int qNum=24;
    /**
     * Only its length is used, as the loop bound over BuildHair.topics in setQuestionView.
     */
    int[] pizzaImages;
    public List<Integer> imageList;
    /**
     * Image resource id of the current question's correct image, compared with the tapped card's
     * id in getAnswer.
     */
    int now;

    /**
     * Name of the topic whose image is the correct one, shown in info as the prompt.
     */
    public String answer;
    /**
     * Shuffled question order of all topic image ids for this round, filled once by setData.
     */
    public int[] image;


    /**
     * SharedPreferences file and key under which result stores the percentage score.
     */
    String mainkey="appear5";
    String key="hair_score";
    ImageView correctround, falseround;
    ImageView image1 ,image2 ,image3 ,image4;


    /**
     * Collects the image id of every BuildHair topic, shuffles them into a random question order,
     * and copies the list into the int array image that setQuestionView indexes.
     */
    private void setData() {

        imageList = new ArrayList<>();

        for(int i=0;i<BuildHair.topics.length;i++){


            imageList.add(BuildHair.topics[i].getImageResourceId());}


        Collections.shuffle(imageList);

        image = new int[imageList.size()];



        for(int i = 0; i < image.length; i++){



            image[i] = imageList.get(i);}


    }


    /**
     * Builds the next question from image[qid]: the matching topic supplies the prompt name, three
     * other topic images are picked at random as distractors, and the four ids are spread across
     * the cards at random. It must run after setData, and it increments qid last, so qid counts
     * questions already shown.
     */
    private  void setQuestionView() {
        now= image[qid];

        pizzaImages = new int[BuildHair.topics.length];

        List<Integer> imageId=new ArrayList<>();

        for(int i=0;i<pizzaImages.length;i++) {

            int imageD = BuildHair.topics[i].getImageResourceId();

            // The topic matching the question image gives the name; all others become candidate
            // distractors, so the correct image cannot appear on two cards.
            if(image[qid] == imageD){

                answer= BuildHair.topics[i].getName();

            }else{
                imageId.add(BuildHair.topics[i].getImageResourceId());}}

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is a fixed-size view backed by posNum, so shuffling it reorders posNum
        // itself and the first three entries become random distractors; at least three other
        // topics are needed or posNum[2] is out of range.
        Collections.shuffle(Arrays.asList(posNum));

        Integer[] buttonInt={image[qid],posNum[0],posNum[1],posNum[2]};

        // The same backed-list shuffle moves the correct id to a random card; for example it may
        // land in buttonInt[2] and so show on the third card.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1=buttonInt[0];
        but2=buttonInt[1];
        but3=buttonInt[2];
        but4=buttonInt[3];

        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advancing here means getAnswer sees qid equal to the count of questions shown, for
        // example 24 after the last of qNum = 24.
        qid++;


    }

    /**
     * Replaces the quiz layout with the result screen inside the same activity, fills the texts
     * and animation, saves the percentage and wires the two buttons.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        textResult= (TextView)findViewById(R.id.textResult);
        scoreResult= (TextView)findViewById(R.id.scoreResult);
        scoreResultwrong= (TextView)findViewById(R.id.scoreResultwrong);
        imageResult= (ImageView)findViewById(R.id.ImageResult);

        again=(Button)findViewById(R.id.testAgain);
        toTopics=(Button)findViewById(R.id.backToTopics);


        // animation writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must run after the lookups above.
        animation();

        // Integer percentage, multiplied before dividing so it isn't truncated to 0: 18 right out
        // of 24 gives 1800 / 24 = 75, and 17 gives 1700 / 24 = 70 with the fraction dropped.
        int  percent= (score *100/qNum);

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key , percent);
        // commit writes synchronously, so the value is stored before either button starts another
        // activity; each finished round overwrites the previous value.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Starts a new instance of this activity and finishes the current one, so the next
                // round begins with fresh counters and a new shuffle from onCreate.
                Intent intent = new Intent(HairTest2.this, HairTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);



            }

        });


        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Opens the appearance test list and finishes this activity so it is not left on
                // the back stack.
                Intent intent = new Intent(HairTest2.this, ActivityAppearanceTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }

        });


    }

    /**
     * Chooses feedback text and a looping face animation by score band: 0–6, 7–11, 12–15, 16–20
     * and 21 or more. The bands don't overlap, so exactly one block runs for any score from 0 up;
     * for example 14 right falls in 12–15 and gets the smile frames.
     */
    private void animation() {
        if(score>=0 && score<=6)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            // Eleven frames of 70 ms each make one 770 ms cycle, and setOneShot(false) repeats it
            // for as long as the screen is shown.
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

            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation); //set the animation drawable as the background to your ImageView
            frameAnimation.start(); //start the animation

        } //end level fail


        if(6<score && score<=11)
        {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            imageResult.setBackgroundDrawable(frameAnimation); //set the animation drawable as the background to your ImageView
            frameAnimation.start(); //start the animation

        } //end level 1


        if(11<score && score<=15)
        {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            imageResult.setBackgroundDrawable(frameAnimation); //set the animation drawable as the background to your ImageView
            frameAnimation.start(); //start the animation

        } //end level 2


        if(15<score && score<=20)
        {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            imageResult.setBackgroundDrawable(frameAnimation); //set the animation drawable as the background to your ImageView
            frameAnimation.start(); //start the animation

        } //end level 3


        // No upper bound is needed because score cannot exceed qNum, so this band covers 21 to 24.
        if(20<score )
        {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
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
            imageResult.setBackgroundDrawable(frameAnimation); //set the animation drawable as the background to your ImageView
            frameAnimation.start(); //start the animation

        } //end level 4



    }


    /**
     * Sets up the quiz screen: applies the bundled font to every view under the root, hides or
     * loads the banner ad, looks up the views, then prepares the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_test_appearance);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview= (AdView) findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();

        SharedPreferences b = getSharedPreferences("request", 0);
        int banner= b.getInt("pref", 0);

        // The banner stays hidden only when the stored value is 77; any other value, including the
        // default 0 when nothing is stored, loads an ad.
        if (banner==77){
            mAdview.setVisibility(View.GONE);
        }else {

            mAdview.loadAd(adRequest); }
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);

        qCard= (CardView) findViewById(R.id.question_card);


        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info=(TextView)findViewById(R.id.info_text);


        // setData must run before setQuestionView, which indexes the image array it fills.
        setData();
        setQuestionView();

        // Each card passes the field's value at tap time, so the listeners keep matching the cards
        // as setQuestionView reassigns but1 to but4.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but1);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });


    }
    /**
     * Grades a tap by comparing the tapped card's image id with now; the Integer argument is
     * unboxed for the == comparison, so values are compared, not references. It updates a counter,
     * plays the matching sound and pulses the right or wrong marker, then either ends the round or
     * moves to the next question.
     */
    public void getAnswer(Integer AnswerString){

        if(now== AnswerString){
            score++;
            correct.setText(": "+score);

            // Releasing the previous player first frees its resources before a new one is created
            // for this answer.
            if(player != null){
                player.reset();
                player.release();
                player = null;}

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);

            player.start();


            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

        }

        else {

            fals++;
            wrong.setText(": " +
                    ""+fals);
            if(player != null){
                player.reset();
                player.release();
                player = null;}

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);

            player.start();

            final Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // qid already counts the question just answered, so equality means the last of the qNum
        // questions has been graded; on the 24th tap qid is 24.
        if(qid==qNum) {
            //quiz over
            result();

        }
        // Cannot be true together with the check above, since result does not change qid.
        if(qid<qNum ){

            final View qView = findViewById(R.id.question_view);
            final Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);


            FdSc1.setInterpolator(new AccelerateInterpolator());


            qView.startAnimation(FdSc1);

            // Cards stay disabled for the 200 ms until the next question is shown, so a second tap
            // can't grade the same question again or advance qid twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {


                    // Runs on the thread that created the Handler, the click thread, 200 ms after
                    // the fade-out starts, then fades the new question in.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);


                    final Animation FdSc2 =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);


                    FdSc2.setInterpolator(new DecelerateInterpolator());


                    qView.startAnimation(FdSc2);

                }

            }, 200);

        }

    }


    /**
     * Replaces the default back action with a confirm dialog; Yes finishes the activity without
     * saving a score, since only result stores one, and No just closes the dialog.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz,null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the icon between 100% and 120% size around its center, 500 ms each way, reversing
        // for as long as the dialog is shown.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
        Button no  = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HairTest2.this.finish();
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
        // The transparent window background lets the layout's own shape show, and the width spans
        // the screen while the height follows the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }
}
