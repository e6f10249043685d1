/*
 * Runs a spelling quiz over the Art words the user has marked as favorites: each round shows a
 * word's picture, plays its sound after a second and checks the typed word against the stored
 * name. setData restores favorite flags from four preference files into the static topic arrays of
 * the film, music, painting and photography builders, collects the marked entries into parallel
 * arrays, and makes a shuffled copy of their image ids that sets the question order.
 * setQuestionView shows the next image and finds its sound and name by matching the image id.
 * processAnswer scores the typed text and either moves on after a short card animation or swaps in
 * the result layout, where animation picks a verdict by fifths of the question count. One
 * MediaPlayer field is shared by every playback site, and fewer than five favorites bring up a
 * blocking dialog that closes the screen.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingArt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.cardview.widget.CardView;
import android.text.InputType;
import android.view.KeyEvent;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All quiz state lives in instance fields, so one instance serves one run; the again button starts
 * a new instance rather than resetting these counters.
 */
public class FavoriteArtWriting extends Activity {

        /**
         * Container that slides out and back in between questions.
         */
        CardView card;
        /**
         * Image ids of the favorites in collection order (film, music, painting, photography);
         * index i here lines up with answerSound, answerTran and answerButton, which is how a
         * question's sound and name are found.
         */
        public int[] answerImage;
        /**
         * Same ids as answerImage but in shuffled order; image[questionIndex] is the picture for
         * the next question.
         */
        public int[] image;
        public int[] answerSound;
        int[] pizzaImages;
        public String[] answerTran;
        public String answer;
        public String[] answerButton;
        /**
         * Working lists filled by setData; after the shuffle imageList no longer lines up with the
         * other three, so lookups go through the arrays instead.
         */
        public List<String> engList;
        public List<String> tranList;
        public List<Integer> imageList;
        public List<Integer> soundList;
        /**
         * Scaled as feedback after a right answer, while falseround is scaled after a wrong one.
         */
        ImageView correctround;
        ImageView falseround;
        ImageView txtQuestion;
        ImageView imageResult;
        Button check;
        Button play;
        Button again;
        Button toTopics;
        TextView textResult;
        TextView scoreResult;
        TextView scoreResultwrong;
        TextView correct;
        TextView wrong;
        TextView textL;
        EditText write;
        /**
         * One fifth of the question count, rounded down; animation uses its multiples as the
         * verdict bounds.
         */
        int scoreBand;
        int score = 0;
        /**
         * Number of questions already shown, because setQuestionView increments it right after
         * displaying one; processAnswer compares it with qNum to decide whether another question
         * remains.
         */
        int questionIndex = 0;
        int qNum;
        /**
         * Count of wrong answers, shown live and on the result screen.
         */
        int fals = 0;
        /**
         * Expected word for the question on screen, set by setQuestionView and compared in
         * processAnswer.
         */
        String info;
        /**
         * Inserted into the message of the too-few-favorites dialog.
         */
        String topic = "Art";
        /**
         * Raw resource id of the current word's sound, shared by the delayed auto-play and the
         * play button.
         */
        int sound;
        /**
         * Single player reused for every sound on this screen; each site resets and releases the
         * previous one before creating a new one, so a new sound cuts off the old.
         */
        MediaPlayer player;

