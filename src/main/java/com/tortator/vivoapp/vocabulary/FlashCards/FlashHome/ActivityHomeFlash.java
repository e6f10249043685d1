/*
 * Shows the topic menu for flash-card section 1 and sends each tap to FlashCardsActivity or, for
 * one tile, to StoreActivity. onCreate inflates the screen, applies the bold asset font, creates
 * the interstitial ad that its tap handlers share, starts loading that ad unless a stored flag
 * forbids it, and calls language() to label the tiles from a stored language index. The favorites
 * button and every tile except HV2 first register an ad-closed listener that holds their
 * destination. They then show the loaded ad or navigate at once. HV2 checks a stored flag instead,
 * and flashCards(sub) builds the Intent for numbered topics.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashHome;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.learn.FlashCardsActivity;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityHomeFlash extends AppCompatActivity {
    /**
     * One interstitial for the whole screen, created in onCreate before anything uses it. The tap
     * handlers share it, so the handler that called setAdListener last decides where onAdClosed
     * navigates.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Starts an asynchronous load into the shared interstitial. isLoaded() only turns true once
     * that load completes, so a tap that comes earlier skips the ad. It is called once at start-up
     * unless the stored flag is 77, and again from each onAdClosed handler before it leaves the
     * screen.
     */
    private void requestNewInterstetial() {


        // A default request with nothing added to the Builder; every load, first or repeated, uses
        // the same kind of request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // loadAd needs the ad unit id to be set first, and onCreate sets it before it can reach
        // this call.
        mInterstetialAd.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before any findViewById below, or those lookups find
        // nothing.
        setContentView(R.layout.flash_home);

        // getRootView climbs from the content frame to the top of the window's view hierarchy, so
        // setAppFont receives that topmost view group together with the font loaded on the next
        // line, rather than only this layout's own views.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        // Created with this Activity as its context, before requestNewInterstetial or any tap
        // handler touches it.
        mInterstetialAd = new InterstitialAd(this);
        // set interstitial ad unit id
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // ads are loaded unless the stored "pref" flag is 77
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // Defaults to 0 when the key was never written, so a fresh install loads an ad. Only the
        // exact value 77 stops loading, and then isLoaded() stays false, so the ad-gated taps
        // navigate straight away.
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        // favorite is captured by its own click listener below, which reads its current label as
        // the topic name.
        Button favorite = (Button) findViewById(R.id.favorite_button);
        TextView testT = (TextView) findViewById(R.id.test_text);
        // A fixed English header; language() relabels only the tiles, not this text.
        testT.setText("FlashCards");

        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes the menu, and overridePendingTransition, called straight after
                // it, sets the exit animation. The exit uses the pull_right2/push_left2 pair, not
                // the pair used when moving forward to a topic.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        // Tile-to-topic indexes used below: hou 0, kit 1, din 2, liv 3, bed 4, bab 5, bath 6, util
        // 7, tool 8, HV 9, HV2 10. flashCards turns each index into the matching entry of
        // ProcessData's section-1 menu.
        View hou = (View) findViewById(R.id.house);
        View bab = (View) findViewById(R.id.babysroom);
        View bath = (View) findViewById(R.id.bathroom);
        View bed = (View) findViewById(R.id.bedroom);
        View din = (View) findViewById(R.id.diningroom);
        View kit = (View) findViewById(R.id.kitchen);
        View liv = (View) findViewById(R.id.livingroom);
        View tool = (View) findViewById(R.id.tools);
        View util = (View) findViewById(R.id.utilityroom);
        View HV = (View) findViewById(R.id.house_verbs);
        View HV2 = (View) findViewById(R.id.house_verbs2);
        // Runs after setContentView so the label TextViews exist, and reads the stored language
        // index again each time the screen is created.
        language();

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Registered on each tap, before show(), so onAdClosed knows this tap's
                // destination; it replaces any listener set by an earlier tap on another tile.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // Starts loading the next ad, then opens the favorites deck. That Intent
                        // carries favorite=true and the button's current label as topic_name, with
                        // no sub index.
                        requestNewInterstetial();
                        Intent intent = new Intent(ActivityHomeFlash.this, FlashCardsActivity.class).putExtra("main", 1).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        // finish() after startActivity removes the menu from the back stack, so
                        // backing out of the cards does not return here.
                        finish();
                    }
                });
                // False while a load is still running, after a failed load, or when loading was
                // never started because the stored flag is 77. In those cases the same Intent is
                // sent at once, with no ad shown.
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    // Same Intent as the one in onAdClosed, but without starting another ad load.
                    Intent intent = new Intent(ActivityHomeFlash.this, FlashCardsActivity.class).putExtra("main", 1).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });
        HV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open the pack if its flag is set, otherwise the store
                SharedPreferences spsp = getSharedPreferences("request", MODE_PRIVATE);
                // Read afresh on each tap, so a value stored while this screen is open takes
                // effect on the next tap. The default 0 means that a missing key sends the user to
                // the store.
                int reqq = spsp.getInt("pack_verbs", 0);
                // Only the exact value 7771 opens topic 10. This branch shows no interstitial and
                // leaves the ad listener untouched.
                if (reqq == 7771) {
                    Intent intent = flashCards(10);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                } else {
                    // Unlike the other branches this does not call finish(), so Back from the
                    // store returns to this menu.
                    Intent intent = new Intent(ActivityHomeFlash.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }

            }

        });
        HV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same ad-gated flow as the favorites button, but the destination comes from
                // flashCards(9) and has no favorite extra.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(9);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(9);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });
        hou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This tile and the ones after it repeat the flow with their own index. The index
                // in onAdClosed must match the one in the else branch, or the ad path and the
                // direct path open different topics.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        // flashCards(0) selects the first entry of the section-1 menu array.
                        Intent intent = flashCards(0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }

        });
        bab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(5);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(5);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }

        });
        bath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(6);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(6);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });
        bed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(4);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }

        });
        din.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }

        });
        kit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }

        });
        liv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }

        });
        tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(8);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(8);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }

        });
        util.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        requestNewInterstetial();
                        Intent intent = flashCards(7);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(7);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }

        });
    }

  /**
   * Sets the eleven tile labels from the language index stored under main_lang/pref. The text
   * comes from the string literals here, not from resources, so each new language needs its own
   * block.
   */
  public void language() {
        SharedPreferences spslangu = getSharedPreferences("main_lang", MODE_PRIVATE);
        // Defaults to 0, the English block, when no language has been stored. Indexes 0 to 11 each
        // have a block below; any other value matches none, and the labels keep the text from the
        // layout.
        int langu = spslangu.getInt("pref", 0);
        // The tx numbering follows this method's order, not the topic indexes: tx1 is the din
        // tile's label (topic 2), tx9 the hou tile's (topic 0), tx11 the HV2 tile's (topic 10).
        TextView tx1 = (TextView) findViewById(R.id.diningroom_tx);
        TextView tx2 = (TextView) findViewById(R.id.kitchen_tx);
        TextView tx3 = (TextView) findViewById(R.id.bedroom_tx);
        TextView tx4 = (TextView) findViewById(R.id.livingroom_tx);
        TextView tx5 = (TextView) findViewById(R.id.bathroom_tx);
        TextView tx6 = (TextView) findViewById(R.id.babysroom_tx);
        TextView tx7 = (TextView) findViewById(R.id.tools_tx);
        TextView tx8 = (TextView) findViewById(R.id.utilityroom_tx);
        TextView tx9 = (TextView) findViewById(R.id.house_tx);
        TextView tx10 = (TextView) findViewById(R.id.house_verbs_tx);
        TextView tx11 = (TextView) findViewById(R.id.house_verbs2_tx);
        // The blocks are separate ifs, but langu can equal only one constant, so at most one set
        // of labels is applied. For example, a stored 3 fails every test except langu == 3 and
        // gives the French labels.
        if (langu == 0) {
            tx1.setText("Dining-Room");
            tx2.setText("Kitchen");
            tx3.setText("Bedroom");
            tx4.setText("Living Room");
            tx5.setText("Bathroom");
            tx6.setText("Baby's Room");
            tx7.setText("Tools");
            tx8.setText("Utility Room");
            tx9.setText("House");
            tx10.setText("House (Verbs)");
            tx11.setText("House (Verbs) 2");
        }
        if (langu == 1) {
            tx1.setText("Das Esszimmer");
            tx2.setText("Die Küche");
            tx3.setText("Das Schlafzimmer");
            tx4.setText("Das Wohnzimmer");
            tx5.setText("Das Badezimmer");
            tx6.setText("Das Kinderzimmer");
            tx7.setText("Der Werkzeugkasten");
            tx8.setText("Der Allzweckraum");
            tx9.setText("Das Haus");
            tx10.setText("Das Haus (Verben)");
            tx11.setText("Das Haus (Verben) 2");
        }
        if (langu == 2) {
            tx1.setText("El Comedor");
            tx2.setText("La Cocina");
            tx3.setText("El Dormitorio");
            tx4.setText("El Cuarto de Estar");
            tx5.setText("El Cuarto de Baño");
            tx6.setText("La Habitación de Los Niños");
            tx7.setText("La Caja de las Herramientas");
            tx8.setText("El Lavadero");
            tx9.setText("La Casa");
            tx10.setText("La Casa (Verbos)");
            tx11.setText("La Casa (Verbos) 2");
        }
        if (langu == 3) {
            tx1.setText("La Salle à Manger");
            tx2.setText("La Cuisine");
            tx3.setText("La Chambre");
            tx4.setText("Le Salon");
            tx5.setText("La Salle de Bain");
            tx6.setText("La Chambre D'enfants");
            tx7.setText("La Boîte à Outils");
            tx8.setText("La Buanderie");
            tx9.setText("La Maison");
            tx10.setText("La Maison (Verbes)");
            tx11.setText("La Maison (Verbes) 2");
        }
        if (langu == 4) {
            tx1.setText("Столовая");
            tx2.setText("Кухня");
            tx3.setText("Спальня");
            tx4.setText("Гостиная");
            tx5.setText("Ванная");
            tx6.setText("Детская Комната");
            tx7.setText("Инструменты");
            tx8.setText("Бытовка");
            tx9.setText("Дом");
            tx10.setText("Дом (Глаголы)");
            tx11.setText("Дом (Глаголы) 2");
        }
        if (langu == 5) {
            tx1.setText("Yemek Odası");
            tx2.setText("Mutfak");
            tx3.setText("Yatak Odası");
            tx4.setText("Oturma Odası");
            tx5.setText("Banyo");
            tx6.setText("Çocuk Odası");
            tx7.setText("Aletler");
            tx8.setText("Çok Amaçlı Oda");
            tx9.setText("Ev");
            tx10.setText("Ev (Fiiller)");
            tx11.setText("Ev (Fiiller) 2");
        }
        if (langu == 6) {
            tx1.setText("غرفة الطعام");
            tx2.setText("المطبخ");
            tx3.setText("غرفة النوم");
            tx4.setText("غرفة الجلوس");
            tx5.setText("الحمام");
            tx6.setText("الحضانة");
            tx7.setText("صندوق العدة");
            tx8.setText("غرفة المنافع");
            tx9.setText("المنزل");
            tx10.setText("المنزل (أفعال)");
            tx11.setText("المنزل (أفعال)2");
        }
        if (langu == 7) {
            tx1.setText("Sala de Jantar");
            tx2.setText("Cozinha");
            tx3.setText("Quarto de Dormir");
            tx4.setText("Sala de Estar");
            tx5.setText("Banheiro");
            tx6.setText("Quarto de Crianças");
            tx7.setText("Caixa de Ferramentas");
            tx8.setText("Despensa");
            tx9.setText("Casa");
            tx10.setText("Casa (Verbos)");
            tx11.setText("Casa (Verbos) 2");
        }
        if (langu == 8) {
            tx1.setText("भोजन कक्ष");
            tx2.setText("रसोई");
            tx3.setText("शयन कक्ष");
            tx4.setText("बैठक");
            tx5.setText("स्नानघर");
            tx6.setText("शिशु गृह");
            tx7.setText("औज़ार पेटी");
            tx8.setText("घरेलू कार्य कक्ष");
            tx9.setText("मकान");
            tx10.setText("मकान (क्रिया)");
            tx11.setText("मकान (क्रिया) 2");
        }
        if (langu == 9) {
            tx1.setText("ダイニングルーム");
            tx2.setText("台所");
            tx3.setText("寝室");
            tx4.setText("居間");
            tx5.setText("浴室");
            tx6.setText("子供部屋");
            tx7.setText("道具箱");
            tx8.setText("ユティリティルーム");
            tx9.setText("住居");
            tx10.setText("住居 (動詞)");
            tx11.setText("住居 (動詞) 2");
        }
        if (langu == 10) {
            tx1.setText("다이닝 룸");
            tx2.setText("부엌");
            tx3.setText("침실");
            tx4.setText("거실");
            tx5.setText("욕실");
            tx6.setText("아기방");
            tx7.setText("공구통");
            tx8.setText("다용도실");
            tx9.setText("집");
            tx10.setText("집 (동사)");
            tx11.setText("집 (동사) 2");
        }
        // The highest index handled. A language added after it needs a block that sets all eleven
        // labels, or the tiles it leaves out keep the layout text.
        if (langu == 11) {
            tx1.setText("餐厅");
            tx2.setText("厨房");
            tx3.setText("卧室");
            tx4.setText("起居室");
            tx5.setText("浴室");
            tx6.setText("育婴室");
            tx7.setText("工具箱");
            tx8.setText("洗衣间");
            tx9.setText("房屋");
            tx10.setText("房屋 (动词)");
            tx11.setText("房屋 (动词) 2");
        }

    }

    /**
     * Overrides the default Back handling without calling super, so the Back key behaves like the
     * on-screen back button: it finishes and plays the pull_right2/push_left2 exit animation.
     */
    @Override
    public void onBackPressed(){
        // The animation call must follow finish() directly to replace the default exit transition.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // Passes the same section number, 1, to menuDataProccess as in the main extra, and builds
        // a new ProcessData on each call. sub must be a valid index into the returned array, or an
        // ArrayIndexOutOfBoundsException is thrown before any Intent is returned; the tiles pass 0
        // to 10. Example: flashCards(4) yields main=1, sub=4 and entry 4's name as topic_name.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 1).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(1)[sub].getName());
    }
}
