/*
 * Runs a four-choice picture quiz over the art words the user marked as favourites in the film,
 * music, painting and photography lessons. setData reads each lesson's favourite flags and builds
 * paired name and image arrays plus a shuffled question order. setQuestionView then shows one name
 * with its picture and three random others, and each card tap goes through getAnswer. getAnswer
 * counts the tap and either schedules the next question or calls result. The counters score, fals
 * and qid are shared by these calls, and setData must run before the first setQuestionView.
 */
package com.tortator.vivoapp.vocabulary.Test2.Art2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.Color;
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

import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildFilm;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildMusic;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPainting;
import com.tortator.vivoapp.vocabulary.Learn.SubArt.BuildPhotography;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavoriteArtTest2 extends Activity{

    ImageView txtQuestion;
    /**
     * correctround and falseround are the markers that pulse with the scale animation after a
     * right or a wrong tap.
     */
    ImageView image1,image2,image3,image4,correctround,falseround;
    CardView button1, button2, button3, button4, qCard;
    /**
     * Image resource ids now shown on the four cards, in card order; a tap passes the matching id
     * to getAnswer.
     */
    int but1, but2, but3, but4;

    /**
     * Resource id of the correct image for the question on screen; getAnswer compares the tapped
     * id with it.
     */
    int now;
    /**
     * answerImage and answerButton are parallel arrays in favourite order, so index i pairs one
     * image with its name; they are never shuffled, which keeps the pairing intact while image
     * holds the shuffled question order.
     */
    public int[] answerImage;
    public String[] answerButton;
    public String answer;
    TextView scoreResult, textResult, scoreResultwrong, info, correct, wrong;
    public String[] buttonTx;
    Button again, toTopics;
    MediaPlayer player;
    /**
     * score and fals count right and wrong taps; qid is the index into image of the next question
     * to show, and qNum is the number of favourites and so of questions.
     */
    int score = 0;
    int qid = 0;
    int qNum;
    int fals = 0;
    ImageView imageResult;
    int[] pizzaImages;
    public int[] image;
    public List<String> engList;
    public List<Integer> imageList;
    String topic = "Art";
    /**
     * Width of one of the five score bands used by animation, qNum / 5 rounded down.
     */
    int frL;


    /**
     * Loads the favourite flag of every entry in the four lesson arrays and collects the marked
     * ones. Each lesson keeps its flags in its own preferences file under keys array_0, array_1
     * and so on, with 0 as the default, and only a stored 1 counts. The flags are also written
     * into the static topic arrays, and entries are appended lesson by lesson: film, then music,
     * painting, photography.
     */
    private void setData() {
        SharedPreferences sps = getSharedPreferences("BuildFilm", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildFilm.topics.length; i < size; i++) {
            BuildFilm.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        // imageList and engList grow in step, so one index always names one entry in both.
        imageList = new ArrayList<>();
        engList = new ArrayList<>();
        for (int j = 0; j < BuildFilm.topics.length; j++) {
            if (BuildFilm.topics[j].getFav() == 1) {
                imageList.add(BuildFilm.topics[j].getImageResourceId());
                engList.add(BuildFilm.topics[j].getName());
            }
        }

        // Same steps for music; its marked entries go after the film ones.
        SharedPreferences sps2 = getSharedPreferences("BuildMusic", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildMusic.topics.length; i < size; i++) {
            BuildMusic.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }

        for (int j = 0; j < BuildMusic.topics.length; j++)
            if (BuildMusic.topics[j].getFav() == 1) {
                imageList.add(BuildMusic.topics[j].getImageResourceId());
                engList.add(BuildMusic.topics[j].getName());
            }

        SharedPreferences sps3 = getSharedPreferences("BuildPainting", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildPainting.topics.length; i < size; i++) {
            BuildPainting.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }

        for (int j = 0; j < BuildPainting.topics.length; j++)
            if (BuildPainting.topics[j].getFav() == 1) {
                imageList.add(BuildPainting.topics[j].getImageResourceId());
                engList.add(BuildPainting.topics[j].getName());
            }

        SharedPreferences sps4 = getSharedPreferences("BuildPhotography", Context.MODE_PRIVATE);
        for (int i = 0, size = BuildPhotography.topics.length; i < size; i++) {
            BuildPhotography.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }

        for (int j = 0; j < BuildPhotography.topics.length; j++)
            if (BuildPhotography.topics[j].getFav() == 1) {
                imageList.add(BuildPhotography.topics[j].getImageResourceId());
                engList.add(BuildPhotography.topics[j].getName());
            }

        // Example: 12 favourites give qNum 12 and frL 2; 3 favourites give frL 0 and open the
        // at-least dialog, though setData still runs to the end.
        qNum = imageList.size();
        frL = qNum / 5;
        if (qNum < 5) {
            atLeast();
        }
        // Copied before the shuffle, so answerImage[i] and answerButton[i] describe the same
        // entry.
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        for (int p1 = 0; p1 < answerImage.length; p1++) {
            answerImage[p1] = imageList.get(p1);
            answerButton[p1] = engList.get(p1);
        }

        // Only the images are shuffled; engList keeps its order, because names are later found by
        // searching answerImage for the shown id.
        Collections.shuffle(imageList);
        image = new int[imageList.size()];
        for (int p = 0; p < image.length; p++) {
            image[p] = imageList.get(p);
        }
    }

    /**
     * Fills the screen for question qid and then advances qid. The correct image is image[qid]; a
     * linear search of answerImage finds its name, and every other id becomes a distractor. It
     * needs at least four favourites: with fewer, image[qid] or posNum[2] throws
     * ArrayIndexOutOfBoundsException, which onCreate catches. It must not be called once qid has
     * reached qNum.
     */
    private void setQuestionView(){
        now = image[qid];
        pizzaImages = new int[answerImage.length];
        List<Integer> imageId = new ArrayList<Integer>();
        // If one resource id appeared under two entries, answer would take the later name and
        // neither copy would become a distractor.
        for (int i1 = 0; i1 < answerImage.length; i1++) {
            int imageD = answerImage[i1];
            { if (image[qid] == imageD) {
                answer = answerButton[i1];
            } else {
                imageId.add(answerImage[i1]);
            }
            }
        }

        Integer[] posNum = imageId.toArray(new Integer[imageId.size()]);

        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself and
        // its first three slots hold random distractors.
        Collections.shuffle(Arrays.asList(posNum));
        Integer[] buttonInt = {
                image[qid], posNum[0], posNum[1], posNum[2]
        };

        // The second shuffle puts the correct id on a random card; for example [A, x, y, z] may
        // become [y, A, z, x], which makes card 2 the right one.
        Collections.shuffle(Arrays.asList(buttonInt));

        but1 = buttonInt[0];
        but2 = buttonInt[1];
        but3 = buttonInt[2];
        but4 = buttonInt[3];

        // The name is shown as text and the user picks the matching picture from the four cards.
        info.setText(answer);

        image1.setImageResource(but1);
        image2.setImageResource(but2);
        image3.setImageResource(but3);
        image4.setImageResource(but4);

        // Incremented after the question is shown, so once the last of qNum questions is on screen
        // qid equals qNum, which getAnswer uses to end the test.
        qid++;
    }

    //METODE KADA SE POKAZUJU REZULTATI
    private void result(){
        // Swaps the whole content view for the result layout, so the quiz views bound in onCreate
        // leave the screen. Both buttons finish this activity: one starts a fresh instance, which
        // reruns setData with a new shuffle, and the other opens ActivityArtTest2; both use the
        // same slide transition.
        setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The result layout is a new view tree, so the font is applied again to its root, as in
        // onCreate.
        Parameters.setAppFont(mContaner, bariol);
        textResult = (TextView) findViewById(R.id.textResult);
        scoreResult = (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong = (TextView) findViewById(R.id.scoreResultwrong);
        imageResult = (ImageView) findViewById(R.id.ImageResult);
        again = (Button)findViewById(R.id.testAgain);
        toTopics = (Button) findViewById(R.id.backToTopics);
        // animation reads score, fals and frL and writes to the four result views, so those views
        // must be bound before this call.
        animation();
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteArtTest2.this, FavoriteArtTest2.class);
                FavoriteArtTest2.this.startActivity(intent);
                FavoriteArtTest2.this.finish();
                FavoriteArtTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        toTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FavoriteArtTest2.this, ActivityArtTest2.class);
                FavoriteArtTest2.this.startActivity(intent);
                FavoriteArtTest2.this.finish();
                FavoriteArtTest2.this.overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_test_art);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        // The banner is hidden and never requested when the int stored under pref in the request
        // preferences equals 77; any other value, including the default 0, loads an ad.
        SharedPreferences preferences = getSharedPreferences("request", Context.MODE_PRIVATE);
        int value = preferences.getInt("pref", 0);
        if(value==77) {
            mAdview.setVisibility(View.GONE);
        }
        else{
            mAdview.loadAd(adRequest);
        }
        // All views are bound before setData and setQuestionView, since setQuestionView writes to
        // info and the four image views.
        txtQuestion = (ImageView) findViewById(R.id.ImageView0);
        image1 = (ImageView) findViewById(R.id.ImageView1);
        image2 = (ImageView) findViewById(R.id.ImageView2);
        image3 = (ImageView) findViewById(R.id.ImageView3);
        image4 = (ImageView) findViewById(R.id.ImageView4);
        correctround= (ImageView) findViewById(R.id.correctround);
        falseround= (ImageView) findViewById(R.id.falseround);
        button1 = (CardView) findViewById(R.id.button1);
        button2 = (CardView) findViewById(R.id.button2);
        button3 = (CardView) findViewById(R.id.button3);
        button4 = (CardView) findViewById(R.id.button4);
        qCard = (CardView) findViewById(R.id.question_card);
        correct = (TextView) findViewById(R.id.correct);
        wrong = (TextView) findViewById(R.id.wrong);
        info = (TextView) findViewById(R.id.info_text);
        setData();
        // With three or fewer favourites setQuestionView runs past image or posNum; the catch
        // shows the at-least dialog instead of letting the activity crash.
        try {
            setQuestionView();
        } catch (IndexOutOfBoundsException e) {
            atLeast();
        }

        // Each card passes the resource id it currently shows; every setQuestionView call
        // reassigns but1 to but4, so the listeners never need to change.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but1);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but2);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAnswer(but3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getAnswer(but4);
            }
        });
    }

    /**
     * Scores one tap and moves on. AnswerString is a resource id, and comparing it with now
     * unboxes the Integer, so equal ids count as correct. The earlier player is reset and released
     * before a new one is created, so only one sound clip is held at a time.
     */
    public void getAnswer(Integer AnswerString){

        if (now == AnswerString){
            score = score +1;
            correct.setText(": "  + score);
            if (player!=null) {player.reset(); player.release();player = null;}
            player= MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
            player.start();
            Animation SCALE= AnimationUtils.loadAnimation(this,R.anim.scale);
            correctround.startAnimation(SCALE);
        }
        else
        {
            fals = fals+1;
            wrong.setText(": " + fals);
            if (player!=null) {player.reset(); player.release();player = null;}
            player= MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
            player.start();
            Animation SCALE= AnimationUtils.loadAnimation(this,R.anim.scale);
            falseround.startAnimation(SCALE);
        }
        // qid was already advanced by setQuestionView, so qid == qNum means the question just
        // answered was the last; with 10 questions the tenth answer sees qid 10 and shows the
        // result. The two checks here cannot both hold.
        if (qid==qNum){
            result();
        }
        if (qid < qNum){
            // question_view is looked up on each tap, which works because the quiz layout stays
            // the content view while qid < qNum.
            final View qView = findViewById(R.id.question_view);
            Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
            FdSc1.setInterpolator(new AccelerateInterpolator());
            qView.startAnimation(FdSc1);

            // Cards stay disabled during the 200 ms between fade-out and the next question, so a
            // second tap cannot score the same question twice or skip one.
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            Handler anim2 = new Handler();
            anim2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread after the delay, loads the next question, turns the
                    // cards back on and fades the view back in.
                    setQuestionView();
                    button1.setEnabled(true);
                    button2.setEnabled(true);
                    button3.setEnabled(true);
                    button4.setEnabled(true);
                    Animation FdSc2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_2);
                    FdSc2.setInterpolator(new DecelerateInterpolator());
                    qView.startAnimation(FdSc2);
                }
            }, 200);
        }
    }

    /**
     * Picks one of five verdicts by comparing score with multiples of frL, then loops an 11-frame
     * drawable at 70 ms a frame, 770 ms a cycle, behind imageResult. The bands touch but do not
     * overlap, so exactly one branch runs for any score of 0 or more. With 12 questions and frL 2:
     * 0 to 2 not good, 3 to 4 poor, 5 to 6 fairly good, 7 to 8 good, 9 to 12 excellent. With frL 0
     * a score of 0 is not good and any higher score is excellent.
     */
    private void animation(){
        if (score >= 0 && score <= frL) {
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
            // Not one-shot, so the frames repeat for as long as the result screen is shown.
            frameAnimation.setOneShot(false);
            imageResult.setBackgroundDrawable(frameAnimation);
            frameAnimation.start();
        }

        if (frL < score && score <= frL*2) {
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

        if (frL*2 < score && score <= frL*3) {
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

        if (frL*3 < score && score <= frL*4) {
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

        if (frL*4 < score) {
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

    //PITAJ KADA SE U FAVORITE TESTU OZNACI MANJE OD 5 LEKCIJA
    private void atLeast()
    {
        // Shows a dialog that back presses and outside touches cannot close; its only button
        // finishes the activity, so the user cannot go on with too few favourites. The message
        // names the topic field, here Art.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        TextView tx = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        final TextView bar = tx;
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);
        final Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background lets the dialog layout's own shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with a confirm dialog. Yes finishes the activity with
        // the same slide transition as the result buttons; no only dismisses it, and the quiz
        // stays where it was. Unlike atLeast, this dialog keeps the default cancelable behaviour.
        final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // The question mark pulses between 1.0 and 1.2 around its centre.
        Animation scale = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        // setAnimation attaches the pulse to the view, so it starts when the dialog is first drawn
        // rather than at this call.
        qm.setAnimation(scale);
        TextView tx = (TextView) ExitDialogView.findViewById(R.id.doyou);
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        tx.setTypeface(bariol);
        Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);
        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });
        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
