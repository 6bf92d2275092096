/*
 * Shows karaoke songs from a local database in two tabs, with a search box that filters the list
 * for the current tab, and creates the app's recordings folder on external storage. onCreate runs
 * everything in order: ads, header and search views, folder creation, then both song loads, then
 * the search watcher and tabs. Each loader sets the static RecordingSettings.languageIndex before
 * querying KaraokeDatabase, and wraps the rows in its own adapter. The selectedTab field, written
 * by the tab listener, decides which adapter and which fragment's static listView the search text
 * goes to. Back clears the task and returns to SplashActivity.
 */
package com.zalnovex.hindi.sing;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.u.securekeys.SecureEnvironment;

import electron.media.pro.singkaraoke.recordsingkaraoke.R;
import electron.media.pro.singkaraoke.recordsingkaraoke.activity.SplashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdConfig;
import unnamed.KaraokeDatabase;
import unnamed.NewSongAdapter;
import unnamed.NewSongsFragment;
import unnamed.OldSongAdapter;
import unnamed.OldSongsFragment;
import unnamed.RecordingSettings;
import unnamed.SongItem;
import unnamed.TabPagerAdapter;
import unnamed.ain;
import unnamed.aip;
import unnamed.aiq;
import unnamed.air;
import unnamed.aiu;

/**
 * Keeps the two song lists and their adapters for the whole life of the activity; the adapters are
 * rebuilt only by the load methods.
 */
