/*
 * Plays twelve piano notes from a keyboard of image buttons and shows one interstitial ad per
 * activity instance. onCreate creates one MediaPlayer per sound, wires each button to start its
 * player, then starts loading an ad. The ad listener shows the first ad that finishes loading and
 * loads a fresh one whenever an ad is closed. onDestroy releases every player through the shared
 * mPlayers array.
 */
package com.garteria.piano;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate and reused for every load, so the listener set on it serves later loads
     * too.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Starts false and is set once the first loaded ad is shown; it is never reset, so at most one
     * ad is shown per activity instance.
     */
    boolean mAdShown;
    /**
     * Holds the same twelve players the click listeners capture, so onDestroy can release them
     * all.
     */
    MediaPlayer[] mPlayers;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        final MediaPlayer c = MediaPlayer.create(this, R.raw.c);
        final MediaPlayer d = MediaPlayer.create(this, R.raw.d);
        final MediaPlayer e = MediaPlayer.create(this, R.raw.e);
        final MediaPlayer f = MediaPlayer.create(this, R.raw.f);
        final MediaPlayer g = MediaPlayer.create(this, R.raw.g);
        final MediaPlayer a = MediaPlayer.create(this, R.raw.a);
        final MediaPlayer b = MediaPlayer.create(this, R.raw.b);
        final MediaPlayer c1 = MediaPlayer.create(this, R.raw.c1);
        final MediaPlayer eb = MediaPlayer.create(this, R.raw.eb);
        final MediaPlayer f1 = MediaPlayer.create(this, R.raw.f1);
        final MediaPlayer g1 = MediaPlayer.create(this, R.raw.g1);
        final MediaPlayer bb = MediaPlayer.create(this, R.raw.bb);
        // Order here only matters for release in onDestroy; playback goes through the captured
        // locals, not through this array.
        mPlayers = new MediaPlayer[] {c, d, e, f, g, a, b, c1, eb, f1, g1, bb};



        ImageButton c_btn = findViewById(R.id.no1);
        ImageButton d_btn = findViewById(R.id.no2);
        ImageButton e_btn = findViewById(R.id.no3);
        ImageButton f_btn = findViewById(R.id.no4);
        ImageButton g_btn = findViewById(R.id.no5);
        ImageButton a_btn = findViewById(R.id.no6);
        ImageButton b_btn = findViewById(R.id.no7);
        // The accidental button ids do not follow note order: a3 is c1, a1 is eb, a2 is f1, a5 is
        // g1 and a4 is bb.
        ImageButton c1_btn = findViewById(R.id.a3);
        ImageButton eb_btn = findViewById(R.id.a1);
        ImageButton f1_btn = findViewById(R.id.a2);
        ImageButton g1_btn = findViewById(R.id.a5);
        ImageButton bb_btn = findViewById(R.id.a4);

        // The listeners capture the final locals above, and each click calls start on that one
        // player.
        bb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bb.start();
            }
        });


        g1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                g1.start();
            }
        });


        f1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f1.start();
            }
        });



        eb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eb.start();
            }
        });

        c1_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c1.start();
            }
        });

        b_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                b.start();
            }
        });

        a_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                a.start();
            }
        });

        g_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                g.start();
            }
        });


        f_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                f.start();
            }
        });

        e_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                e.start();
            }
        });

        d_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                d.start();
            }
        });

        c_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                c.start();
            }
        });


        //Reklam
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading is asynchronous; the result arrives in the listener attached just below.
        reklamiYukle();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Queues the next ad after a close; onAdLoaded then fires again but will not show
                // it, since mAdShown is already true.
                reklamiYukle();

            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Example: the first load sets the flag and shows the ad; after it closes, the
                // reload completes with the flag true, so the ad stays unshown.
                if (!mAdShown) {
                    mAdShown = true;
                    mInterstitialAd.show();
                }
            }
        });

    }

    /**
     * Builds a request that marks the emulator as a test device and loads it into the shared
     * interstitial; onCreate and onAdClosed both call it.
     */
    private void reklamiYukle()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all twelve players, so none of them can play after the activity is destroyed.
        for (MediaPlayer player : mPlayers) {
            player.release();
        }
    }
}
