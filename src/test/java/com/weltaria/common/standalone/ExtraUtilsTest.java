/*
 * Exercises ExtraUtils helpers: device id derivation and caching, install-version persistence,
 * object-to-int and object-to-string conversions, and time zone and locale readouts. Device id and
 * install version use SharedPreferences keys that ExtraUtils also reads, so tests set or clear
 * those keys to control what it finds. Process-wide time zone and locale defaults are swapped and
 * then restored in a finally block.
 */
package com.weltaria.common.standalone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.LocaleList;
import android.provider.Settings;

import com.weltaria.common.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class ExtraUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceIdIsStableAndDoesNotHashAnEmptyOrSharedAndroidId() throws Exception {
        // With an empty ANDROID_ID the result must not be the name UUID of zero bytes, so the
        // empty string is not hashed.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "");
        assertNotEquals(UUID.nameUUIDFromBytes(new byte[0]).toString(), ExtraUtils.getDeviceId(context));
        // getDeviceId stores its result under this key, so clearing it makes the next call derive
        // an id anew instead of returning the one just stored.
        SharedPreferencesUtil.getInstance().setString(context, "NDS_DBT_DEVICE_ID", "");

        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");

        String id = ExtraUtils.getDeviceId(context);

        assertNotEquals(UUID.nameUUIDFromBytes("9774d56d682e549c".getBytes("UTF-8")).toString(), id);
        // Repeat calls give the same id, and that id is the one kept in SharedPreferences.
        assertEquals(id, ExtraUtils.getDeviceId(context));
        assertEquals(id, SharedPreferencesUtil.getInstance().getString(context, "NDS_DBT_DEVICE_ID", ""));
    }

    @Test
    public void installVersionStaysAfterAnUpgrade() {
        SharedPreferencesUtil.getInstance().setString(context, "NDS_APP_INSTALL_VERSION", "1.0");
        // The stored install version wins over the package's current versionName, which only
        // getVersionNameOrg reports.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "2.0";

        assertEquals("1.0", ExtraUtils.getInstallVersionName(context));
        assertEquals("2.0", ExtraUtils.getVersionNameOrg(context));
    }

    @Test
    public void objectConversions() {
        assertEquals(7, ExtraUtils.ObjectToIntDef("x", 7));
        // The text null falls back to the default like any other unparseable string.
        assertEquals(7, ExtraUtils.ObjectToIntDef("null", 7));
        // 3.9 truncates to 3 and an empty string gives 0, while unparseable text throws instead of
        // falling back as ObjectToIntDef does.
        assertEquals(3, ExtraUtils.ObjectToInt(3.9));
        assertEquals(0, ExtraUtils.ObjectToInt(""));
        assertEquals(12, ExtraUtils.ObjectToInt("12"));
        try {
            ExtraUtils.ObjectToInt("x");
            fail();
        } catch (NumberFormatException expected) {
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so MARCH prints as 03; the format keeps whole seconds
        // only, so the milliseconds left over from getInstance do not matter.
        calendar.set(2026, Calendar.MARCH, 4, 5, 6, 7);
        assertEquals("2026-03-04 05:06:07", ExtraUtils.ObjectToString(calendar.getTime()));
        assertNull(ExtraUtils.ObjectToString(null));
    }

    @Test
    public void timeZoneOffsetAndLocaleTag() {
        // Both defaults are process-wide, so they are saved here and restored in finally even when
        // an assertion fails.
        TimeZone saved = TimeZone.getDefault();
        LocaleList savedLocales = LocaleList.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            LocaleList.setDefault(new LocaleList(Locale.forLanguageTag("pt-BR")));

            // Kolkata is UTC+5:30 all year, so the offset is 5.5 hours; 5.5 is exact in float,
            // hence the zero tolerance.
            assertEquals(5.5f, ExtraUtils.getTimeZoneOffset(), 0f);
            assertEquals("pt-BR", ExtraUtils.getLocaleLanguageString(context));
        } finally {
            TimeZone.setDefault(saved);
            LocaleList.setDefault(savedLocales);
        }
    }
}
