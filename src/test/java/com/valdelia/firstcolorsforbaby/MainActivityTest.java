/*
 * Drives MainActivity under Robolectric through its menu, item pager, sounds, interstitials,
 * banner, exit dialog and rating dialog, and reads results back through shadows of views, sound
 * pools and the main looper. Static helpers start an activity, touch views, advance the looper
 * clock and report which drawable resource a view shows and which raw sounds a pool played; Launch
 * reuses start and serve. Timed steps are checked by idling one millisecond short of a delay and
 * then the last millisecond. Tests that start the promotion server stop it in a finally block so
 * the next test can bind the same address.
 */
package com.valdelia.firstcolorsforbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import promotion.PromotionServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit gives each test a fresh folder and deletes it afterwards, so campaign files written by
	 * one test never reach another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static MainActivity start() {
		// setup() runs the activity through create, start, resume and visible, so its views exist
		// and are attached before any helper touches them.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static void touch(View view) {
		// Sends a lone ACTION_UP at 0,0 with no ACTION_DOWN before it, so only handlers that react
		// to the up event itself respond.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	static void idle(long millis) {
		// Advances the looper clock by millis and runs every task that falls due, so delayed posts
		// fire at a known moment without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Tiles are numbered 1 to 12, column by column. */
	static ImageView tile(MainActivity activity, int number) {
		// Worked example: tile 10 gives index 9, so [9 / 4][9 % 4] = [2][1]; tile 5 gives [1][0]
		// and tile 4 gives [0][3].
		return activity.itemImageViews[(number - 1) / 4][(number - 1) % 4];
	}

	static int drawn(ImageView view) {
		// Gives the resource id the view's drawable was created from, so it can be compared with
		// R.drawable constants.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static boolean played(SoundPool pool, int raw) {
		return shadowOf(pool).wasResourcePlayed(raw);
	}

	/** The raw resource names played through pool, in order. */
	static String[] playedNames(SoundPool pool) {
		// Reads the shadow's private fields by name: idToRes maps each loaded sound id to its raw
		// resource, and playedSounds is the playback log in order.
		SparseIntArray ids = ReflectionHelpers.getField(shadowOf(pool), "idToRes");
		List<?> playbacks = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
		String[] names = new String[playbacks.size()];
		for (int k = 0; k < names.length; k++) {
			int id = ids.get(ReflectionHelpers.<Integer>getField(playbacks.get(k), "soundId"));
			// SparseIntArray.get returns 0 for an id with no recorded resource, which becomes an
			// empty name rather than a failed lookup.
			names[k] = id == 0 ? "" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
		}
		return names;
	}

	/** "Polar bear" and R.raw.polar_bear both give "polarbear". */
	static String plain(String name) {
		// Lowercasing runs before the filter so capitals are kept; digits and underscores are
		// dropped, so "_car" also yields "car".
		return name.toLowerCase().replaceAll("[^a-z]", "");
	}

	/** The pager's page that shows the item called name. */
	static ViewGroup page(MainActivity activity, String name) {
		// Searches the pager's child views, not its adapter, so a page is found only while the
		// pager holds it as a child; otherwise an AssertionError is thrown.
		for (int k = 0; k < activity.itemPager.getChildCount(); k++) {
			ViewGroup page = (ViewGroup) activity.itemPager.getChildAt(k);
			if (((TextView) page.findViewById(R.id.item_text)).getText().toString().equals(name)) return page;
		}
		throw new AssertionError("no page for " + name);
	}

	static boolean menuShown(MainActivity activity) {
		// Both conditions must hold, so a state that shows the grid and the game layer together
		// counts as not on the menu.
		return activity.menuGrid.getVisibility() == View.VISIBLE && activity.gameLayer.getVisibility() == View.GONE;
	}

	static HttpServer serve(File files) throws Exception {
		// Binds to the host and port of the app's own exit_dialog_server string, so the activity's
		// requests reach this server; the caller must stop it.
		return PromotionServer.start(RuntimeEnvironment.getApplication().getString(R.string.exit_dialog_server), files);
	}

	/** Runs the main looper until the exit dialog is built, or for three seconds when it is not. */
	static MainActivity startAndLoadPromotion() throws Exception {
		MainActivity activity = start();
		// The promotion arrives over HTTP on a background thread and only posts the dialog build
		// to the main looper. Each turn sleeps 10 ms of real time and then idles to run that post,
		// giving at most 300 × 10 ms.
		for (int k = 0; k < 300 && activity.exitDialog == null; k++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	static void putScore(String key, int value) {
		// commit() writes synchronously, so the value is stored before the next start() reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("SCORE", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}

	@Test
	public void startShowsTheMenuCountsTheLaunchAndRaisesALowVolume() {
		// The volume is lowered before setup() so that the activity's start sees it. For example,
		// with a maximum of 15, 6 is set and 15 * 2 / 3 = 10 is expected.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2 - 1, 0);
		MainActivity activity = controller.setup().get();

		assertEquals(12, activity.menuGrid.getChildCount());
		assertEquals(R.drawable.item_black, drawn(tile(activity, 1)));
		// Tiles 10 to 12 show their _ad artwork on the menu.
		assertEquals(R.drawable.item_numbers_ad, drawn(tile(activity, 10)));
		assertEquals(R.drawable.item_green_ad, drawn(tile(activity, 11)));
		assertEquals(R.drawable.item_shapes_ad, drawn(tile(activity, 12)));
		assertTrue(menuShown(activity));
		assertEquals(1, activity.getPlayCount());
		assertEquals(max * 2 / 3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void aTileOpensItsGroupAndSpeaksItsColourThenItsFirstItem() {
		MainActivity activity = start();
		touch(tile(activity, 1));
		assertFalse(menuShown(activity));
		assertSame(MainActivity.blackItems, MainActivity.currentItems);
		assertEquals(9, activity.itemPager.getAdapter().getCount());
		assertEquals("Black", activity.titleText.getText().toString());
		assertTrue(played(MainActivity.blackSounds, R.raw.black));
		// The colour name plays at once, and the first item plays exactly firstPlayDelay later.
		idle(activity.firstPlayDelay - 1);
		assertFalse(played(MainActivity.blackSounds, R.raw.crow));
		idle(1);
		assertTrue(played(MainActivity.blackSounds, R.raw.crow));

		touch(activity.homeButton);
		idle(activity.adShowDelay);
		// Touching tile 5 right after returning must leave the menu showing.
		touch(tile(activity, 5));
		assertTrue(menuShown(activity));

		// Tile 12 opens only after adShowDelay. Within a quarter of firstPlayDelay the pool has
		// played just one sound, circle, so this group starts on its first item without the title
		// step that Black has.
		touch(tile(activity, 12));
		idle(activity.adShowDelay);
		assertEquals("Shapes", activity.titleText.getText().toString());
		assertEquals(8, activity.itemPager.getAdapter().getCount());
		idle(activity.firstPlayDelay / 4);
		assertEquals(1, playedNames(MainActivity.shapeSounds).length);
		assertTrue(played(MainActivity.shapeSounds, R.raw.circle));
	}

	@Test
	public void groupsNineToElevenOpenUnderAReadyInterstitial() {
		MainActivity activity = start();
		touch(tile(activity, 10));
		// The group stays hidden until the full adShowDelay has passed, which shows the
		// interstitial's timing sets the switch.
		idle(activity.adShowDelay - 1);
		assertTrue(menuShown(activity));
		idle(1);
		assertFalse(menuShown(activity));
		assertEquals("Numbers", activity.titleText.getText().toString());
		assertSame(MainActivity.numberItems, MainActivity.currentItems);
	}

	@Test
	public void theArrowsAndAPageSelectionSpeakTheItemAndHideAtTheEnds() {
		MainActivity activity = start();
		touch(tile(activity, 1));
		assertEquals(View.GONE, activity.prevButton.getVisibility());
		touch(activity.nextButton);
		assertEquals(1, activity.itemPager.getCurrentItem());
		assertTrue(played(MainActivity.blackSounds, R.raw.car));
		assertEquals(View.VISIBLE, activity.prevButton.getVisibility());
		touch(activity.prevButton);
		assertEquals(0, activity.itemPager.getCurrentItem());
		assertTrue(played(MainActivity.blackSounds, R.raw.crow));
		assertEquals(View.GONE, activity.prevButton.getVisibility());

		// A programmatic page change also speaks the item. Page 8 is the last of Black's nine, so
		// next hides there.
		activity.itemPager.setCurrentItem(8);
		assertTrue(played(MainActivity.blackSounds, R.raw.frying_pan));
		assertEquals(View.GONE, activity.nextButton.getVisibility());
		assertEquals(View.VISIBLE, activity.prevButton.getVisibility());
	}

	@Test
	public void playSaysTheCurrentItemAgain() {
		MainActivity activity = start();
		touch(tile(activity, 2));
		touch(activity.nextButton);
		// The log is cleared so that only the replay from playButton can satisfy the check below.
		shadowOf(MainActivity.blueSounds).clearPlayed();
		touch(activity.playButton);
		assertTrue(played(MainActivity.blueSounds, R.raw.budgerigar));
	}

	@Test
	public void aPictureWithAnEffectPlaysItAndShowsTheMusicIcon() {
		MainActivity activity = start();
		touch(tile(activity, 1));
		touch(activity.nextButton);
		// Idling past firstPlayDelay lets the delayed first-item speech land before the log is
		// cleared, so it can't be mistaken for an effect.
		idle(activity.firstPlayDelay);
		shadowOf(MainActivity.blackSounds).clearPlayed();

		ViewGroup car = page(activity, "Car");
		assertEquals(View.VISIBLE, car.findViewById(R.id.music_image).getVisibility());
		touch(car.findViewById(R.id.item_image));
		assertTrue(played(MainActivity.blackSounds, R.raw._car));

		shadowOf(MainActivity.blackSounds).clearPlayed();
		ViewGroup blackboard = page(activity, "Blackboard");
		// An item without an effect keeps the icon INVISIBLE rather than GONE, and touching its
		// picture plays nothing.
		assertEquals(View.INVISIBLE, blackboard.findViewById(R.id.music_image).getVisibility());
		touch(blackboard.findViewById(R.id.item_image));
		assertEquals(0, playedNames(MainActivity.blackSounds).length);
	}

	@Test
	public void muteSwapsTheIconAndSilencesEverySound() {
		MainActivity activity = start();
		touch(tile(activity, 1));
		touch(activity.volumeButton);
		assertEquals(R.drawable.mute, drawn(activity.volumeButton));
		touch(activity.homeButton);
		idle(activity.adShowDelay);
		// Mute must outlast leaving and reopening the group: the title, the delayed item, next,
		// play and the picture touch all stay silent.
		shadowOf(MainActivity.blackSounds).clearPlayed();

		touch(tile(activity, 1));
		idle(activity.firstPlayDelay);
		touch(activity.nextButton);
		touch(activity.playButton);
		touch(page(activity, "Car").findViewById(R.id.item_image));
		assertEquals(0, playedNames(MainActivity.blackSounds).length);

		touch(activity.volumeButton);
		assertEquals(R.drawable.volume_on, drawn(activity.volumeButton));
		touch(activity.playButton);
		assertTrue(played(MainActivity.blackSounds, R.raw.car));
	}

	@Test
	public void homeAndBackReturnToTheMenuThroughAReadyInterstitial() {
		MainActivity activity = start();
		touch(tile(activity, 1));
		touch(activity.homeButton);
		assertFalse(menuShown(activity));
		idle(activity.adShowDelay);
		assertTrue(menuShown(activity));

		touch(tile(activity, 1));
		// Back from inside a group returns to the menu through the interstitial and does not
		// finish the activity.
		activity.onBackPressed();
		idle(activity.adShowDelay);
		assertTrue(menuShown(activity));
		assertFalse(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "w600dp-h800dp-mdpi")
	public void onAShortScreenTheBannerHidesOnTheMenuAndShowsInAGroup() {
		MainActivity activity = start();
		assertEquals(View.GONE, activity.adBanner.getVisibility());
		touch(tile(activity, 1));
		assertEquals(View.VISIBLE, activity.adBanner.getVisibility());
		touch(activity.homeButton);
		idle(activity.adShowDelay);
		assertEquals(View.GONE, activity.adBanner.getVisibility());

		// With BUY set to 1 the banner is never created, and a group still opens.
		putScore("BUY", 1);
		activity = start();
		assertNull(activity.adBanner);
		touch(tile(activity, 1));
		assertFalse(menuShown(activity));
	}

	@Test
	public void theExitDialogTogglesOnBackAndAnswersNoOrYes() throws Exception {
		HttpServer server = serve(new File("stubs/promotion/files"));
		try {
			MainActivity activity = startAndLoadPromotion();
			activity.onBackPressed();
			assertSame(activity.exitDialog, ShadowDialog.getLatestDialog());
			assertTrue(activity.exitDialog.isShowing());
			activity.onBackPressed();
			assertFalse(activity.exitDialog.isShowing());
			// View 101 answers no, which counts a no and finishes; view 102 answers yes, which
			// stores choice 1 and opens the link from promotion.txt.
			activity.exitDialog.findViewById(101).performClick();
			assertEquals(1, activity.getNoCount());
			assertTrue(activity.isFinishing());

			activity = startAndLoadPromotion();
			activity.exitDialog.findViewById(102).performClick();
			assertEquals(1, activity.getChoiceType());
			assertTrue(activity.isFinishing());
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("market://details?id=org.example.promoted", intent.getDataString());

			// The same campaign code with choice 1 already stored makes the loader return before
			// building the dialog, so this start waits out the full three seconds.
			assertNull(startAndLoadPromotion().exitDialog);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aNewCampaignAsksAgainAndItsMessageOpensTheLink() throws Exception {
		File files = folder.newFolder();
		for (String name : new String[] {"message.png", "yes.png", "no.png"}) {
			Files.copy(new File("stubs/promotion/files", name).toPath(), new File(files, name).toPath());
		}
		// Campaign code 2 differs from the stored 1, so the earlier yes is reset and 2 is saved.
		// The dialog is therefore built again even though CHOICE_TYPE starts at 1.
		Files.write(new File(files, "promotion.txt").toPath(), "2\nhttp://localhost/new\n".getBytes());
		putScore("CODE", 1);
		RuntimeEnvironment.getApplication().getSharedPreferences("CHOICE", Context.MODE_PRIVATE).edit().putInt("CHOICE_TYPE", 1).commit();

		HttpServer server = serve(files);
		try {
			MainActivity activity = startAndLoadPromotion();
			assertEquals(2, activity.getCode());
			// View 103 is the message image; it stores a yes and opens the campaign's http link.
			activity.exitDialog.findViewById(103).performClick();
			assertEquals(1, activity.getChoiceType());
			assertTrue(activity.isFinishing());
			assertEquals("http://localhost/new", shadowOf(activity).getNextStartedActivity().getDataString());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void theRatingDialogIsOfferedOnceAndStoresTheAnswer() {
		// A stored play count of 1 becomes 2 on start, and with that count back offers the rating
		// dialog instead of finishing.
		putScore("PLAY_COUNT", 1);
		MainActivity activity = start();
		activity.onBackPressed();
		Dialog dialog = activity.rateDialog;
		assertTrue(dialog.isShowing());
		// Button 608 with no star chosen leaves the dialog open and the answer at 0. With four
		// stars it stores 2 and opens this app's store page.
		touch(dialog.findViewById(608));
		assertTrue(dialog.isShowing());
		assertEquals(0, activity.getRateType());
		touch(activity.star4);
		touch(dialog.findViewById(608));
		assertFalse(dialog.isShowing());
		assertEquals(2, activity.getRateType());
		assertEquals("market://details?id=com.valdelia.firstcolorsforbaby", shadowOf(activity).getNextStartedActivity().getDataString());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		putScore("RATE_TYPE", 0);
		activity = start();
		activity.onBackPressed();
		// Three stars give a thank-you toast and no store page.
		touch(activity.star3);
		touch(activity.rateDialog.findViewById(608));
		assertEquals("Thank you!", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());

		putScore("RATE_TYPE", 0);
		activity = start();
		activity.onBackPressed();
		// Button 609 closes and leaves 0, so the next start offers the dialog again. Button 610
		// stores 1, after which back finishes directly.
		touch(activity.rateDialog.findViewById(609));
		assertFalse(activity.rateDialog.isShowing());
		assertEquals(0, activity.getRateType());

		activity = start();
		activity.onBackPressed();
		touch(activity.rateDialog.findViewById(610));
		assertFalse(activity.rateDialog.isShowing());
		assertEquals(1, activity.getRateType());

		activity = start();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void everyItemIsLoadedIntoItsGroupsPoolWithAColourForEachPage() {
		MainActivity activity = start();
		for (int group = 1; group <= 11; group++) {
			activity.selectGroup(group);
			// Each page needs a colour, so every group must have at least as many colours as
			// items.
			assertTrue(MainActivity.currentColors.size() >= MainActivity.currentItems.size());
			for (int k = 0; k < MainActivity.currentItems.size(); k++) {
				shadowOf(MainActivity.currentSounds).clearPlayed();
				SoundClip item = MainActivity.currentItems.get(k);
				assertNotEquals(item.name, 0, item.soundId);
				activity.playItemSound(k);
				assertEquals(item.name, plain(item.name), plain(playedNames(MainActivity.currentSounds)[0]));
			}
		}
		// A copy of the crow string is passed, so the sound lookup must go by the text's content
		// and not by string identity.
		assertNotEquals(0, new SoundClip(new String(activity.getString(R.string.crow)), R.drawable.black_crow, 1, activity).soundId);
	}

	@Test
	public void effectsMatchTheRegisteredPositionsAndTheMusicIcon() {
		MainActivity activity = start();
		ImageView music = new ImageView(activity);
		for (int group = 1; group <= 11; group++) {
			activity.selectedGroup = group;
			activity.selectGroup(group);
			for (int k = 0; k < MainActivity.currentItems.size(); k++) {
				shadowOf(MainActivity.currentSounds).clearPlayed();
				SoundClip item = MainActivity.currentItems.get(k);
				activity.playGroupSound(k);
				activity.setMusicIconVisibility(item, music);
				String[] names = playedNames(MainActivity.currentSounds);
				// getIdentifier returns 0 when no such resource exists, so an effect is expected
				// only where a raw file named underscore plus the plain item name exists.
				boolean effect = activity.getResources().getIdentifier("_" + plain(item.name), "raw", activity.getPackageName()) != 0;
				assertEquals(item.name, effect ? 1 : 0, names.length);
				if (effect) assertEquals("_" + plain(item.name), names[0]);
				assertEquals(item.name, effect ? View.VISIBLE : View.INVISIBLE, music.getVisibility());
			}
		}
	}

	@Test
	public void theStarsFillUpToTheRatingAndGreyTheRest() {
		MainActivity activity = start();
		ImageView[] stars = {activity.star1, activity.star2, activity.star3, activity.star4, activity.star5};
		// For rate 3, stars 1 to 3 are yellow and 4 to 5 gray. Counting down makes each call grey
		// stars that the call before had filled.
		for (int rate = 5; rate >= 1; rate--) {
			activity.setRatingStars(rate);
			for (int k = 0; k < 5; k++) {
				assertEquals(k < rate ? R.drawable.star_yellow : R.drawable.star_gray, drawn(stars[k]));
			}
		}
	}

	@Test
	public void withThePromotionServerUnreachableThereIsNoExitDialogAndTheAppGoesOn() throws Exception {
		// Nothing serves the promotion here, so the load fails quietly and the dialog stays null
		// after the full wait; tiles still open their groups.
		MainActivity activity = startAndLoadPromotion();
		assertNull(activity.exitDialog);
		touch(tile(activity, 1));
		assertFalse(menuShown(activity));
	}
}
