/*
 * Runs a listening quiz over the reptile topics. Each round shows one topic's picture and, a
 * second later, plays either that topic's own sound or the sound of one other randomly picked
 * topic. The player answers with button1 when the sound belongs to the picture and with button2
 * when it does not. setData shuffles the picture order once, setQuestionView builds and plays each
 * round from that order, and the two button handlers score the answer, then slide the card on to
 * the next round or call result. result swaps in the result layout, stores a percentage in shared
 * preferences and lets animation pick a message and a looping face by score. The counters, the
 * answered flag, the chosen sounds and the single MediaPlayer are shared by all of these and by
 * the delayed callbacks.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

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

import com.tortator.vivoapp.vocabulary.Learn.SubEnvironment.BuildReptiles;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Rounds run in the order held in image, driven by qid, so setData must run before the first
 * setQuestionView; the quiz layout's views must also be found first, since setQuestionView writes
 * the picture into txtQuestion.
 */
public class ReptileListening extends Activity {

    /**
     * button1 answers that the sound matches the picture and button2 that it does not; again and
     * toTopics exist only in the result layout.
     */
    Button again,toTopics,button1,button2;
    /**
     * correctround and falseround pulse on each right or wrong answer; imageResult is found only
     * after result() swaps the layout.
     */
    ImageView  txtQuestion,correctround,falseround, imageResult;
    TextView textL,correct,wrong,textResult,scoreResult,scoreResultwrong;
    /**
     * Sound resource actually played this round, either sound or one distractor; it is compared
     * with sound to judge an answer and is replayed when the card is tapped.
     */
    int random;
    MediaPlayer player;
    /**
     * score and fals count right and wrong answers; qid is the index in image of the next picture,
     * already one past the shown one once setQuestionView returns.
     */
    int score = 0; int qid = 0; int fals = 0;
    /**
     * Rounds per quiz and divisor for the stored percentage; image must hold at least this many
     * pictures, because the last round reads image[qNum - 1].
     */
    int qNum = 22;
    /**
     * Set on the first tap of either button and cleared only when the next round is built, so
     * extra taps during the 200 ms slide cannot be counted twice.
     */
    boolean answered = false;
    CardView card;
    /**
     * Preferences file and key under which result() stores the percent score, replacing any
     * earlier value.
     */
    String mainkey = "environment2";
    String key = "reptiles_score";
    /**
     * Shuffled picture ids; image holds the same order as a plain array indexed by qid.
     */
    public List<Integer> imageList;
    public String answer;
    public int[] image;
    /**
     * Sound of the topic whose picture is shown, which is the right pairing for this round.
     */
    int sound;
    /**
     * Name of the pictured topic, recorded together with sound.
     */
    String info;


    /**
     * Collects each topic's picture id, shuffles them so every quiz visits the pictures in a new
     * order, and copies them into image; qid indexes this order, so it runs once per activity
     * instance.
     */
    private void setData () {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildReptiles.topics.length; i++) {
            imageList.add(BuildReptiles.topics[i].getImageResourceId());
        }

        // сдвинуть порядок картинок в списке
        Collections.shuffle(imageList);
        image= new int[imageList.size()];

