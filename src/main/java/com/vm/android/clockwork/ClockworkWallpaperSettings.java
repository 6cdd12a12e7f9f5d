package com.vm.android.clockwork;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.vm.android.setup.SetupHelper;
import com.vm.android.dialog.DialogHelper;
import com.vm.android.dialog.SettingsHost;

/**
 * Implement the {@link PreferenceActivity} for Clockwork,
 * that does little beyond presenting the clockwork_settings resource
 *
 */
public class ClockworkWallpaperSettings
    extends
    PreferenceActivity
    implements
    SettingsHost
{
    /* Preference set name */
	public static final String PREF_NAME = "com.vm.android.clockwork";
	
    @Override
    public void onBackPressed() {
        // The helper may consume the back press itself
        if ( !DialogHelper.interceptBackPressed( this, this ) )
            super.onBackPressed();
    }
    
    @Override
	public final void handleBackPressed()
    {
        // Calls super directly; calling onBackPressed here would route back through DialogHelper.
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
        if ( !SetupHelper.isReady() )
            SetupHelper.showSetup( this );
        else
            addPreferencesFromResource( R.xml.clockwork_settings );
    }
    
    @Override
    protected Dialog onCreateDialog(int dialogId)
    {
        if ( DialogHelper.isOwnDialog( dialogId ) )
        {
            return DialogHelper.createDialog( this, ClockworkWallpaperSettings.PREF_NAME, this );
        }
        else if ( SetupHelper.isSetupDialog( dialogId ) )
            return SetupHelper.createSetupDialog( this );
        else
            return super.onCreateDialog( dialogId );
    }
    
	@Override
	public final SharedPreferences getClockworkPrefs()
	{
		// Mode 0 is MODE_PRIVATE, on the same file the preference screen uses.
		return getSharedPreferences( PREF_NAME, 0 );
	}

}
