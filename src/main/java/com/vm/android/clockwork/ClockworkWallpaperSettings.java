package com.vm.android.clockwork;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.vm.android.loader.ResourceLoader;
import com.vm.android.rate.RateDialog;
import com.vm.android.rate.RateDialogHost;

/**
 * Implement the {@link PreferenceActivity} for Clockwork,
 * that does little beyond presenting the clockwork_settings resource
 *
 */
public class ClockworkWallpaperSettings
    extends
    PreferenceActivity
    implements
    RateDialogHost
{
    /* Preference set name */
	public static final String PREF_NAME = "com.vm.android.clockwork";
	
    @Override
    public void onBackPressed() {
        // The helper may consume the back press itself
        if ( !RateDialog.interceptBackPressed( this, this ) )
            super.onBackPressed();
    }
    
    @Override
	public final void onRateDialogClosed()
    {
        // Calls super directly; calling onBackPressed here would route back through RateDialog.
        super.onBackPressed();
        
	}

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        // This must run before addPreferencesFromResource, so the loaded preferences read and
        // write the PREF_NAME file rather than the default one.
        getPreferenceManager().setSharedPreferencesName( ClockworkWallpaperSettings.PREF_NAME );
        // Until setup is ready, no preferences are loaded; only the setup is shown.
        if ( !ResourceLoader.isLoaded() )
            ResourceLoader.startLoading( this );
        else
            addPreferencesFromResource( R.xml.clockwork_settings );
    }
    
    @Override
    protected Dialog onCreateDialog(int dialogId)
    {
        if ( RateDialog.isRateRequest( dialogId ) )
        {
            return RateDialog.createDialog( this, ClockworkWallpaperSettings.PREF_NAME, this );
        }
        else if ( ResourceLoader.isDialogId( dialogId ) )
            return ResourceLoader.createDialog( this );
        else
            return super.onCreateDialog( dialogId );
    }
    
	@Override
	public final SharedPreferences getPreferences()
	{
		// The same file that the preference screen uses.
		return getSharedPreferences( PREF_NAME, MODE_PRIVATE );
	}

}
