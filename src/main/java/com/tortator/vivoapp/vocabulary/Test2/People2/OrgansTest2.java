/*
 * Runs a 17-question picture quiz over the entries of BuildOrgans.topics, where each question
 * shows one topic name and four images, only one of which belongs to that name. onCreate applies
 * the font, shows or hides the ad banner, binds the views, shuffles the image ids with setData and
 * shows the first question. Each card tap goes to getAnswer, which updates the counters, plays a
 * sound and an animation, and then either loads the next question after a 200 ms gap or swaps to
 * the result layout. The methods share the shuffled image array, the question index qid, the
 * counters score and fals, the correct id in now, and the card ids but1 to but4. The result screen
 * stores a percentage in shared preferences, and pressing back opens a dialog that asks before
 * leaving.
 */
package com.tortator.vivoapp.vocabulary.Test2.People2;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildOrgans;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OrgansTest2 extends Activity {

    ImageView txtQuestion, image1, image2, image3, image4, correctround, falseround;
    /**
     * now holds the image id of the current correct answer and but1 to but4 hold the ids shown on
     * the four cards. qid is the index of the next question to show, and fals counts wrong
     * answers. qNum is the number of questions per round, so BuildOrgans.topics needs at least 17
     * entries for image[qid] to stay in range.
     */
    int now, score = 0, qid = 0, fals = 0, qNum = 17, but1, but2, but3, but4;
    CardView button1, button2, button3, button4, qCard;
    public List<Integer> imageList;
    /**
     * Shuffled copy of every topic image id, filled by setData and indexed by qid, so each of the
     * 17 questions uses a different topic as long as the topic ids are distinct.
     */
    public int[] image;
    public String answer;
    int[] pizzaImages;
    TextView textResult, scoreResult, scoreResultwrong, info, correct, wrong;
    Button again, toTopics;
    ImageView imageResult;
    MediaPlayer player;

    // Setting data...
    private void setData() {
        // Gathers each topic's image resource id and shuffles the list. The order of the resulting
        // array sets which topic each question asks about, and it is fixed for the whole round.
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildOrgans.topics.length; i++) {
            imageList.add(BuildOrgans.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    private void setQuestionView() {

        // Records the correct id before qid is advanced at the end of this method, because
        // getAnswer compares taps against now and not against image[qid].
        now = image[qid];

        // Only the length of this array is used, and it makes the loop below visit every topic
        // once.
        pizzaImages = new int[BuildOrgans.topics.length];

        List<Integer> imageId = new ArrayList<>();

        for (int i = 0; i < pizzaImages.length; i++) {
            int topicImage = BuildOrgans.topics[i].getImageResourceId();
            // The topic whose image is the current question supplies the name shown in info. Every
            // other topic's image becomes a possible wrong choice, so with 20 topics imageId ends
            // up holding 19 distractors.
            if (image[qid] == topicImage) {
                answer = BuildOrgans.topics[i].getName();
            } else {
                imageId.add(BuildOrgans.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList wraps the array without copying it, so the shuffle on the next line
        // reorders posNum in place. At least three distractors, meaning four topics, are needed
        // for posNum[2] to exist.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]); //Converting to Integer Array
        Collections.shuffle(Arrays.asList(posNum)); //Converting to List and shuffling

        // Mixes the correct id with the first three shuffled distractors, then shuffles again in
        // place so the correct image can land on any of the four cards.
        Integer[] buttonInt = {image[qid], posNum[0], posNum[1], posNum[2]};
        Collections.shuffle(Arrays.asList(buttonInt)); //Converting to List and shuffling

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The question is shown as the topic's name, and the user has to pick the matching picture
        // among the four cards.
        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Advances to the next question. After the 17th question has been shown, qid equals qNum,
        // and getAnswer uses that to switch to the result screen once the answer is tapped.
        qid++;
    }

    // Method used to instance result page...
    private void result() {

        // Replaces the quiz layout, so the quiz views found in onCreate are no longer shown. The
        // font therefore has to be applied again to the new view tree.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); //bariol
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Method used to animate the result view....
        animation();

        // Integer division truncates the result. For example, 13 correct answers give 1300 / 17 =
        // 76, and 17 correct give exactly 100.
        int percent = ((score * 100) / qNum);

        // The percentage overwrites any earlier value stored under this key. commit writes
        // synchronously before the buttons are wired.
        SharedPreferences sp = getSharedPreferences("people5", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("org_score", percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity and finishes this one, so the next round
                // begins with fresh counters and a newly shuffled order.
                Intent intent = new Intent(OrgansTest2.this, OrgansTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the topics screen, and finish removes this quiz from the back stack.
                Intent intent = new Intent(OrgansTest2.this, ActivityPeopleTest2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Chooses a message and an 11-frame looping face animation by score band. The bands are 0 to
     * 5, 6 to 9, 10 to 12, 13 to 14 and 15 to 17, and score is never negative, so exactly one
     * block runs.
     */
    private void animation() {

        /******************************************************
         * First compatible
         ******************************************************/

        if(score >= 0 && score <= 5) {

            textResult.setText("Not good at all.");

            scoreResult.setText("YOUR SCORE IS:");

            // Shows both counters together, for example "11 CORRECT  6 WRONG". In every band the
            // two numbers add up to qNum.
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

            // Eleven frames at 70 ms each make one loop of 770 ms, and setOneShot(false) repeats
            // it while the screen is shown.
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

            // The frames are set as the view's background rather than its image, and start is
            // called right after attaching them so the loop begins at once.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        /******************************************************
         * Second compatible
         ******************************************************/

        if(5 < score && score <= 9) {

            textResult.setText("Poor, below the average.");

            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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

        /******************************************************
         * Third compatible
         ******************************************************/

        if(9 < score && score <= 12) {

            textResult.setText("Fairly good.");

            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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

        /******************************************************
         * Fourth compatible
         ******************************************************/

        if(12 < score && score <= 14) {

            textResult.setText("Good, above the average.");

            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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

        /******************************************************
         * Fifth compatible
         ******************************************************/

        if(14 < score) {

            textResult.setText("Excellent score!");

            scoreResult.setText("YOUR SCORE IS:");

            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");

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
        // Each view lookup below depends on this layout being set first, and setAppFont is given
        // the root view so the font can be applied across the whole view tree.
        setContentView(R.layout.image_test_people);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); //bariol
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences getRequest = getSharedPreferences("request", MODE_PRIVATE);
        // If no value has been stored, the default of 0 applies and the ad loads.
        int ToGet = getRequest.getInt("pref", 0);

        // When the stored value equals 77 the banner is removed from the layout, and for any other
        // value an ad request is made.
        if (ToGet == 77) {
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

        // Setting Data...
        setData();

        // Setting the first question to the view...
        setQuestionView();

        // Listener of the buttons...
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener reads its but field when tapped rather than when it is created, so
                // it always uses the ids of the question currently on screen.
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

    // Method used to verify the answer...
    public void getAnswer(Integer selected) {
        // selected is unboxed here, so the comparison is between int values and not object
        // identity.
        if (now == selected) {
            score++;
            correct.setText(": " + score);
            //SOUND
            if (player != null) {
                // Releases the previous sound before creating a new one, so at most one
                // MediaPlayer is held at a time, even when taps come quickly.
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
                /* Scale animation */
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            // Plays a scale effect on the green-tick indicator; the wrong branch below runs the
            // same effect on the other indicator.
            correctround.startAnimation(SCALE);
        } else {
            fals++;
            wrong.setText(": " + fals);
            //SOUND
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
                /* Scale animation */
            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);
        }

        // After result() has run, qid still equals qNum, so the branch below is skipped and no
        // further question is loaded into the replaced layout.
        if (qid == qNum) {
            result();
        }

        if (qid < qNum) {
            final View qView;
            // Next Question:
            // flash animation for the question as it disappears
            qView = findViewById(R.id.question_view);
            // First half of the transition. The question view flashes out with an accelerating
            // curve, the new question is loaded during the 200 ms delay, and it then flashes back
            // in with a decelerating curve.
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The button ids change here. The cards are disabled during the 200 ms gap, so
                    // no tap scores against the previous question's ids.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);

                    // qView was captured before the delay, so this animation runs on the same view
                    // even though the question content has changed.
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    @Override
    public void onBackPressed() {

        // Builds the confirmation dialog instead of calling super, so pressing back never leaves
        // the quiz directly and leaving needs the yes button.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Grows the icon from 1.0 to 1.2 around its centre over 500 ms, then plays in reverse
        // without end, which gives a continuous pulse while the dialog is open.
        Animation scale = new ScaleAnimation(1, (float) 1.2, 1, (float) 1.2,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        TextView question = (TextView) ExitDialogView.findViewById(R.id.doyou);
        question.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activity without saving a score, because only result() writes to shared
                // preferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the dialog, and the quiz continues with the same question and
                // counters.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        // The window is adjusted after show so the transparent background and full-width layout
        // apply to the window that is actually displayed.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
