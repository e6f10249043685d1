/*
 * Runs a spoken vocabulary quiz: shuffled topic images appear one at a time, the device speech
 * recognizer hears the learner's answer, and each reply is scored against that topic's name.
 * setData builds the shuffled image order once. setQuestionView reads that order through the
 * shared counter qid to set the expected word and its pronunciation sound. getAnswer compares the
 * recognized text, updates the tallies and schedules the next question through delayed Handler
 * posts. After qNum questions, result swaps in the result layout, stores the percentage in shared
 * preferences and offers a restart or a return to the topic list.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Education;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Learn.SubEducation.BuildSchool;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public class SchoolSpeaking extends Activity {

    public String answer;

    /**
     * Request code passed to startActivityForResult. onActivityResult acts only on results
     * carrying this code with RESULT_OK, so a cancelled recognition leaves the current question
     * and counters unchanged.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    ImageView correctround;
    ImageView falseround;
    TextView correct;
    TextView wrong;
    /**
     * One player is shared by all sounds. Each play path resets and releases the previous instance
     * before creating the next, so the field holds no more than one live player.
     */
    MediaPlayer player;
    ImageView txtQuestion;
    public int[] image;
    TextView info;
    ImageButton speak;
    /**
     * Expected word for the question on screen. setQuestionView sets it from the matching topic's
     * name, and getAnswer compares it in lowercase.
     */
    String dataAnsw;
    /**
     * Number of questions shown so far, which is also the index into image of the next one.
     * setQuestionView reads image[qid] and then increments it, so it is 1 after the first question
     * and equals qNum after the last.
     */
    int qid = 0;
    /**
     * Wrong-answer tally, shown in the wrong label during the quiz and next to the correct count
     * on the result screen.
     */
    int fals = 0;
    int [] pizzaImages;
    /**
     * Questions per round. It ends the quiz in getAnswer and is the divisor of the stored
     * percentage. image needs at least this many entries, because setQuestionView reads image[qid]
     * for qid from 0 up to qNum - 1.
     */
    int qNum = 30;
    public List<Integer> imageList;
    /**
     * Correct-answer tally. Besides the counter text, it chooses the result band in animation and
     * feeds the saved percentage.
     */
    int score = 0;
    String spokenText;
    TextView textResult;
    TextView scoreResult;
    TextView scoreResultwrong;
    ImageView imageResult;
    Button again;
    Button toTopics;
    /**
     * Preference file name; together with key below, it is where result stores the percentage.
     * Each finished round overwrites the previous value.
     */
    String mainkey = "education7";
    /**
     * Raw resource id of the current word's pronunciation. It is set alongside dataAnsw and played
     * only after a wrong answer.
     */
    int sound;
    String  key = "school_score";

    @SuppressWarnings("unused")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_education);
        // The root view and the bundled typeface go to Parameters.setAppFont, so this has to
        // follow setContentView, which inflates the views it walks.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences pref2 = getSharedPreferences("request", MODE_PRIVATE);

        // The stored flag 77 hides the banner instead of loading an ad
        if(pref2.getInt("pref", 0) == 77){

            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }
        // These lookups must follow setContentView. The fields stay tied to the quiz layout until
        // result replaces it.
        txtQuestion = (ImageView)this.findViewById(R.id.ImageView0);
        correctround = (ImageView)this.findViewById(R.id.correctround);
        falseround = (ImageView)this.findViewById(R.id.falseround);
        speak = (ImageButton) this.findViewById(R.id.speak);
        correct = (TextView) this.findViewById(R.id.correct);
        wrong = (TextView) this.findViewById(R.id.wrong);
        info = (TextView)this.findViewById(R.id.info_text);

        // setData has to run before setQuestionView, which reads the shuffled image array that
        // setData fills. The first setQuestionView call shows question one and leaves qid at 1.
        setData();

        setQuestionView();

        // Each tap starts a new recognition. The reply arrives asynchronously in onActivityResult,
        // not in this listener.
        speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }
    private void displaySpeechRecognizer() {
                try {
                    // Asks for US English recognition, so the returned text can be compared with
                    // the English topic names. The result comes back under SPEECH_REQUEST_CODE.
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
                    startActivityForResult(intent, SPEECH_REQUEST_CODE);
                } catch (ActivityNotFoundException e) {
                    // No speech recognizer installed: offer to get one from the store
                    LayoutInflater inflater = LayoutInflater.from(this);
                    final View ExitDialogView = inflater.inflate(R.layout.speech_download, null);
                    final Dialog exitDialog = new Dialog(this, R.style.Dialog);
                    exitDialog.setContentView(ExitDialogView);
                    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                    TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                    bar.setTypeface(bariol);

                    Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                    yes.setTypeface(bariol);

                    Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                    no.setTypeface(bariol);

                    // Yes hands the store URL for the package named below to whichever app handles
                    // ACTION_VIEW, then closes the dialog. The quiz state is left as it was.
                    ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            final String appPackageName = "com.google.android.googlequicksearchbox";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            exitDialog.dismiss();
                        }
                    });

                    ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            exitDialog.dismiss();
                        }
                    });

                    // The window is styled after show: a transparent background, so only the
                    // inflated layout's own drawing is visible, and full screen width with a
                    // height that wraps the content.
                    exitDialog.show();
                    Window window = exitDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognition candidate is used. It is lowercased so it can be matched
            // against the lowercased expected word, e.g. "Teacher" becomes "teacher".
            spokenText = results.get(0).toLowerCase();
            // The heard text stays in the info label until the next question resets it to the
            // prompt.
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Scores one spoken reply against dataAnsw and schedules what follows. On a match, the next
     * question loads after 200 ms. On a miss, the correct pronunciation plays at 800 ms and the
     * next question loads at 2000 + 200 ms. Either path ends the round through result once qid has
     * reached qNum.
     */
    public void getAnswer(String AnswerString)
    {
        // The plural form of the word is accepted as well
        String dataAnsw2 = dataAnsw + "s";
        // AnswerString arrives already lowercased from onActivityResult. With dataAnsw "Desk", the
        // accepted replies are "desk" and "desks".
        if(dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString))

        {

            score++;
            correct.setText(": " + score);
            // Stops and frees the previous sound before creating a new one, so a quick run of
            // answers never stacks players.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);

            // qid already counts the question being answered, so qid == qNum means this was the
            // last one. result then replaces the layout, and the following qid < qNum test is
            // false.
            if(qid == qNum) {result();	}
            if (qid < qNum)
            {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);


                // The button stays disabled while the question view fades, so a second recognition
                // cannot start before the next image and expected word are in place.
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable()
                {public void run() {
                    // dataAnsw and sound change only here, 200 ms after the fade-out starts, so a
                    // reply arriving earlier would still be compared with the old word.
                    setQuestionView();
                    speak.setEnabled(true);
                    info.setText("Pronounce the Answer:");
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
                }, 200); }}

        else
        { fals++;
            // Same player handling as the correct branch, but with the error sound instead of the
            // success sound.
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

            // After the error sound, play the correct pronunciation
            Handler anim1 = new Handler();
            // Runs 800 ms after the error sound starts. At that point sound still refers to the
            // question just missed, because setQuestionView is not called until 2200 ms.
            anim1.postDelayed(new Runnable()
            { public void run() {
                if (isDestroyed()) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
            }, 800);

            // Disabled for the whole 2200 ms sequence, so each question gets one attempt: a miss
            // moves on to the next image rather than allowing a retry.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            // At 2000 ms the same end-or-advance step as the correct branch runs. The timeline of
            // a miss is: 0 ms error sound, 800 ms correct word, 2000 ms fade-out, 2200 ms next
            // question.
            anim3.postDelayed(new Runnable()
            {public void run() {
                if(qid == qNum) {result();	}
                if (qid < qNum)
                {
                    final View qView = findViewById(R.id.question_view);
                    Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                    FdSc1.setInterpolator(new AccelerateInterpolator());
                    qView.startAnimation(FdSc1);

                    Handler anim2 = new Handler();
                    anim2.postDelayed(new Runnable()
                    { public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");
                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);
                    }
                    }, 200); }}
            }, 2000);

        }}

   /**
    * Collects every topic's image resource id and shuffles the list, so each launch asks the
    * questions in a new random order. The shuffled list is copied into the int array image that
    * setQuestionView indexes. Only the first qNum entries are ever shown.
    */
   private void setData() {

        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildSchool.topics.length; i++) {
            imageList.add(BuildSchool.topics[i].getImageResourceId());
        }
        Collections.shuffle(imageList);

        image = new int[imageList.size()];

        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }

    /**
     * Finds the topic whose image id equals image[qid], takes its name and pronunciation as the
     * expected answer, shows the image and advances qid. The scan does not stop at the first
     * match, so if two topics shared an image id, the last one would supply the word. It must not
     * be called once qid has reached image.length.
     */
    private void setQuestionView() {

        pizzaImages = new int[BuildSchool.topics.length];
        for (int j = 0; j < pizzaImages.length; j++) {
            int imageD = BuildSchool.topics[j].getImageResourceId();
            if(image[qid] == imageD)
            {
                sound = BuildSchool.topics[j].getSound();
                dataAnsw = BuildSchool.topics[j].getName();
            }
        }
        txtQuestion.setImageResource(image[qid]);



        // Incremented after display, so qid now equals the number of questions shown. getAnswer
        // relies on this when it compares qid with qNum.
        qid++;
    }


    /**
     * Replaces the quiz layout with the result layout in the same activity. From here on, the view
     * fields bound in onCreate are detached, and the new ones are looked up before animation uses
     * them.
     */
    @SuppressWarnings("ResourceType")
    private void result() {
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button)findViewById(R.id.backToTopics);

        animation();
        // Integer percentage of qNum, rounded down: 17 correct out of 30 gives 1700 / 30 = 56.
        int percent = (score * 100) / qNum;

        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        // commit writes synchronously, so the percentage is stored before either button below can
        // leave the screen.
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a fresh instance of this activity resets every counter and reshuffles
                // the order, because setData runs again in its onCreate.
                Intent intent = new Intent(SchoolSpeaking.this, SchoolSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolSpeaking.this, ActivityEducationSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    /**
     * Picks one of five bands by score (0–6, 7–12, 13–18, 19–24, and 25 or more) and fills the
     * result texts and a looping frame animation for it. The bands do not overlap, so exactly one
     * block runs for any non-negative score. For example, 19 correct shows "Good, above the
     * average."
     */
    private void animation()
    {

        if (score >=0 && score <= 6 ) {

            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            // Each band's animation has eleven frames at 70 ms each, so one loop takes 770 ms.
            // setOneShot(false) makes it repeat instead of stopping on the last frame.
            AnimationDrawable frameAnimation =new AnimationDrawable();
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
            // The frames are set as the view's background, not its image, through the deprecated
            // setter that the class-level SuppressWarnings covers.
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();


        }
        if (6 < score && score <= 12) {

            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation =new AnimationDrawable();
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
        if (12 < score && score <= 18) {

            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation =new AnimationDrawable();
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
        if (18 < score && score <= 24) {

            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation =new AnimationDrawable();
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
        if (24 < score) {

            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");
            AnimationDrawable frameAnimation =new AnimationDrawable();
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
     * Back does not leave directly, since the default handling is never invoked; it opens a
     * confirm dialog instead. Only that dialog's yes button finishes the activity, and it does so
     * without calling result, so an unfinished round stores no score.
     */
    @Override
    public void onBackPressed() {

        LayoutInflater inflater = LayoutInflater.from(SchoolSpeaking.this);
        final View ExitDialogView = inflater.inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(SchoolSpeaking.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);


        // Pulses the question mark between 100% and 120% around its own centre: 500 ms growing,
        // then reversed, repeating for as long as the dialog shows.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);


        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);

        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // overridePendingTransition has to come straight after finish to replace the exit
                // animation. The dialog is dismissed last.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();

            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        // Styled after show, as in the recognizer dialog: transparent window background, full
        // width, height wrapping the layout.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
