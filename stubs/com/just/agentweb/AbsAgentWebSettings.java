// Stand-in for AgentWeb, which no registry here serves: the base setup that subclasses override.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {

    private WebSettings webSettings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        // Sets only these three; AgentWeb's real setup also enables JavaScript and configures
        // caching.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
