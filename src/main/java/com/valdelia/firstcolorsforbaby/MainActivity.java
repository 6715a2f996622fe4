/*
 * Shows a picture book of color groups: a menu grid of group tiles, and a swipeable pager with one
 * picture per page showing its name, background color and sound. onCreate reads the purchase flag,
 * loads animations, sounds and item lists, and then builds the grid, the game screen and the rate
 * dialog into the main RelativeLayout before showing the menu. A tile touch goes through
 * handleItemTouch to selectGroup, which points the shared currentItems, currentSounds and
 * currentColors at one group; showGame then hands them to a new ItemPagerAdapter. Leaving the
 * game, and entering the last three groups, can first show an interstitial ad; the screen change
 * then runs from pendingScreenTask inside the ad callbacks, steered by pendingAction. Counters and
 * answers persist in the CHOICE and SCORE shared preference files and decide whether back press
 * offers the rate prompt.
 */
package com.valdelia.firstcolorsforbaby;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds the state for both screens. The group lists, color lists and sound pools are static, and
 * loadAssets rebuilds them on every onCreate.
 */
public class MainActivity extends Activity {

	/**
	 * One list per menu group, reached through currentItems. registerItems passes group numbers 1
	 * to 11 to SoundClip.addToGroup in this same order, black first and shapes last.
	 */
	public static ArrayList<SoundClip> blackItems = null;	
	public static ArrayList<SoundClip> blueItems = null;	
	public static ArrayList<SoundClip> whiteItems = null;	
	public static ArrayList<SoundClip> orangeItems = null;	
	public static ArrayList<SoundClip> redItems = null;	
	public static ArrayList<SoundClip> purpleItems = null;	
	public static ArrayList<SoundClip> brownItems = null;	
	public static ArrayList<SoundClip> yellowItems = null;	
	public static ArrayList<SoundClip> numberItems = null;	
	public static ArrayList<SoundClip> greenItems = null;	
	public static ArrayList<SoundClip> shapeItems = null;	

	/**
	 * selectGroup sets all three together. The pager, playItemSound and playGroupSound read them,
	 * so none of these may run before a group has been selected.
	 */
	public static ArrayList<SoundClip> currentItems = null;
	public static SoundPool currentSounds = null;
	public static ArrayList<Integer> currentColors = null;

	/**
	 * Each list holds color resource IDs, one per pager position. selectGroup pairs the black
	 * group with whiteColors and the white group with greyColors.
	 */
	public static ArrayList<Integer> whiteColors = null;
	public static ArrayList<Integer> blueColors = null;
	public static ArrayList<Integer> greyColors = null;
	public static ArrayList<Integer> orangeColors = null;
	public static ArrayList<Integer> redColors = null;
	public static ArrayList<Integer> purpleColors = null;
	public static ArrayList<Integer> brownColors = null;
	public static ArrayList<Integer> yellowColors = null;
	public static ArrayList<Integer> numberColors = null;
	public static ArrayList<Integer> greenColors = null;
	public static ArrayList<Integer> shapeColors = null;
	
	/**
	 * Titles for the game header, indexed by group number minus one.
	 */
	public static String[] groupNames = null;
	
	/**
	 * Each pool is created with a single stream, so a new play in a pool takes over from the sound
	 * that pool was playing.
	 */
	public static SoundPool blackSounds = null;
	public static SoundPool blueSounds = null;
	public static SoundPool whiteSounds = null;
	public static SoundPool orangeSounds = null;
	public static SoundPool redSounds = null;
	public static SoundPool purpleSounds = null;
	public static SoundPool brownSounds = null;
	public static SoundPool yellowSounds = null;
	public static SoundPool numberSounds = null;
	public static SoundPool greenSounds = null;
	public static SoundPool shapeSounds = null;
	
	AdView adBanner;
	RelativeLayout adContainer;
	ImageView playButton;
	ImageView homeButton;
	ImageView volumeButton;
	ImageView buyButton;
	ImageView nextButton;
	ImageView prevButton;
	TextView titleText;
	View bottomBar;
	private InterstitialAd interstitialAd;
	/**
	 * Ad unit passed to every InterstitialAd.load call.
	 */
	final String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	//audio
	int 
		carSound, crowSound, kittenSound, pianoSound, sealSound,
		budgerigarSound,
		duckSound, lambSound, polarBearSound, sailboatSound,
		garbageTruckSound, squirrelSound,
		clockSound, fireTruckSound, telephoneSound,
		guitarSound, horseSound,
		chickSound, dumpTruckSound,
		frogSound, tractorSound,
		blackSound, blueSound, whiteSound, orangeSound, redSound, purpleSound,
		brownSound, yellowSound, greenSound;
		
	//animation
	public Animation shakeAnim;
	public Animation scaleAnim;
	public Animation clockwiseAnim;
	public Animation dropAnim;
	public Animation dropBounceAnim;
	public Animation bounceAnim;
	public Animation shake2Anim;
	public Animation clockwise2Anim;
	
	/**
	 * animateTile uses wiggleAnims for pictures that have a sound and jumpAnims for the others,
	 * choosing one at random each tap.
	 */
	public Animation[] jumpAnims;
	public Animation[] wiggleAnims;
	
	/**
	 * Created during construction on the main thread, so posted tasks such as pendingScreenTask
	 * and firstItemTask run on the UI thread.
	 */
	Handler handler = new Handler();	
	SharedPreferences prefs;
	DisplayMetrics displayMetrics;
	Typeface fontTypeface;

	ViewGroup gameLayer;	
	ViewPager itemPager;
	/**
	 * Read by pendingScreenTask after an interstitial appears or fails to show: 0 returns to the
	 * menu, 1 opens the selected group. It must be set before showInterstitialIfReady is called.
	 */
	int pendingAction = 0;
	
	public GridLayout menuGrid;
	
	double aspectRatio;
	int exitDialogSize;
	Dialog exitDialog;
	public int columnCount = 3;
	public int rowCount = 4;
	/**
	 * Indexed [j][i] as buildGrid creates them; tile [j][i] shows itemImages[rowCount * j + i].
	 */
	public ImageView[][] itemImageViews;
	public int[] itemImages;
	/**
	 * Stream ID from the last play. Home and back stop it through currentSounds, so it is only
	 * meaningful in the pool that started it.
	 */
	int playingStreamId;
	/**
	 * Milliseconds before the first page speaks by itself; showGame cuts this to a quarter for
	 * groups 9 and 11.
	 */
	int firstPlayDelay = 1500;
	boolean muted;
	/**
	 * 0 while the menu shows and 1 while the game shows; onBackPressed and firstItemTask branch on
	 * it.
	 */
	int screenState = 0;
	public boolean useTallLayout = false;
	/**
	 * Milliseconds after an interstitial appears before the screen behind it switches.
	 */
	int adShowDelay = 100;
	/**
	 * Group number 1 to 11 as mapped by handleItemTouch; playGroupSound branches on it and
	 * showGame subtracts one to index groupNames.
	 */
	int selectedGroup;
	PagerAdapter itemAdapter;
	/**
	 * Launch count needed before back press may offer the rate prompt; onCreate adds one per
	 * launch.
	 */
	int ratePromptPlays = 2;
	int screenHeight;
	int screenWidth;
	boolean largeText = false;
	/**
	 * Set in onCreate when a purchase count is stored. With it set, no ad SDK start, no banner and
	 * no interstitial, and showInterstitialIfReady returns false, so screens change directly.
	 */
	public Boolean adsRemoved = false;
	/**
	 * Stars picked in the rate dialog, 0 until one is touched; the yes button ignores touches
	 * while it is 0.
	 */
	int selectedRating = 0;
	/**
	 * Limits the rate prompt to once for each activity instance, even if the stored answer stays
	 * 0.
	 */
	boolean ratePromptShown = false;
	Dialog rateDialog;
	int rateDialogHeight;
	int rateDialogWidth;
	ImageView star1;
	ImageView star2;
	ImageView star3;
	ImageView star4;
	ImageView star5;
	
	//runs after an interstitial was shown or failed to show: 0 = back to the menu, 1 = open the selected group
	final Runnable pendingScreenTask = new Runnable()
	{
		@Override
		public void run()
		{
			if(pendingAction == 0)
			{
				showMenu();
			}
			else if(pendingAction == 1)
			{
				showGame();
			}
		}
	};
	
	//plays the first item's sound if the pager is still on it
	final Runnable firstItemTask = new Runnable()
	{
		@Override
		public void run()
		{
			// Skips if the child has already swiped on or left the game during the delay, so a
			// late task does not speak the first item over another page or over the menu.
			if(itemPager.getCurrentItem() == 0 && screenState == 1)
			{
				playItemSound(0);
			}
		}
	};
	
	/**
	 * Each getter reassigns the shared prefs field to the file it reads. CHOICE holds CHOICE_TYPE
	 * and NO_COUNT, SCORE holds BUY, PLAY_COUNT, CODE and RATE_TYPE, and a key that was never
	 * written reads as 0.
	 */
	public int getChoiceType()
	{
		prefs = getSharedPreferences("CHOICE", MODE_PRIVATE);
		return prefs.getInt("CHOICE_TYPE", 0);
	}	

	/**
	 * A stored BUY above 0 makes onCreate switch ads off for the whole run.
	 */
	public int getBuyCount()
	{
		prefs = getSharedPreferences("SCORE", MODE_PRIVATE);
		return prefs.getInt("BUY", 0);
	}

	public int getNoCount()
	{
		prefs = getSharedPreferences("CHOICE", MODE_PRIVATE);
		return prefs.getInt("NO_COUNT", 0);
	}

	/**
	 * Number of launches so far, compared with ratePromptPlays in onBackPressed.
	 */
	public int getPlayCount()
	{
		prefs = getSharedPreferences("SCORE", MODE_PRIVATE);
		return prefs.getInt("PLAY_COUNT", 0);
	}	

	public int getCode()
	{
		prefs = getSharedPreferences("SCORE", MODE_PRIVATE);
		return prefs.getInt("CODE", 0);
	}	

