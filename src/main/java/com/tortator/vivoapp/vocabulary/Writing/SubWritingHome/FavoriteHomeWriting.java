/*
 * Runs a spelling quiz over the words marked as favorites across eleven home-related word lists:
 * each round shows a word's picture, plays its recording after a second, and checks what the user
 * types against the word's name. setData loads the favorite flags from per-topic
 * SharedPreferences, gathers each favorite's picture, sound, translation and name into parallel
 * arrays, and shuffles a separate copy of the pictures to fix the question order. setQuestionView
 * shows the picture at qid, looks up its sound and expected word, then advances qid. processAnswer
 * scores the typed text and either schedules the next question or swaps the screen to the result
 * layout. Every playback path shares one MediaPlayer field and releases the previous player before
 * creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHome;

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
import android.os.Handler;
import androidx.cardview.widget.CardView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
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

import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBabysroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBathroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildBedroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildDiningroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouseVerbs2;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildHouses;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildKitchen;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildLivingroom;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildTools;
import com.tortator.vivoapp.vocabulary.Learn.SubHome.BuildUtility;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoriteHomeWriting extends Activity
{
    Button play;
    MediaPlayer player;
    /**
     * sound holds the raw resource of the current word's recording, set by setQuestionView and
     * replayed by the play button; qNum is the number of favorites and so of questions; frL is
     * qNum divided by five with integer division, the width of each score band on the result
     * screen, so 12 favorites give frL 2.
     */
    int sound, qNum, frL;

    CardView card;
    ImageView txtQuestion;
    TextView textL;
    ImageView correctround;
    ImageView falseround;
    /**
     * score and fals count right and wrong answers for the result screen; qid is the index of the
     * next picture to show, so once setQuestionView has run it equals the number of questions
     * shown so far.
     */
    TextView correct, wrong; int score = 0, qid = 0, fals = 0;

    int[] pizzaImages;
    /**
     * answerImage, answerButton, answerSound and answerTran are parallel arrays in the unshuffled
     * favorite order, so one index names one word's picture, name, recording and translation;
     * image holds the same pictures in shuffled order and sets the question sequence.
     */
    public String[] answerButton, answerTran;
    public int[] image, answerSound, answerImage;
    public List<Integer> soundList, imageList;
    public List<String> tranList, engList;
    /**
     * info is the expected word for the picture on screen, copied from answerButton by
     * setQuestionView and compared by processAnswer.
     */
    EditText write; Button check;	String info;  public String answer;

    Button again;
    Button toTopics;
    ImageView imageResult;
    TextView textResult, scoreResult, scoreResultwrong;

    /**
     * Inserted into the message of the not-enough-favorites dialog.
     */
    String topic = "Home";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w_food2);

        // Hands the root of this layout and the bundled font to Parameters.setAppFont; result()
        // repeats this step because replacing the content view brings in a new view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        card= (CardView) findViewById(R.id.card_view);
        txtQuestion= (ImageView) findViewById(R.id.ImageView1);
        textL= (TextView)findViewById(R.id.textListen);
        correctround= (ImageView) findViewById(R.id.correctround);
        falseround= (ImageView) findViewById(R.id.falseround);
        correct= (TextView) findViewById(R.id.correct);
        wrong= (TextView) findViewById(R.id.wrong);

        write = (EditText) findViewById(R.id.type_here);
        check = (Button) findViewById(R.id.check);
        play= (Button) findViewById(R.id.play);

        // setData must run before setQuestionView, which indexes the image array that setData
        // builds.
        setData();
        // When no word is a favorite, image is empty and image[0] throws
        // ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException, which is caught
        // here and answered with the dialog.
        try{setQuestionView();}
        catch(IndexOutOfBoundsException e)
        {
            atLeast();
        }


        write.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS); //To remove language prompt and others
        // Enter submits like the check button, but only while check is enabled, so a press during
        // the 200 ms question change cannot score the same question twice; returning true consumes
        // Enter even then, keeping the EditText from handling it.
        write.setOnKeyListener(new OnKeyListener()
        {
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only key-down counts, so one press of Enter submits once instead of on both down
                // and up.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_ENTER:
                            if (check.isEnabled()) processAnswer();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        play.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Replays the current word's recording; any player still held, whether a word or a
                // feedback sound, is released first so playbacks started here do not overlap.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player=MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });

        check.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                processAnswer();
            }

        });
    }

    private void setData()
    {
        imageList = new ArrayList<Integer>();
        soundList = new ArrayList<Integer>();
        engList = new ArrayList<String>();
        tranList = new ArrayList<String>();

        // Each topic keeps its favorite flags in its own preferences file under keys array_0,
        // array_1 and so on, by position in its static topics array; a missing key reads as 0. The
        // flags are written onto the static topic objects before being read back below.
        SharedPreferences sps = getSharedPreferences("babyroom", MODE_PRIVATE);
        int size = BuildBabysroom.topics.length;
        for(int i = 0; i < size; i++) {
            BuildBabysroom.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildBabysroom.topics.length;i++)
        {
            // Only a flag of exactly 1 counts; the four lists grow together, one entry each, so
            // they stay index-aligned.
            if(BuildBabysroom.topics[i].getFav()==1)
            {
                imageList.add(BuildBabysroom.topics[i].getImageResourceId());
                soundList.add(BuildBabysroom.topics[i].getSound());
                tranList.add(BuildBabysroom.topics[i].getTrans());
                engList.add(BuildBabysroom.topics[i].getName());
            }
        }

        SharedPreferences sps2 = getSharedPreferences("bathroom", MODE_PRIVATE);
        int size2 = BuildBathroom.topics.length;
        for(int i = 0; i < size2; i++) {
            BuildBathroom.topics[i].setFav(sps2.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildBathroom.topics.length;i++)
        {
            if(BuildBathroom.topics[i].getFav()==1)
            {
                imageList.add(BuildBathroom.topics[i].getImageResourceId());
                soundList.add(BuildBathroom.topics[i].getSound());
                tranList.add(BuildBathroom.topics[i].getTrans());
                engList.add(BuildBathroom.topics[i].getName());
            }
        }

        SharedPreferences sps3 = getSharedPreferences("bedroom", MODE_PRIVATE);
        int size3 = BuildBedroom.topics.length;
        for(int i = 0; i < size3; i++) {
            BuildBedroom.topics[i].setFav(sps3.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildBedroom.topics.length;i++)
        {
            if(BuildBedroom.topics[i].getFav()==1)
            {
                imageList.add(BuildBedroom.topics[i].getImageResourceId());
                soundList.add(BuildBedroom.topics[i].getSound());
                tranList.add(BuildBedroom.topics[i].getTrans());
                engList.add(BuildBedroom.topics[i].getName());
            }
        }

        SharedPreferences sps4 = getSharedPreferences("diningroom", MODE_PRIVATE);
        int size4 = BuildDiningroom.topics.length;
        for(int i = 0; i < size4; i++) {
            BuildDiningroom.topics[i].setFav(sps4.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildDiningroom.topics.length;i++)
        {
            if(BuildDiningroom.topics[i].getFav()==1)
            {
                imageList.add(BuildDiningroom.topics[i].getImageResourceId());
                soundList.add(BuildDiningroom.topics[i].getSound());
                tranList.add(BuildDiningroom.topics[i].getTrans());
                engList.add(BuildDiningroom.topics[i].getName());
            }
        }

        SharedPreferences sps5 = getSharedPreferences("houses", MODE_PRIVATE);
        int size5 = BuildHouses.topics.length;
        for(int i = 0; i < size5; i++) {
            BuildHouses.topics[i].setFav(sps5.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildHouses.topics.length;i++)
        {
            if(BuildHouses.topics[i].getFav()==1)
            {
                imageList.add(BuildHouses.topics[i].getImageResourceId());
                soundList.add(BuildHouses.topics[i].getSound());
                tranList.add(BuildHouses.topics[i].getTrans());
                engList.add(BuildHouses.topics[i].getName());
            }
        }

        // The same load-and-collect step repeats for each topic; the order of topics only shapes
        // the unshuffled arrays, since the question order comes from the shuffle at the end.
        SharedPreferences sps6 = getSharedPreferences("house_verbs2", MODE_PRIVATE);
        int size6 = BuildHouseVerbs2.topics.length;
        for(int i = 0; i < size6; i++) {
            BuildHouseVerbs2.topics[i].setFav(sps6.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildHouseVerbs2.topics.length;i++)
        {
            if(BuildHouseVerbs2.topics[i].getFav()==1)
            {
                imageList.add(BuildHouseVerbs2.topics[i].getImageResourceId());
                soundList.add(BuildHouseVerbs2.topics[i].getSound());
                tranList.add(BuildHouseVerbs2.topics[i].getTrans());
                engList.add(BuildHouseVerbs2.topics[i].getName());
            }
        }

        SharedPreferences sps7 = getSharedPreferences("houseVerbs", MODE_PRIVATE);
        int size7 = BuildHouseVerbs.topics.length;
        for(int i = 0; i < size7; i++) {
            BuildHouseVerbs.topics[i].setFav(sps7.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildHouseVerbs.topics.length;i++)
        {
            if(BuildHouseVerbs.topics[i].getFav()==1)
            {
                imageList.add(BuildHouseVerbs.topics[i].getImageResourceId());
                soundList.add(BuildHouseVerbs.topics[i].getSound());
                tranList.add(BuildHouseVerbs.topics[i].getTrans());
                engList.add(BuildHouseVerbs.topics[i].getName());
            }
        }

        SharedPreferences sps8 = getSharedPreferences("kitchen", MODE_PRIVATE);
        int size8 = BuildKitchen.topics.length;
        for(int i = 0; i < size8; i++) {
            BuildKitchen.topics[i].setFav(sps8.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildKitchen.topics.length;i++)
        {
            if(BuildKitchen.topics[i].getFav()==1)
            {
                imageList.add(BuildKitchen.topics[i].getImageResourceId());
                soundList.add(BuildKitchen.topics[i].getSound());
                tranList.add(BuildKitchen.topics[i].getTrans());
                engList.add(BuildKitchen.topics[i].getName());
            }
        }

        SharedPreferences sps9 = getSharedPreferences("livinRoom", MODE_PRIVATE);
        int size9 = BuildLivingroom.topics.length;
        for(int i = 0; i < size9; i++) {
            BuildLivingroom.topics[i].setFav(sps9.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildLivingroom.topics.length;i++)
        {
            if(BuildLivingroom.topics[i].getFav()==1)
            {
                imageList.add(BuildLivingroom.topics[i].getImageResourceId());
                soundList.add(BuildLivingroom.topics[i].getSound());
                tranList.add(BuildLivingroom.topics[i].getTrans());
                engList.add(BuildLivingroom.topics[i].getName());
            }
        }

        SharedPreferences sps10 = getSharedPreferences("Tools", MODE_PRIVATE);
        int size10 = BuildTools.topics.length;
        for(int i = 0; i < size10; i++) {
            BuildTools.topics[i].setFav(sps10.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildTools.topics.length;i++)
        {
            if(BuildTools.topics[i].getFav()==1)
            {
                imageList.add(BuildTools.topics[i].getImageResourceId());
                soundList.add(BuildTools.topics[i].getSound());
                tranList.add(BuildTools.topics[i].getTrans());
                engList.add(BuildTools.topics[i].getName());
            }
        }

        SharedPreferences sps11 = getSharedPreferences("utilityRoom", MODE_PRIVATE);
        int size11 = BuildUtility.topics.length;
        for(int i = 0; i < size11; i++) {
            BuildUtility.topics[i].setFav(sps11.getInt("array_" + i, 0));
        }
        /* Adding only favorites to show */
        for (int i=0;i<BuildUtility.topics.length;i++)
        {
            if(BuildUtility.topics[i].getFav()==1)
            {
                imageList.add(BuildUtility.topics[i].getImageResourceId());
                soundList.add(BuildUtility.topics[i].getSound());
                tranList.add(BuildUtility.topics[i].getTrans());
                engList.add(BuildUtility.topics[i].getName());
            }
        }

        // Example: 12 favorites give qNum 12 and frL 2; 4 favorites give frL 0 and open the
        // dialog.
        qNum = imageList.size();
        frL =qNum / 5;
        // The dialog does not stop this method or onCreate; the quiz is still built behind it, and
        // the dialog's only button closes the activity.
        if (qNum<5){atLeast();}

        /* Stores easy access info */
        answerTran = new String[tranList.size()];
        answerSound = new int[soundList.size()];
        answerImage = new int[imageList.size()];
        answerButton = new String[engList.size()];
        // Copies the lists before the shuffle, so these arrays keep each word's parts at the same
        // index.
        for (int i=0;i<answerImage.length;i++)
        {
            answerImage[i]= imageList.get(i);
            answerButton[i] = engList.get(i);
            answerSound[i] = soundList.get(i);
            answerTran[i] = tranList.get(i);
        }

        // Only imageList is shuffled, and only after the copies above; shuffling it earlier, or
        // shuffling another list too, would pair pictures with the wrong words.
        Collections.shuffle(imageList);
        image=new int[imageList.size()];
        for (int i=0;i<image.length;i++)
        {
            image[i]= imageList.get(i);
        }
    }

    private void setQuestionView()
    {
        // Throws ArrayIndexOutOfBoundsException when qid is past the end, which onCreate relies on
        // for the empty case.
        txtQuestion.setImageResource(image[qid]);

        pizzaImages=new int[imageList.size()];
        // Finds the word by matching the shown picture's resource id against answerImage, whose
        // length equals imageList's size; if two favorites share a picture, the last match wins
        // and its sound and name are used.
        for (int i=0;i<imageList.size();i++)
        {
            int imageD=answerImage[i];
            if (image[qid]==imageD)
            {
                sound=answerSound[i];
                info=answerButton[i];
            }
        }

        // The recording starts one second after the picture appears. By then the user may have
        // left the screen, or the last answer may have replaced the layout with the result screen,
        // whose testAgain button can then be found; either case skips playback.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run() {
                if (isDestroyed() || findViewById(R.id.testAgain) != null) return;
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player=MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        }, 1000);
        // Incremented after the picture is chosen, so qid counts questions shown: with 5 favorites
        // the fifth call leaves qid at 5 and the next answer opens the result screen.
        qid++;
    }

    private void result()
    {
        // Replacing the content view removes the quiz views from the screen, so card, write and
        // check are no longer shown; the delayed playback in setQuestionView looks for this
        // layout's testAgain button to notice the change.
        this.setContentView(R.layout.activity_result);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        textResult= (TextView) findViewById(R.id.textResult);
        scoreResult= (TextView) findViewById(R.id.scoreResult);
        scoreResultwrong= (TextView) findViewById(R.id.scoreResultwrong);
        imageResult=(ImageView) findViewById(R.id.ImageResult);
        again= (Button) findViewById(R.id.testAgain);
        toTopics= (Button) findViewById(R.id.backToTopics);

        animation();

        /*Test again*/
        again.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Starts a fresh instance, which reloads favorites and reshuffles, and finishes
                // this one so back does not return to the finished quiz.
                Intent intent = new Intent(FavoriteHomeWriting.this, FavoriteHomeWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        toTopics.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens ActivityHomeWriting and finishes this screen; overridePendingTransition
                // takes effect only when called right after startActivity or finish, so it stays
                // last.
                Intent intent = new Intent(FavoriteHomeWriting.this, ActivityHomeWriting.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }

        });
    }

    public void processAnswer()
    {
        // The input is lower-cased here and info at the comparison, so the match ignores case;
        // leading spaces, changed inner spacing or more than one trailing space still fail.
        String answer = write.getText().toString().toLowerCase();
        // Allows exactly one trailing space: for info Sofa, both sofa and sofa followed by one
        // space are accepted, while two trailing spaces are not.
        String ans1 = info + " ";

        if (info.toLowerCase().equals(answer) || ans1.toLowerCase().equals(answer))
        {
            // A right answer raises score, refreshes its counter, plays the right-answer sound in
            // place of whatever player was held, and pulses correctround.
            score++;
            correct.setText(": "+score);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player=MediaPlayer.create(getApplicationContext(),R.raw.rightanswerclick);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            correctround.startAnimation(SCALE);
            // Clearing the field readies it for the next word; the wrong branch does the same.
            write.setText("");
        }

        else
        {
            // A wrong answer mirrors the right branch with fals, the wrong sound and falseround;
            // the question still advances, so each picture is asked once.
            fals++;
            wrong.setText(": "+fals);

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }
            player=MediaPlayer.create(getApplicationContext(),R.raw.wrongsound);
            player.start();

            Animation SCALE = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            falseround.startAnimation(SCALE);
            write.setText("");
        }

        // qid already counts the question just answered, so this asks whether any picture is left:
        // with qNum 5 it is true after answers one to four and false after the fifth.
        if (qid < qNum)
        {
            /** Animation for question */
            Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_to_left);
            FdSc.setInterpolator(new AccelerateInterpolator());
            card.startAnimation(FdSc);

            // Check stays disabled during the 200 ms slide-out so a second click or Enter cannot
            // score the same question again or push qid past the picture on screen.
            check.setEnabled(false);
            Handler anim = new Handler();
            anim.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // Shows the next picture once the card has slid out, re-enables check, then
                    // slides the card back in.
                    setQuestionView();
                    check.setEnabled(true);
                    /** Animation for word */
                    Animation FdSc = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listening_from_right);
                    FdSc.setInterpolator(new DecelerateInterpolator());
                    card.startAnimation(FdSc);
                }
            }, 200);
        } else

        {
            // Hides the soft keyboard before the result screen replaces the layout; with no
            // focused view there is nothing to hide.
            View view = FavoriteHomeWriting.this.getCurrentFocus();
            if (view != null)
            {
                InputMethodManager imm = (InputMethodManager)FavoriteHomeWriting.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            /** Open Result */
            result();
        }
    }

    private void animation()
    {
        // Picks one of five bands by score in steps of frL; the ranges do not overlap and together
        // cover every score from 0 up, so exactly one branch runs. With frL 2: 0 to 2 crying, 3 to
        // 4 sad, 5 to 6 smile, 7 to 8 thumbs up, 9 and up happy. With frL 0, score 0 takes this
        // band and any higher score the last.
        if (score>=0 && score<=frL)
        {
            textResult.setText("Not good at all.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            // Eleven frames of 70 ms each loop without end, about 770 ms per cycle, as the
            // background of imageResult; every other band builds its drawable the same way.
            final AnimationDrawable frameAnimation = new AnimationDrawable();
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

        // Second band, above one fifth of the questions up to two fifths.
        if (frL<score && score<=frL*2) {
            textResult.setText("Poor, below the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            final AnimationDrawable frameAnimation = new AnimationDrawable();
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

        // Third band, above two fifths up to three fifths.
        if (frL*2<score && score<=frL*3) {
            textResult.setText("Fairly good.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            final AnimationDrawable frameAnimation = new AnimationDrawable();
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

        // Fourth band, above three fifths up to four fifths.
        if (frL*3<score && score<=frL*4) {
            textResult.setText("Good, above the average.");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            final AnimationDrawable frameAnimation = new AnimationDrawable();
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

        // No upper bound: this band takes every score above four times frL, up to all qNum
        // answered right.
        if (frL*4<score) {
            textResult.setText("Excellent score!");
            scoreResult.setText("YOUR SCORE IS:");
            scoreResultwrong.setText(score+" CORRECT  "+fals+" WRONG");
            final AnimationDrawable frameAnimation = new AnimationDrawable();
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

    private void atLeast()
    {
        /* Custom dialog */
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.favorite_at_least, null);
        // Non-cancelable, so back and outside touches leave it open; its button is the only way
        // out and it finishes the activity.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        exitDialog.setCancelable(false);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        final TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
        // topic is fixed to Home, so the message names that section whichever favorites were
        // missing.
        bar.setText("To take this test mark at least 5 favorite words in " + topic + " section.");
        bar.setTypeface(bariol);

        final Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                finish();
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window is adjusted after show, giving it a transparent background behind the
        // inflated layout, full screen width and content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed()
    {
        /* Custom dialog */
        View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        /** Animation icon */
        ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
        // Pulses the question icon between normal and 1.2 times size around its center, 500 ms
        // each way, repeating for as long as the dialog shows.
        Animation scale = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
        scale.setDuration(500);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        qm.setAnimation(scale);

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        final TextView doyou = (TextView) ExitDialogView.findViewById(R.id.doyou);
        doyou.setTypeface(bariol);
        final Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
        yes.setTypeface(bariol);
        final Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
        no.setTypeface(bariol);

        ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // Leaving discards the quiz and its counters; the transition override follows
                // finish so it applies.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                exitDialog.dismiss();
            }
        });

        ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // No keeps the quiz, its counters and any pending question change as they were.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    // The word is played after a delay, so neither a screen left before then nor one that has
    // reached its result (testAgain) may start a player; the one it holds is released here.
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (player != null)
        {
            player.release();
            player = null;
        }
    }
}
