/*
 * Robolectric tests for MainActivity. One test checks that each piano key starts its own
 * MediaPlayer without stopping earlier ones, and that destroying the activity releases every
 * player. The other checks that cancelling the interstitial ad does not make another one appear.
 */
package com.garteria.piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachKeyStartsItsOwnNote() {
        // ShadowMediaPlayer needs media info for each data source, and without it setting a data
        // source on a shadow player fails. A blank MediaInfo lets every player prepare.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo();
            }
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // c d e f g a b c1 eb f1 g1 bb, as in mPlayers
        int[] keys = {R.id.no1, R.id.no2, R.id.no3, R.id.no4, R.id.no5, R.id.no6, R.id.no7,
                R.id.a3, R.id.a1, R.id.a2, R.id.a5, R.id.a4};
        // After key i is clicked, players 0 to i must be playing and the rest idle. For example,
        // after the third click (i = 2), j = 0..2 expect true and j = 3 expects false, so earlier
        // notes keep sounding.
        for (int i = 0; i < keys.length; i++) {
            activity.findViewById(keys[i]).performClick();
            for (int j = 0; j < keys.length; j++) {
                assertEquals(j <= i, activity.mPlayers[j].isPlaying());
            }
        }
        controller.destroy();
        // END is the state release() leaves a player in, so destroy must have released each
        // player.
        for (MediaPlayer player : activity.mPlayers) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void closingTheAdShowsNoOther() {
        Robolectric.setupActivity(MainActivity.class);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.cancel();
        // Idling the main looper runs posted work, such as the stub's load callback. If closing
        // the ad triggered another load and show, a newer dialog would then be latest.
        ShadowLooper.idleMainLooper();
        assertSame(ad, ShadowDialog.getLatestDialog());
    }
}
