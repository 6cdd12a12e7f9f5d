/*
 * The wallpaper's settings screen: it points the preference framework at the same named file the
 * service reads, shows the preference list only once the optional resource loader is done, and
 * manages a hideable rating button and dialogs. Public methods taking a View open fixed web pages
 * or the rating dialog.
 */
package com.vm.android.wallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.Button;

import com.vm.android.loader.ResourceLoader;
import com.vm.android.rate.RateDialog;
import com.vm.android.rate.RateDialogHost;

/**
 * The default preferences editor. Contains links to the developer's pages.
 */
public class WallpaperPreferenceActivity extends PreferenceActivity implements RateDialogHost
{
	/**
	 * Hidden once RateDialog reports it stopped; a layout without the button is tolerated.
	 */
	private void updateButtonVisibility()
	{
		Button button = (Button) findViewById(ButtonIds.hideableButton);
		if (button != null)
		{
			button.setVisibility(RateDialog.isStopped(this) ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public final SharedPreferences getPreferences()
	{
		return getSharedPreferences(getString(StringIds.preferencesName), MODE_PRIVATE);
	}

	@Override
	public final void onRateDialogClosed()
	{
		updateButtonVisibility();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must precede addPreferencesFromResource so the screen reads and writes the file that
		// getPreferences and the service use.
		getPreferenceManager().setSharedPreferencesName(getString(StringIds.preferencesName));
		setContentView(LayoutIds.contentLayout);
		boolean featureEnabled = getResources().getBoolean(FeatureFlags.featureEnabled);
		// With the flag off the list is added at once; otherwise it waits for ResourceLoader, and
		// startLoading is called instead.
		if (!featureEnabled || ResourceLoader.isLoaded())
		{
			addPreferencesFromResource(PrefLayouts.preferences);
		}
		else
		{
			ResourceLoader.startLoading(this);
		}
		updateButtonVisibility();	
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		// ResourceLoader is asked first, then RateDialog. Ids neither claims yield null.
		if (ResourceLoader.isDialogId(id))
		{
			return ResourceLoader.createDialog(this);
		}
		else if (RateDialog.isRateRequest(id))
		{
			return RateDialog.createDialog(this, getPackageName(), this);
		}
		return null;
	}

	/**
	 * Each link handler has the public void (View) form the platform needs for layout onClick
	 * handlers and opens its page with an ACTION_VIEW intent.
	 */
	public void onSiteLinkClick(View view)
	{
		Uri uri = Uri.parse("http://www.studio.example");
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	public void onFacebookLinkClick(View view)
	{
		Uri uri = Uri.parse("http://www.facebook.com/pages/EXAMPLE-STUDIO/100000000000000");
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	public void onTwitterLinkClick(View view)
	{
		Uri uri = Uri.parse("http://twitter.com/ExampleStudio");
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	public void onLikeClick(View view)
	{
		RateDialog.showDialog(this);
	}

}
