/*
 * Font preview screen. It lists every font file under the assets "fonts" folder, each row drawn in
 * its own typeface, and adds a banner, an interstitial and a native ad. onCreate starts all three
 * ad requests before building the list. The interstitial calls back to this activity, which shows
 * it on load and retries once on error. The native ad reports to a separate previewAdListener that
 * reads this activity's nativeAd and adContainer fields. FontAdapter fills its name and Typeface
 * lists together, so each position means the same font in both.
 */
package com.dorvivio.android.font.flipfont.oppo.pencil;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.dorvivio.android.font.flipfont.oppo.handwrite.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class previewActivity extends Activity implements InterstitialAdListener {

	private ListView listView;
	/**
	 * Set by loadBanner and also used by previewAdListener as the parent for the rendered native
	 * ad. onCreate therefore calls loadBanner before it requests the native ad.
	 */
	RelativeLayout adContainer;
	View nativeAdView;
	/**
	 * Left package-visible because previewAdListener reads it to render the ad.
	 */
	NativeAd nativeAd;
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	/**
	 * Counts interstitial load errors, and onError retries only while it is below 2, so there is
	 * one retry at most.
	 */
	int failCount = 0;

	private void loadInterstitial() {
		if (interstitialAd != null) interstitialAd.destroy();
		interstitialAd = new InterstitialAd(this, getString(R.string.intersitial_placement_id));
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
	}


	private void loadBanner() {
		if (bannerAd != null) {
			bannerAd.destroy();
			bannerAd = null;
		}

		adContainer = findViewById(R.id.native_ad_container2);
		bannerAd = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);

		adContainer.addView(bannerAd);
		bannerAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded(Ad ad) {
				Log.d("banner_ad", "loaded");
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				Log.d("banner_ad", "error " + adError.getErrorMessage());
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});
		bannerAd.loadAd();
	}


	/**
	 * Filled by the adapter constructor and read again on each item click. getCount returns its
	 * length.
	 */
	String[] fontFiles = null;
	/**
	 * Holds one Typeface per font file in listing order, matching fontNames index for index.
	 */
	List<Typeface> typefaces = new ArrayList<>();
	private FontAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);

		loadInterstitial();
		loadBanner();
		nativeAd = new NativeAd(this, getString(R.string.native_placement_id));
		// The activity is attached to the listener before loading, so the reference is in place
		// when onAdLoaded fires.
		previewAdListener adListener = new previewAdListener();
		adListener.activity = this;
		nativeAd.setAdListener(adListener);
		nativeAd.loadAd();

		listView = findViewById(R.id.listview);
		listView.setOnItemClickListener(new FontItemClickListener());
		listView.setCacheColorHint(Color.TRANSPARENT);
		adapter = new FontAdapter();

		listView.setAdapter(adapter);


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		interstitialAd.destroy();
		bannerAd.destroy();
		nativeAd.destroy();
	}

	// Lists every font in the assets folder, each shown in its own typeface
	private class FontAdapter extends BaseAdapter {
		ArrayList<String> fontNames;

		{
			fontNames = new ArrayList<>();
		}

		public FontAdapter() {
			try {
				fontFiles = getAssets().list("fonts");
			} catch (IOException ioe) {
			}
			for (int i = 0; i < fontFiles.length; i++) {

				// The extension is dropped for display, so "Pencil.ttf" shows as "Pencil", while a
				// name with another extension stays whole.
				String name = fontFiles[i].replace(".ttf", "");

				fontNames.add(name);
				Log.d("dkfa", fontFiles[i]);

				// Each typeface is created once here, so getView only reuses it for every row it
				// draws.
				Typeface currentTypeface = Typeface.createFromAsset(
						getAssets(), "fonts/" + fontFiles[i]);
				typefaces.add(currentTypeface);
			}
		}

		public String getFontName(int position) {
			return fontNames.get(position);
		}

		@Override
		public int getCount() {
			return fontFiles.length;
		}


		@Override
		public Object getItem(int position) {
			return getFontName(position);
		}


		@Override
		public long getItemId(int position) {
			return position;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A row is inflated only when there is none to recycle. Every row then has its title
			// and both typefaces reset, so a recycled row never keeps another font.
			if (convertView == null) {
				convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.baseadapter_provider, null);
			}


			TextView previewTitle = convertView.findViewById(R.id.previewTitle);
			TextView previewcontent = convertView.findViewById(R.id.previewContent);


			System.err.println(fontNames.get(position));
			previewTitle.setText(fontNames.get(position));
			previewTitle.setTypeface(typefaces.get(position));
			previewcontent.setTypeface(typefaces.get(position));
			return convertView;
		}
	}

	private class FontItemClickListener implements
			ListView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			try {
				// A click only reads the asset listing into fontFiles again, and nothing on screen
				// changes.
				fontFiles = getAssets().list("fonts");


			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The show call is guarded, so an exception while showing is dropped instead of ending the
		// activity.
		try {
			if (interstitialAd != null && interstitialAd.isAdLoaded()) {
				interstitialAd.show();

			}
		} catch (Exception e) {

		}
	}

	// Retry loading the interstitial once after a failure
	@Override
	public void onError(Ad ad, AdError adError) {
		// The first error makes failCount 1 and loads again, and the second makes it 2 and stops.
		failCount++;
		if (failCount < 2) loadInterstitial();

	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

	}

}
