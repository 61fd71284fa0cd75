// Stand-in for the JD Kepler SDK's KeplerAttachParameter (no registry serves the SDK here).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {}
