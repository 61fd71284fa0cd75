// Stand-in for the JD Kepler SDK's OpenAppAction (no registry serves the SDK here).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
