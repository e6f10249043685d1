/*
 * Runs a typed vocabulary quiz: painting images from BuildPainting.topics are shown one at a time
 * in shuffled order, and the user types each painting's name, submitting with Check or Enter.
 * onCreate builds the order with setData and shows the first image. processAnswer grades each
 * entry, updates the correct and wrong counters, and then either slides in the next card or, once
 * num images have been shown, calls result. result swaps the whole screen for the result layout,
 * stores a percentage in shared preferences and picks an animated face by score band. One
 * MediaPlayer field serves the delayed word playback, the Play button and the answer sounds, so
 * each use releases the previous player before creating its own.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingArt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields set up in onCreate, so a new instance of this activity
 * starts with a fresh shuffle and zero counters.
 */
public class WritingPainting extends Activity {

    /**
     * Resource ids of every topic image, shuffled once per run and then copied into image so that
     * questions can be indexed by position.
     */
    public List<Integer> imageList;
    public int[] image;
    /**
     * The single player behind every sound; each code path that starts a sound resets and releases
     * this one first, and onDestroy releases it.
     */
    MediaPlayer player;

    public String answer;
    CardView card;
    ImageView txtQuestion;
    TextView textL;
    TextView wrong;
    TextView correct;
    EditText write;
    Button check;
    Button play;
    ImageView correctround;
    ImageView falseround;
    /**
     * Count of correct answers; it picks the result band and feeds the stored percentage.
     */
    int score = 0;
    /**
     * Index into image of the next question to show. setQuestionView reads it and then increments
     * it, so it is 1 while the first question is visible and equals num while the last one is
     * visible.
     */
    int qid = 0;

    /**
     * Count of wrong answers, shown in the wrong label as ": n".
     */
    int fals = 0;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    Button again;
    Button toTopics;
    ImageView imageResult;

    /**
     * Reallocated for every question with the length of topics; only its length is used, as the
     * bound of the lookup loop.
     */
    int[] pizzaImages;
    /**
     * Sound resource and name of the image currently shown; the Play button, the delayed playback
     * and processAnswer all read them.
     */
    int sound;
    String info;

    /**
     * Questions per run and the divisor of the stored percent: with 20, a score of 13 saves
     * 13*100/20 = 65.
     */
    int num = 20;
    /**
     * The preferences file name (mainkey) and the entry name (key) under which result saves the
     * last percentage.
     */
    String mainkey = "art3";
    String key = "paint_score3";



    /**
     * Takes one image id per entry of BuildPainting.topics, shuffles them and copies them into the
     * int array image. qid walks this array from 0 to num−1, so topics must have at least num
     * entries for a run to reach the result screen.
     */
    private void setData() {


        imageList = new ArrayList<Integer>();

        int x;

        for (x = 0; x < BuildPainting.topics.length; x++) {
            imageList.add(BuildPainting.topics[x].getImageResourceId());
        }

        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (x = 0; x < image.length; x++) {
            image[x] = imageList.get(x);
        }

    }

