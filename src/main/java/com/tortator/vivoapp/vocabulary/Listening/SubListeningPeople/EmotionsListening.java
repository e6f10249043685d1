/*
 * Runs a listening quiz of qNum questions. Each question shows one emotion picture from
 * BuildEmotions.topics and, a second later, plays either that picture's own sound or one other
 * topic's sound; button1 answers "they match" and button2 "they don't". setData fixes a shuffled
 * picture order once, setQuestionView sets up and plays the question at image[qid] and advances
 * qid, and the two button handlers score the answer, then either slide in the next question or
 * call result. result replaces the quiz layout with the result screen, stores the percentage in
 * SharedPreferences and offers a retry or a return to the topic list, while animation picks a
 * looping face by score band. All sounds go through the one player field, which is released before
 * each new sound and in onDestroy.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubPeople.BuildEmotions;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EmotionsListening extends Activity {

    /**
     * Picture resource ids in quiz order; image[qid] is read for qid from 0 to qNum - 1, so topics
     * must supply at least qNum pictures.
     */
    public int[] image;
    /**
     * Filled from the topics and shuffled by setData, then copied into image.
     */
    public List<Integer> imageList;

    /**
     * score and fals count right and wrong answers and together equal the answers given. qid is
     * the index of the next picture and is advanced by setQuestionView. qNum is both the number of
     * questions and the divisor of the saved percentage.
     */
    int score = 0, qid = 0, fals = 0, qNum = 22;
    ImageView txtQuestion;

    /**
     * sound is the right sound for the picture on screen and random is the one actually played;
     * every answer is judged by whether the two are equal.
     */
    int random, sound;

    public String answer;
    /**
     * Name of the topic whose picture is on screen, set in setQuestionView.
     */
    String info;

    ImageView correctround,
            falseround,
            imageResult;

    Button button1, button2, again,
            toTopics;

    TextView correct,
            wrong,
            textL,
            textResult,
            scoreResult,
            scoreResultwrong;


    CardView card;

    /**
     * Shared by the delayed question sound, the replay on card tap and the right/wrong feedback.
     * Each of these releases the current player before creating a new one, so at most one is held
     * at a time.
     */
    MediaPlayer player;

    /**
     * SharedPreferences file and key under which result stores the score percentage.
     */
    String mainkey = "people2";
    String key = "emot_score";


    /**
     * Collects each topic's image id, shuffles them and copies them into the int array image. Each
     * topic's picture is then asked at most once per run, in a new random order each time the
     * activity starts.
     */
    private void setData() {
        imageList = new ArrayList<>();
        for (int i = 0; i < BuildEmotions.topics.length; i++) {
            imageList.add(BuildEmotions.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Finds the topic whose picture is image[qid] and takes its sound as the right answer,
     * gathering every other topic's sound as distractors. One distractor is picked at random, and
     * shuffling the pair {distractor, right sound} decides which of the two becomes random. A
     * match and a mismatch are therefore about equally likely. The picture is shown at once, the
     * chosen sound plays 1000 ms later, and qid is advanced for the next call.
     */
    private void setQuestionView() {

        //Find corresponding name/id
        int pizzaImages[] = new int[BuildEmotions.topics.length];
        // Sounds of all other topics, the pool for the wrong choice; with a single topic it stays
        // empty and posNum[0] below throws.
        List<Integer> imageId = new ArrayList<Integer>();


        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildEmotions.topics[i].getImageResourceId();
            if (image[qid] == imageD) {

                sound = BuildEmotions.topics[i].getSound();
                info = BuildEmotions.topics[i].getName();
            } else {
                imageId.add(BuildEmotions.topics[i].getSound());
            }
        }
        //Position numbers
        Integer posNum[] = imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0], sound};
        // The same in-place shuffle on the two-element pair leaves shuf[0] as either the right
        // sound or the distractor, each with chance one half.
        Collections.shuffle(Arrays.asList(shuf));


        txtQuestion.setImageResource(image[qid]);
        // The delayed runnable and the card tap both read this field when they run, not a copy, so
        // they play whatever sound the latest setQuestionView chose.
        random = shuf[0];


        //Sound playback part
        Handler handler = new Handler();
        // MediaPlayer.create plays straight from the raw resource id held in random, so topic
        // sounds must be raw resources.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        }, 1000);

        // qid is advanced after use. After the first call it is 1, so the handlers compare the
        // number of questions already shown with qNum.
        qid++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views found in onCreate leave
     * the screen. It then reapplies the font, shows the score band, saves the percentage and wires
     * the two exit buttons.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // setContentView inflated fresh views, so the font has to be applied to them again.
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);


        //Animation results
        animation();

        //save score
        int percent = (score * 100) / qNum;
        // The percentage uses integer division over qNum; for example, 17 right gives 1700 / 22 =
        // 77. putInt overwrites any earlier value under the same key, whether it was higher or
        // lower.
        SharedPreferences sp = getSharedPreferences(mainkey, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can start
        // another screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this activity, which reshuffles the pictures and
                // starts every count at zero. Finishing this one keeps the finished quiz off the
                // back stack.
                Intent intent = new Intent(EmotionsListening.this, EmotionsListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the people listening topics screen and finishes this one, with the
                // same transition as the retry button.
                Intent intent = new Intent(EmotionsListening.this, ActivityPeopleListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Fills the result texts and starts a looping face animation chosen by score band: 0 to 5, 6
     * to 10, 11 to 14, 15 to 18, and 19 or more. The bands don't overlap, so exactly one branch
     * runs for any score from 0 up. Each animation has 11 frames of 70 ms, giving one cycle every
     * 770 ms.
     */
    private void animation() {

        //Unhappy
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT  " + fals + " WRONG");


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
            // With one-shot off, the faces loop for as long as the result screen is shown instead
            // of stopping on the last frame.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (score > 5 && score <= 10) {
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

        if (score > 10 && score <= 14) {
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


        if (score > 14 && score <= 18) {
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

        // This band runs from 19 to the highest possible score, which is 22 since each of the 22
        // answers adds one to score or to fals.
        if (score > 18) {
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


    /**
     * Sets the quiz layout and font, then the banner and view lookups, then the first question,
     * and finally the answer and replay handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_people);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Banner
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        SharedPreferences settings = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int colorSP = settings.getInt("pref", 0);
        // A stored value of 77 under pref hides the banner without requesting an ad; any other
        // value, including the default 0 when nothing is stored, loads one.
        if (colorSP == 77) {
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


        // setData must run before setQuestionView, because setQuestionView reads image[qid].
        setData();
        setQuestionView();


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button1 is the "match" answer, so it is right exactly when the played sound is
                // the picture's own.
                if (random == sound) {
                    score++;
                    correct.setText(": " + score);

                    // Stops any question sound still playing so that the feedback sound is heard
                    // alone.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(EmotionsListening.this.getApplicationContext(), R.anim.scale);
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
                    Animation SCALE = AnimationUtils.loadAnimation(EmotionsListening.this.getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);
                }

                // While fewer than qNum questions have been shown, another one follows. The answer
                // to question 22, given with qid equal to 22, reaches result instead.
                if (qid < qNum) {
                    // Both buttons stay disabled through the 200 ms slide-out. Otherwise a second
                    // tap could score twice or move qid past the question on screen.
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    //Card animation
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {

                            // Runs once the outgoing slide has had 200 ms. It loads the next
                            // picture and schedules its sound, re-enables answers and slides the
                            // card back in from the right.
                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            //Card animation
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);
                } else {
                    result();
                }
            }
        });


        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button2 is the "mismatch" answer, the inverse of button1: it is right when the
                // played sound is the distractor rather than the picture's own.
                if (random == sound) {

                    fals++;
                    wrong.setText(": " + fals);

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(EmotionsListening.this.getApplicationContext(), R.anim.scale);
                    falseround.startAnimation(SCALE);


                } else {
                    score++;
                    correct.setText(": " + score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(EmotionsListening.this.getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(EmotionsListening.this.getApplicationContext(), R.anim.scale);
                    correctround.startAnimation(SCALE);
                }

                // The rest follows the same flow as button1: disable, slide out, set up the next
                // question after 200 ms, or show the result after the last one.
                if (qid < qNum) {
                    button1.setEnabled(false);
                    button2.setEnabled(false);

                    //Card animation
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                        public void run() {

                            setQuestionView();
                            button1.setEnabled(true);
                            button2.setEnabled(true);

                            //Card animation
                            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                            FdSc.setInterpolator(new DecelerateInterpolator());
                            card.startAnimation(FdSc);

                        }
                    }, 200);

                } else {
                    result();
                }
            }
        });


        // Tapping the card replays the current question's sound from the start, cutting off
        // anything still playing, including a feedback sound.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //Sound playback part again
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }
        });
    }


    /**
     * Back does not leave directly, because super.onBackPressed is not called. It shows a
     * confirmation dialog, and only that dialog's yes button finishes the activity.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View ExitDialogView = layoutInflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        // Warning animation
        ImageView qm = ExitDialogView.findViewById(R.id.question);
        ScaleAnimation ssa;
        // Scales the question mark from 100% to 120% around its own centre over 500 ms, then back
        // again, repeating without end.
        ssa = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ssa.setDuration(500);
        ssa.setRepeatMode(ScaleAnimation.REVERSE);
        ssa.setRepeatCount(Animation.INFINITE);
        ssa.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(ssa);
// font

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView myTextView = (TextView) ExitDialogView.findViewById(R.id.doyou);


        myTextView.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves with the same slide transition as the result buttons, then closes the
                // dialog.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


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
        // The window is fetched after show. Its default background is replaced with a transparent
        // one, and it is set to full width and content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