	/**
	 * 0 means unanswered or later, 1 declined and 2 answered through yes, as the rate dialog's
	 * buttons save it; only 0 lets the prompt appear.
	 */
	public int getRateType()
	{
		prefs = getSharedPreferences("SCORE", MODE_PRIVATE);
		return prefs.getInt("RATE_TYPE", 0);
	}	
	
	/**
	 * Maps a menu touch to a group. The grid passes 1 to 12; tiles after 5 shift down by one, so
	 * tile 6 opens group 5 and tile 12 opens group 11. Returning true for every event of a group
	 * tile keeps the gesture's ACTION_UP arriving, while tile 5 gives up the gesture at once.
	 */
	public boolean handleItemTouch(MotionEvent event, int index)
	{
		if(index == 5) return false; //no group
		
		if(index > 5) index--;

		if (event.getAction() == MotionEvent.ACTION_UP)
		{		
			// The group is chosen and its color name played before any ad, so pendingScreenTask
			// later only has to call showGame.
			selectedGroup = index;
			selectGroup(index);
			
			// Groups 9, 10 and 11 are the tiles whose images onCreate swaps for the ad variants.
			if(index == 9 || index == 10 || index == 11)
			{
				//these groups show an interstitial first if one is ready
				pendingAction = 1;
				// On true the menu stays up until the ad's show callback posts pendingScreenTask;
				// on false showGame below runs at once.
				if(showInterstitialIfReady() == true)
				{
					return true;
				}
			}
			
			showGame();
		}

		return true;
	}	
	
	/**
	 * Loads everything both screens need. It must run before buildGrid, which reads itemImages,
	 * and before any group is selected. SoundPool loads finish in the background, so a play issued
	 * right after start-up can come too early to be heard.
	 */
	public void loadAssets()
	{
		shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
		scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale);
		clockwiseAnim = AnimationUtils.loadAnimation(this, R.anim.clockwise);
		dropAnim = AnimationUtils.loadAnimation(this, R.anim.drop);
		dropBounceAnim = AnimationUtils.loadAnimation(this, R.anim.dropbounce);
		bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
		shake2Anim = AnimationUtils.loadAnimation(this, R.anim.shake2);
		clockwise2Anim = AnimationUtils.loadAnimation(this, R.anim.clockwise2);
		
		// animateTile draws from indexes 0 to 5 with rand.nextInt(6), which are the six entries
		// filled below.
		jumpAnims = new Animation[7];
		wiggleAnims = new Animation[2];
		
		jumpAnims[0] = shakeAnim;
		jumpAnims[1] = scaleAnim;
		jumpAnims[2] = clockwiseAnim;
		jumpAnims[3] = dropAnim;
		jumpAnims[4] = dropBounceAnim;
		jumpAnims[5] = bounceAnim;
		
		wiggleAnims[0] = shake2Anim;
		wiggleAnims[1] = clockwise2Anim;
		
		// showGame reads this with selectedGroup - 1, so it needs at least 11 entries in group
		// order.
		groupNames = getResources().getStringArray(R.array.group_array);
		
		// Entry k is drawn on the grid tile created k-th, whose touch index is k + 1; entry 4 is
		// the tile handleItemTouch ignores.
		itemImages = new int[12];
		
		itemImages[0] = R.drawable.item_black;
		itemImages[1] = R.drawable.item_blue;
		itemImages[2] = R.drawable.item_white;
		itemImages[3] = R.drawable.item_orange;
		itemImages[4] = R.drawable.item_colors;
		itemImages[5] = R.drawable.item_red;
		itemImages[6] = R.drawable.item_purple;
		itemImages[7] = R.drawable.item_brown;
		itemImages[8] = R.drawable.item_yellow;
		//ad variants of the last 3 items are set in onCreate when ads are not removed
		itemImages[9] = R.drawable.item_numbers; 
		itemImages[10] = R.drawable.item_green;
		itemImages[11] = R.drawable.item_shapes;
				
		blackItems = new ArrayList<SoundClip>();
		blueItems = new ArrayList<SoundClip>();
		whiteItems = new ArrayList<SoundClip>();
		orangeItems = new ArrayList<SoundClip>();	
		redItems = new ArrayList<SoundClip>();
		purpleItems = new ArrayList<SoundClip>();	
		brownItems = new ArrayList<SoundClip>();
		yellowItems = new ArrayList<SoundClip>();
		numberItems = new ArrayList<SoundClip>();
		greenItems = new ArrayList<SoundClip>();
		shapeItems = new ArrayList<SoundClip>();

		whiteColors = new ArrayList<Integer>();
		blueColors = new ArrayList<Integer>();
		greyColors = new ArrayList<Integer>();
		orangeColors = new ArrayList<Integer>();
		redColors = new ArrayList<Integer>();
		purpleColors = new ArrayList<Integer>();
		brownColors = new ArrayList<Integer>();
		yellowColors = new ArrayList<Integer>();
		numberColors = new ArrayList<Integer>();
		greenColors = new ArrayList<Integer>();
		shapeColors = new ArrayList<Integer>();
		
		blackSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		blueSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		whiteSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		orangeSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		redSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		purpleSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		brownSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		yellowSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		numberSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		greenSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		shapeSounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		
		// Each load returns an ID that is only valid in the pool that loaded it. playGroupSound
		// plays these through currentSounds, so carSound, for instance, only works while group 1
		// and blackSounds are selected.
		carSound = blackSounds.load(this, R.raw._car,1);
		crowSound = blackSounds.load(this, R.raw._crow,1);
		kittenSound = blackSounds.load(this, R.raw._kitten,1);
		pianoSound = blackSounds.load(this, R.raw._piano,1);
		sealSound = blackSounds.load(this, R.raw._seal,1);     

		budgerigarSound = blueSounds.load(this, R.raw._budgerigar,1);
		
		duckSound = whiteSounds.load(this, R.raw._duck,1);
		lambSound = whiteSounds.load(this, R.raw._lamb,1);
		polarBearSound = whiteSounds.load(this, R.raw._polarbear,1);
		sailboatSound = whiteSounds.load(this, R.raw._sailboat,1);

		garbageTruckSound = orangeSounds.load(this, R.raw._garbagetruck,1);
		squirrelSound = orangeSounds.load(this, R.raw._squirrel,1); 
		
		clockSound = redSounds.load(this, R.raw._clock,1);
		fireTruckSound = redSounds.load(this, R.raw._firetruck,1); 
		telephoneSound = redSounds.load(this, R.raw._telephone,1); 

		guitarSound = brownSounds.load(this, R.raw._guitar,1);
		horseSound = brownSounds.load(this, R.raw._horse,1); 

		chickSound = yellowSounds.load(this, R.raw._chick,1);
		dumpTruckSound = yellowSounds.load(this, R.raw._dumptruck,1); 

		frogSound = greenSounds.load(this, R.raw._frog,1);
		tractorSound = greenSounds.load(this, R.raw._tractor,1); 
		
		// Color-name sounds that selectGroup plays when a group is picked; groups 9 and 11 have
		// none.
		blackSound = blackSounds.load(this, R.raw.black,1);
		blueSound = blueSounds.load(this, R.raw.blue,1);
		whiteSound = whiteSounds.load(this, R.raw.white,1);
		orangeSound = orangeSounds.load(this, R.raw.orange,1);
		redSound = redSounds.load(this, R.raw.red,1);
		purpleSound = purpleSounds.load(this, R.raw.purple,1);
		brownSound = brownSounds.load(this, R.raw.brown,1);
		yellowSound = yellowSounds.load(this, R.raw.yellow,1);
		greenSound = greenSounds.load(this, R.raw.green,1);
		