    /**
     * Shows image[qid], finds the topic with that image id to load its sound and name, schedules
     * the word to play one second later and then advances qid. If two topics share an image id,
     * the later one supplies sound and info, because the loop does not stop at the first match.
     */
    private void setQuestionView() {




        txtQuestion.setImageResource(image[qid]);

        // getting name and sound

        int l = BuildPainting.topics.length;

        pizzaImages = new int[l];

        for (int i = 0; i < pizzaImages.length; i++) {
            int x = BuildPainting.topics[i].getImageResourceId();
            if (image[qid] == x) {

                sound = BuildPainting.topics[i].getSound();
                info = BuildPainting.topics[i].getName();

            }
        }

        // The Runnable is posted to the main thread and reads the field sound only when it runs
        // 1000 ms later, not at the moment it is posted.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {@Override
        public void run() {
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




        // Incrementing after the image is displayed lets processAnswer's test qid < num ask
        // whether any image remains in this run.
        qid++;

    }




    /**
     * Replaces the quiz layout with activity_result, so the quiz views found in onCreate are no
     * longer on screen and new references are looked up here. The font has to be applied again
     * because setContentView inflated fresh views.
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






        // Animation show

        animation();

        //shared prefer
        int percent = score * 100 / num ;
        // Integer division: a score of 17 gives 1700/20 = 85, and a score of 0 gives 0. The value
        // overwrites any percentage an earlier run stored under key, and commit writes it
        // synchronously.
        SharedPreferences sp  = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent );
        editor.commit();


        // Starts a new instance of this activity, which reshuffles and resets the counters, and
        // finishes this one so that Back does not return to the finished result.
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(WritingPainting.this, WritingPainting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Returns to the topic list activity and finishes this one, using the same slide
        // transition as the retry button.
        toTopics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(WritingPainting.this, ActivityArtWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


    }





    /**
     * Chooses one of five bands by score: 0–5, 6–10, 11–14, 15–17 and above 17. A score of 15 runs
     * only the 14 < score <= 17 block and shows the thumb-up frames. Each band builds an
     * eleven-frame AnimationDrawable at 70 ms per frame, which is about 770 ms per cycle. The
     * bands do not overlap, so exactly one block runs for any score of zero or more.
     */
    private void animation() {

        if(score  >=0 && score <=5){
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0000),   70       );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0001),   70        );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0002),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0003),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0004),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0005),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0006),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0007),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0008),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0009),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.crying0010),   70 );



            // Not one-shot, so the face animation loops for as long as the result screen is
            // visible.
            frameAnimation.setOneShot(false);

            // The animation is set as the background drawable, so any image source on imageResult
            // would be drawn on top of it.
            imageResult.setBackgroundDrawable(frameAnimation);


            frameAnimation.start();
        }

        // Scores 6 to 10 land here; 5 belongs to the band above.
        if(5 < score  && score <=10){
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0000),   70       );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0001),   70        );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0002),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0003),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0004),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0005),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0006),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0007),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0008),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0009),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.sad0010),   70 );



            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);


            frameAnimation.start();

        }

        // Scores 11 to 14.
        if(10 < score  && score <=14){
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0000),   70       );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0001),   70        );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0002),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0003),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0004),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0005),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0006),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0007),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0008),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0009),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.smile0010),   70 );



            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);


            frameAnimation.start();

        }

        // Scores 15 to 17.
        if(14< score  && score <=17){
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");

            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00000),   70       );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00001),   70        );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00002),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00003),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00004),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00005),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00006),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00007),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00008),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00009),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.thumbup_1_00010),   70 );



            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);


            frameAnimation.start();

        }

        // No upper bound, so every score from 18 up to num lands here.
        if(17 < score ){
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT");


            AnimationDrawable frameAnimation = new AnimationDrawable();

            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0000),   70       );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0001),   70        );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0002),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0003),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0004),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0005),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0006),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0007),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0008),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0009),   70 );
            frameAnimation.addFrame(getResources().getDrawable(R.drawable.happy0010),   70 );



            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);


            frameAnimation.start();


        }

    }


    /**
     * The order of steps matters: the views must be found before setQuestionView runs, since it
     * writes into txtQuestion, and setData must fill image before setQuestionView indexes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.w_food2);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        card = (CardView) findViewById(R.id.card_view);

        txtQuestion = (ImageView) findViewById(R.id.ImageView1);
        textL = (TextView) findViewById(R.id.textListen);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        write = (EditText) findViewById(R.id.type_here);
        check = (Button) findViewById(R.id.check);

        play = (Button) findViewById(R.id.play);



        setData();
        setQuestionView();

        //EditText


        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // Enter on key down always returns true, so the key event never reaches the EditText's
        // default handling. processAnswer runs only while check is enabled, which blocks grading
        // during the 200 ms card transition.
        write.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                boolean consumed = false;

                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                        i == KeyEvent.KEYCODE_ENTER) {

                    if (check.isEnabled()) processAnswer();
                    consumed = true;

                }
                return consumed;
            }
        });



        // Replays the current word; releasing the prior player first keeps at most one player held
        // in the field.
        play.setOnClickListener(new OnClickListener()

        {
            @Override
            public void onClick(View view) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });


        check.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                processAnswer();
            }
        });

    }


    /**
     * Compares the lowercased entry with the lowercased topic name and also accepts the name
     * followed by exactly one space. For example, the name Easel accepts "easel" and "EASEL " but
     * not " easel" or "easel  ". Either branch plays a sound, pulses the matching round icon and
     * clears the input, and then the run either advances or ends.
     */
    public void processAnswer() {

        String answer = write.getText().toString().toLowerCase();
        // The name with one trailing space appended, so an entry ending in one space from the
        // keyboard still counts as correct.
        String answer_space = info + " ";


        if (!info.toLowerCase().equals(answer) && !answer_space.toLowerCase().equals(answer)) {
            // A wrong answer still moves on to the next image; the question is not repeated.
            fals++;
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

            write.setText("");
        } else {
            score++;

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

            write.setText("");
        }

        // With num at 20, qid is 20 once the twentieth image is showing, so the answer to that
        // image goes to result, while answers to images 1 through 19 advance.
        if (qid < num) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Disabling check for the 200 ms gap keeps a second tap or Enter from grading the same
            // question twice, which would also call setQuestionView twice and skip an image.
            check.setEnabled(false);
            android.os.Handler anim = new android.os.Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The next question is loaded before check is re-enabled, so sound and info
                    // already belong to the new image when the user can submit again.
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);


        } else {

            // The keyboard is hidden while the EditText still has focus; after result swaps the
            // layout, that view is no longer on screen.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }


            result();

        }


    }


    /**
     * Back does not leave the quiz at once. It opens a confirm dialog whose Yes button finishes
     * the activity with the usual slide transition and whose No button only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        // Get the Back Exit Layout & Inflate
        LayoutInflater inflater = LayoutInflater.from(this);
        View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);

        // Create Dialog
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // Animate Question Mark
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 1.0 and 1.2 times its size around its own center: each
        // leg takes 500 ms, reversing forever.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        //set fonts
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView doYou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doYou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes ends the quiz without saving a score, because only result writes to shared
                // preferences.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }

        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();

            }
        });


        // Show Dialog
        exitDialog.show();

        // Set Layout
        Window window = exitDialog.getWindow();
        // Applied after show: the default window background is replaced by a transparent one, and
        // the dialog spans the full screen width at its content's height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Release alone is enough here, since the player is discarded. A delayed playback that
            // is still pending will see isDestroyed and will not create a new player.
            player.release();
            player = null;
        }
    }
}