public class Hindi_Sing_Mainlist  extends FragmentActivity {
	ImageView backButton ,closeSearchButton ,searchButton;
	EditText searchEditText;
	TextView titleText;
	int selectedTab = 0;
	/**
	 * Public static lists shared across the app; both are emptied each time a tab is selected.
	 */
	public static ArrayList<String> songTitles = new ArrayList<String>();
	ArrayList<SongItem> newSongs;
	ArrayList<SongItem> oldSongs;
	public static ArrayList<String> songPaths = new ArrayList<String>();
	/**
	 * Despite the field names, this OldSongAdapter wraps the rows loaded with languageIndex 0 and
	 * serves tab 0, and oldSongsAdapter (a NewSongAdapter) wraps the languageIndex 1 rows and
	 * serves tab 1.
	 */
	public OldSongAdapter newSongsAdapter;
	public NewSongAdapter oldSongsAdapter;
	private InputMethodManager inputMethodManager;
	/**
	 * Created in loadAdMobInterstitial; requestAdMobAd and showAdMobInterstitial both use it.
	 */
	private aiu interstitialAd;
	@Override
	public View onCreateView(View parent, String name, Context context,
			AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}
	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hindi_sing_activity_all_lang);
		// Must come before requestAdMobAd, which uses interstitialAd without a null check.
		loadAdMobInterstitial();
		requestAdMobAd();
		
		loadBannerAd();
		// Search Section
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});
				searchButton = (ImageView) findViewById(R.id.imageView1);
				closeSearchButton = (ImageView) findViewById(R.id.cnl);

				searchEditText = (EditText) findViewById(R.id.editText1);
				titleText = (TextView) findViewById(R.id.title);
				
				searchButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						// Opening search swaps the title and back button for the edit text and
						// close button, then asks for the soft keyboard.
						searchEditText.setVisibility(View.VISIBLE);
						closeSearchButton.setVisibility(View.VISIBLE);
						searchEditText.requestFocus();
						titleText.setVisibility(View.GONE);
						backButton.setVisibility(View.GONE);
						
						
						inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
						inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
					}
				});

				closeSearchButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{

						// Closing search reverses the swap and hides the keyboard, but leaves the
						// typed text and the current filter in place.
						searchEditText.setVisibility(View.GONE);
						closeSearchButton.setVisibility(View.GONE);
						searchEditText.requestFocus();
						titleText.setVisibility(View.VISIBLE);
						backButton.setVisibility(View.VISIBLE);

						inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
						inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					}
				});
		
		// Runs before the loads so the folder exists whatever happens to the database queries.
		createAppFolder();
		// Both loads finish before the search watcher is added, so a text change finds an adapter
		// that was at least attempted; a load that threw leaves its adapter null.
		loadNewSongs();
		loadOldSongs();
		
		
		searchEditText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int arg1, int arg2,
					int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
				
				// Lowercased with the default locale before it reaches the adapter's filter.
				String text = searchEditText.getText().toString().toLowerCase(Locale.getDefault());
				// Tab 0 sends the text to newSongsAdapter on OldSongsFragment's static list; any
				// other tab sends it to oldSongsAdapter on NewSongsFragment's list. The adapter is
				// set again on every keystroke.
				if(selectedTab == 0)
				{
					OldSongsFragment.listView.setAdapter(newSongsAdapter);
					newSongsAdapter.filter(text);
				}
				else
				{
					NewSongsFragment.listView.setAdapter(oldSongsAdapter);
					oldSongsAdapter.filter(text);
				}
			}
		});
		
		TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
		tabLayout.addTab(tabLayout.newTab().setText("New Hindi"));
		tabLayout.addTab(tabLayout.newTab().setText("Old Hindi "));
		tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

		final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		// The pager gets as many pages as the tab layout has tabs, two here.
		final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){

			@Override
			public void onTabSelected(TabLayout.Tab tab) {

				// Updating selectedTab first makes the next search keystroke use the newly chosen
				// tab's adapter.
				selectedTab = tab.getPosition();
				// songTitles and songPaths start as empty lists and are never set to null in this
				// class, so both are cleared on every tab change.
				if(songPaths != null)
				{
					songPaths.clear();
					songTitles.clear();
				}
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabReselected(TabLayout.Tab arg0) {

			}

			@Override
			public void onTabUnselected(TabLayout.Tab arg0) {

			}


		});

	}
	
	/**
	 * If mkdirs fails, its result is ignored, so the activity goes on without the folder.
	 */
	void createAppFolder()
	{
		// mkdirs() also creates any missing parents.
		File folder = appFolder(this);
		if(!folder.exists())
		{   
			folder.mkdirs();
		}
	}
	
	// The recordings' folder: named after the app_name string, at the root of external storage.
	static File appFolder(Context context)
	{
		return new File(Environment.getExternalStorageDirectory().getPath() + "/" + context.getResources().getString(R.string.app_name));
	}

	public void loadNewSongs()
	{
		try{
			// This static languageIndex is the only input that differs between the two loaders
			// before the shared getSongsCursor() call. onCreate runs loadNewSongs then loadOldSongs,
			// so it is left at 1.
			RecordingSettings.languageIndex =0;
			
			// Each load makes its own KaraokeDatabase and calls prepareDatabase then openDatabase
			// before the query; the static KaraokeDatabase.database is closed on both the empty
			// path and the normal path.
			KaraokeDatabase db =new KaraokeDatabase(this);
			db.prepareDatabase();
			db.openDatabase();
			Cursor cursor=db.getSongsCursor();
				newSongs = new ArrayList<SongItem>();
	
				// A null or empty cursor still gives an adapter over an empty list, so search on
				// this tab filters nothing instead of finding no adapter.
				if(cursor==null || !(cursor.getCount()>0))
				{   
					newSongsAdapter = null;
					newSongsAdapter =new OldSongAdapter(Hindi_Sing_Mainlist.this, newSongs);
					if(cursor!=null) cursor.close();
					KaraokeDatabase.database.close();
					return;
				}
	
				cursor.moveToFirst();
				do{
	
					// Column order passed to SongItem: 1, 0, 7, 6, 2, 8; this mapping is repeated
					// in loadOldSongs and must stay in step with it.
					newSongs.add(new SongItem(cursor.getInt(1),cursor.getInt(0),cursor.getInt(7),cursor.getString(6),cursor.getString(2),cursor.getString(8)));
	
				}while(cursor.moveToNext());
				cursor.close();
				KaraokeDatabase.database.close();
				newSongsAdapter = null;
				newSongsAdapter =new OldSongAdapter(Hindi_Sing_Mainlist.this,newSongs);
	
		}catch(Exception e){
		}
	
				}
	
	/**
	 * Same steps as loadNewSongs with languageIndex 1, storing into oldSongs and oldSongsAdapter.
	 */
	public void loadOldSongs()
	{
		try
		{
			RecordingSettings.languageIndex =1;

			KaraokeDatabase db =new KaraokeDatabase(this);
			db.prepareDatabase();
			db.openDatabase();
			Cursor cursor=db.getSongsCursor();
			oldSongs = new ArrayList<SongItem>();

			if(cursor==null || !(cursor.getCount()>0))
			{   
				oldSongsAdapter = null;
				oldSongsAdapter =new NewSongAdapter(Hindi_Sing_Mainlist.this, oldSongs);
				if(cursor!=null) cursor.close();
				KaraokeDatabase.database.close();
				return;
			}

			cursor.moveToFirst();
			do{

				oldSongs.add(new SongItem(cursor.getInt(1),cursor.getInt(0),cursor.getInt(7),cursor.getString(6),cursor.getString(2),cursor.getString(8)));

			}while(cursor.moveToNext());
			cursor.close();
			KaraokeDatabase.database.close();

			oldSongsAdapter = null;
			oldSongsAdapter =new NewSongAdapter(Hindi_Sing_Mainlist.this, oldSongs);
		}
		catch(Exception e)
		{


		}

	}
	
	/**
	 * Doesn't call super: NEW_TASK with CLEAR_TASK starts SplashActivity in a fresh task, which
	 * removes this activity along with the rest of the old task.
	 */
	@Override
	public void onBackPressed() 
	{
	 
		Intent intent = new Intent(this, SplashActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}
	
	private void loadAdMobInterstitial() 
	{
		interstitialAd = new aiu(this);
		interstitialAd.a(AdConfig.getAdUnitId(this, SecureEnvironment.a("admob_inter")));
		// The listener's a() callback calls requestAdMobAd again, so the interstitial is
		// re-requested whenever that callback fires.
		interstitialAd.a(new ain() {
			@Override
			public void b() {}
			@Override
			public void c() {}
			@Override
			public void a() {
				requestAdMobAd();
			}
		});
	}

	private void requestAdMobAd() {
		interstitialAd.a(new aip.a().a());
	}

	/**
	 * The interstitial is shown with b() only when the object exists and a() returns true.
	 */
	public void showAdMobInterstitial() 
	{
		
		if (interstitialAd != null && interstitialAd.a()) {
			interstitialAd.b();
		}
	}
	private void loadBannerAd() {
		// Only the banner checks AdConfig.adsEnabled; when it is false, nothing is added to the
		// adMobView container.
		if(!AdConfig.adsEnabled)return;
		air adView = new air(this);
		adView.setAdSize(aiq.a);
		adView.setAdUnitId(AdConfig.getAdUnitId(this, SecureEnvironment.a("admob_banner")));
		FrameLayout adContainer = (FrameLayout) findViewById(R.id.adMobView);
		aip adRequest = new aip.a().a();
		adView.a(adRequest);
		adContainer.addView(adView);
	}
}
