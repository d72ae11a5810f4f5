// Stand-in for AgentWeb, which no registry here serves: the factory only names this class.
package com.just.agentweb;

/**
 * Empty here; the real AgentWeb class builds and drives the WebView.
 */
public class AgentWeb {
}
