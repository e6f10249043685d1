/*
 * Runs a spoken vocabulary quiz: it shuffles the cosmetics topic images, shows one at a time, and
 * checks the top speech-recognition result against the shown item's name. The question order lives
 * in image and the position in qid. setQuestionView advances qid and caches the current item's
 * name and sound. getAnswer reads those cached values, updates score or fals, and schedules the
 * next question or the result screen through delayed Handler posts. After qNum questions, result
 * swaps in the result layout, picks a rating band from score and saves a percentage in shared
 * preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CosmeticsSpeaking extends Activity{


    /**
     * Preference key under which result stores the last percentage, so each finished round
     * overwrites the value from the round before.
     */
    String key = "cosmetics_score";
    /**
     * Name of the shared preferences file that holds the percentage stored under key.
     */
    String mainkey = "appear7";

    /**
     * txtQuestion shows the picture to name; correctround and falseround are pulsed with a scale
     * animation after a right or wrong answer.
     */
    ImageView txtQuestion, correctround, falseround;
    TextView correct, wrong, info;
    ImageButton speak;
    /**
     * Name of the item currently shown, set by setQuestionView and compared in getAnswer.
     */
    String dataAnsw;
    /**
     * Shuffled topic image ids; image holds the same order as an array that setQuestionView
     * indexes by qid.
     */
    public List<Integer> imageList;
    public int[] image;
    public String answer;
    /**
     * score and fals count right and wrong answers. qid is how many questions have been shown so
     * far, so the current one is image[qid - 1]. qNum is the round length and also the divisor for
     * the saved percentage.
     */
    int score = 0,qid = 0,fals = 0,qNum = 30;
    /**
     * Raw resource id of the current item's pronunciation, played after a wrong answer.
     */
    int sound;
    /**
     * At most one player is held; every path resets and releases the old one before creating
     * another.
     */
    MediaPlayer player;

    /**
     * Request code passed to startActivityForResult and checked in onActivityResult to recognise
     * the speech result.
     */
    private static final int SPEECH_REQUEST_CODE = 0;
    String spokenText;

    int[] pizzaImages;

    TextView scoreResultwrong, scoreResult, textResult;
    ImageView imageResult;
    Button again, toTopics;

    /**
     * Collects the image id of every topic and shuffles them, so each new activity instance asks
     * in a different order. It then copies them into image for index access. Must run before the
     * first setQuestionView call, which reads image[qid].
     */
    private void setData(){
        imageList = new ArrayList<Integer>();

        for (int i = 0; i < BuildCosmetics.topics.length; i++){
            imageList.add(BuildCosmetics.topics[i].getImageResourceId());
        }

        Collections.shuffle(imageList);

        image = new int[imageList.size()];
        for (int i = 0; i < image.length; i++){
            image[i] = imageList.get(i);
        }
    }

    /**
     * Scans every topic for the one whose image id equals image[qid] and caches its sound and
     * name. It then shows the image and advances qid. If several topics share an id the last match
     * wins; if none matches, the previous name and sound stay in place.
     */
    private void setQuestionView(){

        pizzaImages = new int[BuildCosmetics.topics.length];

        for (int i = 0; i < pizzaImages.length; i++) {
            int imageD = BuildCosmetics.topics[i].getImageResourceId();
            if (image[qid] == imageD){
                sound = BuildCosmetics.topics[i].getSound();
                dataAnsw = BuildCosmetics.topics[i].getName();
            }
        }

        // Shows the picture for the question being asked; the spoken answer is later checked
        // against the dataAnsw cached just above.
        txtQuestion.setImageResource(image[qid]);
        // After the increment qid counts the questions shown, which getAnswer compares with qNum
        // to tell whether the question just answered was the last.
        qid++;


    }

    //funekcija rezultata, koja se poziva kada igra zavrsi
    private void result() {
        // Replaces the quiz layout with the result layout, so every result view must be looked up
        // again below before animation uses them.
        setContentView(R.layout.activity_result);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); // font path
        Parameters.setAppFont(mContaner, bariol);

        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button) findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);

        // animation fills the text views and starts the face animation, so it must run after the
        // views above are bound.
        animation();

        //procenat
        int percent = score*100/qNum;
        // Integer division truncates the percentage: 17 correct out of 30 gives 1700 / 30 = 56.
        // commit writes synchronously, so the value is stored before either button can leave the
        // screen.
        SharedPreferences sp = getSharedPreferences(mainkey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, percent);
        editor.commit();

        // Starts a fresh instance of this activity, which reshuffles and resets every counter, and
        // finishes this one so it does not remain on the back stack.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CosmeticsSpeaking.this, CosmeticsSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the appearance speaking topic screen rather than just finishing, so the
                // user lands there even if the stack below differs.
                Intent intent = new Intent(CosmeticsSpeaking.this, ActivityAppearanceSpeaking.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

    }

    /**
     * Picks one rating band from score: 0 to 6, 7 to 12, 13 to 18, 19 to 24, and 25 or more. The
     * ranges do not overlap, and score only grows from zero, so exactly one block runs. Each block
     * shows the rating and counts, then loops an 11-frame drawable at 70 ms per frame, about 770
     * ms per cycle. Example: 15 correct falls in the 13 to 18 band.
     */
    private void animation (){
        //Animation za rezultate
        if (score >= 0 && score <= 6) {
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
            // Not one-shot, so the frames keep cycling for as long as the result screen is shown.
            frameAnimation.setOneShot(false);

            imageResult.setBackgroundDrawable(frameAnimation);

            frameAnimation.start();
        }

        // Starts just above the first band's upper limit, so 6 goes to the first band and 7 to
        // this one.
        if (6 < score && score <= 12) {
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

        if (12 < score && score <= 18) {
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

        if (18 < score && score <= 24) {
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

        // Open upper end: 25 up to qNum correct all share this band.
        if (24 < score) {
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
        setContentView(R.layout.speak_test_appearance);


        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); // font path
        Parameters.setAppFont(mContaner, bariol);

        // Initialises the ads SDK before the banner below loads its request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        //value iz preferences manager-a
        SharedPreferences preferences1 = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When the int stored under "pref" equals 77 the banner is hidden and no request is made.
        // Any other value, including the default 0 when nothing is stored, loads an ad.
        int Checkremoveads1 = preferences1.getInt("pref", 0);
        if (Checkremoveads1 == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        correctround = (ImageView) findViewById(R.id.correctround);
        falseround = (ImageView) findViewById(R.id.falseround);
        speak = (ImageButton) findViewById(R.id.speak);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        // setData must come before setQuestionView; together they show the first question and
        // leave qid at 1.
        setData();//otvori data
        setQuestionView();


        // Each tap only starts a recognition request; the answer is handled later, when
        // onActivityResult receives the recognised text.
        speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });

    }

    /**
     * Fire an intent to start the voice recognition activity.
     */
    private void displaySpeechRecognizer() {

        try{
            // Asks for US English recognition; the results come back to onActivityResult tagged
            // with SPEECH_REQUEST_CODE.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            startActivityForResult(intent, SPEECH_REQUEST_CODE);

        }catch (ActivityNotFoundException e){

            // Reached when no installed activity handles the recognition intent. A dialog then
            // offers to open the store listing for a speech app instead of starting recognition.
            View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            // fonts
            Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
            TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
            bar.setTypeface(bariol);
            Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
            yes.setTypeface(bariol);
            Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
            no.setTypeface(bariol);


            ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final String appPackageName = "com.google.android.googlequicksearchbox";
                    // Opens the listing with a plain view intent, so whichever app handles the
                    // link shows it; the dialog is dismissed afterwards.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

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
            // A transparent window background and full-width layout let the inflated layout alone
            // define how the dialog looks.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled or failed recognition are ignored here apart from the
        // super call.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            // Only the first, most likely result is used. It is lowercased because getAnswer
            // compares against lowercased names without lowering its argument.
            spokenText = results.get(0).toLowerCase();
            info.setText(spokenText);

            getAnswer(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //Provera ankete
    public void getAnswer(String AnswerString) {

        // Also accepts a plural made by appending "s": for a name "Lipstick", both "lipstick" and
        // "lipsticks" match. The comparison is exact, so extra words such as "a lipstick" count as
        // wrong.
        String dataAnsw2 = dataAnsw + "s";

        if (dataAnsw.toLowerCase().equals(AnswerString) || dataAnsw2.toLowerCase().equals(AnswerString)) {
            // The counter label is updated at once, before the sound and animation that follow.
            score++;
            correct.setText(": "+score);
            // Releases any earlier click or word sound so that only one player exists at a time.
            if(player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            correctround.startAnimation(SCALE);



            // qid was already advanced when this question was shown, so equality means the last of
            // the qNum questions was just answered.
            if (qid == qNum) {
                result();
            }

            // Fades the question out and blocks taps. After 200 ms it loads the next question,
            // re-enables the button, replaces the recognised phrase in info with the prompt and
            // fades the view back in.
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

        } else {
            // A wrong answer still moves on to the next question; the item is not asked again.
            fals++;
            wrong.setText(": "+ fals);
            if(player != null) {
                player.reset();
                player.release();
                player = null;
            }

            player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound );
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
            falseround.startAnimation(SCALE);

            // After 800 ms the pronunciation of the missed word plays. sound still refers to that
            // word here, because the next question is only loaded after the 2000 ms pause plus 200
            // ms.
            Handler anim1 = new Handler();
            anim1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroyed()) return;
                    if(player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();


                }
            }, 800);



            // Taps stay blocked from now until the next question loads about 2.2 seconds later, so
            // no new recognition can be started for this question.
            speak.setEnabled(false);
            Handler anim3 = new Handler();
            anim3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Same end-or-advance logic as the correct branch, delayed by 2000 ms to leave
                    // time for the wrong sound and the pronunciation.
                    if (qid == qNum) {
                        result();
                    }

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

    @Override
    public void onBackPressed() {
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question mark between 100% and 120% of its size around its centre, 500 ms
        // each way, reversing without end.
        Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        // fonts
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);


        // Yes finishes the quiz without saving anything, because only result writes the score to
        // preferences.
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

                exitDialog.dismiss();
            }
        });

        // No just closes the dialog; the quiz state and any pending delayed posts carry on
        // unchanged.
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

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
