/*
 * Checks WebViewSettingsFactory's settings against Robolectric WebViews. The first test runs on
 * the current SDK level: the factory must hand back the WebView's own settings object with text
 * autosizing, a wide viewport, overview mode and an SDK tag added to the user agent, and must
 * leave the layer type alone. The second test forces Build.VERSION.SDK_INT to KitKat and then to
 * the level just below it, and puts the real value back afterwards.
 */
package sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewSettingsFactoryTest {

    /**
     * A fixed user agent, so the suffix the factory adds can be compared exactly.
     */
    private static final String AGENT = "TestAgent/1.0";

    private static WebView newWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.getSettings().setUserAgentString(AGENT);
        return webView;
    }

    @Test
    public void toSettingSetsLayoutViewportAndUserAgent() {
        WebView webView = newWebView();
        int layerType = webView.getLayerType();

        WebSettings settings = WebViewSettingsFactory.createSettings().toSetting(webView).getWebSettings();

        assertSame(webView.getSettings(), settings);
        assertEquals(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING, settings.getLayoutAlgorithm());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        // With AGENT, this expects "TestAgent/1.0 BDGameSDK/" followed by the SDK version, joined
        // by one space.
        assertEquals(AGENT + " BDGameSDK/" + RocketSdkBuildConfig.VERSION, settings.getUserAgentString());
        assertEquals(layerType, webView.getLayerType());
    }

    @Test
    public void oldVersionsGetSoftwareLayerOnKitKatAndNormalLayoutBefore() {
        WebView kitKat = newWebView();
        WebView older = newWebView();
        int layerType = older.getLayerType();
        // Saved so the finally block can restore it; otherwise a forced level would carry over
        // into later tests in the same JVM.
        int sdk = Build.VERSION.SDK_INT;
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
            WebViewSettingsFactory.createSettings().toSetting(kitKat);
            assertEquals(View.LAYER_TYPE_SOFTWARE, kitKat.getLayerType());

            // One level below KitKat expects the NORMAL layout and no change of layer type.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT - 1);
            WebSettings settings = WebViewSettingsFactory.createSettings().toSetting(older).getWebSettings();
            assertEquals(WebSettings.LayoutAlgorithm.NORMAL, settings.getLayoutAlgorithm());
            assertEquals(layerType, older.getLayerType());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