		registerItems();
		fillColorLists();
	}	
	
	/**
	 * Requests one interstitial and keeps it in interstitialAd until it is used; null there means
	 * none is ready. The callbacks start the next load after each dismissal or failure, and the
	 * two show callbacks post pendingScreenTask so the screen behind the ad changes.
	 */
	public void loadInterstitialAd() 
	{
		if(adsRemoved == true) return;
		// Load the ad
		InterstitialAd.load(this, interstitialAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				// Handle the error
				Log.i("", adError.getMessage());
				// A failed load clears the slot and asks again at once, so showInterstitialIfReady
				// falls back to direct screen changes until a load succeeds.
				interstitialAd = null;
				String error =
					String.format(
						"domain: %s, code: %d, message: %s",
						adError.getDomain(), adError.getCode(), adError.getMessage());

				loadInterstitialAd();
			}

			@Override
			public void onAdLoaded(InterstitialAd ad) {
				// The stored ad is what the next showInterstitialIfReady call will show.
				interstitialAd = ad;
				Log.i("", "onAdLoaded");
				ad.setFullScreenContentCallback( new FullScreenContentCallback() 
				{
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						interstitialAd = null;
						Log.d("TAG", "The ad was dismissed.");
						loadInterstitialAd();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						interstitialAd = null;
						// The ad never appeared, so the pending screen change runs now instead of
						// after it.
						handler.post(pendingScreenTask);
						Log.d("TAG", "The ad failed to show.");
						loadInterstitialAd();
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						handler.postDelayed(pendingScreenTask, adShowDelay);
						Log.d("TAG", "The ad was shown.");
					}
				});
			}
		});
	}

	/**
	 * The music icon's visibility marks pictures that have a sound, as set by
	 * setMusicIconVisibility: those wiggle in place, and the others get one of the six jump
	 * animations. Only the picture container animates; the icon is just read.
	 */
	public void animateTile(ImageView image, ImageView container)
	{		
		Random rand = new Random();
		Animation anim;
		
		if(image.getVisibility() == View.VISIBLE)
		{
			int index1 = rand.nextInt(2);
			anim = wiggleAnims[index1];
		}
		else
		{
			int index = rand.nextInt(6);
			anim = jumpAnims[index];
		}
		
		container.startAnimation(anim);
	}
	
	/**
	 * Switches to the pager for selectedGroup, so selectGroup must have run first. A new adapter
	 * is built on each call, so the page count, pictures and colors follow the current lists.
	 */
	public void showGame()
	{
		screenState = 1;
		
		// The banner shows during the game on any screen shape, while showMenu hides it on screens
		// with an aspect ratio below 1.6.
		if(adBanner != null) adBanner.setVisibility(View.VISIBLE);
		menuGrid.setVisibility(View.GONE);
		if(adContainer != null) adContainer.setVisibility(View.GONE);
		gameLayer.setVisibility(View.VISIBLE);
		
		if(muted == true) volumeButton.setImageResource(R.drawable.mute);
		else volumeButton.setImageResource(R.drawable.volume_on);
		
		// selectGroup plays no group name for groups 9 and 11, so their first item speaks after
		// 1500 / 4 = 375 ms instead of 1500 ms.
		if(selectedGroup == 9 || selectedGroup == 11)
		{
			handler.postDelayed(firstItemTask, firstPlayDelay / 4);
		}
		else
		{
			handler.postDelayed(firstItemTask, firstPlayDelay);
		}

		itemAdapter = new ItemPagerAdapter();
		itemPager.setAdapter(itemAdapter);
		itemPager.setCurrentItem(0, true);
		
		// The arrows are set for page 0 here; onPageSelected keeps them right after each later
		// page change.
		prevButton.setVisibility(View.GONE);
		nextButton.setVisibility(View.VISIBLE);

		// groupNames is zero-based, so group 1 reads entry 0.
		titleText.setText(groupNames[selectedGroup - 1]);
	}
	
	/**
	 * Points the shared current list, pool and colors at one group and speaks its color name
	 * unless muted. handleItemTouch only passes 1 to 11, the values handled below.
	 */
	public void selectGroup(int index)
	{
		largeText = false;
		int tempSound = -1;
		
		if(index == 1)
		{						
			currentItems = blackItems;
			currentSounds = blackSounds;
			currentColors = whiteColors;
			tempSound = blackSound;
		}
		else if(index == 2)
		{
			currentItems = blueItems;
			currentSounds = blueSounds;
			currentColors = blueColors;
			tempSound = blueSound;
		}
		else if(index == 3)
		{
			currentItems = whiteItems;	
			currentSounds = whiteSounds;
			currentColors = greyColors;
			tempSound = whiteSound;
		}
		else if(index == 4)
		{
			currentItems = orangeItems;	
			currentSounds = orangeSounds;
			currentColors = orangeColors;
			tempSound = orangeSound;
		}
		else if(index == 5)
		{
			currentItems = redItems;	
			currentSounds = redSounds;
			currentColors = redColors;
			tempSound = redSound;
		}
		else if(index == 6)
		{
			currentItems = purpleItems;	
			currentSounds = purpleSounds;
			currentColors = purpleColors;
			tempSound = purpleSound;
		}
		else if(index == 7)
		{
			currentItems = brownItems;	
			currentSounds = brownSounds;
			currentColors = brownColors;
			tempSound = brownSound;
		}
		else if(index == 8)
		{
			currentItems = yellowItems;	
			currentSounds = yellowSounds;
			currentColors = yellowColors;
			tempSound = yellowSound;
		}
		else if(index == 9)
		{
			currentItems = numberItems;	
			currentSounds = numberSounds;
			currentColors = numberColors;
			// Only the numbers group enlarges the page text, which instantiateItem reads.
			largeText = true;
			tempSound = -1;
		}
		else if(index == 10)
		{
			currentItems = greenItems;	
			currentSounds = greenSounds;
			currentColors = greenColors;
			tempSound = greenSound;
		}
		else if(index == 11)
		{
			currentItems = shapeItems;	
			currentSounds = shapeSounds;
			currentColors = shapeColors;
		}
		
		// Groups 9 and 11 have no name sound and tempSound stays -1 for them, so they are left out
		// of the play.
		if(muted == false  && index != 9 && index != 11)
		{
			currentSounds.play(tempSound,1.0f, 1.0f, 0, 0, 1.0f);
		}
	}	

	/**
	 * Speaks the item at a pager position through the current pool, so the SoundClip's soundId
	 * must belong to that pool. The stream ID is kept so home and back can stop it.
	 */
	public void playItemSound(int index)
	{
		if(muted == true) return;
		
		SoundClip item = currentItems.get(index);
		playingStreamId = currentSounds.play(item.soundId,1.0f, 1.0f, 0, 0, 1.0f);
	}

	public void showMenu()
	{
		screenState = 0;
		// aspectRatio is height / width: 1920 x 1080 gives about 1.78 and keeps the banner over
		// the menu, while 1024 x 768 gives about 1.33 and hides it.
		if(aspectRatio < 1.6 && adBanner != null) adBanner.setVisibility(View.GONE);
		menuGrid.setVisibility(View.VISIBLE);
		// The ad container only comes back while ads are on.
		if(adContainer != null && adsRemoved == false) 
			adContainer.setVisibility(View.VISIBLE);
		
		gameLayer.setVisibility(View.GONE);
	}
	
	/**
	 * Clears both exit-dialog values in one commit, so CHOICE_TYPE and NO_COUNT read 0 again.
	 */
	public void resetChoice()
	{
		prefs = getSharedPreferences("CHOICE", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt("CHOICE_TYPE", 0);
		editor.putInt("NO_COUNT", 0);
		editor.commit();
	}		
	
	/**
	 * The exit dialog saves 1 here when its yes button or its message is tapped.
	 */
	public void saveChoiceType(int choiceType)
	{
		prefs = getSharedPreferences("CHOICE", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt("CHOICE_TYPE", choiceType);
		editor.commit();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results from started activities are only logged.
		Log.d("","onActivityResult(" + requestCode + "," + resultCode + "," + data);
	}
	
	/**
	 * Shows the music icon only for items whose name matches one of the pictures playGroupSound
	 * can sound, comparing with the same string resources registerItems uses for the names; hidden
	 * is the default. A sound added to playGroupSound needs its name added here too, or that
	 * picture keeps the jump animations and shows no icon.
	 */
	public void setMusicIconVisibility(SoundClip item, ImageView musicView)
	{
		musicView.setVisibility(View.INVISIBLE);
		
		if(
			item.name.equals(getResources().getString(R.string.car))
			
			|| item.name.equals(getResources().getString(R.string.crow))
			|| item.name.equals(getResources().getString(R.string.kitten))
			|| item.name.equals(getResources().getString(R.string.piano))
			|| item.name.equals(getResources().getString(R.string.seal))
			
			|| item.name.equals(getResources().getString(R.string.budgerigar))
			
			|| item.name.equals(getResources().getString(R.string.guitar))
			|| item.name.equals(getResources().getString(R.string.horse))
			
			|| item.name.equals(getResources().getString(R.string.frog))
			|| item.name.equals(getResources().getString(R.string.tractor))
			
			|| item.name.equals(getResources().getString(R.string.garbagetruck))
			|| item.name.equals(getResources().getString(R.string.squirrel))
			
			|| item.name.equals(getResources().getString(R.string.clock))
			|| item.name.equals(getResources().getString(R.string.firetruck))
			|| item.name.equals(getResources().getString(R.string.telephone))
			
			|| item.name.equals(getResources().getString(R.string.duck))
			|| item.name.equals(getResources().getString(R.string.lamb))
			|| item.name.equals(getResources().getString(R.string.polarbear))
			|| item.name.equals(getResources().getString(R.string.sailboat))
			
			|| item.name.equals(getResources().getString(R.string.chick))
			|| item.name.equals(getResources().getString(R.string.dumptruck))            
		)
		{
			musicView.setVisibility(View.VISIBLE);
		}	    
	}	
	
	/**
	 * The editor is opened before getNoCount reassigns prefs, but both refer to the CHOICE file,
	 * so the new count goes back to the key it was read from; a stored 2 becomes 3.
	 */
	public void incrementNoCount()
	{
		prefs = getSharedPreferences("CHOICE", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt("NO_COUNT", getNoCount() + 1);
		editor.commit();
	}
	
	/**
	 * Called once per onCreate: a first launch stores 1, and from the second launch on the count
	 * meets ratePromptPlays of 2.
	 */
	public void incrementPlayCount()
	{
		prefs = getSharedPreferences("SCORE", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt("PLAY_COUNT", getPlayCount() + 1);
		editor.commit();
	}	

	/**
	 * Stores CODE in SCORE; getCode reads it back, 0 when never saved.
	 */
	public void saveCode(int code)
	{
		prefs = getSharedPreferences("SCORE", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt("CODE", code);
		editor.commit();
	}	

	/**
	 * Values follow getRateType: 0 later, 1 no, 2 yes.
	 */
	public void saveRateType(int rateType)
	{
		prefs = getSharedPreferences("SCORE", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt("RATE_TYPE", rateType);
		editor.commit();
	}		
	
	/**
	 * Shown after a rating of one to three stars instead of opening the store. The custom layout
	 * sits a third of the screen height above the bottom, 640 px on a 1920 px high screen.
	 */
	public void showThanksToast()
	{
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_container));
	 
		TextView text = layout.findViewById(R.id.text);
		text.setText(getResources().getText(R.string.successful));
	 
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.BOTTOM, 0, screenHeight / 3);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
	
	/**
	 * Plays the extra sound for a tapped picture. Positions are pager positions in registerItems
	 * order for the selected group: group 1 registers crow, car, blackboard, kitten, piano, night,
	 * seal, so 0 is crow and 6 is seal. Reordering registerItems without updating these branches
	 * plays the wrong sound or none; groups 6, 9 and 11 have no branch and stay silent.
	 */
	public void playGroupSound(int position)
	{
		if(muted == true) return;
	
		int soundId = -1;
		
		if(selectedGroup == 1)
		{			
			if(position == 0) soundId = crowSound;
			else if(position == 1)  soundId = carSound;
			else if(position == 3) soundId = kittenSound; 
			else if(position == 4) soundId = pianoSound; 
			else if(position == 6) soundId = sealSound;
			else return;

			playingStreamId = currentSounds.play(soundId,1.0f, 1.0f, 0, 0, 1.0f);
		}
		else if(selectedGroup == 2)
		{			
			if(position == 1) soundId = budgerigarSound;
			else return;
			
			playingStreamId = currentSounds.play(soundId,1.0f, 1.0f, 0, 0, 1.0f);
		}		
		else if(selectedGroup == 3)
		{			
			// In registration order, white positions 1, 5, 8 and 9 are duck, lamb, polar bear and
			// sailboat.
			if(position == 1) playingStreamId = currentSounds.play(duckSound,1.0f, 1.0f, 0, 0, 1.0f);
			else if(position == 5) 
			{
				playingStreamId = currentSounds.play(lambSound,1.0f, 1.0f, 0, 0, 1.0f);
			}			
			else if(position == 8) 
			{
				playingStreamId = currentSounds.play(polarBearSound,1.0f, 1.0f, 0, 0, 1.0f);
			}			
			else if(position == 9) playingStreamId = currentSounds.play(sailboatSound,1.0f, 1.0f, 0, 0, 1.0f);
			else return;
		}		
		else if(selectedGroup == 4)
		{			
			// Orange positions 2 and 3 are squirrel and garbage truck.
			if(position == 2) 
			{
				playingStreamId = currentSounds.play(squirrelSound,1.0f, 1.0f, 0, 0, 1.0f);
			}			
			else if(position == 3) playingStreamId = currentSounds.play(garbageTruckSound,1.0f, 1.0f, 0, 0, 1.0f);
			else return;
		}
		else if(selectedGroup == 5)
		{			
			// Red positions 1, 4 and 6 are clock, fire truck and telephone.
			if(position == 1) soundId = clockSound;
			else if(position == 4) soundId = fireTruckSound;
			else if(position == 6) soundId = telephoneSound;
			else return;
			
			playingStreamId = currentSounds.play(soundId,1.0f, 1.0f, 0, 0, 1.0f);
		}
		else if(selectedGroup == 7)
		{			
			if(position == 2) 
			{
				playingStreamId = currentSounds.play(guitarSound,1.0f, 1.0f, 0, 0, 1.0f);
			}			
			else if(position == 3) 
			{
				soundId = horseSound;
				playingStreamId = currentSounds.play(soundId,1.0f, 1.0f, 0, 0, 1.0f);
			}
			else return;
		}
		else if(selectedGroup == 8)
		{			
			if(position == 1) 
			{
				soundId = chickSound;
			}			
			else if(position == 6) 
			{
				soundId = dumpTruckSound;
			}
			else return;
			
			playingStreamId = currentSounds.play(soundId,1.0f, 1.0f, 0, 0, 1.0f);
		}
		else if(selectedGroup == 10)
		{			
			// Green positions 2 and 3 are tractor and frog, the reverse of the load order in
			// loadAssets.
			if(position == 2) 
			{
				soundId = tractorSound;
			}	
			else if(position == 3) 
			{
				soundId = frogSound;
			}
			else return;

			playingStreamId = currentSounds.play(soundId,1.0f, 1.0f, 0, 0, 1.0f);
		}
	}
	
	/**
	 * Fills the first rate stars yellow and the rest gray. Ratings 1 to 4 share the final line
	 * that grays star5; 5 fills all five and returns early; any other value changes only
	 * selectedRating. Rate 3 gives three yellow stars, then star4 and star5 gray.
	 */
	public void setRatingStars(int rate)
	{
		selectedRating = rate;
		
		if(rate == 1)
		{
			star1.setImageResource(R.drawable.star_yellow);
			star2.setImageResource(R.drawable.star_gray);
			star3.setImageResource(R.drawable.star_gray);
			star4.setImageResource(R.drawable.star_gray);
		}
		else if(rate == 2)
		{
			star1.setImageResource(R.drawable.star_yellow);
			star2.setImageResource(R.drawable.star_yellow);
			star3.setImageResource(R.drawable.star_gray);
			star4.setImageResource(R.drawable.star_gray);
		}
		else if(rate == 3)
		{
			star1.setImageResource(R.drawable.star_yellow);
			star2.setImageResource(R.drawable.star_yellow);
			star3.setImageResource(R.drawable.star_yellow);
			star4.setImageResource(R.drawable.star_gray);
		}
		else if(rate == 4)
		{
			star1.setImageResource(R.drawable.star_yellow);
			star2.setImageResource(R.drawable.star_yellow);
			star3.setImageResource(R.drawable.star_yellow);
			star4.setImageResource(R.drawable.star_yellow);
		}
		else
		{
			if(rate == 5)
			{
				star1.setImageResource(R.drawable.star_yellow);
				star2.setImageResource(R.drawable.star_yellow);
				star3.setImageResource(R.drawable.star_yellow);
				star4.setImageResource(R.drawable.star_yellow);
				star5.setImageResource(R.drawable.star_yellow);
			}
			return;
		}
		
		star5.setImageResource(R.drawable.star_gray);
	}	

	/**
	 * On the menu, back toggles the exit dialog when one exists. Without it, back offers the rate
	 * prompt once when the stored rate type is 0 and enough launches are counted, and otherwise
	 * closes as usual. In the game it stops the current sound and returns to the menu, through an
	 * interstitial when one is ready.
	 */
	@Override
	public void onBackPressed() 
	{
		if(screenState == 0)
		{
			if(exitDialog != null) 
			{
				if(exitDialog.isShowing())
				{
					exitDialog.dismiss();		
				}
				else
				{
					exitDialog.show();
					// Sized after showing to the square that buildExitDialog computed.
					exitDialog.getWindow().setLayout(exitDialogSize, exitDialogSize);
				}				
			}		
			else
			{
				// onCreate has already counted this launch, so on the second launch the count is 2
				// and the prompt can appear.
				if(ratePromptShown == false && getRateType() == 0 && getPlayCount() >= ratePromptPlays)
				{
					ratePromptShown = true;
					
					rateDialog.show();
					// Sized after showing to the width and height buildRateDialog computed.
					rateDialog.getWindow().setLayout(rateDialogWidth, rateDialogHeight);
				}
				else
				{
					super.onBackPressed();
				}			
			}			
		}
		else
		{
			// The game state is only entered after selectGroup, so currentSounds is set here.
			currentSounds.stop(playingStreamId);
			
			pendingAction = 0;
			if(showInterstitialIfReady() == false)
			{
				showMenu();
			}			
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_main);
		
		// The purchase flag must be read before initMobileAds and the builders, which all check
		// adsRemoved.
		if(getBuyCount() > 0)
		{
			adsRemoved = true;
		}
		
		// Any failure while raising the volume is ignored so start-up continues.
		try
		{
			ensureMinVolume();
		} catch (Exception ex){}

		// Pixel sizes of the default display drive every layout size computed below.
		Display display = getWindowManager().getDefaultDisplay();	
		screenHeight = display.getHeight();
		screenWidth = display.getWidth();

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Height over width; portrait 1920 x 1080 gives about 1.78, and 1.6 or more counts as tall
		// here and in showMenu and buildGrid.
		aspectRatio = (double)screenHeight / (double)screenWidth;
		
		fontTypeface = Typeface.createFromAsset(getAssets(), "DK_Prince_Frog.otf"); 
		
		initMobileAds();
		
		// loadAssets must come before buildGrid, which reads itemImages, and before the game
		// screen is used.
		loadAssets();
		
		// Both builders add to the same main layout, the grid first and then the banner and game
		// layer on top of it.
		buildGrid();		
		buildGameScreen();
		buildRateDialog();
		
		if(adsRemoved == false)
		{
			if(aspectRatio >= 1.6)
			{
				useTallLayout = true;
			}
			
			ExitDialogHelper helper = new ExitDialogHelper(this);
			helper.load();
			
			//show the ad versions of the last three menu tiles
			itemImages[9] = R.drawable.item_numbers_ad; 
			itemImages[10] = R.drawable.item_green_ad;
			itemImages[11] = R.drawable.item_shapes_ad;
			
			// itemImageViews[2][1..3] are grid tiles 9, 10 and 11 (rowCount * 2 + i), the same
			// tiles that open groups 9 to 11 through handleItemTouch.
			itemImageViews[2][1].setImageResource(itemImages[9]);
			itemImageViews[2][2].setImageResource(itemImages[10]);
			itemImageViews[2][3].setImageResource(itemImages[11]);
		}
		
		// The game layer is also visible after building, so the menu state is set explicitly
		// before the first frame.
		showMenu();
		incrementPlayCount();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Appends one color resource ID per page; instantiateItem reads them by pager position. Each
	 * list needs at least as many entries as its group has items, 12 for most and 8 for shapes, so
	 * a group that gains items needs its list extended.
	 */
	public void fillColorLists()
	{
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);
		whiteColors.add(R.color.white);

		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);
		blueColors.add(R.color.blue);

		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);
		greyColors.add(R.color.lightgrey);

		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);
		orangeColors.add(R.color.orange);

		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);
		redColors.add(R.color.red);

		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);
		purpleColors.add(R.color.purple);

		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);
		brownColors.add(R.color.brown);

		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);
		yellowColors.add(R.color.yellow);

		// Numbers and shapes vary the background from page to page, so each position keeps its own
		// color.
		numberColors.add(R.color.green);
		numberColors.add(R.color.yellow);
		numberColors.add(R.color.orange);
		numberColors.add(R.color.purple);
		numberColors.add(R.color.yellow);
		numberColors.add(R.color.green);
		numberColors.add(R.color.blue);
		numberColors.add(R.color.orange);
		numberColors.add(R.color.purple);
		numberColors.add(R.color.pink);
		numberColors.add(R.color.blue);
		numberColors.add(R.color.brown);

		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);
		greenColors.add(R.color.green);

		shapeColors.add(R.color.orange);
		shapeColors.add(R.color.green);
		shapeColors.add(R.color.pink);
		shapeColors.add(R.color.blue);
		shapeColors.add(R.color.red);
		shapeColors.add(R.color.yellow);
		shapeColors.add(R.color.purple);
		shapeColors.add(R.color.blue);
	}
	
	/**
	 * Registers every picture with its name, image and group number 1 to 11, matching
	 * selectGroup's indexes. The order within a group is the pager order, which playGroupSound
	 * relies on by position and setMusicIconVisibility by name.
	 */
	public void registerItems()
	{
		//black
		SoundClip.addToGroup(getResources().getString(R.string.crow), R.drawable.black_crow, 1, this);	
		SoundClip.addToGroup(getResources().getString(R.string.car), R.drawable.black_car, 1, this);	
		SoundClip.addToGroup(getResources().getString(R.string.blackboard), R.drawable.black_blackboard, 1, this);	
		SoundClip.addToGroup(getResources().getString(R.string.kitten), R.drawable.black_kitten, 1, this);	
		SoundClip.addToGroup(getResources().getString(R.string.piano), R.drawable.black_piano, 1, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.night), R.drawable.black_night, 1, this);	
		SoundClip.addToGroup(getResources().getString(R.string.seal), R.drawable.black_seal, 1, this);	
		SoundClip.addToGroup(getResources().getString(R.string.sunglasses), R.drawable.black_sunglasses, 1, this);	
		SoundClip.addToGroup(getResources().getString(R.string.fryingpan), R.drawable.black_frying_pan, 1, this);	
		
		//blue
		SoundClip.addToGroup(getResources().getString(R.string.blueberry), R.drawable.blue_blueberry, 2, this);	
		SoundClip.addToGroup(getResources().getString(R.string.budgerigar), R.drawable.blue_budgerigar, 2, this);	
		SoundClip.addToGroup(getResources().getString(R.string.butterfly), R.drawable.blue_butterfly, 2, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.jeans), R.drawable.blue_jeans, 2, this);	
		SoundClip.addToGroup(getResources().getString(R.string.bowl), R.drawable.blue_bowl, 2, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.sea), R.drawable.blue_sea, 2, this);	
		SoundClip.addToGroup(getResources().getString(R.string.sky), R.drawable.blue_sky, 2, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.tshirt), R.drawable.blue_tshirt, 2, this);	
		SoundClip.addToGroup(getResources().getString(R.string.backpack), R.drawable.blue_backpack, 2, this);
		SoundClip.addToGroup(getResources().getString(R.string.balloon), R.drawable.blue_balloon, 2, this);	
		SoundClip.addToGroup(getResources().getString(R.string.sippycup), R.drawable.blue_sippy_cup, 2, this);	
		
		//white
		SoundClip.addToGroup(getResources().getString(R.string.daisy), R.drawable.white_daisy, 3, this);	
		SoundClip.addToGroup(getResources().getString(R.string.duck), R.drawable.white_duck, 3, this);	
		SoundClip.addToGroup(getResources().getString(R.string.egg), R.drawable.white_egg, 3, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.garlic), R.drawable.white_garlic, 3, this);	
		SoundClip.addToGroup(getResources().getString(R.string.milk), R.drawable.white_milk, 3, this);
		
		SoundClip.addToGroup(getResources().getString(R.string.lamb), R.drawable.white_lamb, 3, this);	
		SoundClip.addToGroup(getResources().getString(R.string.plate), R.drawable.white_plate, 3, this);	
		SoundClip.addToGroup(getResources().getString(R.string.van), R.drawable.white_van, 3, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.polarbear), R.drawable.white_polar_bear, 3, this);	
		SoundClip.addToGroup(getResources().getString(R.string.sailboat), R.drawable.white_sailboat, 3, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.snow), R.drawable.white_snow, 3, this);	
		
		//orange
		SoundClip.addToGroup(getResources().getString(R.string.pumpkin), R.drawable.orange_pumpkin, 4, this);	
		SoundClip.addToGroup(getResources().getString(R.string.basketball), R.drawable.orange_basketball, 4, this);	
		SoundClip.addToGroup(getResources().getString(R.string.squirrel), R.drawable.orange_squirrel, 4, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.garbagetruck), R.drawable.orange_garbage_truck, 4, this);	
		SoundClip.addToGroup(getResources().getString(R.string.hat), R.drawable.orange_hat, 4, this);
		
		SoundClip.addToGroup(getResources().getString(R.string.orange), R.drawable.orange_orange, 4, this);	
		SoundClip.addToGroup(getResources().getString(R.string.carrot), R.drawable.orange_carrot, 4, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.clownfish), R.drawable.orange_clown_fish, 4, this);	
		SoundClip.addToGroup(getResources().getString(R.string.scissors), R.drawable.orange_scissors, 4, this);	
		SoundClip.addToGroup(getResources().getString(R.string.yarn), R.drawable.orange_yarn, 4, this);	
		
		//red
		SoundClip.addToGroup(getResources().getString(R.string.apple), R.drawable.red_apple, 5, this);	
		SoundClip.addToGroup(getResources().getString(R.string.clock), R.drawable.red_clock, 5, this);	
		SoundClip.addToGroup(getResources().getString(R.string.ladybug), R.drawable.red_ladybug, 5, this);	
		SoundClip.addToGroup(getResources().getString(R.string.strawberry), R.drawable.red_strawberry, 5, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.firetruck), R.drawable.red_fire_truck, 5, this);	
		SoundClip.addToGroup(getResources().getString(R.string.shoes), R.drawable.red_shoes, 5, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.telephone), R.drawable.red_telephone, 5, this);	
		SoundClip.addToGroup(getResources().getString(R.string.tomato), R.drawable.red_tomato, 5, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.umbrella), R.drawable.red_umbrella, 5, this);	
		SoundClip.addToGroup(getResources().getString(R.string.cup), R.drawable.red_cup, 5, this);	
		SoundClip.addToGroup(getResources().getString(R.string.rose), R.drawable.red_rose, 5, this);	
		
		//purple
		SoundClip.addToGroup(getResources().getString(R.string.eggplant), R.drawable.purple_eggplant, 6, this);	
		SoundClip.addToGroup(getResources().getString(R.string.coat), R.drawable.purple_coat, 6, this);	
		SoundClip.addToGroup(getResources().getString(R.string.grape), R.drawable.purple_grape, 6, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.dress), R.drawable.purple_dress, 6, this);	
		SoundClip.addToGroup(getResources().getString(R.string.onion), R.drawable.purple_onion, 6, this);
		
		SoundClip.addToGroup(getResources().getString(R.string.crayons), R.drawable.purple_crayon, 6, this);	
		SoundClip.addToGroup(getResources().getString(R.string.rainboots), R.drawable.purple_rain_boots, 6, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.socks), R.drawable.purple_socks, 6, this);	
		SoundClip.addToGroup(getResources().getString(R.string.toy), R.drawable.purple_toy, 6, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.violet), R.drawable.purple_violet, 6, this);	
		SoundClip.addToGroup(getResources().getString(R.string.lilac), R.drawable.purple_lilac, 6, this);	
		
		//brown
		SoundClip.addToGroup(getResources().getString(R.string.chocolate), R.drawable.brown_chocolate, 7, this);	
		SoundClip.addToGroup(getResources().getString(R.string.coconut), R.drawable.brown_coconut, 7, this);	
		SoundClip.addToGroup(getResources().getString(R.string.guitar), R.drawable.brown_guitar, 7, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.horse), R.drawable.brown_horse, 7, this);	
		SoundClip.addToGroup(getResources().getString(R.string.walnut), R.drawable.brown_walnut, 7, this);
		
		SoundClip.addToGroup(getResources().getString(R.string.icecream), R.drawable.brown_ice_cream, 7, this);	
		SoundClip.addToGroup(getResources().getString(R.string.cookie), R.drawable.brown_cookie, 7, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.cupcake), R.drawable.brown_cupcake, 7, this);	
		SoundClip.addToGroup(getResources().getString(R.string.peanut), R.drawable.brown_peanut, 7, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.snail), R.drawable.brown_snail, 7, this);	
		SoundClip.addToGroup(getResources().getString(R.string.teddy), R.drawable.brown_teddy, 7, this);	
		SoundClip.addToGroup(getResources().getString(R.string.log), R.drawable.brown_log, 7, this);	
			
		//yellow
		SoundClip.addToGroup(getResources().getString(R.string.banana), R.drawable.yellow_banana, 8, this);	
		SoundClip.addToGroup(getResources().getString(R.string.chick), R.drawable.yellow_chick, 8, this);	
		SoundClip.addToGroup(getResources().getString(R.string.cheese), R.drawable.yellow_cheese, 8, this);	
		SoundClip.addToGroup(getResources().getString(R.string.blocks), R.drawable.yellow_blocks, 8, this); 	
		
		SoundClip.addToGroup(getResources().getString(R.string.chair), R.drawable.yellow_chair, 8, this);	
		SoundClip.addToGroup(getResources().getString(R.string.corn), R.drawable.yellow_corn, 8, this);
		
		SoundClip.addToGroup(getResources().getString(R.string.dumptruck), R.drawable.yellow_dump_truck, 8, this);	
		SoundClip.addToGroup(getResources().getString(R.string.lemon), R.drawable.yellow_lemon, 8, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.raincoat), R.drawable.yellow_raincoat, 8, this);	
		SoundClip.addToGroup(getResources().getString(R.string.taxi), R.drawable.yellow_taxi, 8, this);	
		SoundClip.addToGroup(getResources().getString(R.string.bucket), R.drawable.yellow_bucket, 8, this);	
		SoundClip.addToGroup(getResources().getString(R.string.tulip), R.drawable.yellow_tulip, 8, this);	
		
		//numbers
		SoundClip.addToGroup(getResources().getString(R.string.one), R.drawable.numbers_one, 9, this);	
		SoundClip.addToGroup(getResources().getString(R.string.two), R.drawable.numbers_two, 9, this);	
		SoundClip.addToGroup(getResources().getString(R.string.three), R.drawable.numbers_three, 9, this);	
		SoundClip.addToGroup(getResources().getString(R.string.four), R.drawable.numbers_four, 9, this);	
		SoundClip.addToGroup(getResources().getString(R.string.five), R.drawable.numbers_five, 9, this);	
		SoundClip.addToGroup(getResources().getString(R.string.six), R.drawable.numbers_six, 9, this);		
		SoundClip.addToGroup(getResources().getString(R.string.seven), R.drawable.numbers_seven, 9, this);	
		SoundClip.addToGroup(getResources().getString(R.string.eight), R.drawable.numbers_eight, 9, this);	
		SoundClip.addToGroup(getResources().getString(R.string.nine), R.drawable.numbers_nine, 9, this);	
		SoundClip.addToGroup(getResources().getString(R.string.ten), R.drawable.numbers_ten, 9, this);
		SoundClip.addToGroup(getResources().getString(R.string.eleven), R.drawable.numbers_eleven, 9, this);	
		SoundClip.addToGroup(getResources().getString(R.string.twelve), R.drawable.numbers_twelve, 9, this);	
		
		//green
		SoundClip.addToGroup(getResources().getString(R.string.broccoli), R.drawable.green_broccoli, 10, this);	
		SoundClip.addToGroup(getResources().getString(R.string.cucumber), R.drawable.green_cucumber, 10, this);	
		SoundClip.addToGroup(getResources().getString(R.string.tractor), R.drawable.green_tractor, 10, this);	
		SoundClip.addToGroup(getResources().getString(R.string.frog), R.drawable.green_frog, 10, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.gloves), R.drawable.green_gloves, 10, this);	
		SoundClip.addToGroup(getResources().getString(R.string.leaf), R.drawable.green_leaf, 10, this);
		
		SoundClip.addToGroup(getResources().getString(R.string.lettuce), R.drawable.green_lettuce, 10, this);	
		SoundClip.addToGroup(getResources().getString(R.string.pear), R.drawable.green_pear, 10, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.table), R.drawable.green_table, 10, this);	
		SoundClip.addToGroup(getResources().getString(R.string.cushion), R.drawable.green_cushion, 10, this);	
		
		//shapes
		SoundClip.addToGroup(getResources().getString(R.string.circle), R.drawable.shapes_circle, 11, this);	
		SoundClip.addToGroup(getResources().getString(R.string.heart), R.drawable.shapes_heart, 11, this);	
		SoundClip.addToGroup(getResources().getString(R.string.oval), R.drawable.shapes_oval, 11, this);	
		
		SoundClip.addToGroup(getResources().getString(R.string.triangle), R.drawable.shapes_triangle, 11, this);	
		SoundClip.addToGroup(getResources().getString(R.string.rectangle), R.drawable.shapes_rectangle, 11, this);
	
		SoundClip.addToGroup(getResources().getString(R.string.square), R.drawable.shapes_square, 11, this);	
		SoundClip.addToGroup(getResources().getString(R.string.star), R.drawable.shapes_star, 11, this);	
		SoundClip.addToGroup(getResources().getString(R.string.rhombus), R.drawable.shapes_rhombus, 11, this);	
	}	
		
	/**
	 * Returns true only when an ad was actually started. The caller then leaves the screen change
	 * to the ad's shown or failed-to-show callback. On false, it also starts a load so an ad is
	 * ready next time.
	 */
	public boolean showInterstitialIfReady() 
	{
		if(adsRemoved == true) return false;
		
		if (interstitialAd != null) {
			interstitialAd.show(this);
			return true;
		} else 
		{
			loadInterstitialAd();
			return false;
		}
	}	

	// raise the music volume to two thirds if it is below half
	public void ensureMinVolume()
	{
		AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// With a maximum of 15, 15 / 2 = 7, so a level of 6 or less is raised to 15 * 2 / 3 = 10;
		// flags 0 show no volume panel.
		if (currentVolume < (maxVolume/2))
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume*2/3, 0);
	}

	/**
	 * Builds pager pages on demand from the current lists at the time showGame creates it; each
	 * page is an inflated item_layout that also serves as the page's key object.
	 */
	private class ItemPagerAdapter extends PagerAdapter 
	{

		@Override
		public int getCount() 
		{
			// The page count follows the current group's list, which is why showGame makes a new
			// adapter after each selectGroup.
			return currentItems.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) 
		{
			// instantiateItem returns the page view itself, so identity is the test.
			return view == object;
		}

		@Override
		public Object instantiateItem(View container, final int position) 
		{
			final ViewGroup layout = (ViewGroup)getLayoutInflater().inflate(R.layout.item_layout, null);
			
			// currentColors holds resource IDs, so each page resolves its color here; the list
			// must reach this position.
			layout.setBackgroundColor(getResources().getColor(currentColors.get(position)));
			
			SoundClip item = currentItems.get(position);
			
			//music icon
			final ImageView musicImage = layout.findViewById(R.id.music_image);

			setMusicIconVisibility(item, musicImage);
			
			//tv
			TextView tv = layout.findViewById(R.id.item_text);
			tv.setText(item.name);
			tv.setTypeface(fontTypeface);
			
			// Only the numbers group enlarges the label to 60 sp; other groups keep the layout's
			// size.
			if(largeText == true)
			{
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
			}
			
			//item view
			final ImageView itemImage = layout.findViewById(R.id.item_image);
			itemImage.setBackgroundResource(item.image);
			ViewGroup.LayoutParams params = itemImage.getLayoutParams();
			// Square picture at 13/18 of the screen width, 780 px on a 1080 px wide screen.
			params.height = screenWidth * 13 / 18;
			params.width = screenWidth * 13 / 18;
			itemImage.setLayoutParams(params);
			
			itemImage.setLongClickable(true);
			// position is final, so each page's listener plays the sound for its own position.
			itemImage.setOnTouchListener(new View.OnTouchListener(){
				
				public boolean onTouch(View view, MotionEvent event) {
					
					// Only the finger lifting animates and plays; returning true for every event
					// keeps the later events of the gesture coming.
					if(event.getAction() == MotionEvent.ACTION_UP)
					{
						animateTile(musicImage, itemImage);
						playGroupSound(position);
					}
					
					return true;
				}
				
			});
			
			//lastly add it to the container
			if (layout.getParent() != null) 
			{
				//already has a parent
				((ViewGroup) layout.getParent()).removeView(layout);
			}
			
			((ViewPager) container).addView(layout, 0);
			return layout;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((ViewGroup)object);
		}
	}	
	
	/**
	 * Flips muted and updates the icon. The play methods check muted before playing, but a stream
	 * already playing keeps going.
	 */
	public void toggleMute()
	{
		muted = !muted;

		if(muted == true) volumeButton.setImageResource(R.drawable.mute);
		else volumeButton.setImageResource(R.drawable.volume_on);
	}
	
	/**
	 * Builds a square dialog without title: a message image across the top and two half-width
	 * buttons below it. At 1080 px width, iconSize is 150, the dialog 900 x 900, the message 900 x
	 * 750 and each button 450 x 150. Images and link come from static fields of ExitDialogHelper,
	 * which must hold values before this runs.
	 */
	public void buildExitDialog() 
	{
		int iconSize = screenWidth * 5 / 36;
		int dialogSize = iconSize * 6;
		int messageHeight = iconSize * 5;
		int buttonWidth = dialogSize / 2;
		
		exitDialogSize = dialogSize;
		
		exitDialog = new Dialog(this);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		RelativeLayout containerLayout = new RelativeLayout(this);
		
		ImageView noButton = new ImageView(this);
		noButton.setId(101);
		noButton.setPadding(0, 0, 0, 0);
		noButton.setImageBitmap(ExitDialogHelper.noImage);
		noButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// No counts the decline in CHOICE before closing the app.
				incrementNoCount();
				finish();
			}
		});
		
		ImageView yesButton = new ImageView(this);
		yesButton.setId(102);
		yesButton.setPadding(0, 0, 0, 0);
		yesButton.setImageBitmap(ExitDialogHelper.yesImage);
		yesButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Yes records choice 1, closes this activity and opens exitDialogUrl in a viewer.
				saveChoiceType(1);
				finish();
				
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(ExitDialogHelper.exitDialogUrl));  
				startActivity(intent);
			}
		});
		
		ImageView messageImage = new ImageView(this);
		messageImage.setId(103);
		messageImage.setImageBitmap(ExitDialogHelper.messageImage);
		// Tapping the message acts the same as yes.
		messageImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				saveChoiceType(1);
				finish();
				
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(ExitDialogHelper.exitDialogUrl));  
				startActivity(intent);  
			}
		});
		
		RelativeLayout.LayoutParams containerParams = 
				new RelativeLayout.LayoutParams(dialogSize, dialogSize);
		RelativeLayout.LayoutParams messageParams = 
				new RelativeLayout.LayoutParams(dialogSize, messageHeight);
		messageParams.setMargins(0, 0, 0, 0);
		messageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		messageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		RelativeLayout.LayoutParams noParams = 
				new RelativeLayout.LayoutParams(buttonWidth, iconSize);
		noParams.setMargins(0, 0, 0, 0);
		// Both buttons sit directly below the message, one at each side, filling the last iconSize
		// of height.
		noParams.addRule(RelativeLayout.BELOW, messageImage.getId());
		noParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		
		RelativeLayout.LayoutParams yesParams = 
				new RelativeLayout.LayoutParams(buttonWidth, iconSize);
		yesParams.setMargins(0, 0, 0, 0);
		yesParams.addRule(RelativeLayout.BELOW, messageImage.getId());
		yesParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);  
		
		containerLayout.setLayoutParams(containerParams);
		messageImage.setLayoutParams(messageParams);
		noButton.setLayoutParams(noParams);
		yesButton.setLayoutParams(yesParams);
		
		containerLayout.addView(messageImage);
		containerLayout.addView(noButton);
		containerLayout.addView(yesButton);
		
		exitDialog.setContentView(containerLayout);
		exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);		
	}
	
	/**
	 * Starts the ads SDK and the first interstitial load only when ads are on; the completion
	 * callback is empty, so the load does not wait for it.
	 */
	public void initMobileAds() 
	{
		//exit if ads are removed
		if(adsRemoved) return;

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		}); 
		  
		loadInterstitialAd();
	}
	  
	/**
	 * Builds the game layer in code: a top row with home, title and volume, the pager, then prev,
	 * play and next, and a thin bar, all sized from screen pixels. The banner, when built, goes
	 * into the main layout under the game layer.
	 */
	public void buildGameScreen()
	{
		final RelativeLayout realLayout = findViewById(R.id.main);
		
		gameLayer = new RelativeLayout(this);
		
		float scale = displayMetrics.density;        
		int adHeight;
		
		// Screen height in dp: above 720 dp the band is 90 dp, so 2560 px at density 2 gives 1280
		// dp and a 180 px band.
		if(screenHeight / scale > 720)
		{
			adHeight = (int) Math.ceil(90f * scale); //90dp banner height on tablets, 50dp otherwise
		}
		else
		{
			adHeight = (int) Math.ceil(50f * scale);
		}    

		// At 1920 x 1080 the bar is 32 px high, side margins 27 px, title text 76 px, top buttons
		// 96 px and bottom buttons 128 px.
		int barHeight = screenHeight / 60;
		int barWidth = screenWidth / 40;
		int barLabelHeight = screenHeight * 1 / 25;
		int topButtonSize = screenHeight / 20;
		int bottomButtonSize = screenHeight / 15;
		
		// The pager takes what is left after the other rows and the banner band: at 1920 x 1080
		// and density 3, 1920 - 128 - 96 - 128 - 150 - 32 = 1386 px.
		int pagerHeight = screenHeight - 4 * barHeight - topButtonSize - bottomButtonSize - adHeight - barHeight;
		
		// The banner only exists when ads are on, so later code checks adBanner for null.
		if(adsRemoved == false)
		{
			adBanner = new AdView(this);
			adBanner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adBanner.setAdSize(AdSize.BANNER);
			RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			adBanner.setLayoutParams(adParams);
			
			AdRequest adRequest = new AdRequest.Builder().build();
			
			adBanner.loadAd(adRequest);
		}
		
		homeButton = new ImageView(this);
		homeButton.setId(201);
		homeButton.setImageResource(R.drawable.home);
		
		buyButton = new ImageView(this);
		buyButton.setId(202);
		buyButton.setImageResource(R.drawable.buy);
		if(adsRemoved) buyButton.setVisibility(View.GONE);
		else buyButton.setVisibility(View.VISIBLE);
		
		titleText = new TextView(this);
		titleText.setId(203);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, barLabelHeight);
		titleText.setTypeface(fontTypeface);
		
		volumeButton = new ImageView(this);
		volumeButton.setId(204);
		volumeButton.setImageResource(R.drawable.volume_on);
		
		prevButton = new ImageView(this);
		prevButton.setId(205);
		prevButton.setImageResource(R.drawable.left_arrow);
		
		nextButton = new ImageView(this);
		nextButton.setId(206);
		nextButton.setImageResource(R.drawable.right_arrow);
		
		playButton = new ImageView(this);
		playButton.setId(207);
		playButton.setImageResource(R.drawable.play);
		
		bottomBar = new View(this);
		bottomBar.setId(208);
		bottomBar.setBackgroundColor(getResources().getColor(R.color.grey));
		
		itemPager = new ViewPager(this);
		itemPager.setId(209);
		// onPageSelected speaks the item and hides the arrow that would move past either end.
		itemPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
			
			@Override
			public void onPageSelected(int position) 
			{
				// Every page change speaks the item now shown.
				playItemSound(position);
				
				// For the nine black items, page 8 hides next.
				if(position == currentItems.size() - 1)
				{
					nextButton.setVisibility(View.GONE);
				}
				else
				{
					nextButton.setVisibility(View.VISIBLE);
				}
				
				if(position == 0)
				{
					prevButton.setVisibility(View.GONE);
				}
				else
				{
					prevButton.setVisibility(View.VISIBLE);
				}
			}
		});
		
		prevButton.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					itemPager.setCurrentItem(itemPager.getCurrentItem() - 1, true);
				}

				return true;
			}
		});
		
		nextButton.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					itemPager.setCurrentItem(itemPager.getCurrentItem() + 1, true);
				}

				return true;
			}
		});
		
		playButton.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					// Replays the sound of the page currently shown.
					int position = itemPager.getCurrentItem();
					playItemSound(position);
				}

				return true;
			}
		});
		
		volumeButton.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					toggleMute();
				}

				return true;
			}
		});
		
		homeButton.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					// Stops the pool's current sound first so it does not carry over to the menu;
					// then the ad or the menu follows, as with back.
					currentSounds.stop(playingStreamId);
					
					pendingAction = 0;
					if(showInterstitialIfReady() == false)
					{
						showMenu();
					}	
				}

				return true;
			}
		});
		
		buyButton.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				event.getAction();
				return true;
			}
		});
		
		//param
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams homeParams = new RelativeLayout.LayoutParams(topButtonSize, topButtonSize);
		homeParams.setMargins(barWidth, barHeight, 0, 0);
		homeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		homeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		RelativeLayout.LayoutParams buyParams = new RelativeLayout.LayoutParams(topButtonSize, topButtonSize);
		buyParams.setMargins(barWidth, barHeight, 0, 0);
		buyParams.addRule(RelativeLayout.RIGHT_OF, homeButton.getId());
		buyParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		labelParams.setMargins(0, barHeight, 0, 0);
		labelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		labelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		RelativeLayout.LayoutParams volumeParams = new RelativeLayout.LayoutParams(topButtonSize, topButtonSize);
		volumeParams.setMargins(0, barHeight, barWidth, 0);
		volumeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		volumeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		RelativeLayout.LayoutParams viewPagerParams = 
				new RelativeLayout.LayoutParams(screenWidth, pagerHeight);
		viewPagerParams.setMargins(0, barHeight, 0, barHeight);
		// The pager is placed below the top row by way of the volume button, and the bottom
		// buttons below the pager.
		viewPagerParams.addRule(RelativeLayout.BELOW, volumeButton.getId());
		
		RelativeLayout.LayoutParams prevParams = 
				new RelativeLayout.LayoutParams(bottomButtonSize, bottomButtonSize);
		prevParams.setMargins(barWidth, 0, 0, 0);
		prevParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		prevParams.addRule(RelativeLayout.BELOW, itemPager.getId());
		
		RelativeLayout.LayoutParams nextParams = 
				new RelativeLayout.LayoutParams(bottomButtonSize, bottomButtonSize);
		nextParams.setMargins(0, 0, barWidth, 0);
		nextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		nextParams.addRule(RelativeLayout.BELOW, itemPager.getId());
		
		RelativeLayout.LayoutParams playParams = 
				new RelativeLayout.LayoutParams(bottomButtonSize, bottomButtonSize);
		playParams.setMargins(0, 0, 0, 0);
		playParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		playParams.addRule(RelativeLayout.BELOW, itemPager.getId());
		
		RelativeLayout.LayoutParams bottomBarParams = 
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);
		bottomBarParams.setMargins(0, barHeight, 0, 0);
		bottomBarParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The bar under play closes the layout; its top margin repeats barHeight as a gap.
		bottomBarParams.addRule(RelativeLayout.BELOW, playButton.getId());
		
		//set layouts
		gameLayer.setLayoutParams(params);
		homeButton.setLayoutParams(homeParams);
		buyButton.setLayoutParams(buyParams);
		titleText.setLayoutParams(labelParams);
		volumeButton.setLayoutParams(volumeParams);			
		itemPager.setLayoutParams(viewPagerParams);
		prevButton.setLayoutParams(prevParams);
		nextButton.setLayoutParams(nextParams);
		playButton.setLayoutParams(playParams);
		bottomBar.setLayoutParams(bottomBarParams);
		
		gameLayer.addView(homeButton);
		gameLayer.addView(volumeButton);
		gameLayer.addView(titleText);
		gameLayer.addView(itemPager);
		gameLayer.addView(prevButton);
		gameLayer.addView(nextButton);
		gameLayer.addView(playButton);
		gameLayer.addView(bottomBar);
		
		// The banner is added before the game layer, and RelativeLayout draws later children on
		// top.
		if(adBanner != null) realLayout.addView(adBanner);		
		realLayout.addView(gameLayer);		
	}
	
	/**
	 * Builds the 3 x 4 menu of square tiles, each screenWidth / 3 wide, and places it with a top
	 * margin so it sits centered, lower on tall screens where the banner band stays visible.
	 */
	public void buildGrid()
	{
		final RelativeLayout realLayout = findViewById(R.id.main);
		
		int gridHeight = screenWidth * 4 / 3;
		int gridWidth = screenWidth;
		
		// A 1080 px wide screen gives 360 px tiles and a 1080 x 1440 grid.
		int gridSquareHeight = screenWidth / columnCount;
		
		float scale = displayMetrics.density;
		// Same banner band as buildGameScreen: 50 dp, or 90 dp above 720 dp of height.
		int adHeight = (int) Math.ceil(50f * scale);
		
		if(screenHeight / scale > 720)
		{
			adHeight = (int) Math.ceil(90f * scale);
		}
		
		int bottomBarHeight = adHeight;
		// Grid plus a sixth of the width above it and a 24th below, 180 + 1440 + 45 = 1665 px at
		// 1080 px wide.
		int menuHeight = screenWidth / 6 + gridHeight + screenWidth / 24;
		int gridMargin;
		
		//center the grid vertically, leaving room for the banner on tall screens
		if(screenHeight - gridHeight > screenWidth / 6 + screenWidth / 24) 
		{
			if(aspectRatio >= 1.6) 
			{
				// At 1920 x 1080 and density 3 the band is 150, so (1920 - 150 - 1665) / 2 + 150 =
				// 52 + 150 = 202 px.
				gridMargin = (screenHeight - bottomBarHeight - menuHeight) / 2 + bottomBarHeight;
			}
			else
			{
				gridMargin = (screenHeight - menuHeight) / 2;
			}
		}
		else
		{
			// When the extra rows do not fit, only the grid itself is centered in the screen
			// height.
			gridMargin = (screenHeight - gridHeight) / 2;
		}

		menuGrid = new GridLayout(this);
		menuGrid.setId(1);
		menuGrid.setColumnCount(columnCount);
		menuGrid.setRowCount(rowCount);
		
		// Views are created with j outer and i inner, so creation order k = rowCount * j + i runs
		// 0 to 11. GridLayout fills its three columns row by row in that order, and tile k shows
		// itemImages[k] and reports touch index k + 1.
		itemImageViews = new ImageView[columnCount][rowCount];
			
		for(int j = 0; j < columnCount; j++) 
		{
			for(int i = 0; i < rowCount; i++) 
			{
				itemImageViews[j][i] = new ImageView(this);
				itemImageViews[j][i].setOnTouchListener(new OnTouchListener() 
				{			
					public boolean onTouch(View view, MotionEvent event) {
						// An anonymous class takes no constructor arguments, so setPosition stores
						// j and i right after creation; without it every tile would report index
						// 1.
						return handleItemTouch(event, colIndex * rowCount + rowIndex + 1);
					}
					
					int colIndex;
					int rowIndex;
					
					public View.OnTouchListener setPosition(int col, int row)
					{
						colIndex = col;
						rowIndex = row;
						
						return this;
					}
					
				}.setPosition(j, i));
				
				menuGrid.addView(itemImageViews[j][i]);
				// GridLayout gives the view its own LayoutParams on addView, which are then
				// resized to the tile size.
				GridLayout.LayoutParams mylayout = (GridLayout.LayoutParams) itemImageViews[j][i].getLayoutParams();
				mylayout.width = gridSquareHeight;
				mylayout.height = gridSquareHeight;
				itemImageViews[j][i].setLayoutParams(mylayout);
				itemImageViews[j][i].setImageResource(itemImages[rowCount * j + i]);
			}
		}
		
		RelativeLayout.LayoutParams layoutParams = 
				new RelativeLayout.LayoutParams(gridWidth, gridHeight);
		layoutParams.setMargins(0, gridMargin, 0, 0);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		menuGrid.setLayoutParams(layoutParams);
		
		realLayout.addView(menuGrid);
	}		
	
	/**
	 * Builds the star rating dialog: icon, title, five stars, and no, later and yes buttons, all
	 * sized from the screen. At 1920 x 1080 the dialog is 900 x 768, the icon 192 with 38 px gaps,
	 * title text 48 px, stars 109 px with 10 px gaps, and buttons 225 x 90 with 45 px text.
	 */
	public void buildRateDialog() 
	{
		int dialogWidth = screenWidth * 5 / 6;
		int dialogHeight = screenHeight * 2 / 5;
		
		rateDialogWidth = dialogWidth;
		rateDialogHeight = dialogHeight;
		
		int imageSize = dialogHeight / 4;
		int space = imageSize / 5;
		int titleSideMargin = screenWidth / 24;
		int titleTextSize = imageSize / 4;
		
		int starButtonSize = imageSize * 4 / 7;
		int starSpace = starButtonSize / 10;
		
		int buttonWidth = dialogWidth / 4;
		int buttonHeight = buttonWidth * 2 / 5;
		int buttonSideMargin = buttonWidth / 3;
		int halfButtonHeight = buttonHeight / 2;
		
		rateDialog = new Dialog(this);
		rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		RelativeLayout containerLayout = new RelativeLayout(this);
		containerLayout.setBackgroundColor(getResources().getColor(R.color.white));
		
		ImageView icon = new ImageView(this);
		icon.setId(601);
		icon.setImageResource(R.drawable.icon);
		
		TextView title = new TextView(this);
		title.setId(602);
		title.setText(R.string.app_quit_title);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
		title.setTextColor(getResources().getColor(R.color.ui_dark_gray));
		title.setGravity(Gravity.CENTER);
		
		star1 = new ImageView(this);
		star1.setId(603);
		star1.setImageResource(R.drawable.star_gray);
		// Any touch event on a star sets the rating, not only the finger lifting.
		star1.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				setRatingStars(1);
				return true;
			}
		});
		
		star2 = new ImageView(this);
		star2.setId(604);
		star2.setImageResource(R.drawable.star_gray);
		star2.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				setRatingStars(2);
				return true;
			}
		});
				
		star3 = new ImageView(this);
		star3.setId(605);
		star3.setImageResource(R.drawable.star_gray);
		star3.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				setRatingStars(3);
				return true;
			}
		});
				
		star4 = new ImageView(this);
		star4.setId(606);
		star4.setImageResource(R.drawable.star_gray);
		star4.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				setRatingStars(4);
				return true;
			}
		});
				
		star5 = new ImageView(this);
		star5.setId(607);
		star5.setImageResource(R.drawable.star_gray);
		star5.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) {
				setRatingStars(5);
				return true;
			}
		});
				
		TextView yesButton = new TextView(this);
		yesButton.setId(608);
		yesButton.setText(R.string.yes);
		float buttonTextSize = halfButtonHeight;
		yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		yesButton.setTextColor(getResources().getColor(R.color.white));
		yesButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rate_blue_button));
		yesButton.setGravity(Gravity.CENTER);		
		yesButton.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) 
			{
				// Until a star is picked the touch is not consumed and the dialog stays open.
				if(selectedRating == 0) return false;
				
				// Any answer given through yes stores 2, which keeps onBackPressed from offering
				// the prompt again.
				saveRateType(2);
				
				// Four or five stars open the store page built from the two ExitDialogHelper
				// parts; one to three show the thanks toast instead.
				if(selectedRating > 3)
				{
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(ExitDialogHelper.rateUrlPrefix + ExitDialogHelper.rateUrlSuffix));  
					startActivity(intent);      
				}
				else
				{
					showThanksToast();
				}
				
				rateDialog.dismiss();
				return true;
			}
		});
		
		TextView laterButton = new TextView(this);
		laterButton.setId(609);
		laterButton.setText(R.string.later);
		laterButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		laterButton.setTextColor(getResources().getColor(R.color.white));
		laterButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rate_gray_button));
		laterButton.setGravity(Gravity.CENTER);		
		laterButton.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) 
			{	
				// Later stores 0, the value that lets the prompt return on a later run.
				saveRateType(0);
				rateDialog.dismiss();
				return true;
			}
		});
		
		TextView noButton = new TextView(this);
		noButton.setId(610);
		noButton.setText(R.string.no);
		noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
		noButton.setTextColor(getResources().getColor(R.color.white));
		noButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.rate_gray_button));
		noButton.setGravity(Gravity.CENTER);		
		noButton.setOnTouchListener(new OnTouchListener() 
		{			
			public boolean onTouch(View view, MotionEvent event) 
			{	
				// No stores 1, so the prompt is not offered again.
				saveRateType(1);
				rateDialog.dismiss();
				return true;
			}
		});
		
		RelativeLayout.LayoutParams containerParams = 
				new RelativeLayout.LayoutParams(rateDialogWidth, rateDialogHeight);
		RelativeLayout.LayoutParams iconParams = 
				new RelativeLayout.LayoutParams(imageSize, imageSize);
		iconParams.setMargins(0, space, 0, 0);
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		RelativeLayout.LayoutParams titleParams = 
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		titleParams.setMargins(titleSideMargin, space, titleSideMargin, space);
		titleParams.addRule(RelativeLayout.BELOW, icon.getId());
		titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		//the middle star is centered, the others are placed beside it
		RelativeLayout.LayoutParams star3Params = 
				new RelativeLayout.LayoutParams(starButtonSize, starButtonSize);
		star3Params.setMargins(starSpace, 0, starSpace, 0);
		star3Params.addRule(RelativeLayout.BELOW, title.getId());
		star3Params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		RelativeLayout.LayoutParams star4Params = 
				new RelativeLayout.LayoutParams(starButtonSize, starButtonSize);
		star4Params.setMargins(0, 0, starSpace, 0);
		star4Params.addRule(RelativeLayout.BELOW, title.getId());
		star4Params.addRule(RelativeLayout.RIGHT_OF, star3.getId());
		
		RelativeLayout.LayoutParams star5Params = 
				new RelativeLayout.LayoutParams(starButtonSize, starButtonSize);
		star5Params.setMargins(0, 0, 0, 0);
		star5Params.addRule(RelativeLayout.BELOW, title.getId());
		star5Params.addRule(RelativeLayout.RIGHT_OF, star4.getId());
		
		RelativeLayout.LayoutParams star2Params = 
				new RelativeLayout.LayoutParams(starButtonSize, starButtonSize);
		star2Params.setMargins(starSpace, 0, 0, 0);
		star2Params.addRule(RelativeLayout.BELOW, title.getId());
		star2Params.addRule(RelativeLayout.LEFT_OF, star3.getId());
		
		RelativeLayout.LayoutParams star1Params = 
				new RelativeLayout.LayoutParams(starButtonSize, starButtonSize);
		star1Params.setMargins(0, 0, 0, 0);
		star1Params.addRule(RelativeLayout.BELOW, title.getId());
		star1Params.addRule(RelativeLayout.LEFT_OF, star2.getId());
		
		RelativeLayout.LayoutParams noParams = 
				new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
		// No and yes sit beside later, which is centered with side margins of buttonWidth / 3 (75
		// px at 1080 px wide), spacing the three apart; all lift halfButtonHeight off the bottom.
		noParams.setMargins(0, 0, 0, halfButtonHeight);
		noParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		noParams.addRule(RelativeLayout.LEFT_OF, laterButton.getId());
		
		RelativeLayout.LayoutParams laterParams = 
				new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
		laterParams.setMargins(buttonSideMargin, 0, buttonSideMargin, halfButtonHeight);
		laterParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		laterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		RelativeLayout.LayoutParams yesParams = 
				new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
		yesParams.setMargins(0, 0, 0, halfButtonHeight);
		yesParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		yesParams.addRule(RelativeLayout.RIGHT_OF, laterButton.getId());
		
		containerLayout.setLayoutParams(containerParams);
		icon.setLayoutParams(iconParams);
		title.setLayoutParams(titleParams);
		star1.setLayoutParams(star1Params);
		star2.setLayoutParams(star2Params);
		star3.setLayoutParams(star3Params);
		star4.setLayoutParams(star4Params);
		star5.setLayoutParams(star5Params);
		yesButton.setLayoutParams(yesParams);
		laterButton.setLayoutParams(laterParams);
		noButton.setLayoutParams(noParams);
		
		containerLayout.addView(icon);
		containerLayout.addView(title);
		containerLayout.addView(star1);
		containerLayout.addView(star2);
		containerLayout.addView(star3);
		containerLayout.addView(star4);
		containerLayout.addView(star5);
		containerLayout.addView(noButton);
		containerLayout.addView(laterButton);
		containerLayout.addView(yesButton);
				
		rateDialog.setContentView(containerLayout);
		rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);		
	}
}
