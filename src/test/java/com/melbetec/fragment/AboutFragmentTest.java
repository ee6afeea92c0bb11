package com.melbetec.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.melbetec.activity.AboutActivity;
import com.melbetec.utils.MMKVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The about screen asks for its native ad only while the ad switch is open; the ad stand-in has
 * none, so the container stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void asksForTheNativeAdOnlyWithTheAdSwitchOpen() {
        AboutFragment open = about();
        assertNotNull(open.adview);
        assertEquals(0, open.ad_container.getChildCount());

        MMKVUtils.put("ad_state", "close");
        assertNull(about().adview);
    }

    private AboutFragment about() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        return (AboutFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
