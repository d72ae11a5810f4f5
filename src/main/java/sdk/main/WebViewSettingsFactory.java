/*
 * Builds an AgentWeb settings object that first applies the library's default WebView setup and
 * then overrides rendering, layout and viewport, and tags the user agent with the SDK version.
 * createSettings returns an anonymous AbsAgentWebSettings whose toSetting does this work, calling
 * appendSdkUserAgent to build the new user-agent string.
 */
package sdk.main;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class WebViewSettingsFactory {

    public static IAgentWebSettings createSettings() {
        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }

            @Override
            public IAgentWebSettings toSetting(WebView webview) {
                // The base setup runs before the overrides below, so these values replace any
                // defaults it set.
                super.toSetting(webview);
                WebSettings webSettings = getWebSettings();
                // Software rendering is chosen only on API 19 exactly; every other level keeps its
                // current layer type.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                // TEXT_AUTOSIZING is the layout on API 19 and above; lower levels use NORMAL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                } else {
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                }
                // A wide viewport together with overview mode makes pages follow their viewport
                // meta tag and open zoomed out to the screen width.
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUserAgentString(appendSdkUserAgent(webSettings.getUserAgentString()));
                return this;
            }
        };
    }

    /**
     * Keeps the default agent and appends the SDK tag, e.g. "Mozilla/5.0 ..." becomes "Mozilla/5.0
     * ... BDGameSDK/2.7.0-alpha45"; a null defaultAgent makes the StringBuilder constructor throw
     * NullPointerException.
     */
    private static String appendSdkUserAgent(String defaultAgent) {
        StringBuilder builder = new StringBuilder(defaultAgent);
        builder.append(" BDGameSDK/");

        if (FlavorUtilKt.isCnFlavor()) {
            builder.append(RocketSdkBuildConfig.VERSION);
        } else {
            builder.append(RocketSdkBuildConfig.VERSION);
        }

        return builder.toString();
    }

}
