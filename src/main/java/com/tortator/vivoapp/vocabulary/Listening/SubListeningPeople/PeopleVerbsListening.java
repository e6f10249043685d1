/*
 * Runs a twenty-round listening quiz. Each round shows one picture from BuildPeopleVerbs.topics
 * and, one second later, plays either that picture's own sound or another topic's sound; the
 * player uses one of two buttons to say whether they match. setData shuffles the pictures once,
 * setQuestionView prepares and plays each round and advances qid, and the two button listeners
 * score the answer, then either slide in the next round or call result. result swaps in a score
 * layout, saves a percentage to shared preferences and lets animation pick a face by score. The
 * shared player field holds at most one MediaPlayer, and every writer releases the previous one
 * first.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningPeople;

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

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildPeopleVerbs;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PeopleVerbsListening extends Activity {

    /**
     * Number of correct answers so far. result uses it both for the stored percentage and to
     * choose the result band.
     */
    int score = 0;
    /**
     * Index into image of the next round. setQuestionView reads image[qid] and then increments it,
     * so while a round is shown qid is one past that round. After the first call in onCreate it is
     * 1.
     */
    int qid = 0;
    /**
     * Number of wrong answers so far. Each answer raises either score or fals, so their sum is the
     * number of rounds answered.
     */
    int fals = 0;
    /**
     * Sound resource actually played this round, either sound or one distractor. Comparing it with
     * sound decides which button is the right answer.
     */
    int random;
    /**
     * Sound resource of the topic whose picture is shown this round.
     */
    int sound;
    String info;
    public String answer;
    /**
     * Image resource ids of every topic in shuffled order. A round shows image[qid], so this array
     * needs at least qNum entries for all rounds to be reachable.
     */
    public int[] image;
    public List<Integer> imageList;
    /**
     * Number of rounds and the divisor for the stored percentage; with 20, each correct answer is
     * worth 5 percent.
     */
    int qNum = 20;
    TextView correct, wrong, scoreResult, scoreResultwrong;
    ImageView falseround, correctround, imageResult;
    Button button1, button2, again, toTopics;
    /**
     * Used by the question sound, the feedback sounds and card replays alike, so each of them
     * stops and releases whatever is playing before creating its own.
     */
    MediaPlayer player;
    /**
     * Preferences file and key under which result stores the percentage.
     */
    String mainkey = "people2";
    String key = "PV_score";
    TextView textResult;
    CardView card;
    ImageView txtQuestion;
    TextView textL;

    /**
     * Fills imageList with each topic's image id, shuffles it so every new instance asks in a
     * different order, and copies it into image. Because this runs once per activity, no picture
     * is asked twice in one quiz unless two topics share an id.
     */
    private void setData() {
        imageList = new ArrayList<>();
        //feed all images to imageList
        for (int i = 0; i < BuildPeopleVerbs.topics.length; i++) {
            imageList.add(BuildPeopleVerbs.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList); // this shuffles the order of images each instance.
        //copy the imageList values to image array
        image = new int[imageList.size()];
        // The copy unboxes the ids into an int array that setQuestionView indexes directly.
        for (int i = 0; i < image.length; i++)
            image[i] = imageList.get(i);
    }

    private void setQuestionView() { //sets the info for each question.
        int[] pizzaImages = new int[BuildPeopleVerbs.topics.length];
        List<Integer> imageId = new ArrayList<>();
        // The loop runs once per topic. The topic whose image id equals the shown picture supplies
        // the right sound and name, and every other topic's sound becomes a distractor candidate.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildPeopleVerbs.topics[i].getImageResourceId();
            if (image[qid] == imageD) {
                sound = BuildPeopleVerbs.topics[i].getSound();
                info = BuildPeopleVerbs.topics[i].getName();
            } else imageId.add(BuildPeopleVerbs.topics[i].getSound());
        }
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array in place and
        // posNum[0] becomes a random distractor. At least two topics are needed, or posNum is
        // empty and posNum[0] throws.
        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(posNum));

        // Pairs one distractor with the right sound and shuffles the pair, so the played sound
        // matches the picture about half the time. For example, if shuf becomes {sound,
        // distractor}, random equals sound and button1 is the right answer.
        Integer[] shuf = {posNum[0], sound};
        Collections.shuffle(Arrays.asList(shuf));

        // The picture is always the shown topic's own; only the played sound varies.
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];

        // The sound starts one second after the card appears. The guard skips it if the activity
        // is gone, or if result has already put up the layout holding testAgain, which happens
        // when the last round is answered within that second.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // random is read when the runnable runs, not when it was posted, so it plays
                // whatever sound the current round holds at that moment.
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);
        // The increment comes after the round is set up, so the listeners compare an already
        // advanced qid with qNum.
        qid++;

    }


    private void result() { //result of each level
        // Replacing the content view detaches every quiz view, so the result widgets are looked up
        // fresh and the font is applied again.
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

        // Integer division, so any remainder is dropped: 13 correct out of 20 gives 1300 / 20 =
        // 65.
        int percent = ((score * 100) / qNum);

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously and overwrites the previous value, so the stored percentage
        // is that of the latest finished quiz, not the best one.
        editor.putInt(key, percent); // value to store
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new instance of this activity, which reshuffles the pictures and resets
                // every counter. It then finishes this one so it does not stay on the back stack.
                Intent intent = new Intent(PeopleVerbsListening.this, PeopleVerbsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the listening topics screen instead, again finishing this one with the
                // same slide.
                Intent intent = new Intent(PeopleVerbsListening.this, ActivityPeopleListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    private void animation() { //animation of each level result

        // The five bands are disjoint and together cover every non-negative score: 0 to 4, 5 to 8,
        // 9 to 12, 13 to 16 and above 16. Only one branch can therefore run.
        if (score >= 0 && score <= 4) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            // Eleven frames at 70 ms each make a 770 ms cycle that repeats because one-shot is
            // off. Each band builds its animation the same way with its own frames.
            AnimationDrawable frameAnimation = new AnimationDrawable(); //0 - 10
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
            // The animation is set as the background of imageResult, not its image, and start runs
            // it from the first frame.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        // The strict lower bound keeps a score of exactly 4 in the first band.
        if (4 < score && score <= 8) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable(); //0 - 10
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

        // A score of 9 to 12 lands here; for example, 10 correct out of 20 is also stored as 50
        // percent.
        if (8 < score && score <= 12) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable(); //0 - 10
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

        // A score of 13 to 16 lands here.
        if (12 < score && score <= 16) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable(); //0 - 10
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

        // This band has no upper limit, so with 20 rounds it takes any score from 17 to 20.
        if (16 < score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable(); //0 - 10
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
        // Quiz layout; setAppFont then applies the bundled font across the root view.
        setContentView(R.layout.l_people);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is hidden only when the int under pref in the request preferences equals 77.
        // Any other value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences shared = getSharedPreferences("request", 0);
        int ads = shared.getInt("pref", 0);

        if (ads == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);

        textL = (TextView) findViewById(R.id.textListen);

        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);

        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        card = (CardView) findViewById(R.id.card_view);

        // setData must run before setQuestionView, which reads image. The first call shows round
        // one and leaves qid at 1.
        setData();
        setQuestionView();

        // button1 is the right answer when the played sound belongs to the shown picture, that is
        // when random equals sound; button2 handles the opposite case.
        button1.setOnClickListener(new View.OnClickListener() {

                                       @Override
                                       public void onClick(View v) {
                                           if (random == sound) {
                                               score += 1;
                                               correct.setText(": " + score);
                                               // Stops whatever is playing, including a question
                                               // sound still running, before the feedback sound
                                               // starts.
                                               if (player != null) {
                                                   player.reset();
                                                   player.release();
                                                   player = null;
                                               }
                                               player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                                               player.start();

                                               // For feedback, correctround pulses with the scale
                                               // animation after a right answer and falseround
                                               // after a wrong one.
                                               Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                                               correctround.startAnimation(SCALE);
                                           } else {
                                               fals += 1;
                                               wrong.setText(": " + fals);
                                               if (player != null) {
                                                   player.reset();
                                                   player.release();
                                                   player = null;
                                               }
                                               player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                                               player.start();

                                               Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                                               falseround.startAnimation(SCALE);
                                           }

                                           // qid already points past the shown round, so once the
                                           // twentieth round is shown qid is 20 and this answer
                                           // goes to result. Exactly qNum answers are scored in
                                           // total.
                                           if (qid < qNum) {
                                               // Both buttons stay disabled until the next round is
                                               // in place, so a second tap cannot score the same
                                               // round twice or skip a round.
                                               button1.setEnabled(false);
                                               button2.setEnabled(false);

                                               Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                                               FdSc.setInterpolator(new AccelerateInterpolator());
                                               card.startAnimation(FdSc);
                                               Handler anim = new Handler();
                                               // After 200 ms the card has slid out to the left.
                                               // The next round is then loaded, the buttons are
                                               // enabled again, and the card slides back in from
                                               // the right.
                                               anim.postDelayed(new Runnable() {
                                                   public void run() {
                                                       setQuestionView();
                                                       button1.setEnabled(true);
                                                       button2.setEnabled(true);

                                                       Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                                                       FdSc.setInterpolator(new DecelerateInterpolator());
                                                       card.startAnimation(FdSc);
                                                   }
                                               }, 200);
                                           } else {
                                               result();
                                           }

                                       }
                                   }
        );

        button2.setOnClickListener(new View.OnClickListener() {

                                       @Override
                                       public void onClick(View v) {
                                           // This is the inverse of button1: a matching sound
                                           // makes this a wrong answer, and a distractor makes it
                                           // right.
                                           if (random == sound) {

                                               fals += 1;
                                               wrong.setText(": " + fals);
                                               if (player != null) {
                                                   player.reset();
                                                   player.release();
                                                   player = null;
                                               }
                                               player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                                               player.start();

                                               Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                                               falseround.startAnimation(SCALE);
                                           } else {

                                               score += 1;
                                               correct.setText(": " + score);
                                               if (player != null) {
                                                   player.reset();
                                                   player.release();
                                                   player = null;
                                               }
                                               player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                                               player.start();

                                               Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
                                               correctround.startAnimation(SCALE);
                                           }

                                           // Same advance and lockout as button1, so either button
                                           // moves the quiz on by exactly one round.
                                           if (qid < qNum) {
                                               button1.setEnabled(false);
                                               button2.setEnabled(false);

                                               Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                                               FdSc.setInterpolator(new AccelerateInterpolator());
                                               card.startAnimation(FdSc);
                                               Handler anim = new Handler();
                                               anim.postDelayed(new Runnable() {
                                                   public void run() {
                                                       setQuestionView();
                                                       button1.setEnabled(true);
                                                       button2.setEnabled(true);

                                                       Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                                                       FdSc.setInterpolator(new DecelerateInterpolator());
                                                       card.startAnimation(FdSc);
                                                   }
                                               }, 200);
                                           } else {
                                               result();
                                           }

                                       }
                                   }
        );

        // Tapping the card replays the current sound. It uses random, not sound, so the player
        // hears the same clip they must judge.
        card.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                        if (player != null) {
                                            player.reset();
                                            player.release();
                                            player = null;
                                        }
                                        player = MediaPlayer.create(getApplicationContext(), random);
                                        player.start();

                                    }
                                }
        );

    }

    @Override
    public void onBackPressed() { //exit dialog

        // The layout is inflated with a null parent, so the root's layout attributes are not
        // applied; the window size is set after show below.
        View ExitDialogView = LayoutInflater.from(PeopleVerbsListening.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(PeopleVerbsListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% around its centre, reversing every 500 ms
        // without end.
        Animation scale = new ScaleAnimation((float) 1.0, (float) 1.2, (float) 1.0, (float) 1.2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

        // Yes finishes the activity with the same slide used elsewhere, then dismisses the dialog.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        // No only closes the dialog, leaving scores, qid and any pending round untouched.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window is adjusted after show. A transparent background leaves only the inflated
        // layout visible, stretched to the full width and as tall as its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }



    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the player still held is released here; each earlier one was already released when
        // it was replaced.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