    private void setData(){

        imageList = new ArrayList<>();
        soundList = new ArrayList<>();
        engList = new ArrayList<>();
        tranList = new ArrayList<>();

        SharedPreferences sps;

        // Each of the four sources repeats the same two passes: restore flags from the preference
        // file named after the builder, keyed "array_" plus the index with 0 when absent, then
        // copy the entries whose flag is exactly 1. The flags are written into the shared static
        // topic arrays, so any other code reading those arrays sees the restored values.
        sps = getSharedPreferences("BuildFilm", MODE_PRIVATE);
        for (int i = 0; i < BuildFilm.topics.length; i++) {
            int favorite = sps.getInt("array_" + i, 0);
            BuildFilm.topics[i].setFav(favorite);
        }

        for (int i =0; i < BuildFilm.topics.length;i++) {
            if(BuildFilm.topics[i].getFav() == 1) {
                imageList.add(BuildFilm.topics[i].getImageResourceId());
                soundList.add(BuildFilm.topics[i].getSound());
                tranList.add(BuildFilm.topics[i].getTrans());
                engList.add(BuildFilm.topics[i].getName());
            }
        }

        sps = getSharedPreferences("BuildMusic", MODE_PRIVATE);
        for (int i = 0; i < BuildMusic.topics.length; i++) {
            int favorite = sps.getInt("array_" + i, 0);
            BuildMusic.topics[i].setFav(favorite);
        }

        for (int i =0; i < BuildMusic.topics.length;i++) {
            if(BuildMusic.topics[i].getFav() == 1) {
                imageList.add(BuildMusic.topics[i].getImageResourceId());
                soundList.add(BuildMusic.topics[i].getSound());
                tranList.add(BuildMusic.topics[i].getTrans());
                engList.add(BuildMusic.topics[i].getName());
            }
        }

        sps = getSharedPreferences("BuildPainting", MODE_PRIVATE);
        for (int i = 0; i < BuildPainting.topics.length; i++) {
            int favorite = sps.getInt("array_" + i, 0);
            BuildPainting.topics[i].setFav(favorite);
        }

        for (int i =0; i < BuildPainting.topics.length;i++) {
            if(BuildPainting.topics[i].getFav() == 1) {
                imageList.add(BuildPainting.topics[i].getImageResourceId());
                soundList.add(BuildPainting.topics[i].getSound());
                tranList.add(BuildPainting.topics[i].getTrans());
                engList.add(BuildPainting.topics[i].getName());
            }
        }

        sps = getSharedPreferences("BuildPhotography", MODE_PRIVATE);
        for (int i = 0; i < BuildPhotography.topics.length; i++) {
            int favorite = sps.getInt("array_" + i, 0);
            BuildPhotography.topics[i].setFav(favorite);
        }

        for (int i =0; i < BuildPhotography.topics.length;i++) {
            if(BuildPhotography.topics[i].getFav() == 1) {
                imageList.add(BuildPhotography.topics[i].getImageResourceId());
                soundList.add(BuildPhotography.topics[i].getSound());
                tranList.add(BuildPhotography.topics[i].getTrans());
                engList.add(BuildPhotography.topics[i].getName());
            }
        }

        // qNum fixes the quiz length; for example 12 favorites give scoreBand 2, 7 give 1, and
        // anything under 5 gives 0.
        qNum = imageList.size();
        scoreBand = qNum / 5;

        // Fewer than five favorites opens the blocking dialog, yet setData carries on and builds
        // the arrays from whatever was collected, including an empty set.
        if (qNum<5){
            atLeast();
        }

        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];

