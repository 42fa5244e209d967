/*
 * Checks under Robolectric that the app's manifest keeps the expected package name, defines every
 * permission in the generated Manifest.permission class, and declares both WeChat callback
 * activities as exported.
 */
package com.brarevo.meiyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.brarevo.meiyi.wxapi.WXEntryActivity;
import com.brarevo.meiyi.wxapi.WXPayEntryActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void manifestDeclaresPackagePermissionsAndExportedCallbacks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.brarevo.meiyi", context.getPackageName());
        PackageManager packageManager = context.getPackageManager();
        // Each public field is a static permission-name string, hence get(null); getPermissionInfo
        // throws NameNotFoundException for an undefined name, so a missing declaration fails here.
        for (Field field : Manifest.permission.class.getFields()) {
            assertNotNull(packageManager.getPermissionInfo((String) field.get(null), 0));
        }
        for (Class<?> activity : new Class<?>[] {WXEntryActivity.class, WXPayEntryActivity.class}) {
            Intent intent = new Intent().setComponent(new ComponentName(context, activity));
            // resolveActivity returns null for an undeclared component, and the resulting
            // NullPointerException fails the test.
            ActivityInfo info = packageManager.resolveActivity(intent, 0).activityInfo;
            assertEquals(activity.getName(), info.name);
            // Must stay exported, because WeChat starts these activities from its own app.
            assertTrue(info.exported);
        }
    }
}
