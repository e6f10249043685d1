/*
 * Runs a spoken vocabulary quiz over beverage pictures: it shuffles the images from
 * BuildBeverages.topics, shows them one at a time, and launches the platform speech recognizer
 * when the speak button is pressed. The recognized text comes back through onActivityResult into
 * getAnswer, which compares it with the current item's name, updates the right and wrong counters,
 * plays feedback sounds and, after a short animated delay, calls setQuestionView to show the next
 * picture. The counter qid ties these steps together: setQuestionView reads image[qid] and then
 * advances it, and when an answer leaves qid equal to qNum the quiz switches to the result screen.
 * result() swaps the layout, picks a message and a looping frame animation from the score band,
 * and saves the percentage in shared preferences. A single MediaPlayer field is reused for every
 * sound and is released before each replacement and in onDestroy.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Food;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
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

import com.tortator.vivoapp.vocabulary.Learn.SubFood.BuildBeverages;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BeveragesSpeaking extends Activity {
    /**
     * Count of answers matched by getAnswer; it feeds the score label, the band chosen in
     * animation() and the saved percentage.
     */
    int score = 0;
    /**
     * qid is the index in image of the next picture setQuestionView will show, so it is one past
     * the picture on screen; fals counts the answers that did not match.
     */
    int qid = 0, fals = 0;
    Button again;
    /**
     * Length of a round: the answer that leaves qid equal to this ends the quiz, and it is also
     * the divisor of the saved percentage. setQuestionView reads image[qid] for qid up to qNum -
     * 1, so the topic list must hold at least this many pictures.
     */
    int qNum = 19;
    /**
     * Only one player is held at a time, because each sound releases the previous instance before
     * creating a new one.
     */
    MediaPlayer player;

    TextView scoreResult, scoreResultwrong;
    Button toTopics;

    TextView textResult;
    ImageView imageResult;
    TextView correct, wrong, info;


    /**
     * Passed to startActivityForResult and checked in onActivityResult so that only the
     * recognizer's reply is handled.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    ImageButton speak;
    ImageView correctround, falseround;
    /**
     * Name of the topic whose picture is on screen; getAnswer tests the spoken text against it.
     */
    String dataAnsw;
    String spokenText;

    ImageView txtQuestion;

    /**
     * Shuffled copy of the topic image ids, in the order the pictures are asked.
     */
    public int[] image;
    public String answer;
    public List<Integer> imageList;
    /**
     * Preference file and key under which result() stores the percentage score.
     */
    String mainkey = "FruitsListen7";
    String key = "bev_score";

    int[] pizzaImages;
    /**
     * Raw sound resource of the current topic, played after a wrong answer so the learner hears
     * the word.
     */
    int sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_test_food);
        // Chage its font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The integer stored under "pref" in the "request" preferences decides the banner: when it
        // equals 77 the ad view is removed from the layout and no request is made, and any other
        // value, including the default 0 when nothing is stored, loads an ad.
        SharedPreferences prefs = getSharedPreferences("request", Context.MODE_PRIVATE);
        int pref = prefs.getInt("pref", 0);
        if (pref == 77){
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);

        }


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);

        // setData must run before setQuestionView, which indexes the array it fills; this first
        // call shows picture 0 and leaves qid at 1.
        setData();
        setQuestionView();

        // Each press starts a new recognition, and the result arrives later in onActivityResult
        // rather than here.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });
    }

    /**
     * Builds the question order. For example, three topics with ids a, b and c might become image
     * = {c, a, b}; the shuffle happens each time the activity is created, including when the "test
     * again" button restarts it.
     */
    private void setData() {
        imageList = new ArrayList<Integer>();
        for (int i = 0; i < BuildBeverages.topics.length; i++) {
            imageList.add(BuildBeverages.topics[i].getImageResourceId());
        }

        // suffle
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++) {
            image[i] = imageList.get(i);
        }

    }
    // This function will set the content.
    private void setQuestionView() {

        pizzaImages = new int[BuildBeverages.topics.length];
        // Linear search of all topics for the one whose image id matches the current picture. If
        // two topics share an id, the later one's name and sound win, and if none matches,
        // dataAnsw and sound keep their previous values.
        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildBeverages.topics[i].getImageResourceId();


            if (image[qid] == imageD) {

                sound = BuildBeverages.topics[i].getSound();
                dataAnsw = BuildBeverages.topics[i].getName();

            }
        }
        txtQuestion.setImageResource(image[qid]);
        // Advancing here means that once an answer is judged, qid equals the number of pictures
        // shown so far, which getAnswer compares with qNum.
        qid++;


    }
    // For the speech recognition
    private void displaySpeechRecognizer() {


        try {


            // Asks the system recognizer for US English; this activity goes to the background
            // until the recognizer returns.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {

            // Reached when no installed app handles ACTION_RECOGNIZE_SPEECH. Instead of starting
            // recognition, a dialog offers to open the store listing of a recognizer package, and
            // the current picture stays in place.
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);
            final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);
            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the listing through a view intent, then closes the dialog; the quiz
                    // state is left as it was.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                    exitDialog.dismiss();
                }


            });
            ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    exitDialog.dismiss();
                }
            });
            exitDialog.show();
            Window window = exitDialog.getWindow();
            // The transparent window background lets the dialog layout's own shape show, while the
            // width fills the screen and the height follows the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed recognition falls through untouched, so the same picture stays up
        // and the speak button stays enabled for another try.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            // EXTRA_RESULTS lists candidate transcriptions with the best match first, and only
            // that first one is judged.
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            spokenText = results.get(0).toLowerCase(); // We get the spoken text and put
            //it to lower case so it could make the compare process right
            info.setText(spokenText);
            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Judges one spoken answer and schedules what follows. A match accepts the name or the name
     * with a trailing "s": for the name "Juice", both "juice" and "juices" count, while "juice
     * please" does not, because the test is whole-string equality against the lower-cased name.
     */
    public void getAnswer(final String AnswerString) {
        String dataAnsw2 = dataAnsw+"s";
        if (dataAnsw.toLowerCase().equals(AnswerString) | dataAnsw2.toLowerCase().equals(AnswerString) ) { // And here we compare the string



            score = score + 1;
            correct.setText(": " + score);
            // The old player is reset and released before the next is created, so at most one
            // instance is held.
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();


            final Animation SCALE = AnimationUtils.loadAnimation(BeveragesSpeaking.this, R.anim.scale);
            // Pulses the tick image using the scale animation resource.
            correctround.startAnimation(SCALE);
            if (qid == qNum) { // This is for result

                result();
            }

            // Otherwise the question view flashes out, speak is disabled so no second answer can
            // be given during the transition, and 200 ms later the next picture is loaded and
            // flashed in. For example, after the fifth answer qid is 5, so image[5], the sixth
            // picture, comes up.
            if (qid < qNum) {
                final View qView = findViewById(R.id.question_view);
                Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                FdSc1.setInterpolator(new AccelerateInterpolator());
                qView.startAnimation(FdSc1);
                speak.setEnabled(false);
                Handler anim2 = new Handler();
                anim2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setQuestionView();
                        speak.setEnabled(true);
                        info.setText("Pronounce the Answer:");


                        Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                        FdSc2.setInterpolator(new DecelerateInterpolator());
                        qView.startAnimation(FdSc2);

                    }
                }, 200);
            }

        } else { // This is for the playing the sound and then next question

            // On a wrong answer the counter and error sound come at once, the item's own
            // pronunciation follows at 800 ms, and the next picture waits for 2000 ms plus the 200
            // ms transition, which leaves the word time to play.
            fals = fals + 1;
            wrong.setText(": " + fals);
            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);// This is for the playing the sound
            player.start();
            final Animation SCALE = AnimationUtils.loadAnimation(BeveragesSpeaking.this, R.anim.scale);
            falseround.startAnimation(SCALE);
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    // Replaces the error sound with the recording of the current word, whose id
                    // setQuestionView stored in sound.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();

                }
            }, 800);

            // Disabled at once so no answer can be given to the old picture during the pause; it
            // is enabled again only when the next picture is in place.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (qid == qNum) { // This is for result

                        result();
                    }
                    // Same transition as the correct-answer path: flash out, wait 200 ms, load the
                    // next picture, then flash in.
                    if (qid < qNum) {
                        final View qView = findViewById(R.id.question_view);
                        Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
                        FdSc1.setInterpolator(new AccelerateInterpolator());
                        qView.startAnimation(FdSc1);
                        Handler anim2 = new Handler();
                        anim2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setQuestionView();
                                speak.setEnabled(true);
                                info.setText("Pronounce the Answer:");


                                Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                                FdSc2.setInterpolator(new DecelerateInterpolator());
                                qView.startAnimation(FdSc2);

                            }
                        }, 200);
                    }
                }
            }, 2000);

        }
    }

    private void result() {

        // Replaces the whole quiz layout, so the result views have to be looked up again from the
        // new content.
        setContentView(R.layout.activity_result);

        // Chage its font
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The font is applied per view tree, so the freshly inflated result layout needs it set
        // again.
        Parameters.setAppFont(mContaner,bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // Display the score
        animation();

        int percent;
        // Integer division truncates: 14 right out of 19 gives 1400 / 19 = 73.
        percent = score * 100 / qNum;

        // Each finished round overwrites the stored value, so only the latest percentage is kept;
        // commit writes it synchronously before the buttons are wired.
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        again.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts a fresh instance, so the counters reset and setData reshuffles; finishing
                // this one keeps a single quiz screen on the back stack.
                Intent intent = new Intent(BeveragesSpeaking.this, BeveragesSpeaking.class);




                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);


            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaves for the ActivityFoodSpeaking screen, finishing this activity with the
                // same slide transition as the restart button.
                Intent intent = new Intent(BeveragesSpeaking.this, ActivityFoodSpeaking.class);




                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);


            }
        });


    }

    /**
     * Picks one of five bands from score: 0 to 5, 6 to 9, 10 to 12, 13 to 15, and above 15. For
     * example, a score of 11 shows "Fairly good." with the smile frames. The bands do not overlap,
     * so exactly one runs for any score of zero or more.
     */
    private void animation() {
        if (score >= 0 && score <= 5) {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score + " CORRECT" + "  " + fals + " WRONG");

            // Eleven frames at 70 ms each make a 770 ms cycle; setOneShot(false) repeats it for as
            // long as the screen is open. Every band builds its animation the same way with its
            // own frame set.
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
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }
        if (5 < score && score <= 9) {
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
        if (9 < score && score <= 12) {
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
        if (12 < score && score <= 15) {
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
        if (15 < score) {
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
    public void onBackPressed() {
        // Back press does not call super, so leaving needs the dialog's yes button, which finishes
        // the activity with the same slide transition used by the result buttons.
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing without end while the dialog is open.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView bar = (TextView) ExitDialogView.findViewById(R.id.doyou);
        bar.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishing here also runs onDestroy, which releases any player still held.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
                exitDialog.dismiss();
            }


        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Dismissing only closes the dialog; the quiz continues on the same picture with
                // its counters unchanged.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    }

    // The word is played after a delay, so a screen left before then must not start a player;
    // the one it holds is released here.
    @Override
    protected void onDestroy() {
        // Any handler callback still pending after this point checks isDestroyed before it creates
        // a new player.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