        // Copied before the shuffle so that index i still ties an image to its sound, translation
        // and name.
        for (int i = 0; i < answerImage.length; i++) {
            answerImage[i] = imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Only imageList is shuffled and the answer arrays keep collection order; the image id is
        // the key that links the two orders.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
           image[i] = imageList.get(i);
        }
   }

    /**
     * Shows image[questionIndex], looks up its sound and name, schedules the sound and advances
     * questionIndex. With no favorites, image has length 0 and the first access throws, which
     * onCreate catches.
     */
    private void setQuestionView() {

        txtQuestion.setImageResource(image[questionIndex]);
        pizzaImages = new int[imageList.size()];
        // Linear search by resource id; if two favorites share an image id, the last match wins
        // for both sound and name. imageList.size() equals answerImage.length because both come
        // from the same collection.
        for (int i = 0; i < imageList.size(); i++) {
            int imageD = answerImage[i];
            if (image[questionIndex] == (imageD)) {
                sound = answerSound[i];
                info = answerButton[i];
            }
        }

        // Auto-play waits one second after the picture appears.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable can fire after the activity is destroyed, or after result() has
                // swapped in the result layout, which is the only one with a testAgain button;
                // both cases skip playback.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Same release-then-create pattern as every other playback site.
                if(player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        }, 1000);
        // Incremented after scheduling, and the runnable reads the sound field rather than the
        // index; with 6 questions, the first call leaves questionIndex at 1.
        questionIndex++;
    }

    /**
     * Replaces the quiz layout with the result layout, so the quiz views held in fields are no
     * longer on screen; the delayed auto-play checks for testAgain to detect this state.
     */
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // The font is applied again because setContentView built a new view tree that the call in
        // onCreate never reached.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Must run after the result views are looked up, because animation writes to all of them.
        animation();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance, which rereads the favorites and reshuffles, and
                // finishes this one so its counters are dropped.
                Intent intent = new Intent(FavoriteArtWriting.this,
                        FavoriteArtWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes to ActivityArtWriting and finishes this screen, so back from there does not
                // return to the finished quiz.
                Intent intent = new Intent(FavoriteArtWriting.this,
                        ActivityArtWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before setData because setQuestionView writes to txtQuestion right after
        // it.
        setContentView(R.layout.w_food2);

        // Applies the bundled font across the whole view tree of the quiz layout.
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

       // An empty favorite set makes image[0] throw ArrayIndexOutOfBoundsException, a subclass of
       // IndexOutOfBoundsException, so it lands here; setData has already called atLeast for that
       // case too, since 0 is under 5.
       try {
            setQuestionView();
        }
        catch(IndexOutOfBoundsException e){
            atLeast();
        }

        // The visible-password variation combined with no suggestions stops the keyboard from
        // offering corrections, so the text reaches the comparison as typed.
        write.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        write.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                boolean isEvent = false;

                // Only the down event of Enter submits and is consumed, and the up event falls
                // through. Submission is skipped while check is disabled during the 200 ms card
                // change, so a quick second Enter cannot score one question twice.
                if (event.getAction() == (KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    isEvent = true;
                    if (check.isEnabled()) processAnswer();
                }


                return isEvent;
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current word from the start by building a new player for the same
                // sound id.
                if(player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                processAnswer();

            }
        });
    }


    /**
     * Scores the typed answer, plays feedback, then either loads the next question after the card
     * slides out or ends the quiz with result().
     */
    public void processAnswer() {
        Animation SCALE;
        // The lowercased input must equal info, or info followed by one space; for info "Cinema",
        // "cinema" and "cinema " are right while " cinema" is wrong. Either way the input is
        // cleared afterwards.
        String answer = write.getText().toString().toLowerCase();
        String answer_space = info + " ";
        if ((info.toLowerCase().equals(answer)) || (answer_space.toLowerCase().equals(answer))) {

            // These counters feed both the live labels and the result text.
            score++;
            correct.setText(": " + score);
            if(player!=null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            write.setText("");
        }

        else {
            fals ++;
            wrong.setText(": " + fals);
            if(player!=null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");

        }

        // questionIndex already counts the shown question, so this asks whether any question is
        // still unseen; with qNum 6, the sixth answer finds 6 < 6 false and ends the quiz.
        if (questionIndex < qNum) {

            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);
            // Disabled for the 200 ms the card is off screen; the runnable enables it again after
            // loading the next question.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setQuestionView();
                    check.setEnabled(true);
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);

        } else {
            // Hides the soft keyboard before the layout swap, using whichever view holds focus;
            // with nothing focused there is nothing to hide.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            result();
        }
    }

    // Picks the result text and looping face animation by the score band
    private void animation(){
        // The five ranges split the score by multiples of scoreBand and, when scoreBand is at
        // least 1, do not overlap, so exactly one branch runs; 12 questions give scoreBand 2 and
        // ranges 0-2, 3-4, 5-6, 7-8 and 9-12. With scoreBand 0, a score of 0 takes the first
        // branch and any higher score the last.
        if (score >=0 && score <= scoreBand) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable0 = getResources().getDrawable(R.drawable.crying0000);
            // Each face has eleven frames of 70 ms, 770 ms per cycle, looped because one-shot is
            // turned off.
            frameAnimation.addFrame(drawable0, 70);
            Drawable drawable1 = getResources().getDrawable(R.drawable.crying0001);
            frameAnimation.addFrame(drawable1, 70);
            Drawable drawable2 = getResources().getDrawable(R.drawable.crying0002);
            frameAnimation.addFrame(drawable2, 70);
            Drawable drawable3 = getResources().getDrawable(R.drawable.crying0003);
            frameAnimation.addFrame(drawable3, 70);
            Drawable drawable4 = getResources().getDrawable(R.drawable.crying0004);
            frameAnimation.addFrame(drawable4, 70);
            Drawable drawable5 = getResources().getDrawable(R.drawable.crying0005);
            frameAnimation.addFrame(drawable5, 70);
            Drawable drawable6 = getResources().getDrawable(R.drawable.crying0006);
            frameAnimation.addFrame(drawable6, 70);
            Drawable drawable7 = getResources().getDrawable(R.drawable.crying0007);
            frameAnimation.addFrame(drawable7, 70);
            Drawable drawable8 = getResources().getDrawable(R.drawable.crying0008);
            frameAnimation.addFrame(drawable8, 70);
            Drawable drawable9 = getResources().getDrawable(R.drawable.crying0009);
            frameAnimation.addFrame(drawable9, 70);
            Drawable drawable10 = getResources().getDrawable(R.drawable.crying0010);
            frameAnimation.addFrame(drawable10, 70);
            frameAnimation.setOneShot(false);
            // The frames are set as the image view's background, not as its image source.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (scoreBand < score && score <= scoreBand*2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable0 = getResources().getDrawable(R.drawable.sad0000);
            frameAnimation.addFrame(drawable0, 70);
            Drawable drawable1 = getResources().getDrawable(R.drawable.sad0001);
            frameAnimation.addFrame(drawable1, 70);
            Drawable drawable2 = getResources().getDrawable(R.drawable.sad0002);
            frameAnimation.addFrame(drawable2, 70);
            Drawable drawable3 = getResources().getDrawable(R.drawable.sad0003);
            frameAnimation.addFrame(drawable3, 70);
            Drawable drawable4 = getResources().getDrawable(R.drawable.sad0004);
            frameAnimation.addFrame(drawable4, 70);
            Drawable drawable5 = getResources().getDrawable(R.drawable.sad0005);
            frameAnimation.addFrame(drawable5, 70);
            Drawable drawable6 = getResources().getDrawable(R.drawable.sad0006);
            frameAnimation.addFrame(drawable6, 70);
            Drawable drawable7 = getResources().getDrawable(R.drawable.sad0007);
            frameAnimation.addFrame(drawable7, 70);
            Drawable drawable8 = getResources().getDrawable(R.drawable.sad0008);
            frameAnimation.addFrame(drawable8, 70);
            Drawable drawable9 = getResources().getDrawable(R.drawable.sad0009);
            frameAnimation.addFrame(drawable9, 70);
            Drawable drawable10 = getResources().getDrawable(R.drawable.sad0010);
            frameAnimation.addFrame(drawable10, 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (scoreBand*2 < score && score <= scoreBand*3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable0 = getResources().getDrawable(R.drawable.smile0000);
            frameAnimation.addFrame(drawable0, 70);
            Drawable drawable1 = getResources().getDrawable(R.drawable.smile0001);
            frameAnimation.addFrame(drawable1, 70);
            Drawable drawable2 = getResources().getDrawable(R.drawable.smile0002);
            frameAnimation.addFrame(drawable2, 70);
            Drawable drawable3 = getResources().getDrawable(R.drawable.smile0003);
            frameAnimation.addFrame(drawable3, 70);
            Drawable drawable4 = getResources().getDrawable(R.drawable.smile0004);
            frameAnimation.addFrame(drawable4, 70);
            Drawable drawable5 = getResources().getDrawable(R.drawable.smile0005);
            frameAnimation.addFrame(drawable5, 70);
            Drawable drawable6 = getResources().getDrawable(R.drawable.smile0006);
            frameAnimation.addFrame(drawable6, 70);
            Drawable drawable7 = getResources().getDrawable(R.drawable.smile0007);
            frameAnimation.addFrame(drawable7, 70);
            Drawable drawable8 = getResources().getDrawable(R.drawable.smile0008);
            frameAnimation.addFrame(drawable8, 70);
            Drawable drawable9 = getResources().getDrawable(R.drawable.smile0009);
            frameAnimation.addFrame(drawable9, 70);
            Drawable drawable10 = getResources().getDrawable(R.drawable.smile0010);
            frameAnimation.addFrame(drawable10, 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (scoreBand*3 < score && score <= scoreBand*4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable0 = getResources().getDrawable(R.drawable.thumbup_1_00000);
            frameAnimation.addFrame(drawable0, 70);
            Drawable drawable1 = getResources().getDrawable(R.drawable.thumbup_1_00001);
            frameAnimation.addFrame(drawable1, 70);
            Drawable drawable2 = getResources().getDrawable(R.drawable.thumbup_1_00002);
            frameAnimation.addFrame(drawable2, 70);
            Drawable drawable3 = getResources().getDrawable(R.drawable.thumbup_1_00003);
            frameAnimation.addFrame(drawable3, 70);
            Drawable drawable4 = getResources().getDrawable(R.drawable.thumbup_1_00004);
            frameAnimation.addFrame(drawable4, 70);
            Drawable drawable5 = getResources().getDrawable(R.drawable.thumbup_1_00005);
            frameAnimation.addFrame(drawable5, 70);
            Drawable drawable6 = getResources().getDrawable(R.drawable.thumbup_1_00006);
            frameAnimation.addFrame(drawable6, 70);
            Drawable drawable7 = getResources().getDrawable(R.drawable.thumbup_1_00007);
            frameAnimation.addFrame(drawable7, 70);
            Drawable drawable8 = getResources().getDrawable(R.drawable.thumbup_1_00008);
            frameAnimation.addFrame(drawable8, 70);
            Drawable drawable9 = getResources().getDrawable(R.drawable.thumbup_1_00009);
            frameAnimation.addFrame(drawable9, 70);
            Drawable drawable10 = getResources().getDrawable(R.drawable.thumbup_1_00010);
            frameAnimation.addFrame(drawable10, 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        // No upper bound here, so the top range takes everything above four bands and can be wider
        // than the others; 7 questions give scoreBand 1 and a top range of 5 to 7.
        if (scoreBand*4 < score ) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+ " CORRECT  " + fals + " WRONG");
            AnimationDrawable frameAnimation = new AnimationDrawable();
            Drawable drawable0 = getResources().getDrawable(R.drawable.happy0000);
            frameAnimation.addFrame(drawable0, 70);
            Drawable drawable1 = getResources().getDrawable(R.drawable.happy0001);
            frameAnimation.addFrame(drawable1, 70);
            Drawable drawable2 = getResources().getDrawable(R.drawable.happy0002);
            frameAnimation.addFrame(drawable2, 70);
            Drawable drawable3 = getResources().getDrawable(R.drawable.happy0003);
            frameAnimation.addFrame(drawable3, 70);
            Drawable drawable4 = getResources().getDrawable(R.drawable.happy0004);
            frameAnimation.addFrame(drawable4, 70);
            Drawable drawable5 = getResources().getDrawable(R.drawable.happy0005);
            frameAnimation.addFrame(drawable5, 70);
            Drawable drawable6 = getResources().getDrawable(R.drawable.happy0006);
            frameAnimation.addFrame(drawable6, 70);
            Drawable drawable7 = getResources().getDrawable(R.drawable.happy0007);
            frameAnimation.addFrame(drawable7, 70);
            Drawable drawable8 = getResources().getDrawable(R.drawable.happy0008);
            frameAnimation.addFrame(drawable8, 70);
            Drawable drawable9 = getResources().getDrawable(R.drawable.happy0009);
            frameAnimation.addFrame(drawable9, 70);
            Drawable drawable10 = getResources().getDrawable(R.drawable.happy0010);
            frameAnimation.addFrame(drawable10, 70);
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
    }

    /**
     * Shows a dialog that cannot be cancelled, so neither back nor an outside touch closes it; its
     * one button finishes the activity and dismisses the dialog.
     */
    private void atLeast() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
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

                finish();
                exitDialog.dismiss();
            }
        });

        // The window background and width are set after show; the transparent background leaves
        // only the inflated layout visible and the width fills the screen.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this)
                .inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between full size and 1.2 times size around its centre, 500 ms
        // each way, reversing without end.
        ScaleAnimation scale=new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        // set an Interpolator to our Animation Object
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView df = (TextView) ExitDialogView.findViewById(R.id.doyou);
        df.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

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
