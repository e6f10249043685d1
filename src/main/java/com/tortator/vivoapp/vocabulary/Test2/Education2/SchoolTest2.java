/*
 * Runs a picture quiz over the topics in BuildSchool.topics. Each question shows one topic name
 * and four images, and one of those images belongs to that topic. onCreate binds the views, fixes
 * a shuffled question order with setData and shows the first question. Each card tap goes through
 * getAnswer, which scores the tap, plays a sound, and either loads the next question via
 * setQuestionView after 200 ms or, after question qNum, calls result. result swaps to the result
 * layout, lets animation pick a verdict by score band, and stores the percentage in shared
 * preferences; score, fals, qid and now carry the round's state between these calls.
 */
package com.tortator.vivoapp.vocabulary.Test2.Education2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SchoolTest2 extends Activity {

    /**
     * Counts correct taps in this round; it only ever increases, so animation never sees a
     * negative value.
     */
    int score = 0;
    /**
     * qid is the index in image of the next question to show, and setQuestionView advances it.
     * fals counts wrong taps, and qNum is the round length. With qNum 33, the question at index 32
     * is shown with qid becoming 33, and answering it makes qid equal qNum, which opens the
     * result, so image needs at least 33 entries.
     */
    int qid = 0, fals = 0, qNum = 33;


    /**
     * imageList gathers and shuffles the topic image ids; image is the int copy that fixes the
     * question order for the whole round.
     */
    public List<Integer> imageList;
    public int[] image;

    ImageView image1, image2, image3, image4;
    ImageView imageResult;
    TextView correct, wrong, textResult, scoreResult, scoreResultwrong;
    CardView qCard, button1, button2, button3, button4;

    /**
     * Name of the topic asked in the current question, shown in info.
     */
    public String answer;
    /**
     * now is the image id of the current correct option. but1 to but4 hold the image id shown on
     * each card, and getAnswer compares the tapped one against now.
     */
    int now, but1, but2, but3, but4;
    ImageView txtQuestion, correctround, falseround;

    MediaPlayer player;
    int[] pizzaImages;
    TextView info;

    Button again, toTopics;

    /**
     * mainkey names the preferences file and key the entry that result writes the round's
     * percentage into.
     */
    String mainkey = "education5", key = "school_score";


    /**
     * Builds the question order: one image id per topic, shuffled, so each topic is asked at most
     * once per round unless two topics share an image id.
     */
    private void setData() {


        imageList = new ArrayList<>();

        for (int i = 0; i < BuildSchool.topics.length; i++) {

            imageList.add(BuildSchool.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        // Copied into a primitive array so setQuestionView can index it by qid.
        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {

            image[i] = imageList.get(i);
        }

    }

    /**
     * Shows the question at index qid. It finds the topic whose image id matches, collects every
     * other topic's image as a wrong option, and mixes three of those with the correct image. It
     * must run after the views are bound, because it writes to info and image1 to image4.
     */
    private void setQuestionView() {


        // Stored before qid is advanced below, so getAnswer checks taps against the question on
        // screen.
        now = image[qid];


        pizzaImages = new int[BuildSchool.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();

        // Collect the answer name and every other image as a wrong option
        for (int i = 0; i < pizzaImages.length; i++) {

            int imageD = BuildSchool.topics[i].getImageResourceId();

            // Matching is by image id; if two topics shared an id, answer would take the later
            // name and both images would be left out of the wrong options.
            if (image[qid] == imageD) {

                answer = BuildSchool.topics[i].getName();

            } else {

                imageId.add(BuildSchool.topics[i].getImageResourceId());
            }
        }


        // Arrays.asList wraps the array without copying it, so the shuffle on the next line
        // reorders posNum itself.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        Collections.shuffle(Arrays.asList(posNum));

        // The correct image plus the first three shuffled wrong ones; this needs at least three
        // other topics, or posNum[2] is out of bounds.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};

        // Second shuffle so the correct image lands on a random card rather than always on
        // button1.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        info.setText(answer);
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);


        // Advanced only after the question is drawn; getAnswer relies on this when it compares qid
        // with qNum.
        qid++;
    }

    /**
     * Ends the round. The result layout replaces the quiz layout, so the font has to be reapplied
     * and the result views looked up before animation, which writes to them.
     */
    private void result() {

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

        animation();

        // Integer division truncates, e.g. 20 correct gives 2000 / 33 = 60, and all 33 correct
        // gives 100.
        int percent = score * 100 / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously; its success flag is not checked.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Starts a fresh instance, so score, fals and qid begin at zero again; finish
                // drops the current one from the back stack.
                Intent intent = new Intent(SchoolTest2.this, SchoolTest2.class);
                startActivity(intent);
                finish();
                SchoolTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Leaves to the topic list screen and finishes this quiz.
                Intent intent = new Intent(SchoolTest2.this, ActivityEducationTest2.class);
                startActivity(intent);
                finish();
                SchoolTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one of five score bands. The ranges 0–7, 8–12, 13–18, 19–26 and above 26 do not
     * overlap, so exactly one branch runs. Each band sets the verdict text and the correct and
     * wrong counts, then loops eleven frames at 70 ms each, a 770 ms cycle.
     */
    private void animation() {


        if (score >= 0 && score <= 7) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

            // false means the frames repeat until the view goes away rather than stopping on the
            // last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }


        // For example, 10 correct and 23 wrong lands here.
        if (7 < score && score <= 12) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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

        // For example, 15 correct lands here.
        if (12 < score && score <= 18) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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


        // For example, 26 correct is the top of this band; 27 moves to the next one.
        if (18 < score && score <= 26) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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


        // Open-ended band, reached with 27 to 33 correct.
        if (26 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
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
        // The quiz layout must be in place before any findViewById below; result later replaces
        // it.
        setContentView(R.layout.image_test_education);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad switch is read from a separate preferences file; when the entry was never
        // written, the default 0 counts as ads on and the ad is loaded.
        SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);
        int ver = sp.getInt("pref", 0);

        // 77 marks that ads are switched off
        if (ver == 77) {

            mAdview.setVisibility(View.GONE);

        } else {

            mAdview.loadAd(adRequest);
        }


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
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // Runs after every view is bound; setQuestionView draws question one and leaves qid at 1.
        setData();
        setQuestionView();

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
     * Handles one tap given the image id on the tapped card. It updates the matching counter and
     * label, plays the right or wrong sound and pulses the matching round image. Then it either
     * ends the round or loads the next question.
     */
    public void getAnswer(Integer AnswerString) {

        // now is an int, so the Integer argument is unboxed and compared by value.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            // Any earlier player is reset and released before a new one is created, so taps in
            // quick succession hold at most one player at a time.
            if (player != null) {

                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);
        } else {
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
        }
        // True after the last question has been answered, because setQuestionView already advanced
        // qid past it.
        if (qid == qNum) {
            result();
        }

        // Otherwise the question view flashes out, and the next one is loaded after a delay.
        if (qid < qNum) {

            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // The cards stay disabled until the next question is drawn. A second tap in that
            // window would be scored against the same now and counted twice.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            // After 200 ms the next question is drawn, the cards are enabled again and the view
            // flashes back in with a decelerating animation.
            anim2.postDelayed(new Runnable() {

                @Override
                public void run() {

                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);


                }
            }, 200);

        }
    }

    /**
     * Replaces the default back behaviour, since super is not called. Back shows a confirm dialog,
     * and only its yes button leaves the quiz, with the score of the round unsaved.
     */
    @Override
    public void onBackPressed() {

        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the question mark to 1.2 times its size around its own centre. It reverses every
        // 500 ms for as long as the dialog shows.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);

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
            @Override
            public void onClick(View v) {

                // Finishing first makes the slide transition apply to leaving the quiz; the dialog
                // is dismissed so it does not outlive the activity.
                SchoolTest2.this.finish();
                SchoolTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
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
        // The window is adjusted after show: a transparent background so only the inflated layout
        // is visible, full width and height fitted to the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
