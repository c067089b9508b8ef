/*
 * Concrete MIDlet activity that supplies its own package, itself and the inflated main layout to
 * AndroidMIDlet. It loads the MIDlet class named in the bundled jad.properties resource. Loading
 * that class also fills MidletConfig and hands the properties to MidletApp, so both are ready
 * before the app object is built. After setup it checks the app's signing certificates.
 */
package net.ixvolia.fc1sd;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import mobile.core.app.MidletApp;

import j2ab.android.config.MidletConfig;
import j2ab.android.midlet.AndroidMIDlet;

import java.io.InputStream;
import java.util.Properties;

public class J2ABMIDletActivity extends AndroidMIDlet {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Superclass setup runs first; it calls getMidletClass, which loads the configuration.
		super.onCreate(savedInstanceState);
		checkSignature();
    }
    
    @Override
    public final AndroidMIDlet getMidlet() {
		return this;
	}

    @Override
    public final String getAppPackage() {
    	Log.d("PRADA", " @@@@@ _getPackageName " + getClass().getPackage().getName());
  	  	// Returns the package of this class, which must also be the package of the generated R
  	  	// class for getResourceId to find resources.
  	  	return this.getClass().getPackage().getName();
    }

	@Override
	public final Class getMidletClass() {
		return loadMidletClass();
	}

	@Override
	public final View createContentView() {
		final View view = getLayoutInflater().inflate(R.layout.main, null);
		return view;
	}
	   

    /**
     * Order matters here: loadConfig must run before getMainClassName, which is empty until then.
     * Class.forName with initialize set to true runs the class's static initializers now, and a
     * missing class becomes a RuntimeException.
     */
    private Class loadMidletClass() {
		final Properties jad = readJadProperties();
		MidletConfig.loadConfig(jad);

		String mainClassName = MidletConfig.getMainClassName();
		final ClassLoader classLoader = getClassLoader();

		MidletApp.setProperties(jad);
		
		Log.d("PRADA","##############jenkins build "  + jad.get("Jenkins-Build"));
		Log.d("PRADA","##############MicroEdition-Profile "  + jad.get("MicroEdition-Profile"));
		
		try {
			return Class.forName(mainClassName, true, classLoader);
		} catch (final ClassNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException("unable to load class " + mainClassName, e);
		}
	}

	private Properties readJadProperties() {
		// The resource is read from the classpath root. A missing resource (a null stream) or a
		// read error surfaces as a RuntimeException.
		final InputStream inputStream = getClass().getResourceAsStream("/jad.properties");
		final Properties jad = new Properties();
		try {
			jad.load(inputStream);
			inputStream.close();
		} catch (final Exception e) {
			throw new RuntimeException("error loading jad.properties", e);
		}
		return jad;
	}
	
	/**
	 * Ends the process when any signing certificate's character form lacks the fixed text. Errors
	 * from the package lookup are only printed.
	 */
	private void checkSignature() {
		final String SIGNATURES = "3082035130820239a003020102020445e69799300d06092a864886f70d0101";
		try {
			Signature[] sigs;
			PackageInfo packageInfo = this.getPackageManager().getPackageInfo(
					this.getPackageName(), PackageManager.GET_SIGNATURES);
			sigs = packageInfo.signatures;
			for (Signature sig : sigs) {
				if (!sig.toCharsString().contains(SIGNATURES)) {
					android.os.Process.killProcess(android.os.Process.myPid());
					return;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
