/*
 * Runs a listening quiz over the entries of BuildAccessories.topics: a word's sound plays, and the
 * player taps the matching picture among six cards. onCreate binds the views, setData shuffles
 * every topic image into the question order, and setQuestionView fills the cards for image[qid]
 * and then advances qid. Each card tap goes to getAnswer, which updates the counters and, after a
 * 200 ms fade, calls setQuestionView again until qid reaches qNum. At that point result swaps in
 * the result layout, shows a score band and stores the percentage. One MediaPlayer field is shared
 * by word playback, replay, feedback sounds and onDestroy, and each user releases the old instance
 * before creating a new one.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildAccessories;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AccessoriesList2 extends Activity{
	
	/**
	 * Question order: every topic image id in shuffled order, read by setQuestionView at index
	 * qid, so it must hold at least qNum entries.
	 */
	public int[] image;
	/**
	 * Working list that setData shuffles before copying it into image.
	 */
	public List<Integer> imageList;
	ImageView image1,image2,image3,image4,image5,image6,correctround,falseround;
	TextView correct,wrong;
	CardView button1,button2,button3,button4,button5,button6;
	MediaPlayer player;
	/**
	 * sound is the raw sound of the current question and now is its correct image id; but1 to but6
	 * hold the image id shown on each card and are what the cards pass to getAnswer.
	 */
	int sound,now,but1,but2,but3,but4,but5,but6;
	Button play;
	/**
	 * Only its length is used, as the loop bound over the topics.
	 */
	int[] pizzaImages;
    /**
     * score and fals count right and wrong answers; qid is the index of the next question to show,
     * already advanced past the one on screen.
     */
    int score = 0, qid=0,fals = 0;
    /**
     * Number of questions per round; it is also the divisor for the stored percentage.
     */
    int qNum=30;
    ImageView imageResult;
    TextView textResult, scoreResult,scoreResultwrong;
    Button again,toTopics;
    public String answer;
    /**
     * Preferences file and key that result overwrites with the latest percentage on every finished
     * round.
     */
    String mainkey = "appear6";
    String key = "access_score";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Question layout; result later replaces it with activity_result in the same activity.
		setContentView(R.layout.list_test_appearance);
		
		
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Кусок для баннера
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        final AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences getPref = getSharedPreferences("request", MODE_PRIVATE);
        int buy = getPref.getInt("pref", 0);

        // The banner is hidden only when the stored "pref" value is exactly 77; any other value,
        // including the default 0 when nothing is stored, loads the ad.
        if (buy == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        // Конец кусок для баннера

		// Берем ссылки с жующ файла
		image1=(ImageView)findViewById(R.id.ImageView1);
		image2=(ImageView)findViewById(R.id.ImageView2);
		image3=(ImageView)findViewById(R.id.ImageView3);
		image4=(ImageView)findViewById(R.id.ImageView4);
		image5=(ImageView)findViewById(R.id.ImageView5);
		image6=(ImageView)findViewById(R.id.ImageView6);
		correctround=(ImageView)findViewById(R.id.correctround);
		falseround=(ImageView)findViewById(R.id.falseround);
		button1=(CardView)findViewById(R.id.button1);
		button2=(CardView)findViewById(R.id.button2);
		button3=(CardView)findViewById(R.id.button3);
		button4=(CardView)findViewById(R.id.button4);
		button5=(CardView)findViewById(R.id.button5);
		button6=(CardView)findViewById(R.id.button6);
		play=(Button)findViewById(R.id.play);
		correct=(TextView)findViewById(R.id.correct);
		wrong=(TextView)findViewById(R.id.wrong);
		
		
	     // setData must run first, since setQuestionView reads image[qid] and would find no array
	     // otherwise.
	     setData();
		 setQuestionView();
	
			// Медиа плеер
						play.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Releasing the previous player stops a word or feedback sound
								// that is still playing, so each tap replays the current word from
								// the start with only one player alive.
								if (player != null) {
									player.reset();
									player.release();
									player = null;
								}
								player = MediaPlayer.create(getApplicationContext(), sound);
								player.start();
							}
						});
						
						// Кнопки к ответам
						button1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Each card reports the image id it currently shows, not its
								// position, so the shuffled layout needs no mapping back.
								getAnswer(but1);
								}
						});
						button2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getAnswer(but2);
								}
						});
						
						button3.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getAnswer(but3);
								}
						});
						button4.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getAnswer(but4);
								}
						});
						button5.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getAnswer(but5);
								}
						});
						button6.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getAnswer(but6);
								}
						});
	
										    } // Конец ОнКриейт
	
	  
	  /**
	   * Builds the question order once per activity: one image per topic, shuffled, so each image
	   * is asked at most once in a round as long as the topic images are distinct.
	   */
	  private void setData() {
			
			// Добавить все изображения из всех подтем
			imageList = new ArrayList<Integer>();
			for (int i = 0; i < BuildAccessories.topics.length; i++) {
				imageList.add(BuildAccessories.topics[i].getImageResourceId());
			}
			Collections.shuffle(imageList);
			// Переносим перемешанный список в массив
			image = new int[imageList.size()];
			for (int i = 0; i < image.length; i++) {
				image[i] = imageList.get(i);
			}
			
		}
	  	
	  /**
	   * Sets up the question at index qid: it finds the sound of the topic whose image matches,
	   * gathers every other topic image as a distractor, and shows the correct image among five
	   * random distractors. It needs at least six topics for posNum[0..4]. It ends by advancing
	   * qid, which getAnswer relies on when deciding whether the round is over.
	   */
	  private void setQuestionView() {
			
			now = image[qid];
			pizzaImages = new int[BuildAccessories.topics.length];
			
			List<Integer>imageId = new ArrayList<Integer>();
			
			for (int i = 0; i < pizzaImages.length; i++) {
				int imageD = BuildAccessories.topics[i].getImageResourceId(); 
		          // Если вопрос не вопрос - заполнить из ответов			
				           if (image[qid] == imageD) {
				        	   sound = BuildAccessories.topics[i].getSound();  // если да фраза 
				           } else {	
					imageId.add(BuildAccessories.topics[i].getImageResourceId());
				          }
				        } 
			
			Integer[] posNum = (Integer []) imageId.toArray(new Integer[imageId.size()]);
	        // Arrays.asList is backed by posNum, so shuffling the list reorders the array itself,
	        // and posNum[0..4] become five random distractors.
	        Collections.shuffle(Arrays.asList(posNum));
            // Заполняем кнопки
            Integer[] buttonInt = {
            image[qid], 
            posNum[0],  
            posNum[1],           
            posNum[2],
            posNum[3],
            posNum[4]
            };
            // Same backing-list trick: it moves the correct image to a random card, so for example
            // it can land in buttonInt[3] and be shown by image4.
            Collections.shuffle(Arrays.asList(buttonInt));
            
            but1 = buttonInt[0];
            but2 = buttonInt[1];
            but3 = buttonInt[2];
            but4 = buttonInt[3];
            but5 = buttonInt[4];
            but6 = buttonInt[5];

            image1.setImageResource(but1);
			image2.setImageResource(but2); 
			image3.setImageResource(but3);
			image4.setImageResource(but4);
			image5.setImageResource(but5);
			image6.setImageResource(but6);
		
			/// А тут проигрывание звука
			Handler handler = new Handler();
			// The word plays one second after the cards are filled; because sound is read when the
			// callback runs, a callback that fires late plays whatever question is current then.
			handler.postDelayed(new Runnable() {

				@Override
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
			
			// After the first call from onCreate, qid is 1 while question 0 is on screen, so qid
			// always equals the number of questions shown so far.
			qid++;
			}
 
	
	  /**
	   * Replaces the whole view tree with the result layout, so the font has to be applied again
	   * and every result view looked up afresh. The question cards and their listeners no longer
	   * exist after this.
	   */
	  private void result(){
			    setContentView(R.layout.activity_result);
				
				ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
			    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		        Parameters.setAppFont(mContaner, bariol);
			
		        
		        textResult=(TextView)findViewById(R.id.textResult);
		        scoreResult=(TextView)findViewById(R.id.scoreResult);
		        scoreResultwrong=(TextView)findViewById(R.id.scoreResultwrong);
		        imageResult=(ImageView)findViewById(R.id.ImageResult);
		        again=(Button)findViewById(R.id.testAgain);
		        toTopics=(Button)findViewById(R.id.backToTopics);
		        
			    // animation writes into textResult, scoreResult, scoreResultwrong and imageResult,
			    // so it must come after those lookups.
			    animation(); 
		

		        // Integer percentage, truncated: 24 correct gives 2400 / 30 = 80, and 29 correct
		        // gives 2900 / 30 = 96.
		        int total=(score*100)/qNum;
		        SharedPreferences sp = getSharedPreferences(mainkey, MODE_PRIVATE);
		        SharedPreferences.Editor editor = sp.edit();
		            editor.putInt(key, total);
		            // commit writes synchronously, so the value is stored before either button
		            // below can leave the screen.
		            editor.commit();
		        
		        
				// Starting a new instance of this activity and finishing the current one gives a
				// fresh shuffle with score, fals and qid back at zero.
				again.setOnClickListener(new Button.OnClickListener(){           
		            @Override
		            public void onClick(View v) {
		                Intent intent = new Intent(AccessoriesList2.this,
		                AccessoriesList2.class);
		                startActivity(intent);
		                finish();
		                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		            }
		        });
				
				// Returns to the listening topic list and closes the quiz.
				toTopics.setOnClickListener(new Button.OnClickListener(){           
		            @Override
		            public void onClick(View v) {
		                Intent intent = new Intent(AccessoriesList2.this,
		                		ActivityAppearanceListening2.class);
		                startActivity(intent);
		                finish();
		                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
		            }
		        });
		        
			
			
			
		}

	/**
	 * Picks one of five bands by raw correct count: 0 to 5, 6 to 10, 11 to 15, 16 to 25, and 26 or
	 * more. For example, 12 correct shows "Fairly good." with the smile frames. The conditions do
	 * not overlap and score never goes below zero, so exactly one band runs.
	 */
	private void animation() {
			
			if(score>=0 && score<=5){
				textResult.setText("Not good at all.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(""+score+" CORRECT  "+fals+" WRONG");
			    // Eleven frames of 70 ms each make one 770 ms cycle.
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
				// Not one-shot, so the cycle repeats for as long as the result screen is shown.
				frameAnimation.setOneShot(false);
				imageResult.setBackgroundDrawable(frameAnimation);
				frameAnimation.start();
				}
			
			if(5<score &&(score<=10)){
				textResult.setText("Poor, below the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(""+score+" CORRECT  "+fals+" WRONG");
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
			
			if(10<score &&(score<=15)){
				textResult.setText("Fairly good.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(""+score+" CORRECT  "+fals+" WRONG");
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
	
			if(15<score &&(score<=25)){
				textResult.setText("Good, above the average.");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(""+score+" CORRECT  "+fals+" WRONG");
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
			
			if(25<score){
				textResult.setText("Excellent score!");
				scoreResult.setText("YOUR SCORE IS:");
				scoreResultwrong.setText(""+score+" CORRECT  "+fals+" WRONG");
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
		 * This counts a right or wrong answer, plays matching feedback and then either moves to
		 * the next question or shows the result. The six cards are disabled during the 200 ms
		 * transition, so each question is answered only once.
		 */
		public void getAnswer(final Integer AnswerString)  //--  получаем ответ через вход в метод - принимаем ответ
        {

			// now is an int and AnswerString an Integer, so == unboxes it and compares the image
			// resource ids by value.
			if (now == AnswerString) { // Если ответ == ответу правильно
				score++;
				correct.setText((": ") + score);		
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				// The feedback sound takes over the shared player and cuts off a word that may
				// still be playing.
				player = MediaPlayer.create(getApplicationContext(), R.raw.rightanswerclick);
						   player.start();
						   
						   Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
							correctround.startAnimation(SCALE);
						   
				
					}
			else { 
				// Если ответ==Если ответ не правильно
				fals++;
				wrong.setText((": ") + fals);
				if (player != null) {
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), R.raw.wrongsound);
				player.start();
				
				Animation SCALE = AnimationUtils.loadAnimation(this, R.anim.scale);
				falseround.startAnimation(SCALE);
				  }

			             // Example with qNum 30: the thirtieth question is shown when qid becomes
			             // 30, so the thirtieth answer lands here, and the qid < qNum block below
			             // is skipped.
			             if (qid == qNum) {  // Вывести результат
				         result();
					    }
                              // Исчезновение и возобновление вопросительного представления
		 if (qid < qNum) {
		// Disabling the cards stops a second tap from counting again during the fade, before
		// setQuestionView has replaced the cards.
		button1.setEnabled(false);
		button2.setEnabled(false);
		button3.setEnabled(false);
		button4.setEnabled(false);
		button5.setEnabled(false);
		button6.setEnabled(false);
		final View qView = findViewById(R.id.question_view);
		Animation FdSc1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash_next_1);
		FdSc1.setInterpolator(new AccelerateInterpolator());
		qView.startAnimation(FdSc1);
		
		Handler anim2 = new Handler();
		// After 200 ms the outgoing fade has run, so the next question is filled in, the cards are
		// re-enabled and the view fades back in; setQuestionView also advances qid for the next
		// check.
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
         * Intercepts Back during the quiz and asks for confirmation in a custom dialog instead of
         * leaving at once; the activity closes only through the Yes button.
         */
        @Override
		public void onBackPressed() {
			///////////////////////////////////////////////////////////////////////////////////////////
			///////// Программируем выход
			final View ExitDialogView = LayoutInflater.from(this).inflate(R.layout.exit_quiz, null);
			final Dialog exitDialog = new Dialog(this, R.style.Dialog);
			// Настраиваем диалог для выхода 
			exitDialog.setContentView(ExitDialogView);
			
		             ImageView qm = (ImageView) ExitDialogView.findViewById(R.id.question);
					 // Grows the icon to 120% around its center over 500 ms and then reverses,
					 // repeating without end to give a pulse.
					 Animation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			         scale.setDuration(500); // animation duration in milliseconds
			         scale.setRepeatMode(Animation.REVERSE);
					 scale.setRepeatCount(Animation.INFINITE);
					 scale.setInterpolator(new AccelerateDecelerateInterpolator());
					 qm.setAnimation(scale);

		
				  Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
				  TextView TextExit = (TextView) ExitDialogView.findViewById(R.id.doyou);
				  TextExit.setTypeface(bariol);
					
			     Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
				  yes.setTypeface(bariol);
			         
				  Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
				  no.setTypeface(bariol);
					
		
			ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// finish comes before overridePendingTransition so that the custom
							// slide replaces the default exit animation; the dialog is then
							// dismissed so its window does not outlive the activity.
							AccessoriesList2.this.finish();
			                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
							exitDialog.dismiss();
						}
					});
			// Обработчик нажатия кнопки Нет
			ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							exitDialog.dismiss();
						}
					});
			// И показываем диалоговое окно
			exitDialog.show();
			
			// Растягиваем на всю ширину
			Window window = exitDialog.getWindow();
			// Applied after show(), once the dialog window exists: a transparent background leaves
			// only the inflated layout visible, and the dialog stretches to full width at content
			// height.
			window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			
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