        for(int i=0; i<image.length; i++)
            image[i] = imageList.get(i);
    }


    /**
     * Builds one round from image[qid]: it finds the matching topic's sound, gathers every other
     * topic's sound as a candidate distractor, and then picks between the right sound and one
     * distractor with equal chance. With 22 topics, for example, imageId gets 21 sounds, one of
     * them is taken at random, and shuf holds it and the right sound in random order, so random is
     * the right sound about half the time. At least one other topic is needed, or posNum[0] is out
     * of range.
     */
    private void setQuestionView() {
        // Only its length is used, as the loop bound.
        int[] pizzaImages = new int[BuildReptiles.topics.length];

        List<Integer> imageId = new ArrayList<Integer>();
        for (int i = 0; i < pizzaImages.length; i++)
        {

            int imageD = BuildReptiles.topics[i].getImageResourceId();
            // When two topics share a picture id, the later one's sound and name are the ones
            // kept.
            if (image[qid]== imageD)
            {
                sound = BuildReptiles.topics[i].getSound();
                info = BuildReptiles.topics[i].getName();

            }
            else
                imageId.add(BuildReptiles.topics[i].getSound());
        }
        Integer[] posNum =  imageId.toArray(new Integer[imageId.size()]);
        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // posNum[0] becomes a random distractor.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] shuf = {posNum[0],sound};
        // Same trick: shuffling the backed list decides whether shuf[0] is the distractor or the
        // right sound.
        Collections.shuffle(Arrays.asList(shuf));
        txtQuestion.setImageResource(image[qid]);
        random = shuf[0];
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // If the last answer comes within a second of its picture appearing, this runnable
                // still fires after result() has swapped layouts; testAgain is then present and
                // playback is skipped.
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                // Frees any earlier sound, such as an answer chime, so only one MediaPlayer is
                // held at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), random);
                player.start();
            }}, 1000L);

        // Advanced after use, so qid counts the rounds built: 1 after onCreate and 22 after the
        // last round, which is what the buttons compare with qNum.
        qid++;
        answered = false;
    }
    /**
     * Ends the quiz by replacing the content view, so the quiz widgets are gone and the result
     * views must be looked up again; the font is reapplied to the new view tree for the same
     * reason.
     */
    private void result(){
        setContentView(R.layout.activity_result);

        // Fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation() writes to textResult, scoreResult, scoreResultwrong and imageResult, so it
        // must follow these lookups.
        ReptileListening.this.animation();

        // Integer division truncates: 17 right out of 22 gives 1700 / 22 = 77, not 77.27; since
        // score never exceeds qNum, the value stays within 0 to 100.
        int percent = score*100/qNum;
        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the score is stored before either button can leave the
        // screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance resets every counter and reshuffles the pictures through
                // onCreate, while finish drops this one.
                Intent intent = new Intent(ReptileListening.this, ReptileListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the listening topic list and closes the quiz.
                Intent intent = new Intent(ReptileListening.this, ActivityEnvironmentListening.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks a message and an 11-frame looping face by the number of right answers, in bands of 0
     * to 5, 6 to 11, 12 to 15, 16 to 18, and 19 or more. The bands do not overlap, so exactly one
     * block runs for any score from 0 up, and each block also shows both counters.
     */
    private void animation(){

        if (0<=score&&score<=5){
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
            // Each frame lasts 70 ms, so one loop of 11 frames takes 770 ms, and it repeats
            // because one-shot is off.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();

        }
        // Scores 6 to 11, for example 8 right and 14 wrong, land here.
        if (5<score&&score<=11){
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
        // Scores 12 to 15 land here.
        if (11<score&&score<=15){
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
        // Scores 16 to 18 land here.
        if (15<score&&score<=18){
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
        // Scores of 19 or more, up to all 22 right, land here.
        if (18<score){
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
     * Sets up the quiz screen, decides whether the banner shows, builds the shuffled order and the
     * first round, and wires the two answer buttons and the card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_environment);

        // Fonts
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Initializes the Mobile Ads SDK before the banner request below.
        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences shared = getSharedPreferences("request", MODE_PRIVATE);
        int rate = shared.getInt("pref", 0);
        // A stored value of 77 under "pref" in the "request" preferences hides the banner, and no
        // ad is requested; any other value, including the default 0 when nothing is stored, loads
        // it.
        if ( rate==77){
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

        // setData must come first, because setQuestionView reads image[qid].
        setData ();
        setQuestionView();


        // button1 is right when the played sound is the picture's own sound, that is when random
        // equals sound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;

                if (random==sound){
                    score++;
                    correct.setText(": "+score);
                    // Frees the pending or playing word so the chime replaces it.
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);

                } else {
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    falseround.startAnimation(SCALE);
                }
                // qid was already advanced, so this asks whether another picture remains: after
                // the 22nd answer qid equals qNum, and result() runs instead.
                if(qid < qNum) {

                    // The card slides out to the left, and 200 ms later the next round is built
                    // behind it and slides in from the right; answered is cleared only then, by
                    // setQuestionView.
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {

                                             setQuestionView();
                                             Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                                             FdSc.setInterpolator(new DecelerateInterpolator());
                                             card.startAnimation(FdSc);

                                         }
                                     }
                            , 200);

                }else{
                    result();
                }

            }
        });
        // button2 is the reverse of button1: it is right when the played sound is a distractor,
        // that is when random differs from sound.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) return;
                answered = true;

                // A matching sound means the "no match" answer is wrong.
                if (random==sound){
                    fals++;
                    wrong.setText(": "+fals);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
                    player.start();

                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    falseround.startAnimation(SCALE);
                } else {
                    score++;
                    correct.setText(": "+score);
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
                    player.start();
                    Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.scale);
                    correctround.startAnimation(SCALE);
                }
                // Same end-of-quiz test and card slide as for button1.
                if(qid < qNum) {

                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
                    FdSc.setInterpolator(new AccelerateInterpolator());
                    card.startAnimation(FdSc);
                    Handler anim = new Handler();
                    anim.postDelayed(new Runnable() {
                                         @Override
                                         public void run() {

                                             setQuestionView();
                                             Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                                             FdSc.setInterpolator(new DecelerateInterpolator());
                                             card.startAnimation(FdSc);

                                         }
                                     }
                            , 200);


                }else{
                    result();
                }
            }
        });
        // Tapping the card replays the current round's sound at once, without the one-second
        // delay, releasing any sound still playing first; between an answer and the next round it
        // still plays the old round's sound.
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
        });
    }

    /**
     * Back never closes the quiz directly: super is not called, so the screen ends only through
     * the dialog's Yes button.
     */
    @Override
    public void onBackPressed(){
        View ExitDialogView = LayoutInflater.from(ReptileListening.this)
                .inflate(R.layout.exit_quiz, null);

        final Dialog exitDialog = new Dialog(ReptileListening.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        ImageView qm = (ImageView)ExitDialogView.findViewById(R.id.question);

        // Pulses the question mark between full and 120% size around its centre, 500 ms each way,
        // with no end.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");


        TextView doYouWant = (TextView)ExitDialogView.findViewById(R.id.doyou);
        doYouWant.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {

                // Closes the quiz with the slide transition; onDestroy then releases any player
                // still held.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                // No only hides the dialog and leaves the quiz state untouched.
                exitDialog.dismiss();
            }
        });

        // The window is styled after show(): its background is made transparent so only the
        // inflated layout is drawn, and it is sized to full width with wrapped height.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs for every way out of the screen, whether through the dialog, the result buttons or
        // the system ending the activity.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
