/*
 * Runs a listening quiz over the bedroom vocabulary: each round plays a word's sound and the
 * player picks the matching picture from six cards. At start, setData shuffles every topic image
 * into the question order. setQuestionView then takes the image at index qid as the answer, fills
 * the cards with it and five other images, queues the sound, and advances qid. getAnswer scores a
 * tap and either schedules the next round or, after qNum rounds, calls result. result swaps in the
 * result layout, stores the percentage in shared preferences, and has animation pick a verdict and
 * a looping face by score.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Home3;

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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BedroomList2 extends Activity {

    /**
     * The six card images, filled with the resource ids held in but1 to but6 each round.
     */
    ImageView image1, image2, image3, image4, image5, image6;
    CardView button1, button2, button3, button4, button5, button6;
    /**
     * Question order: every topic image id, shuffled once in setData and read by index qid.
     */
    public int[] image;
    int[] pizzaImages;
    public String answer;
    /**
     * Image resource id shown on each of the six cards this round; each click listener passes its
     * own value to getAnswer.
     */
    int but1, but2, but3, but4, but5, but6;
    TextView textResult, scoreResult, scoreResultwrong;
    ImageView imageResult;
    ImageView correctround, falseround;
    /**
     * score counts correct taps; qid is the index of the next question to load, so after
     * setQuestionView returns it also equals the number of questions shown.
     */
    int score = 0, qid = 0;
    /**
     * fals counts wrong taps; now is the image id of the current correct answer.
     */
    int fals = 0, now;
    /**
     * Number of rounds before the result screen; setQuestionView reads image[0] to image[qNum -
     * 1], so BuildBedroom.topics needs at least this many entries.
     */
    int qNum = 30;
    Button play, again, toTopics;
    /**
     * At most one player is held at a time; every code path that plays a sound resets and releases
     * the previous one first.
     */
    MediaPlayer player;
    /**
     * Raw sound resource of the current word, set in setQuestionView and replayed by the play
     * button.
     */
    int sound;
    TextView correct, wrong;
    /**
     * Preference file and key under which result stores the latest percentage, replacing any
     * earlier value.
     */
    String mainkey = "home6";
    String key = "bed_score";
    public List<Integer> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_test_home);
        //All View//
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        MobileAds.initialize ( getApplicationContext(), "ca-app-pub-0000000000000000~0000000000" );
        AdView mAdview = findViewById ( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder ().build ();

        // When the stored value under "pref" equals 77 the banner is hidden and no ad request is
        // made; any other value, including the default 0, loads the ad.
        SharedPreferences req = getSharedPreferences ( "request", 0 );
        int need = req.getInt ( "pref", 0 );
        if ( need == 77 ) {
            mAdview.setVisibility ( View.GONE );
        } else {
            mAdview.loadAd ( adRequest );
        }
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        image5 = (ImageView) findViewById(R.id.ImageView5);
        image6 = (ImageView) findViewById(R.id.ImageView6);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        button5 = (CardView) findViewById(R.id.button5);
        button6 = (CardView) findViewById(R.id.button6);
        play = (Button) findViewById(R.id.play);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        // End Initialize View//

        setData();
        setQuestionView();

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing the old player first keeps repeated taps from piling up overlapping
                // players.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Button1 is clicked//
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // but1 is read when the card is tapped, not when the listener is created, so the
                // listener always sees the value from the latest round.
                getAnswer(but1);
            }
        });
        // Button2 is clicked//
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but2);
            }
        });
        // Button3 is clicked//
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but3);
            }
        });
        // Button4 is clicked//
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but4);
            }
        });

        // Button5 is clicked//
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but5);
            }
        });
        // Button6 is clicked//
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnswer(but6);
            }
        });
    }


    /**
     * Builds the question order by collecting each topic's image id and shuffling it. For example,
     * with 30 topics, one shuffle fixes which picture each of the 30 rounds asks for.
     */
    private void setData() {
        imageList = new ArrayList<>();

        for (int i = 0; i < BuildBedroom.topics.length; i++) {
            imageList.add(BuildBedroom.topics[i].getImageResourceId());
        }

        // creating an array of integers of all the objects that are
        // added to the ArrayList//
        Collections.shuffle(imageList);
        // The shuffled list is copied into a plain int array so later rounds can index it
        // directly.
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }
    }

    /**
     * Sets up one round: it finds the answer's sound, chooses five wrong images, mixes them with
     * the answer across the six cards, and queues the sound a second later. The method needs at
     * least five topics whose image differs from the answer, or Array[4] is out of range.
     */
    private void setQuestionView() {

        // Stored so that getAnswer can compare a tapped card against the current answer even after
        // qid has moved on.
        now = image[qid];
        // creating an array of integers of all the objects that are
        // added to the ArrayList//
        pizzaImages = new int[BuildBedroom.topics.length];
        List<Integer> imageId = new ArrayList<>();
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBedroom.topics[i].getImageResourceId();

            // Topics are matched by image id. The matching topic supplies the sound, and every
            // topic with a different image becomes a possible wrong answer. If two topics shared
            // an image, both would be left out and the sound would come from the later one.
            if (image[qid] == imageD) {
                sound = BuildBedroom.topics[i].getSound();
            } else {
                imageId.add(BuildBedroom.topics[i].getImageResourceId());
            }
        }

        // Arrays.asList is a fixed-size view backed by this array, so shuffling the view reorders
        // Array itself; the first five entries become a random set of wrong answers.
        Integer[] Array = imageId.toArray(new Integer[imageId.size()]);
        Collections.shuffle(Arrays.asList(Array));
        // The answer is always placed first here, and the shuffle on the next line is what moves
        // it to a random card. Without that shuffle it would sit on the first card every round.
        Integer[] buttonInt = {image[qid], Array[0], Array[1], Array[2], Array[3], Array[4]};
        Collections.shuffle(Arrays.asList(buttonInt));

        // picking the images for the six buttons//
        but1 = (buttonInt[0]);
        but2 = (buttonInt[1]);
        but3 = (buttonInt[2]);
        but4 = (buttonInt[3]);
        but5 = (buttonInt[4]);
        but6 = (buttonInt[5]);

        // setup the button images//
        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);
        image5.setImageResource(but5);
        image6.setImageResource(but6);
        // Handler is to delay the sound//
        final Handler handler = new Handler();
        // The sound starts one second after the cards appear. By then qid has already been
        // incremented, but sound was captured before that, so the correct word plays.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check for testAgain detects that the result layout has replaced the quiz, so
                // the last queued sound does not play over the result screen.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);


        // Increase Id//
        qid++;

    }

    /**
     * Scores one tap by comparing the tapped card's image id with now. It plays a right or wrong
     * sound, pulses the matching marker, and then ends the quiz or moves to the next round.
     * Because but1 to but6 are ints boxed on the way in, the comparison unboxes them and compares
     * values.
     */
    public void getAnswer(Integer AnswerString) {
        // A correct tap adds one to score. A wrong tap adds one to fals, so score plus fals equals
        // the number of answered rounds.
        if (now == AnswerString) {
            score++;
            correct.setText(": " + score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(
                    BedroomList2.this, R.anim.scale
            );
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

            Animation SCALE = AnimationUtils.loadAnimation(
                    BedroomList2.this, R.anim.scale
            );
            falseround.startAnimation(SCALE);
        }

        // qid already counts the round just answered, so this holds after the 30th answer. For
        // example, once the last round is loaded qid is 30, and the tap that follows shows the
        // result screen instead of a 31st question.
        if (qid == qNum)
            result();

        // Rounds one to 29 continue here. The cards are disabled first so that a second tap during
        // the 200 ms transition cannot score the same question twice or skip a round.
        if (qid < qNum) {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);

            // The question area fades out with flash_next_1, and after the delay it returns with
            // flash_next_2 once the new cards are set.
            final View qView = findViewById(R.id.question_view);

            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            Handler anim2 = new Handler();
            // This runs after 200 ms, so the new images are set while the view is between the two
            // flash animations.
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    button5.setEnabled(true);
                    button6.setEnabled(true);

                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);


        }

    }

    /**
     * Ends the quiz by replacing the whole content view. Quiz views such as the cards and the play
     * button are no longer shown. The fonts are applied again because the new layout has fresh
     * views.
     */
    private void result() {

        setContentView(R.layout.activity_result);
        //All View//
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation must run after the result views above are looked up, since it writes into
        // them.
        animation();
        // Full Score //


        int percent = (score * 100) / (qNum);
        // The percentage uses integer division, so it rounds down; for example, 23 correct gives
        // 2300 / 30 = 76. commit writes to storage before returning.
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // The retry button starts a new instance of this activity, which begins with fresh
        // counters and a new shuffle, and finishes the current one.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BedroomList2.this, BedroomList2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // The back-to-topics button opens ActivityHomeListening2 and finishes this quiz, so the
        // finished quiz is not left on the back stack.
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BedroomList2.this, ActivityHomeListening2.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five score bands, sets the verdict text and the correct and wrong counts, and
     * loops an 11-frame face animation as the background of imageResult. Each band's test excludes
     * the others, so for any score from 0 to 30 exactly one band runs.
     */
    private void animation() {

        // Band 0 to 5 correct.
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

            // Each frame lasts 70 ms, so the 11 frames repeat every 770 ms; with oneShot false the
            // animation loops until the screen closes.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }


        // Band 6 to 10 correct.
        if (5 < score && score <= 10) {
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


        // Band 11 to 15 correct.
        if (10 < score && score <= 15) {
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


        // Band 16 to 25 correct, a wider range than the bands below it.
        if (15 < score && score <= 25) {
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


        // Band 26 and above; with 30 rounds, this covers 26 to 30 correct.
        if (25 < score) {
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


    //Start of exit dialog
    @Override
    public void onBackPressed() {
        // Back is intercepted and super is never called, so leaving the quiz needs a confirmation
        // in this dialog.
        final View ExitDialogView = LayoutInflater.from(BedroomList2.this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question-mark icon pulses between 100% and 120% of its size around its centre, 500
        // ms each way, with no end.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        // Change Font//
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no=(Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        // Yes finishes the activity, and onDestroy then releases any held player. No only closes
        // the dialog, so the quiz carries on where it was.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BedroomList2.this.finish();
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
        // Window settings are applied after show(), giving the dialog a transparent background,
        // the full screen width, and a height that fits its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        // Releasing here frees the player if the activity closes while a sound is playing.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
