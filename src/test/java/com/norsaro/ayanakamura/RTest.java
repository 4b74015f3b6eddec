/*
 * Checks under Robolectric that generated resource ids, the manifest's application entry and the
 * AdsAttrs styleable agree with the packaged resources. Each test only reads the shared
 * application context, so the tests don't depend on their order.
 */
package com.norsaro.ayanakamura;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		// Styleable is skipped because its fields hold attribute arrays and array indices, not
		// resource ids. Dots in resource names become underscores in field names, which is why the
		// replace comes before comparing.
		for (var type : R.class.getClasses())
			if (type != R.styleable.class)
				for (var field : type.getFields())
					assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)).replace('.', '_'));
	}

	@Test
	public void manifestNamesTheApp() throws Exception {
		var pm = app.getPackageManager();
		var info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals("Program", info.loadLabel(pm).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(4452000, info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void adAttributesComeBackThroughAdsAttrs() {
		// The AdsAttrs_ constants used below are positions in the returned array, not attribute
		// ids.
		var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
			.addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
