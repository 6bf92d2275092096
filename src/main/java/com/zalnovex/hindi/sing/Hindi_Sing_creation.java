/*
 * Lists the files in the folder that Hindi_Sing_Mainlist.appFolder returns, sorted, one row each
 * through SongListAdapter, and sets up interstitialAd from the id saved under the looked-up config
 * key. showAdMobInterstitial does anything only after onCreate has set that field.
 */
package com.zalnovex.hindi.sing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.u.securekeys.SecureEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdConfig;
import unnamed.SongListAdapter;
import unnamed.aip;
import unnamed.aiu;

/**
 * My recordings: the files of the app folder, a row each.
 */
public class Hindi_Sing_creation extends Activity {
	private aiu interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<String> recordings = new ArrayList<String>();
		// Null while the song list has not yet made the folder.
		File[] files = Hindi_Sing_Mainlist.appFolder(this).listFiles();
		if (files != null) {
			// Files compare by path name, so rows within one folder come out in name order:
			// "Chandni Raat_1.m4a" comes before "Dil Ki Raahein_2.m4a", as MyRecordingsTest
			// checks.
			Arrays.sort(files);
			for (File file : files) {
				recordings.add(file.getPath());
			}
		}
		ListView listView = new ListView(this);
		listView.setAdapter(new SongListAdapter(this, recordings));
		setContentView(listView);

		interstitialAd = new aiu(this);
		interstitialAd.a(AdConfig.getAdUnitId(this, SecureEnvironment.a("admob_inter")));
		interstitialAd.a(new aip.a().a());
	}

	public void showAdMobInterstitial() {
		// Guards a call that comes before onCreate, while the field is still null.
		if (interstitialAd != null && interstitialAd.a()) {
			interstitialAd.b();
		}
	}
}
